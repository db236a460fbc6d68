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
        ThreadMessage createThreadMessage = ThreadMessage.createThreadMessage("deleteRepairByIDFinished", RequestType.i_deleteRepairByID);
        createThreadMessage.setStringData1("" + this.owner.history.getTASKID());
        createThreadMessage.setStringData2(UserSession.getInstance().getRYKID());
        createThreadMessage.setIntData(this.owner.position);
        BaseActivity.currentActivity.sendToBackgroud(createThreadMessage);
    }
}
