/*
 * Click handler that asks the repair form to load its repair items through getRepairItems.
 */
package com.lenovo.doctor.ui;

import android.view.View;

class RepairItemsClickListener implements View.OnClickListener {
    final LX_AddRepairActivity activity;

    RepairItemsClickListener(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.getRepairItems();
    }
}
