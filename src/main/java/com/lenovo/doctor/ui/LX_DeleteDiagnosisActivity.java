/*
 * Lists the current patient's diagnosis records and sends them, together with three note entries,
 * as one JSON update. initViews loads the records by ZLHDID into DiagnosisCache.
 * getDiagnosisRecordFinished and onResume copy the cached list into listDiagnosisRecord, which the
 * adapter shows, and switch between the list and the empty view. checkSubmit and submit are
 * package-visible for the listeners set in initEvents. submit serializes data from UserSession and
 * DiagnosisCache, and updataDiagnosisRecordFinished reads the SubmitResult. When RET_CODE is "0",
 * it stores RET_INFO as the patient's new ZLHDID.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.DiagnosisRecord;
import com.lenovo.doctor.domain.SubmitAddDignoseRecord;
import com.lenovo.doctor.domain.SubmitDiagnosisZLJL;
import com.lenovo.doctor.domain.SubmitResult;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.DiagnosisRecordAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_DeleteDiagnosisActivity extends BaseActivity {

	private LinearLayout llEmptyView;
	private TextView tvEmpty;

	/**
	 * This is the adapter's backing list. It is only cleared and refilled in place, never
	 * reassigned, so the adapter keeps seeing the same instance.
	 */
	private List<DiagnosisRecord> listDiagnosisRecord = new ArrayList<DiagnosisRecord>();
	private Button btnAdd;
	private Button btnSubmit;

	private DiagnosisRecordAdapter adapter;
	private ListView lvDiagnosisRecord;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_diagnosis_record_list_delete_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("诊断列表");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		btnAdd = (Button) findViewById(R.id.btnAdd);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
		lvDiagnosisRecord = (ListView) findViewById(R.id.lvListview);
		adapter = new DiagnosisRecordAdapter(listDiagnosisRecord);
		adapter.bindViews(lvDiagnosisRecord, llEmptyView);
		tvEmpty.setText("请添加诊断信息");
		lvDiagnosisRecord.setAdapter(adapter);

		getDiagnosisRecord();

	}

	private void getDiagnosisRecord() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage(
				"getDiagnosisRecordFinished",
				RequestType.i_getDiagnosisRecord);
		threadMessage.setStringData1(UserSession.getCurrentPatient().getZLHDID());
		sendToBackgroud(threadMessage);
	}

	public void getDiagnosisRecordFinished(ThreadMessage threadMessage) {
		hideProgressDialog();
		List<DiagnosisRecord> listDR = DiagnosisCache.getDiagnosisRecords();
		// Null and empty results both take the else branch, which clears old rows and shows the
		// empty view.
		if (CommonUtils.isNotNull(listDR) && listDR.size() != 0) {
			lvDiagnosisRecord.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			listDiagnosisRecord.clear();
			listDiagnosisRecord.addAll(listDR);
			adapter.notifyDataSetChanged();
		} else {
			lvDiagnosisRecord.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);
			listDiagnosisRecord.clear();
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void initEvents() {
		btnAdd.setOnClickListener(new DeleteDiagnosisSearchListener(this));
		btnSubmit.setOnClickListener(new DeleteDiagnosisSubmitListener(this));
	}

	/**
	 * 检测是否保存：列表中至少有一条诊断记录
	 */
	final boolean checkSubmit() {
		// Uses the ListView's item count, which follows the adapter's list, so after an empty
		// refresh this returns false and one record is enough for true.
		return this.lvDiagnosisRecord.getCount() >= 1;

	}

	final void submit() {
		updataDiagnosisRecord();
	}

	private void updataDiagnosisRecord() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage(
				"updataDiagnosisRecordFinished",
				RequestType.i_updateDiagnosisRecord);
		// The whole request body is built by getJsonData and travels as the message's first
		// string.
		threadMessage.setStringData1(getJsonData());
		sendToBackgroud(threadMessage);
	}

	public void updataDiagnosisRecordFinished(ThreadMessage threadMessage) {
		hideProgressDialog();
		SubmitResult submitResult = DiagnosisCache.getSubmitResult();
		// A null result means no usable reply was cached, and it is reported with a generic toast.
		if (null == submitResult) {
			CommonUtils.showToast("操作失败", false);
		} else if (submitResult.getRET_CODE().equalsIgnoreCase("0")) {
			// 当RET_CODE=0时，返回结果会赋值给ZLHDID
			UserSession.getCurrentPatient().setZLHDID(submitResult.getRET_INFO());
			// The dialog's confirm button is handled by DeleteDiagnosisDialogListener, which
			// receives this activity.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("操作成功!")
					.setIcon(android.R.drawable.ic_menu_myplaces)
					.setPositiveButton("确定",
							new DeleteDiagnosisDialogListener(this)).show();

		} else {
			// Any other code shows the server's RET_INFO text as the message.
			CommonUtils.showToast(submitResult.getRET_INFO(), false);
		}

	}

	/**
	 * Builds three entries in fixed order with codes 010001, 010002 and 010003, carrying BS, TJ
	 * and HYTJ from the cached DiagnosisInfo. All three share its BQJLID. Each entry calls
	 * getCurrentTime separately, so their XGSJ values can differ if the clock moves between calls.
	 */
	private List<SubmitDiagnosisZLJL> getZLJLList() {
		List<SubmitDiagnosisZLJL> listSubmit = new ArrayList<SubmitDiagnosisZLJL>();
		SubmitDiagnosisZLJL submitDiagnosisZLJL = new SubmitDiagnosisZLJL();
		submitDiagnosisZLJL.setDM("010001");
		submitDiagnosisZLJL.setNR(DiagnosisCache.getDiagnosisInfo().getBS());
		submitDiagnosisZLJL.setID(DiagnosisCache.getDiagnosisInfo().getBQJLID());
		submitDiagnosisZLJL.setXGSJ(CommonUtils.getCurrentTime());
		listSubmit.add(submitDiagnosisZLJL);
		SubmitDiagnosisZLJL submitDiagnosisZLJL2 = new SubmitDiagnosisZLJL();
		submitDiagnosisZLJL2.setDM("010002");
		submitDiagnosisZLJL2.setNR(DiagnosisCache.getDiagnosisInfo().getTJ());
		submitDiagnosisZLJL2.setID(DiagnosisCache.getDiagnosisInfo().getBQJLID());
		submitDiagnosisZLJL2.setXGSJ(CommonUtils.getCurrentTime());
		listSubmit.add(submitDiagnosisZLJL2);
		SubmitDiagnosisZLJL submitDiagnosisZLJL3 = new SubmitDiagnosisZLJL();
		submitDiagnosisZLJL3.setDM("010003");
		submitDiagnosisZLJL3.setNR(DiagnosisCache.getDiagnosisInfo().getHYTJ());
		submitDiagnosisZLJL3.setID(DiagnosisCache.getDiagnosisInfo().getBQJLID());
		submitDiagnosisZLJL3.setXGSJ(CommonUtils.getCurrentTime());
		listSubmit.add(submitDiagnosisZLJL3);
		return listSubmit;
	}

	/**
	 * Combines the login user's YHID, the patient's BRBH and ZLHDID, the three entries from
	 * getZLJLList and the cached diagnosis records into one SubmitAddDignoseRecord, then
	 * serializes it with Gson. The records come from DiagnosisCache, not from listDiagnosisRecord,
	 * and the cached DiagnosisInfo must already be loaded.
	 */
	private String getJsonData() {
		SubmitAddDignoseRecord submitDignose = new SubmitAddDignoseRecord();
		submitDignose.setYSYHID(UserSession.getLoginUser().getYHID());
		submitDignose.setBRBH(UserSession.getCurrentPatient().getBrbh());
		submitDignose.setZLHDID(UserSession.getCurrentPatient().getZLHDID());
		List<SubmitDiagnosisZLJL> listZLJL = getZLJLList();
		submitDignose.setZLJL(listZLJL);
		List<DiagnosisRecord> listDiagnosisSave = DiagnosisCache
				.getDiagnosisRecords();
		submitDignose.setZDSJ(listDiagnosisSave);
		return gson.toJson(submitDignose);
	}

	/**
	 * A field initializer runs when the object is constructed, so gson is ready before any
	 * lifecycle method calls getJsonData, even though it is declared below it.
	 */
	Gson gson = new Gson();

	@Override
	protected void onResume() {
		super.onResume();
		// Runs each time the screen returns to the foreground, so records changed in
		// DiagnosisCache by other screens show up without a new request.
		List<DiagnosisRecord> listDR = DiagnosisCache.getDiagnosisRecords();
		listDiagnosisRecord.clear();
		listDiagnosisRecord.addAll(listDR);
		adapter.notifyDataSetChanged();
		
		if (CommonUtils.isNotNull(listDR) && listDR.size() != 0) {
			lvDiagnosisRecord.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
		} else {
			lvDiagnosisRecord.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);

		}
	}

}
