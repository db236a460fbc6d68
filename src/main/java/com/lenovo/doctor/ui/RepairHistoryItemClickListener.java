/*
 * Holds the repair history activity for item taps in its list. onItemClick has an empty body, so a
 * tap changes nothing.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

class RepairHistoryItemClickListener implements AdapterView.OnItemClickListener{

    LX_RepairHistoryActivity activity = null;

    RepairHistoryItemClickListener(LX_RepairHistoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
