/*
 * Shows the selected department's description text and a list of doctors fetched in the
 * background. The TYPE intent extra chooses the request: 1 asks for i_getZBDoctorlist, and any
 * other value, 0 by default, asks for i_getDepartDoctor. Both requests are keyed by the
 * department's BMID and are answered by the same getDepartInfoFinished callback. That callback
 * reads the DepartInfo and the doctor list from DepartStore, fills listProject for the adapter and
 * switches between the list and the empty view. Row taps go to DepartDoctorItemClickListener.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DepartStore;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.DepartDoctor;
import com.lenovo.doctor.domain.DepartInfo;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.DoctorAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页
 */
public class LX_DepartActivity extends BaseActivity {
	private LinearLayout llEmptyView;
	private TextView tvEmpty;

	private TextView tvDetailKind;
	private TextView tvDetailInfo;
	private TextView tvDetailKind1;
	private TextView tvDetailKind2;
	private TextView tvDetailKind3;

	private DoctorAdapter adapter;
	private ListView lvProjectlist;

	/**
	 * This is the intent extra key read in initViews. Callers set it to 1 to get the
	 * i_getZBDoctorlist request instead of i_getDepartDoctor.
	 */
	public static final String TYPE = "TYPE";

	private int type = 0;

	List<DepartDoctor> listProject = new ArrayList<DepartDoctor>();

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_register_detail_activity);
		mTopBar.setVisibility(View.VISIBLE);
		// Requires DepartStore to hold a selected department before this screen opens. Its ZKBM is
		// the title, and its BMID is the request key for both branches.
		mTopBar.setTitle(DepartStore.getSelectedDepart().getZKBM());
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		// Must be read before getDepartInfo runs at the end of initViews, because that method
		// branches on it. A missing extra gives 0.
		type = getIntent().getIntExtra(TYPE, 0);
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);

		tvDetailKind = (TextView) findViewById(R.id.tv_register_detail_kind);
		tvDetailKind.setText("【科室简介】");
		tvDetailInfo = (TextView) findViewById(R.id.tv_register_detail_kind_info);
		tvDetailKind1 = (TextView) findViewById(R.id.tv_register_detail_kind_1);
		tvDetailKind1.setText("坐诊医生");
		tvDetailKind2 = (TextView) findViewById(R.id.tv_register_detail_kind_2);
		tvDetailKind2.setText("坐诊日期");
		tvDetailKind3 = (TextView) findViewById(R.id.tv_register_detail_kind_3);
		tvDetailKind3.setText("可预约数");

		lvProjectlist = (ListView) findViewById(R.id.lvListview);
		adapter = new DoctorAdapter(listProject);
		lvProjectlist.setAdapter(adapter);

		tvEmpty.setText("暂无数据");

		getDepartInfo();
	}

	private void getDepartInfo() {
		if (type == 1) {
			getZBDoctorlist(DepartStore.getSelectedDepart().getBMID());
		} else {
			showProgressDialog(R.string.ProgressDialog_string);
			ThreadMessage threadMessage = ThreadMessage.createThreadMessage(
					"getDepartInfoFinished", RequestType.i_getDepartDoctor);
			threadMessage.setStringData1(DepartStore.getSelectedDepart().getBMID());
			sendToBackgroud(threadMessage);
		}
	}

	private void getZBDoctorlist(String bmid) {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage(
				"getDepartInfoFinished", RequestType.i_getZBDoctorlist);
		threadMessage.setStringData1(bmid);
		sendToBackgroud(threadMessage);
	}

	public void getDepartInfoFinished(ThreadMessage threadMessage) {
		hideProgressDialog();
		DepartInfo departInfo = DepartStore.getDepartInfo();
		// departInfo is dereferenced directly, so DepartStore must hold a DepartInfo when either
		// request finishes.
		tvDetailInfo.setText(departInfo.getJSNR());

		List<DepartDoctor> listD = DepartStore.getDepartDoctors();
		if (CommonUtils.isNotNull(listD) && listD.size() != 0) {
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			listProject.clear();
			listProject.addAll(listD);
			adapter.notifyDataSetChanged();
		} else {
			lvProjectlist.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);

		}
	}

	@Override
	protected void initEvents() {
		lvProjectlist.setOnItemClickListener(new DepartDoctorItemClickListener(
				this));
	}
}
