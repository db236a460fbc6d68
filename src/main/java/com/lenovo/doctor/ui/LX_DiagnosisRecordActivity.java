/*
 * Loads the current patient's saved diagnosis record into three text fields and lets the user edit
 * it before moving on. initViews binds the fields and then sends a background request keyed by the
 * patient's ZLHDID. getDiagnosisInfoFinished then fills the fields from the DiagnosisInfo held in
 * DiagnosisCache. next writes the edited text back into that same cached object, so later screens
 * read the user's changes from DiagnosisCache rather than from this activity.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.DiagnosisInfo;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 添加诊断记录
 */
public class LX_DiagnosisRecordActivity extends BaseActivity {
	
	private Button btnNext;					// 下一步
	private Button btnSkep;
	private EditText edtHistory;			// 病史
	private EditText edtCheck;				// 体检
	private EditText edtSpecialTest;		// 专科体检
	
	private DiagnosisInfo diagnosisInfo;
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_diagnosis_record_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("添加诊断记录");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		// Only the title text is guarded against a missing patient; getDiagnosisInfo below reads
		// the patient without this check.
		if(CommonUtils.isNotNull(UserSession.getCurrentPatient()))
			mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		
		edtHistory=(EditText) findViewById(R.id.edt_diagnosis_patient_history);
		edtCheck=(EditText) findViewById(R.id.edt_diagnosis_patient_check);
		edtSpecialTest=(EditText) findViewById(R.id.edt_diagnosis_patient_special_test);
		
		btnNext=(Button) findViewById(R.id.btn_next);
		btnSkep=(Button) findViewById(R.id.btn_skep);
		
		
		 // Called last so the EditTexts are already bound when the completion callback writes into
		 // them.
		 getDiagnosisInfo();
	}
	@Override
	protected void initEvents() {
		btnNext.setOnClickListener(new NextThenDeleteClickListener(this));
		// The skip button goes to the delete-diagnosis flow and does not call next, so any edits
		// on this screen are not copied into the cache.
		btnSkep.setOnClickListener(new OpenDeleteDiagnosisListener(this));
	}
	
	/**
	 * Copies each field into the shared cached DiagnosisInfo (history into BS, exam into TJ,
	 * special exam into HYTJ). It always returns true.
	 */
	final boolean next(){
		DiagnosisCache.getDiagnosisInfo().setBS(edtHistory.getText().toString());
		DiagnosisCache.getDiagnosisInfo().setTJ(edtCheck.getText().toString());
		DiagnosisCache.getDiagnosisInfo().setHYTJ(edtSpecialTest.getText().toString());
		return true;
	}
	
	/** 获取诊断信息 */
	private void getDiagnosisInfo()
	{
		showProgressDialog(R.string.ProgressDialog_string);
	    // The callback name matches the public getDiagnosisInfoFinished method below, so keep the
	    // two in step if either is renamed.
	    ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getDiagnosisInfoFinished", RequestType.i_getDiagnosisInfo);
	    threadMessage.setStringData1(UserSession.getCurrentPatient().getZLHDID());
	    sendToBackgroud(threadMessage);
	}
	
	public void getDiagnosisInfoFinished(ThreadMessage threadMessage)
	{
		hideProgressDialog();
		// The result is read from DiagnosisCache, not from threadMessage. The reference is kept so
		// this screen and next work on the same cached object.
		diagnosisInfo = DiagnosisCache.getDiagnosisInfo();
		edtHistory.setText(diagnosisInfo.getBS());
		edtCheck.setText(diagnosisInfo.getTJ());
		edtSpecialTest.setText(diagnosisInfo.getHYTJ());
	}
}
