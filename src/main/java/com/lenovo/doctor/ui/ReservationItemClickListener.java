/*
 * Handles a tap on a reservation time slot. The tapped slot is stored in DepartStore first. If the
 * slot has no patient name (BRXM), it is free and the submit screen opens. If it is booked with a
 * blank patient number, or with the current patient's number, a confirmation dialog naming the
 * patient appears. Any other booking only gets a notice dialog.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DepartStore;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.utils.CommonUtils;

class ReservationItemClickListener implements AdapterView.OnItemClickListener
{

    final LX_DoctorReservationActivity activity;

    ReservationItemClickListener(LX_DoctorReservationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3)
    {
        // The slot is stored before branching because the submit screen reads it from DepartStore.
        DepartStore.setSelectedReservation(activity.listProject.get(position));

        if (CommonUtils.isBlank(activity.listProject.get(position).getBRXM()))
        {
            activity.startCOActivity(LX_DoctorReservationSubmitActivity.class);
        }
        else
        {
            // Because of short-circuit evaluation, getPatientInfo() is only called when BRBH is
            // not blank, and it must then be non-null.
            if (CommonUtils.isBlank(activity.listProject.get(position).getBRBH())
                || activity.listProject.get(position).getBRBH().equals(UserSession.getPatientInfo().getBrbh()))
            {
                new AlertDialog.Builder(BaseActivity.currentActivity)
                    .setTitle("提示")
                    .setMessage(
                        "确定取消患者" + activity.listProject.get(position).getBRXM() + "的特检预约？")
                    .setPositiveButton("确定", new ReservationConfirmDialogListener(this))
                    .setNegativeButton("取消", new ReservationCancelDialogListener(this)).show();
            }
            else
            {
                new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("提示")
                    .setMessage("该时段已有预约，请选择其他时段！")
                    .setNegativeButton("确定", new ReservationNoticeDialogListener(this)).show();
            }
        }

    }
}
