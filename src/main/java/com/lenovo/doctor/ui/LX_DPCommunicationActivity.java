/*
 * Loads the current patient's record text in the background and shows it in three editable fields.
 * initViews binds the views and starts a request keyed by the patient's ZLHDID.
 * getDiagnosisInfoFinished then hides the progress dialog and copies BS, TJ and HYTJ from
 * DiagnosisCache into the fields. The next button's listener is given this activity.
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

public class LX_DPCommunicationActivity extends BaseActivity {

	private EditText edtHistory;

	private EditText edtCheck;

	private EditText edtSpecialTest;
	private Button btnNext;

	private DiagnosisInfo diagnosisInfo;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_diagnosis_record_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("医患沟通");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);
		edtHistory = (EditText) findViewById(R.id.edt_diagnosis_patient_history);
		edtCheck = (EditText) findViewById(R.id.edt_diagnosis_patient_check);
		edtSpecialTest = (EditText) findViewById(R.id.edt_diagnosis_patient_special_test);
		btnNext = (Button) findViewById(R.id.btn_next);
		getDiagnosisInfo();
	}

	@Override
	protected void initEvents() {
		btnNext.setOnClickListener(new DPCommunicationDeleteListener(this));
	}

	private void getDiagnosisInfo() {
		showProgressDialog(R.string.ProgressDialog_string);
		// The first argument matches the name of getDiagnosisInfoFinished, the public method below
		// that handles the reply. The result arrives through DiagnosisCache, not through the
		// message.
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage(
				"getDiagnosisInfoFinished", RequestType.i_getDiagnosisInfo);
		threadMessage.setStringData1(UserSession.getCurrentPatient().getZLHDID());
		sendToBackgroud(threadMessage);
	}

	public void getDiagnosisInfoFinished(ThreadMessage threadMessage) {

		hideProgressDialog();
		// The cached object is dereferenced at once, so DiagnosisCache must hold a DiagnosisInfo
		// by the time this callback runs.
		diagnosisInfo = DiagnosisCache.getDiagnosisInfo();
		edtHistory.setText(diagnosisInfo.getBS());
		edtCheck.setText(diagnosisInfo.getTJ());
		edtSpecialTest.setText(diagnosisInfo.getHYTJ());

	}

}
