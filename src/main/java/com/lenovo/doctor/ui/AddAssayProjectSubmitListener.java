/*
 * Click listener that hands a button press straight to the owning LX_AddAssayProjectActivity,
 * whose submit method does all the work.
 */
package com.lenovo.doctor.ui;

import android.view.View;

/**
 * 添加检验检查提交
 *
 */
class AddAssayProjectSubmitListener implements View.OnClickListener {

    final LX_AddAssayProjectActivity activity;

    AddAssayProjectSubmitListener(LX_AddAssayProjectActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        activity.submit();
    }
}
