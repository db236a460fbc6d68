/*
 * Lists the child projects under the doctor project selected in DepartStore and hands row taps to
 * DoctorProjectItemClickListener. initViews binds the list and starts a background request keyed
 * by the project's DM code. getDoctorListFinished reads the result from DepartStore and either
 * refills the adapter's backing list or shows the empty view.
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
import com.lenovo.doctor.domain.DoctorProject;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.DoctorProjectAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_DoctorListActivity extends BaseActivity {
	
	private ListView lvProjectlist;
	private DoctorProjectAdapter adapter;
	private LinearLayout llEmptyView;
	private TextView tvEmpty;
	
	/**
	 * Adapter backing list. It is cleared and refilled rather than reassigned, so the adapter
	 * stays bound to it.
	 */
	List<DoctorProject> listProject=new ArrayList<DoctorProject>();
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_list_project_list_activity);
		mTopBar.setVisibility(View.VISIBLE);
		// The title and the request key at getDoctorList both come from the selected project, so
		// one must be set before this screen opens.
		mTopBar.setTitle(DepartStore.getSelectedDoctorProject().getMC());
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		
		llEmptyView=(LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty=(TextView) findViewById(R.id.tv_empty_view_text);
		lvProjectlist=(ListView) findViewById(R.id.lvListview);
		adapter=new DoctorProjectAdapter(listProject);
		lvProjectlist.setAdapter(adapter);
		
		tvEmpty.setText("暂无数据");
		
		// The request starts inside initViews, so it runs once each time the screen is created.
		getDoctorList();
		
		
	}
	
	@Override
	protected void initEvents() {
		
		// The listener gets this activity so it can act on the tapped child project.
		lvProjectlist.setOnItemClickListener(new DoctorProjectItemClickListener(LX_DoctorListActivity.this));
		
	}
	
	private void getDoctorList()
	{
		showProgressDialog(R.string.ProgressDialog_string);
		// The callback name matches getDoctorListFinished below; keep the two in step.
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getDoctorListFinished",RequestType.i_getDoctorChildProject);
		threadMessage.setStringData1(DepartStore.getSelectedDoctorProject().getDM());
		sendToBackgroud(threadMessage);
	}
	
	public void getDoctorListFinished(ThreadMessage threadMessage){
		hideProgressDialog();
		// Results are taken from DepartStore's project list, not from the returned message.
		List<DoctorProject> list=DepartStore.getDoctorProjectList();
		// Null and empty results both hide the list and show the "no data" text set in initViews.
		if(CommonUtils.isNotNull(list)&&list.size()!=0){
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			
			// Clearing first keeps a repeated callback from adding duplicate rows.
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
