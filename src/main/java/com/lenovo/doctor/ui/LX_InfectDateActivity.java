/*
 * Query screen for infectious disease records by date range. Both date buttons start at the date
 * part of the current time, and each button gets a listener built with this activity.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.WheelView;

public class LX_InfectDateActivity extends BaseActivity{
	Button btnBeginTime,btnEndTime;
	private Button btnSubmit;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_infect_date_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("传染病查询");
		mBottombar.setVisibility(View.GONE);
		btnBeginTime=(Button)findViewById(R.id.btnBeginTime);
		// Keeps only the text before the first space of CommonUtils.getCurrentTime(), which drops
		// any time part.
		btnBeginTime.setText(CommonUtils.getCurrentTime().split(" ")[0]);
		btnEndTime=(Button)findViewById(R.id.btnEndTime);
		btnEndTime.setText(CommonUtils.getCurrentTime().split(" ")[0]);
		btnSubmit=(Button)findViewById(R.id.btnSubmit);
	}

	@Override
	protected void initEvents() {
		// The text size is set on the WheelView class, not on an instance.
		WheelView.setTEXT_SIZE(35);
		btnBeginTime.setOnClickListener(new InfectBeginDateClickListener(this));
		btnEndTime.setOnClickListener(new InfectEndDateClickListener(this));
		btnSubmit.setOnClickListener(new InfectSearchClickListener(this));
	}
}
