/*
 * Opens a date picker seeded from the end-time button's current text and hides its hour and minute
 * parts. Its cancel handler closes the dialog, and its confirm handler writes the picked date
 * back.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.view.TimePickerBuilder;

import java.util.Date;

class InfectEndDateClickListener implements View.OnClickListener {

    LX_InfectDateActivity activity = null;

    InfectEndDateClickListener(LX_InfectDateActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text is read at fixed positions: a four-digit year at 0–3, the month at 5–6 and the
        // day at 8–9, as in yyyy-MM-dd. Shorter text throws StringIndexOutOfBoundsException, and
        // non-digits throw NumberFormatException.
        String year2 = activity.btnEndTime.getText().toString().substring(0, 4);
        String month2 = activity.btnEndTime.getText().toString().substring(5, 7);
        String day2 = activity.btnEndTime.getText().toString().substring(8, 10);

        // Date(int,int,int) counts years from 1900 and months from 0, so month text "12" becomes
        // 11.
        TimePickerBuilder dlg = new TimePickerBuilder(BaseActivity.currentActivity, new Date(Integer.parseInt(year2) - 1900,
                Integer.parseInt(month2) - 1, Integer.parseInt(day2)));
        View view = dlg.getPickerView();
        view.findViewById(R.id.wv_hour).setVisibility(View.GONE);
        view.findViewById(R.id.wv_mins).setVisibility(View.GONE);
        view.findViewById(R.id.tv_hour).setVisibility(View.GONE);
        view.findViewById(R.id.tv_mins).setVisibility(View.GONE);
        dlg.setNegativeButton("取消", new InfectEndDateCancelListener(this));
        dlg.setPositiveButton("确定", new InfectEndDateConfirmListener(this,dlg));
        dlg.show();
    }
}
