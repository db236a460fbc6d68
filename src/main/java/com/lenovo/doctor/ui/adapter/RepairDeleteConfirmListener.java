/*
 * Runs when cancelling a repair task is confirmed. It shows the progress dialog and sends an
 * i_deleteRepairByID request with three values: the task id as a string, the current user's
 * getRYKID(), and the row position in the int slot.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.DialogInterface;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;

class RepairDeleteConfirmListener implements DialogInterface.OnClickListener {
    final RepairDeleteClickListener owner;

    RepairDeleteConfirmListener(RepairDeleteClickListener repairDeleteClickListener) {
        this.owner = repairDeleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity.currentActivity.showProgressDialog(R.string.ProgressDialog_string);
        ThreadMessage message = ThreadMessage.createThreadMessage("deleteRepairByIDFinished", RequestType.i_deleteRepairByID);
        // Concatenating with the empty string turns getTASKID() into a String whatever its
        // declared type.
        message.setStringData1("" + this.owner.history.getTASKID());
        message.setStringData2(UserSession.getUser().getRYKID());
        message.setIntData(this.owner.position);
        BaseActivity.currentActivity.sendToBackgroud(message);
    }
}
