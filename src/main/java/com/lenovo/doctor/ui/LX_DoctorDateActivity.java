/*
 * Shows the schedule dates of the doctor selected in DepartStore, together with that doctor's
 * introduction. initViews starts a request keyed by the doctor's RYKID. When dates arrive, the
 * callback fills the list and retitles the screen from the first row's schedule. It then chains a
 * second request for doctor info using that first row's PBID and YSYHID. The progress dialog spans
 * both requests and is closed either when the info arrives or straight away when no dates are
 * found.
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
import com.lenovo.doctor.domain.DepartChildProject;
import com.lenovo.doctor.domain.DepartDoctor;
import com.lenovo.doctor.domain.DoctorInfo;
import com.lenovo.doctor.domain.DoctorPaiban;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.DepartDoctorAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_DoctorDateActivity extends BaseActivity {
	
	private ListView lvProjectlist;
	private DepartDoctorAdapter adapter;
	private LinearLayout llEmptyView;
	private TextView tvEmpty;
	private TextView tvDetailKind;
	private TextView tvDetailInfo;			// 医生简介
	private TextView tvDetailKind1;
	private TextView tvDetailKind2;			// 可预约数
	private TextView tvDetailKind3;
	List<DepartDoctor> listProject=new ArrayList<DepartDoctor>();
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_register_detail_activity);
		mTopBar.setVisibility(View.VISIBLE);
		// This title is temporary; a non-empty result replaces it with name plus YQDM from the
		// first row.
		mTopBar.setTitle(DepartStore.getSelectedDoctor().getYSXM());
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		
		llEmptyView=(LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty=(TextView) findViewById(R.id.tv_empty_view_text);
		
		tvDetailKind=(TextView) findViewById(R.id.tv_register_detail_kind);
		tvDetailKind.setText("【医生简介】");
		tvDetailInfo=(TextView) findViewById(R.id.tv_register_detail_kind_info);
		tvDetailKind1=(TextView) findViewById(R.id.tv_register_detail_kind_1);
		tvDetailKind1.setText("坐诊日期");
		tvDetailKind2=(TextView) findViewById(R.id.tv_register_detail_kind_2);
		tvDetailKind2.setText("可预约数");
		tvDetailKind3=(TextView) findViewById(R.id.tv_register_detail_kind_3);
		// The third header is cleared but left visible, unlike the list screens that hide it.
		tvDetailKind3.setText("");
		
		lvProjectlist=(ListView) findViewById(R.id.lvListview);
		adapter=new DepartDoctorAdapter(listProject);
		lvProjectlist.setAdapter(adapter);
		
		tvEmpty.setText("暂无数据");
		
		getDoctorDateList();
		
	}
	
	@Override
	protected void initEvents() {
		
		lvProjectlist.setOnItemClickListener(new DoctorDateItemClickListener(this));
		
	}
	
	private void getDoctorDateList()
	{
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getDoctorDateListFinished",RequestType.i_getDoctorDateList);
		// The date list is keyed by RYKID from the selected doctor's schedule record (M_YSPB).
		threadMessage.setStringData1(DepartStore.getSelectedDoctor().getM_YSPB().getRYKID());
		sendToBackgroud(threadMessage);
	}
	
	public void getDoctorDateListFinished(ThreadMessage threadMessage){
		// Replaces the selected department in DepartStore with a new object that has only ZKBM
		// set, taken from the schedule's KSMC. Later screens that read the selected department see
		// just this field.
		DepartChildProject departChildProject=new DepartChildProject();
		departChildProject.setZKBM(DepartStore.getSelectedDoctor().getM_YSPB().getKSMC());
		DepartStore.setSelectedDepart(departChildProject);
		
		List<DepartDoctor> list=DepartStore.getDepartDoctorList();
		if(CommonUtils.isNotNull(list)&&list.size()!=0){
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			
			listProject.clear();
			listProject.addAll(list);
			adapter.notifyDataSetChanged();
			
			// Getting row 0 is safe here only because the branch above guarantees at least one
			// row.
			DoctorPaiban doctorPaiban=listProject.get(0).getM_YSPB();
			mTopBar.setTitle(doctorPaiban.getYSXM()+"("+doctorPaiban.getYQDM()+")");
			
			// the progress dialog stays until the doctor info has loaded
			getDoctorInfo();
		}
		else{
			// No second request is made on this path, so the dialog must be closed here or it
			// would stay on screen.
			hideProgressDialog();
			lvProjectlist.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);
			// With no dates, no info request is sent, so a placeholder introduction is shown
			// instead.
			tvDetailInfo.setText("暂无简介");
		}
		
	}
	/**
	 * Must only be called after listProject has been filled, because it reads row 0.
	 */
	private void getDoctorInfo(){
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getDoctorInfoFinished",RequestType.i_getDepartDoctorReservation);
		threadMessage.setStringData1(listProject.get(0).getM_YSPB().getPBID());
		threadMessage.setStringData2(listProject.get(0).getM_YSPB().getYSYHID());
		sendToBackgroud(threadMessage);
	}
	public void getDoctorInfoFinished(ThreadMessage threadMessage){
		hideProgressDialog();
		DoctorInfo doctorInfo=DepartStore.getDoctorInfo();
		// The doctor info's RET_INFO text is shown as the introduction, and hideProgressDialog
		// above ends the dialog opened in getDoctorDateList.
		tvDetailInfo.setText(doctorInfo.getRET_INFO());
	}
	

}
