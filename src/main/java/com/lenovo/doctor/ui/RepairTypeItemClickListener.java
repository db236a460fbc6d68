/*
 * Picking a repair type from the dialog list shows its FWMC on the type button and keeps its FWDM
 * as the button's tag. The dialog closes in every case.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.domain.RepairItem;
import com.lenovo.doctor.utils.CommonUtils;

class RepairTypeItemClickListener implements AdapterView.OnItemClickListener {
    final LX_AddRepairActivity activity;
    final AlertDialog dialog;

    RepairTypeItemClickListener(LX_AddRepairActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        RepairItem item = activity.listRepairItem.get(position);
        // A null entry leaves the button's earlier text and tag unchanged.
        if (CommonUtils.isNotNull(item)) {
            activity.btnRepairType.setText(item.getFWMC());
            activity.btnRepairType.setTag(item.getFWDM());
        }
        dialog.dismiss();
    }
}
