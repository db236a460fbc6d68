/*
 * Lists the doctors for the doctor project selected in DepartStore and opens a doctor when a row
 * is tapped. initViews sets up a two-column list and starts a background request keyed by the
 * project's DM code. getDoctorDoctorListFinished copies the loaded list from DepartStore into the
 * adapter's backing list, or shows the empty view when nothing came back.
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
import com.lenovo.doctor.domain.DoctorDoctor;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.DoctorRegisterAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_DoctorActivity extends BaseActivity {
	
	private ListView lvProjectlist;
	private DoctorRegisterAdapter adapter;
	private LinearLayout llEmptyView;
	private TextView tvEmpty;
	private TextView tvDetailKind1;
	private TextView tvDetailKind2;
	private TextView tvDetailKind3;
	/**
	 * Backing list shared with the adapter. It is refilled in place, never replaced, so the
	 * adapter keeps pointing at the current rows.
	 */
	List<DoctorDoctor> listProject=new ArrayList<DoctorDoctor>();
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_register_expert_list_activity);
		mTopBar.setVisibility(View.VISIBLE);
		// Requires a doctor project to be selected in DepartStore before this screen starts; both
		// the title and the request key come from it.
		mTopBar.setTitle(DepartStore.getSelectedDoctorProject().getMC());
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		
		llEmptyView=(LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty=(TextView) findViewById(R.id.tv_empty_view_text);
		
		tvDetailKind1=(TextView) findViewById(R.id.tv_register_expert_kind_1);
		tvDetailKind1.setText("坐诊医生");
		tvDetailKind2=(TextView) findViewById(R.id.tv_register_expert_kind_2);
		tvDetailKind2.setText("坐诊日期");
		tvDetailKind3=(TextView) findViewById(R.id.tv_register_expert_kind_3);
		// The shared expert-list layout has three header columns, and this screen uses only two.
		tvDetailKind3.setVisibility(View.GONE);
		
		lvProjectlist=(ListView) findViewById(R.id.lvListview);
		adapter=new DoctorRegisterAdapter(listProject);
		lvProjectlist.setAdapter(adapter);
		
		tvEmpty.setText("暂无数据");
		
		// The request starts during initViews, so the list is filled once per screen creation.
		getDoctorDoctorList();
		
		
	}
	
	@Override
	protected void initEvents() {
		
		// Row taps are handled by DoctorItemClickListener, which is given this activity.
		lvProjectlist.setOnItemClickListener(new DoctorItemClickListener(LX_DoctorActivity.this));
		
	}
	
	private void getDoctorDoctorList()
	{
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getDoctorDoctorListFinished",RequestType.i_getDoctorDoctor);
		threadMessage.setStringData1(DepartStore.getSelectedDoctorProject().getDM());
		sendToBackgroud(threadMessage);
	}
	
	public void getDoctorDoctorListFinished(ThreadMessage threadMessage){
		hideProgressDialog();
		// The background request leaves its result in DepartStore, and the message itself is not
		// read.
		List<DoctorDoctor> list=DepartStore.getDoctorDoctorList();
		// A null list and an empty list are handled the same way: the list is hidden and the "no
		// data" view is shown.
		if(CommonUtils.isNotNull(list)&&list.size()!=0){
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			
			// Clearing before addAll avoids duplicate rows if the callback runs again, and
			// notifyDataSetChanged then redraws from the refilled list.
			listProject.clear();
			listProject.addAll(list);

			adapter.notifyDataSetChanged();
		}
		else{
			lvProjectlist.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);
		}
		
	}
	
	

}
