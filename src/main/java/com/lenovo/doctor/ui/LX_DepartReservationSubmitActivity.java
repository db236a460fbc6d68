/*
 * Confirmation screen that shows the chosen department, doctor, time, slot number and patient,
 * then books the slot. Every value shown comes from selections already stored in DepartStore and
 * UserSession. initViews keeps the schedule and the reservation in fields that updateReservation
 * reads later. The submit button's listener receives this activity.
 * updateDepartReservationFinished shows a toast with the outcome and opens LX_MainActivity only
 * when RET_CODE is "0".
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DepartStore;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.DepartReservation;
import com.lenovo.doctor.domain.DoctorPaiban;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

public class LX_DepartReservationSubmitActivity extends BaseActivity {

	private TextView tvDepart;
	private TextView tvDoctor;
	private TextView tvTime;
	private TextView tvNumber;
	private TextView tvPaientName;
	private TextView tvPaientNum;
	private DoctorPaiban doctorPaiban;
	private DepartReservation dpartReservation;
	private Button btnSubmit;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_register_submit_info_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("信息确认");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);

		doctorPaiban = DepartStore.getSelectedDepartDoctor().getM_YSPB();
		dpartReservation = DepartStore.getSelectedReservation();
		tvDepart = (TextView) findViewById(R.id.tv_register_info_depart);
		tvDepart.setText(DepartStore.getSelectedDepart().getZKBM());
		tvDoctor = (TextView) findViewById(R.id.tv_register_info_doctor);
		tvDoctor.setText(DepartStore.getSelectedDepartDoctor().getM_YSPB().getYSXM());
		tvTime = (TextView) findViewById(R.id.tv_register_info_time);
		// The displayed time joins the schedule's SBSJ and the slot's YYSJ with a space, and
		// updateReservation sends the same combined string as the booking time.
		tvTime.setText(doctorPaiban.getSBSJ() + " "
				+ dpartReservation.getYYSJ());
		tvNumber = (TextView) findViewById(R.id.tv_register_info_number);
		// The empty-string prefix makes this a text value, so the CharSequence overload of setText
		// is used rather than the resource-id one.
		tvNumber.setText("" + dpartReservation.getYYXH());
		tvPaientName = (TextView) findViewById(R.id.tv_register_info_name);
		tvPaientName.setText(UserSession.getCurrentPatient().getH_Name());
		tvPaientNum = (TextView) findViewById(R.id.tv_register_info_number2);
		tvPaientNum.setText(UserSession.getCurrentPatient().getH_Id());
		btnSubmit = (Button) findViewById(R.id.btn_register_submit);

	}

	@Override
	protected void initEvents() {
		btnSubmit.setOnClickListener(new UpdateReservationClickListener(this));
	}

	/**
	 * Being protected also gives package access, which lets UpdateReservationClickListener in this
	 * package call it.
	 */
	protected void updateReservation() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage
				.createThreadMessage("updateDepartReservationFinished",
						RequestType.i_updateReservation);
		// The slots carry, in order: the patient's H_Id, the schedule PBID, the combined time, the
		// CZZID, and YYXH as the int value.
		threadMessage.setStringData1(UserSession.getCurrentPatient().getH_Id());
		threadMessage.setStringData2(doctorPaiban.getPBID());
		threadMessage.setStringData3(doctorPaiban.getSBSJ() + " "
				+ dpartReservation.getYYSJ());
		threadMessage.setStringData4(doctorPaiban.getCZZID());
		threadMessage.setIntData(dpartReservation.getYYXH());
		sendToBackgroud(threadMessage);

	}

	public void updateDepartReservationFinished(ThreadMessage threadMessage) {
		hideProgressDialog();
		// Any RET_CODE other than "0" keeps the user on this screen and shows the server's
		// RET_INFO text.
		if ("0".equals(DepartStore.getReservationResult().getRET_CODE())) {
			CommonUtils.showToast("预约成功", false);

			startCOActivity(LX_MainActivity.class);
		} else {
			CommonUtils.showToast(DepartStore.getReservationResult().getRET_INFO(), false);
		}
	}
}
