/*
 * Sets up the diagnosis screen for the current patient and wires its two add buttons to listeners
 * that open further screens. The listeners receive this activity as their context, and the top bar
 * shows the patient's name on the right.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;

/**
 * 下诊断
 */
public class LX_DiagnosisMainActivity extends BaseActivity {
	
	private Button btnAddInspection;
	private Button btnAddAssay;	//添加检验
	
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_patient_main_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("下诊断");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		// Assumes UserSession already holds a current patient; no null check is made before
		// reading its name here.
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		
		btnAddInspection=(Button) findViewById(R.id.inspection_add);
		btnAddAssay=(Button) findViewById(R.id.btnAssayAdd);
		
	}
	@Override
	protected void initEvents() {
		
		// Each listener is built with this activity, so it can start the next screen from here.
		btnAddInspection.setOnClickListener(new OpenSpecialInspectionListener(this));
		btnAddAssay.setOnClickListener(new OpenAssayListListener(this));
	}
	
}
