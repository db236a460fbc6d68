/*
 * Shows the current patient's details from UserSession, with a button handled by
 * ChangePatientClickListener. initViews inflates the layout and binds the views. initEvents fills
 * the views and attaches the listener, so it relies on initViews having set every field first.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;

/************************************************
 * 切换病患
 *
 *************************************************/
public class LX_ChangePatientActivity extends BaseActivity
{
	private TextView tvName,tvSex,tvNum,tvBirthday,tvState,tvPhone,tvTime;
	private Button btn_skep;
	@Override
	protected void initViews() 
	{
		setContentView(R.layout.lx_changepatient_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("切换患者");
		mBottombar.setVisibility(View.GONE);
		tvName = (TextView)findViewById(R.id.tvName);
		tvSex = (TextView)findViewById(R.id.tvSex);
		tvNum = (TextView)findViewById(R.id.tvNum);
		tvBirthday = (TextView)findViewById(R.id.tvBirthday);
		tvState = (TextView)findViewById(R.id.tvState);
		tvPhone = (TextView)findViewById(R.id.tvPhone);
		tvTime = (TextView)findViewById(R.id.tvTime);
		btn_skep = (Button)findViewById(R.id.btn_skep);
		
		
	}

	@Override
	protected void initEvents()
	{
		// Each value is copied once here from UserSession.getCurrentPatient(); nothing in this
		// class refreshes the labels afterwards.
		tvName.setText(UserSession.getCurrentPatient().getBrxm());
		tvSex.setText(UserSession.getCurrentPatient().getBRXB());
		tvNum.setText(UserSession.getCurrentPatient().getBrbh());
		tvBirthday.setText(UserSession.getCurrentPatient().getCSRQ());
		tvState.setText(UserSession.getCurrentPatient().getZTBZ());
		tvPhone.setText(UserSession.getCurrentPatient().getLXDH());
		tvTime.setText(UserSession.getCurrentPatient().getDJSJ());
		btn_skep.setOnClickListener(new ChangePatientClickListener(this));
	}
}
