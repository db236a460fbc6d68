/*
 * Shows one doctor's schedule entry: a description and the reservation slots offered for it. The
 * schedule comes from the M_YSPB of the selected department doctor in DepartStore and is kept in
 * departDoctor. initViews therefore must set it before getDepartReservation sends its PBID and
 * YSYHID. getDepartReservationFinished puts the DoctorInfo RET_INFO text into the description and
 * the DepartStore reservations into the list, or shows the empty view. Row taps go to
 * DepartReservationItemClickListener.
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
import com.lenovo.doctor.domain.DepartReservation;
import com.lenovo.doctor.domain.DoctorInfo;
import com.lenovo.doctor.domain.DoctorPaiban;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.DepartReservationAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页
 */
public class LX_DepartReservationActivity extends BaseActivity {
	private LinearLayout llEmptyView;
	private TextView tvEmpty;

	private TextView tvDetailKind;
	private TextView tvDetailInfo;
	private TextView tvDetailKind1;
	private TextView tvDetailKind2;
	private TextView tvDetailKind3;

	private DepartReservationAdapter adapter;
	private ListView lvProjectlist;

	/**
	 * Holds the DoctorPaiban itself, not the department-doctor wrapper. The title and both request
	 * arguments are taken from it.
	 */
	private DoctorPaiban departDoctor;

	List<DepartReservation> listProject = new ArrayList<DepartReservation>();

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_register_detail_activity);
		mTopBar.setVisibility(View.VISIBLE);
		departDoctor = DepartStore.getSelectedDepartDoctor().getM_YSPB();
		// The title is YSXM followed by YQDM in parentheses. For example, a YSXM of A with a YQDM
		// of 3 gives A(3).
		mTopBar.setTitle(departDoctor.getYSXM() + "(" + departDoctor.getYQDM() + ")");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);

		tvDetailKind = (TextView) findViewById(R.id.tv_register_detail_kind);
		tvDetailKind.setText("【医生简介】");
		tvDetailInfo = (TextView) findViewById(R.id.tv_register_detail_kind_info);
		tvDetailKind1 = (TextView) findViewById(R.id.tv_register_detail_kind_1);
		tvDetailKind1.setText("预约号码");
		tvDetailKind2 = (TextView) findViewById(R.id.tv_register_detail_kind_2);
		tvDetailKind2.setText("坐诊时间");
		tvDetailKind3 = (TextView) findViewById(R.id.tv_register_detail_kind_3);
		// The layout is the same one LX_DepartActivity uses. This screen needs only two column
		// headings, so the third is set to empty text.
		tvDetailKind3.setText("");

		lvProjectlist = (ListView) findViewById(R.id.lvListview);
		adapter = new DepartReservationAdapter(listProject);
		lvProjectlist.setAdapter(adapter);

		tvEmpty.setText("暂无数据");

		getDepartReservation();

	}

	private void getDepartReservation() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage(
				"getDepartReservationFinished",
				RequestType.i_getDepartDoctorReservation);
		// PBID goes in the first string slot and YSYHID in the second, in that order.
		threadMessage.setStringData1(departDoctor.getPBID());
		threadMessage.setStringData2(departDoctor.getYSYHID());
		sendToBackgroud(threadMessage);
	}

	public void getDepartReservationFinished(ThreadMessage threadMessage) {
		hideProgressDialog();
		DoctorInfo doctorInfo = DepartStore.getDoctorInfo();
		// The doctor's description text arrives in DoctorInfo's RET_INFO field, and the object is
		// dereferenced without a null check.
		tvDetailInfo.setText(doctorInfo.getRET_INFO());
		List<DepartReservation> listD = DepartStore.getDepartReservations();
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
		lvProjectlist
				.setOnItemClickListener(new DepartReservationItemClickListener(
						this));
	}
}
