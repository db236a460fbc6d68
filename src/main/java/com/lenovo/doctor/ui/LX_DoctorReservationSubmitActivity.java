/*
 * Shows a confirmation of the chosen appointment (department, doctor, time, number and patient)
 * and submits it when the button is pressed. The schedule and reservation are read from
 * DepartStore once in initViews and kept in fields. updateDoctorReservation, triggered through
 * UpdateDoctorReservationListener, sends them with the patient's H_Id as a background update.
 * updateDoctorReservationFinished checks the result code in DepartStore: on success it returns to
 * LX_MainActivity, and on failure it shows the returned message and stays on this screen.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DepartStore;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.DoctorPaiban;
import com.lenovo.doctor.domain.DoctorReservation;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

public class LX_DoctorReservationSubmitActivity extends BaseActivity {

	private TextView tvDepart;		// 预约科室
	private TextView tvDoctor;		// 预约医生
	private TextView tvTime;		// 预约时间
	private TextView tvNumber;		// 预约号码
	private TextView tvPaientName;	// 预约病人姓名
	private TextView tvPaientNum;	// 预约病人ID
	private Button btnSubmit;
	
	/**
	 * Captured in initViews so the values submitted are the ones shown on screen.
	 */
	private DoctorPaiban doctorPaiban;
	private DoctorReservation doctorReservation;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_register_submit_info_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("信息确认");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		
		doctorPaiban=DepartStore.getSelectedDepartDoctor().getM_YSPB();
		doctorReservation=DepartStore.getSelectedReservation();
		
		tvDepart=(TextView) findViewById(R.id.tv_register_info_depart);
		// The department label is the selected doctor project's MC, not a value from the schedule.
		tvDepart.setText(DepartStore.getSelectedDoctorProject().getMC());
		tvDoctor=(TextView) findViewById(R.id.tv_register_info_doctor);
		tvDoctor.setText(DepartStore.getSelectedDepartDoctor().getM_YSPB().getYSXM());
		tvTime=(TextView) findViewById(R.id.tv_register_info_time);
		// Date and slot time are joined with one space; the same string is sent as data 4 when
		// submitting.
		tvTime.setText(doctorPaiban.getSBSJ()+" "+doctorReservation.getYYSJ());
		tvNumber=(TextView) findViewById(R.id.tv_register_info_number);
		// Appending "" turns the number into text, since TextView.setText(int) would treat an int
		// as a resource id.
		tvNumber.setText(doctorReservation.getYYXH()+"");
		tvPaientName=(TextView) findViewById(R.id.tv_register_info_name);
		tvPaientName.setText(UserSession.getCurrentPatient().getH_Name());
		tvPaientNum=(TextView) findViewById(R.id.tv_register_info_number2);
		tvPaientNum.setText(UserSession.getCurrentPatient().getH_Id());
		
		btnSubmit=(Button) findViewById(R.id.btn_register_submit);
		
		
		
	}
	
	@Override
	protected void initEvents() {
		btnSubmit.setOnClickListener(new UpdateDoctorReservationListener(this));
	}
	
	/**
	 * Invoked by UpdateDoctorReservationListener on button press, after initViews has set both
	 * fields.
	 */
	protected void updateDoctorReservation(){
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("updateDoctorReservationFinished",RequestType.i_updateDoctorReservation);
		// Payload order: reservation FZYYID, patient H_Id, schedule PBID, combined time, CZZID,
		// then the YYXH number as the int field.
		threadMessage.setStringData1(doctorReservation.getFZYYID());
		threadMessage.setStringData2(UserSession.getCurrentPatient().getH_Id());
		threadMessage.setStringData3(doctorPaiban.getPBID());
		threadMessage.setStringData4(doctorPaiban.getSBSJ()+" "+doctorReservation.getYYSJ());
		threadMessage.setStringData5(doctorPaiban.getCZZID());
		threadMessage.setIntData(doctorReservation.getYYXH());
		sendToBackgroud(threadMessage);
		
	}
	public void updateDoctorReservationFinished(ThreadMessage threadMessage){
		hideProgressDialog();
		
		// Only a RET_CODE of exactly "0" counts as success. Writing the literal first means a null
		// code falls to the failure branch.
		if("0".equals(DepartStore.getReservationResult().getRET_CODE())){
			CommonUtils.showToast("预约成功", false);
			// On success the user is sent to the main screen; on failure they stay here and can
			// submit again.
			startCOActivity(LX_MainActivity.class);
		}else
			CommonUtils.showToast(DepartStore.getReservationResult().getRET_INFO(), false);
	}

}
