/*
 * Opens a dialog that lists the available diagnosis checks. The list rows come from the activity's
 * getDiagonsisCheck data, and each row shows its "name" value. The dialog is shown first and the
 * item listener is attached afterwards. The item listener needs the shown dialog so that it can
 * dismiss it and write the choice back to the activity.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

class DiagnosisCheckPickListener implements View.OnClickListener
{

    final LX_EditSpecialInpectionActivity activity;

    DiagnosisCheckPickListener(LX_EditSpecialInpectionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        final ListView lv = (ListView) CommonUtils.inflateView(R.layout.lx_listview);
        // Each entry in the data must be a map with a "name" key, because that key is bound to
        // tv_project_name in every row.
        SimpleAdapter adapter =
            new SimpleAdapter(activity, activity.getDiagonsisCheck(),
                R.layout.lx_list_project_b_row, new String[] { "name" },
                new int[] { R.id.tv_project_name });
        lv.setAdapter(adapter);
        final AlertDialog dialog =
            new AlertDialog.Builder(activity).setTitle("提示").setView(lv)
                .setNegativeButton("取消", new DiagnosisCheckCancelListener(this)).show();

        // The listener is attached after show() because the dialog reference only exists once the
        // builder returns it.
        lv.setOnItemClickListener(new DiagnosisCheckItemClickListener(this, dialog));

    }
}
