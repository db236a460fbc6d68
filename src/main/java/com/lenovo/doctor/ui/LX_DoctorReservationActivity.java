/*
 * Lists the bookable appointment numbers for the schedule of the doctor selected in DepartStore
 * and passes a tapped row to ReservationItemClickListener. initViews builds a two-column list and
 * requests the slots by the schedule's PBID. getDoctorReservationFinished copies the slots from
 * DepartStore into the adapter's list, or shows the empty view. The same DepartStore selection
 * also supplies the title, so it must be set before this screen opens.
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
import com.lenovo.doctor.domain.DoctorPaiban;
import com.lenovo.doctor.domain.DoctorReservation;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.ReservationAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_DoctorReservationActivity extends BaseActivity {
	
	private ListView lvProjectlist;
	private ReservationAdapter adapter;
	private LinearLayout llEmptyView;
	private TextView tvEmpty;
	private TextView tvDetailKind1;			// 预约号
	private TextView tvDetailKind2;			// 预约详情
	private TextView tvDetailKind3;
	List<DoctorReservation> listProject=new ArrayList<DoctorReservation>();
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_register_expert_list_activity);
		mTopBar.setVisibility(View.VISIBLE);
		// The schedule record of the selected doctor drives both the title, shown as name(YQDM),
		// and the request key below.
		DoctorPaiban m_YSPB=DepartStore.getSelectedDepartDoctor().getM_YSPB();
		mTopBar.setTitle(m_YSPB.getYSXM()+"("+m_YSPB.getYQDM()+")");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		
		llEmptyView=(LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty=(TextView) findViewById(R.id.tv_empty_view_text);
		
		tvDetailKind1=(TextView) findViewById(R.id.tv_register_expert_kind_1);
		tvDetailKind1.setText("预约号码");
		tvDetailKind2=(TextView) findViewById(R.id.tv_register_expert_kind_2);
		tvDetailKind2.setText("预约详情");
		tvDetailKind3=(TextView) findViewById(R.id.tv_register_expert_kind_3);
		// Only the number and detail columns are used, so the third header of the shared layout is
		// hidden.
		tvDetailKind3.setVisibility(View.GONE);
		
		lvProjectlist=(ListView) findViewById(R.id.lvListview);
		adapter=new ReservationAdapter(listProject);
		lvProjectlist.setAdapter(adapter);
		
		tvEmpty.setText("暂无数据");
		
		// Started at the end of initViews, after the adapter is attached, so the callback has a
		// list to refill.
		getDoctorReservation();
		
	}
	
	@Override
	protected void initEvents() {
		
		// A tap hands the chosen slot to ReservationItemClickListener with this activity as
		// context.
		lvProjectlist.setOnItemClickListener(new ReservationItemClickListener(this));
		
	}
	private void getDoctorReservation(){
		showProgressDialog(R.string.ProgressDialog_string);
		// The callback name matches getDoctorReservationFinished below.
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getDoctorReservationFinished",RequestType.i_getDoctorDoctorReservation);
		// Slots are requested per schedule entry, by PBID.
		threadMessage.setStringData1(DepartStore.getSelectedDepartDoctor().getM_YSPB().getPBID());
		sendToBackgroud(threadMessage);
	}
	public void getDoctorReservationFinished(ThreadMessage threadMessage){
		hideProgressDialog();
		// The slot list is read from DepartStore, where the background request leaves it.
		List<DoctorReservation> list=DepartStore.getDoctorReservationList();
		// A null or empty list hides the list view and shows the "no data" view instead.
		if(CommonUtils.isNotNull(list)&&list.size()!=0){
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			
			// Refilled in place so the adapter, which holds this list, sees the new slots.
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
