/*
 * Lets the user pick special examination items for the current patient and submit them. initViews
 * starts a background request for the item list, passing the SUBID extra, and
 * getSpecialProjectFinished shows either that list or the empty view. submit collects the checked
 * rows into listSelect, and updateSpecialProject sends them as Gson JSON together with an
 * application header built from UserSession and DiagnosisCache. On result code "0" the returned
 * RET_INFO becomes the patient's ZLHDID and a success dialog is shown.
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
import com.lenovo.doctor.domain.SpecialProject;
import com.lenovo.doctor.domain.SubmitAddDignoseNewTjQqd;
import com.lenovo.doctor.domain.SubmitResult;
import com.lenovo.doctor.domain.SubmitSQDSJ;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.SpecialProjectAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专科检查项目申请页面
 **/
public class LX_AddSpecialProjectActivity extends BaseActivity {

	private ListView lvProjectlist;
	private SpecialProjectAdapter adapter;
	private LinearLayout llEmptyView;
	private TextView tvTotalPrice;
	private Button btnSubmit;
	/**
	 * Intent extra keys. SUBID filters the item request and becomes the header's MLID; YZLBDM is
	 * copied into the header unchanged.
	 */
	public static final String SUBID = "subId";
	public static final String YZLBDM = "yzlbDm";
	private TextView tvEmpty;
	/**
	 * Reused across submits and cleared at the start of each one, so resubmitting does not
	 * duplicate items.
	 */
	private List<SpecialProject> listSelect = new ArrayList<SpecialProject>();

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_special_inpection_project_choose_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("\u6dfb\u52a0\u7533\u8bf7\u9879\u76ee");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getPatientInfo().getH_Name());
		mBottombar.setVisibility(View.GONE);
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		tvTotalPrice = (TextView) findViewById(R.id.tv_price_total);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
		lvProjectlist = (ListView) findViewById(R.id.lvListview);

		tvEmpty.setText("\u6682\u65e0\u6570\u636e");
		// The request starts as soon as the views exist, with a progress dialog that the callback
		// hides.
		getSpecialProject();
	}

	/**
	 * 请求数据
	 */
	private void getSpecialProject() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage
				.createThreadMessage(
						"getSpecialProjectFinished",
						RequestType.i_getSpecialProject);
		// A missing SUBID extra is sent as an empty string.
		msg.setStringData1(getIntent().getStringExtra(SUBID) == null ? ""
				: getIntent().getStringExtra(SUBID));
		sendToBackgroud(msg);
	}

	public void getSpecialProjectFinished(ThreadMessage msg) {
		hideProgressDialog();
		List<SpecialProject> reslist = DiagnosisCache.getSpecialItems()
				.getResult();
		// A null or empty item list hides the list and shows the empty view.
		if (CommonUtils.isNotNull(reslist) && reslist.size() != 0) {
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			// A new adapter is built on each callback and given the total price view before it is
			// attached.
			adapter = new SpecialProjectAdapter(reslist);
			adapter.setTotalView(tvTotalPrice);
			lvProjectlist.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		} else {
			lvProjectlist.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void initEvents() {
		btnSubmit.setOnClickListener(new AddSpecialProjectSubmitListener(this));
	}

	/**
	 * Returns true only when at least one row is checked. With no adapter the loop does not run, a
	 * toast is shown and false is returned. For example, with rows 0 and 2 checked, listSelect
	 * holds two items, each with SL set from its XSSL.
	 */
	final boolean submit() {
		boolean isSelect = false;
		listSelect.clear();
		for (int i = 0; adapter != null && i < adapter.getItems().size(); i++) {
			if (adapter.checkedMap.get(i)) {
				isSelect = true;
				SpecialProject item = adapter.getItemAt(i);
				item.setSL(item.getXSSL());
				listSelect.add(item);
			}
		}
		if (isSelect) {
			updateSpecialProject();
			return true;
		} else {
			CommonUtils.showToast("\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u9879", false);
		}
		return false;
	}

	private void updateSpecialProject() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage
				.createThreadMessage(
						"updataSpecialProjectFinished",
						RequestType.i_updateSpecialProject);
		msg.setStringData1(getJsonData());
		sendToBackgroud(msg);

	}

	/**
	 * 添加数据请求回调
	 */
	public void updataSpecialProjectFinished(ThreadMessage msg) {
		hideProgressDialog();
		SubmitResult result = DiagnosisCache.getSubmitResult();
		// A null result means failure; RET_CODE "0", compared ignoring case, means success; any
		// other code shows RET_INFO as the message.
		if (result == null) {
			CommonUtils.showToast("\u64cd\u4f5c\u5931\u8d25", false);
		} else {
			if (result.getRET_CODE().equalsIgnoreCase("0")) {
				// The stored ZLHDID is what getSQDSJData sends on the next submit.
				UserSession.getPatientInfo().setZLHDID(result.getRET_INFO());
				new AlertDialog.Builder(this)
						.setTitle("\u64cd\u4f5c\u6210\u529f!")
						.setIcon(android.R.drawable.ic_menu_myplaces)
						.setPositiveButton("\u786e\u5b9a",
								new AddSpecialProjectDialogListener(this)).show();
			} else {
				CommonUtils.showToast(result.getRET_INFO(), false);
			}
		}

	}

	/**
	 * 获取专项检查申请单数据
	 */
	private SubmitSQDSJ getSQDSJData() {
		// Unlike getSpecialProject, a missing SUBID or YZLBDM extra is not replaced with an empty
		// string here. The current user's YHID fills both YZYHID and XGYHID, and SCLRSJ and YZSJ
		// each take the time from their own call.
		SubmitSQDSJ sqdsj = new SubmitSQDSJ();
		sqdsj.setZLHDID(UserSession.getPatientInfo().getZLHDID());
		sqdsj.setMLID(getIntent().getStringExtra(SUBID));
		sqdsj.setYZLBDM(getIntent().getStringExtra(YZLBDM));
		sqdsj.setBRBH(UserSession.getPatientInfo().getBrbh());
		sqdsj.setXM(UserSession.getPatientInfo().getBrxm());
		sqdsj.setXB(UserSession.getPatientInfo().getBRXB());
		sqdsj.setCSRQ(UserSession.getPatientInfo().getCSRQ());
		sqdsj.setZYH(UserSession.getPatientInfo().getZYH());
		sqdsj.setBQJD(UserSession.getPatientInfo().getBQID());
		sqdsj.setCWH(UserSession.getPatientInfo().getCWH());
		sqdsj.setLXDZ(UserSession.getPatientInfo().getLXDZ());
		sqdsj.setLXDH(UserSession.getPatientInfo().getLXDH());
		sqdsj.setBS(DiagnosisCache.getSpecialInfo().getBS());
		sqdsj.setTJ(DiagnosisCache.getSpecialInfo().getTJ());
		sqdsj.setHYTJ(DiagnosisCache.getSpecialInfo().getHYTJ());
		sqdsj.setLCZD(DiagnosisCache.getSpecialInfo().getDiagnosis());
		sqdsj.setJCDM(DiagnosisCache.getSpecialInfo().getPurpose());
		sqdsj.setQWJCSJ(DiagnosisCache.getSpecialInfo().getDate());
		sqdsj.setJJCD(DiagnosisCache.getSpecialInfo().getLevel());
		sqdsj.setSCLRSJ(CommonUtils.getCurrentTime());
		sqdsj.setYZYHID(UserSession.getCurrentUser().getYHID());
		sqdsj.setYZSJ(CommonUtils.getCurrentTime());
		sqdsj.setXGYHID(UserSession.getCurrentUser().getYHID());
		return sqdsj;

	}

	/**
	 * 获取申请单数据 and 申请单项目数据
	 */
	private String getJsonData() {
		// Gson serializes the wrapper holding the header and the selected items into the single
		// string sent as StringData1.
		Gson gson = new Gson();
		SubmitAddDignoseNewTjQqd addList = new SubmitAddDignoseNewTjQqd();
		addList.setSQDSJ(getSQDSJData());
		addList.setSQDXMSJ(listSelect);
		return gson.toJson(addList);
	}

}
