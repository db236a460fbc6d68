/*
 * Opens a date picker seeded from the begin-time button's current text and hides its hour and
 * minute parts. Its cancel handler closes the dialog, and its confirm handler writes the picked
 * date back.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.view.TimePickerBuilder;

import java.util.Date;

class InfectBeginDateClickListener implements View.OnClickListener {

    LX_InfectDateActivity activity = null;

    InfectBeginDateClickListener(LX_InfectDateActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text is read at fixed positions: a four-digit year at 0–3, the month at 5–6 and the
        // day at 8–9, as in yyyy-MM-dd. Shorter text throws StringIndexOutOfBoundsException, and
        // non-digits throw NumberFormatException.
        String year1 = activity.btnBeginTime.getText().toString().substring(0, 4);
        String month1 = activity.btnBeginTime.getText().toString().substring(5, 7);
        String day1 = activity.btnBeginTime.getText().toString().substring(8, 10);

        // Date(int,int,int) counts years from 1900 and months from 0, so month text "03" becomes
        // 2.
        TimePickerBuilder dlg = new TimePickerBuilder(BaseActivity.currentActivity, new Date(Integer.parseInt(year1) - 1900,
                Integer.parseInt(month1) - 1, Integer.parseInt(day1)));
        View view = dlg.getPickerView();
        view.findViewById(R.id.wv_hour).setVisibility(View.GONE);
        view.findViewById(R.id.wv_mins).setVisibility(View.GONE);
        view.findViewById(R.id.tv_hour).setVisibility(View.GONE);
        view.findViewById(R.id.tv_mins).setVisibility(View.GONE);
        dlg.setNegativeButton("取消", new InfectBeginDateCancelListener(this));
        dlg.setPositiveButton("确定", new InfectBeginDateConfirmListener(this,dlg));
        dlg.show();
    }
}
