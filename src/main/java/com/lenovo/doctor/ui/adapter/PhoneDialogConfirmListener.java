/*
 * Dialog button handler that calls the phone number held by the owning PhoneCallClickListener,
 * reading it when the button is clicked.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

import com.lenovo.doctor.utils.CommonUtils;

/**
 * 确认拨打接受人电话
 */
class PhoneDialogConfirmListener implements DialogInterface.OnClickListener {
    final PhoneCallClickListener owner;

    PhoneDialogConfirmListener(PhoneCallClickListener phoneCallClickListener) {
        this.owner = phoneCallClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Passing true selects ACTION_CALL, which dials directly instead of opening the dialer
        // screen.
        CommonUtils.callOrDial(this.owner.phone, true);
    }
}
