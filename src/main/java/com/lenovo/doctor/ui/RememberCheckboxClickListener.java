/*
 * Toggles the remember-login flag on each click and shows the matching checkbox image.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;

class RememberCheckboxClickListener implements View.OnClickListener{

    LX_LoginActivity activity = null;

    RememberCheckboxClickListener(LX_LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped before the image is chosen, so the image shows the state after this
        // click.
        activity.isRemember = !activity.isRemember;
        if (activity.isRemember) {
            activity.ivRemember.setImageResource(R.drawable.btn_checkbox_press);
        } else {
            activity.ivRemember.setImageResource(R.drawable.btn_checkbox_normal);
        }
    }
}
