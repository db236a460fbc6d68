/*
 * Lets the user pick assay items for the current patient and submit them as orders. On start it
 * sends a background request with the subId extra, the login user's YQDM and the patient's ZLHDID.
 * getAssayProjectFinished then reads the item list from DiagnosisCache and shows it through
 * AssayProjectAdapter, or shows an empty view. The submit button calls submit, which turns each
 * checked row into a SubmitAddDignoseHyd, and updateAssayProject posts them as JSON.
 * updataAssayProjectFinished reads the SubmitResult from DiagnosisCache, and the screen closes
 * once the success dialog is confirmed.
 */
package com.lenovo.doctor.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.AssayItems;
import com.lenovo.doctor.domain.SubmitAddDignoseHyd;
import com.lenovo.doctor.domain.SubmitResult;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.AssayProjectAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Title:LX_AddAssayProjectActivity.java
 * </p>
 * <p>
 * Description:添加化验单界面
 * </p>
 */
public class LX_AddAssayProjectActivity extends BaseActivity {

	/**
	 * Intent extra key whose string value submit copies unchanged into YZLBDM on every submitted
	 * item.
	 */
	public static final String YZLBDM = "yzlbDm";
	/**
	 * Value: string
	 */
	public static final String SUBID = "subId";

	private Button btnSubmit;
	private ListView lvProjectlist;
	private AssayProjectAdapter adapter;
	private TextView tvTotalPrice;
	/** 化验数据列表 */
	private List<SubmitAddDignoseHyd> listAssay = new ArrayList<SubmitAddDignoseHyd>();

	private LinearLayout llEmptyView;
	private TextView tvEmpty;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_diagnosis_project_choose_activity);

		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("添加化验单");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		// The right top-bar button shows the current patient's name, so UserSession must already
		// hold a current patient when this screen opens.
		mTopBar.getBtnRight().setText(
				UserSession.getCurrentPatient().getH_Name());

		mBottombar.setVisibility(View.GONE);

		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		tvTotalPrice = (TextView) findViewById(R.id.tv_price_total);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
		lvProjectlist = (ListView) findViewById(R.id.lvListview);

		tvEmpty.setText("暂无数据");

		// The list is requested at once. Until the reply arrives, adapter is null, so submit finds
		// no rows and shows the select-at-least-one toast.
		getAssayProject();
	}

	private void getAssayProject() {
		showProgressDialog(R.string.ProgressDialog_string);

		ThreadMessage message = ThreadMessage.createThreadMessage(
				"getAssayProjectFinished", RequestType.i_getAssayProject);
		String subId = getIntent().getStringExtra(LX_AddAssayProjectActivity.SUBID);
		
		// A missing subId extra is sent as an empty string, not null.
		if (subId == null)
			subId = "";
		
		message.setStringData1(subId);
		message.setStringData2(UserSession.getLoginUser().getYQDM());
		message.setStringData3(UserSession.getCurrentPatient().getZLHDID());
		sendToBackgroud(message);
	}

	public void getAssayProjectFinished(ThreadMessage msg) {
		hideProgressDialog();
		// The items are read from DiagnosisCache, not from msg.
		List<AssayItems.AssayProject> assayList = DiagnosisCache.getAssayItems()
				.getResult();

		// A null list and an empty list both show the empty view with its 暂无数据 text. A non-empty
		// list gets a new adapter, which is also handed tvTotalPrice.
		if (!CommonUtils.isNotNull(assayList) || assayList.size() == 0) {
			lvProjectlist.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);
		} else {
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);

			adapter = new AssayProjectAdapter(assayList);
			adapter.setTotalView(tvTotalPrice);
			lvProjectlist.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * <p>
	 * Title:AddAssayProjectConfirmListener
	 * </p>
	 * <p>
	 * Description:添加化验单提交结果事件
	 * </p>
	 * 
	 */

	private class AddAssayProjectConfirmListener implements
			DialogInterface.OnClickListener {

		private Activity activity;

		public AddAssayProjectConfirmListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface arg0, int arg1) {
			// Confirming the success dialog closes this screen.
			finish();

		}
	}

	/**
	 * <p>
	 * Title:AddAssayProjectSubmitListener
	 * </p>
	 * <p>
	 * Description:添加化验单提交监听
	 * </p>
	 * 
	 */
	private class AddAssayProjectSubmitListener implements OnClickListener {
		private Activity activity;

		public AddAssayProjectSubmitListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {

			// submit handles both outcomes itself: a toast when nothing is checked, otherwise the
			// upload.
			if (!submit()) {
				return;
			}
		}
	}

	@Override
	protected void initEvents() {
		btnSubmit.setOnClickListener(new AddAssayProjectSubmitListener(this));
	}

	/**
	 * Clears listAssay and rebuilds it on every call, walking the adapter rows by index and
	 * checking checkedMap for each one. It returns false only when no row is checked. For example,
	 * with rows 0 to 4 and rows 1 and 3 checked, listAssay ends with two items and one upload
	 * starts.
	 */
	final boolean submit() {

		boolean flag = true;
		boolean hasSelected = false;
		listAssay.clear();

		for (int i = 0; adapter != null && i < adapter.getItems().size(); i++) {
			if (adapter.checkedMap.get(i)) {
				SubmitAddDignoseHyd item = new SubmitAddDignoseHyd();
				// Patient and login-user fields come from UserSession, and the item fields come
				// from row i. HYTCID, HYTCMC, ZF and JYID are always empty, and SL is always "1".
				item.setBRBH(UserSession.getCurrentPatient().getBrbh());
				item.setZLHDID(UserSession.getCurrentPatient().getZLHDID());

				item.setYZLBDM(getIntent().getStringExtra(YZLBDM));
				// SCLRSJ and YZSJ below each call getCurrentTime separately, so the two values can
				// differ if the clock moves between the calls.
				item.setSFHB(adapter.getItemAt(i).getSFHB());
				// 化验套餐ID
				item.setHYTCID("");
				// 化验套餐名称
				item.setHYTCMC("");
				// 化验项目ID
				item.setHYXMID(adapter.getItemAt(i).getID());
				// 化验项目名称
				item.setHYXMMC(adapter.getItemAt(i).getMC());
				// 化验分类ID
				item.setHYFLID(adapter.getItemAt(i).getHYFLID());
				// 医嘱标志
				item.setYZBZ(adapter.getItemAt(i).getBTAnswer());
				// 收费组合ID
				item.setSFZHID(adapter.getItemAt(i).getSFZHID());
				// 收费项目ID
				item.setSFXMID(adapter.getItemAt(i).getSFXMID());
				// 自费
				item.setZF("");
				// 名称
				item.setMC(adapter.getItemAt(i).getMC());
				// 单价
				item.setDJ(adapter.getItemAt(i).getDJ());
				// 数量
				item.setSL("1");
				// 专科ID
				item.setZKID(UserSession.getLoginUser().getZKID());
				// 部门ID
				item.setBMID(UserSession.getLoginUser().getBMID());
				// 组套标志
				item.setZTBZ(adapter.getItemAt(i).getZTBZ());
				// 生成退费时间
				item.setSCLRSJ(CommonUtils.getCurrentTime());
				// 医嘱医护ID
				item.setYZYHID(UserSession.getLoginUser().getYHID());
				// 医嘱时间
				item.setYZSJ(CommonUtils.getCurrentTime());
				// 检验信息
				item.setJYID("");
				// 自能排序
				item.setZNPX(adapter.getItemAt(i).getZNPX());
				// 用量ID
				item.setMLID(adapter.getItemAt(i).getMLID());
				// 用量序号
				item.setMLXH(adapter.getItemAt(i).getMLXH());
				// 用量名称
				item.setMLMC(adapter.getItemAt(i).getMLMC());
				listAssay.add(item);
				hasSelected = true;
			}
		}

		// With no checked row, no request is sent and the caller gets false.
		if (!hasSelected) {
			CommonUtils.showToast("请至少选择一项", false);
			flag = false;
		} else {
			updateAssayProject();
		}
		return flag;
	}

	private void updateAssayProject() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage message = ThreadMessage.createThreadMessage(
				"updataAssayProjectFinished", RequestType.i_updateAssayProject);
		Gson jsonConverter = new Gson();
		// The list is wrapped in an object under the key MZHYYZ, e.g. {"MZHYYZ":[{...},{...}]} for
		// two checked rows.
		String json = "{\"MZHYYZ\":" + jsonConverter.toJson(listAssay) + "}";
		message.setStringData1(json);
		sendToBackgroud(message);
	}

	public void updataAssayProjectFinished(ThreadMessage msg) {
		hideProgressDialog();
		SubmitResult result = DiagnosisCache.getSubmitResult();
		// A null result shows 操作失败. A RET_CODE equal to "0", ignoring case, means success. Any
		// other code shows RET_INFO as the toast.
		if (result == null) {
			CommonUtils.showToast("操作失败", false);
		} else if (result.getRET_CODE().equalsIgnoreCase("0")) {

			// The screen stays open until the user presses 确定 in this dialog.
			new AlertDialog.Builder(LX_AddAssayProjectActivity.this)
					.setTitle("操作成功!")
					.setIcon(android.R.drawable.ic_menu_myplaces)
					.setPositiveButton("确定",
							new AddAssayProjectConfirmListener(this)).show();
		} else {
			CommonUtils.showToast(result.getRET_INFO(), false);
		}
	}

}
