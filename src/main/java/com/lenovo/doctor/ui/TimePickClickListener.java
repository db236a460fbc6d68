/*
 * Opens a time picker that starts at the current time. Confirming writes the picked time onto the
 * activity's diagnosis time button.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.view.TimePickerBuilder;
import com.lenovo.doctor.view.WheelView;

import java.util.Date;

class TimePickClickListener implements View.OnClickListener
{
    final LX_EditSpecialInpectionActivity activity;

    TimePickClickListener(LX_EditSpecialInpectionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The static text size is set before the builder runs, so the wheels it creates use size
        // 30.
        WheelView.setTEXT_SIZE(30);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(BaseActivity.currentActivity, new Date());
        // The confirm listener is given the builder so it can read the chosen time after the user
        // presses OK.
        timePickerBuilder.setPositiveButton("确定", new TimePickConfirmListener(this, timePickerBuilder))
        .setNegativeButton("取消", new TimePickCancelListener(this)).show();
    }
}
