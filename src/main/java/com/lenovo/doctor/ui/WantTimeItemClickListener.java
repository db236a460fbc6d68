/*
 * Handles a choice in the desired-time list by its row text. "精确时间" (exact time) hands off to the
 * exact-time picker. Any other text becomes the want-time button's label, with a tag from DateUtil
 * for the known presets.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.DateUtil;

class WantTimeItemClickListener implements AdapterView.OnItemClickListener {
    final LX_AddRepairActivity activity;
    final AlertDialog dialog;

    WantTimeItemClickListener(LX_AddRepairActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        String str = ((TextView) view.findViewById(R.id.tv_project_name)).getText().toString();
        // Rows are matched by their displayed text, so changing a label in the list layout stops
        // it from matching here.
        if (str.equals("精确时间")) {
            activity.pickExactTime();
        } else {
            activity.btnWantTime.setText(str);
            // The presets "尽快维修" (as soon as possible), "今天" (today), "明天" (tomorrow), "后天" (day
            // after tomorrow) and "本周" (this week) each take their matching DateUtil value. Any
            // text that matches none of them keeps the tag the button had before.
            if (str.equals("尽快维修")) {
                activity.btnWantTime.setTag(DateUtil.currentDateTime());
            } else if (str.equals("今天")) {
                activity.btnWantTime.setTag(DateUtil.deadlineAfter16Hours());
            } else if (str.equals("明天")) {
                activity.btnWantTime.setTag(DateUtil.deadlineAfter40Hours());
            } else if (str.equals("后天")) {
                activity.btnWantTime.setTag(DateUtil.deadlineAfter64Hours());
            } else if (str.equals("本周")) {
                activity.btnWantTime.setTag(DateUtil.thisWeekDeadline());
            }
        }
        // The list dialog closes in both branches, including after the exact-time picker has been
        // started.
        dialog.dismiss();
    }
}
