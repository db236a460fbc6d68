/*
 * Lists the current patient's assay order items and lets the user go down into sub-levels. Without
 * the isSub extra it queries the server, and getAssayListFinished fills the list from
 * DiagnosisCache. If that list is empty, it shows an empty view, or opens
 * LX_AddAssayProjectActivity when strListName was passed. getSubAssayList queries one level down;
 * its callback either opens another instance of this activity with isSub set, or opens the
 * add-project screen. Every result is read from DiagnosisCache, so each screen shows whatever the
 * last request left there.
 */
package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.DiagnosisAssay;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.ProjectListAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_AssayListActivity extends BaseActivity
{
	/**
	 * Backing list for ProjectListAdapter; it is refilled in place so the adapter keeps its
	 * reference.
	 */
	List<DiagnosisAssay> listProject = new ArrayList<DiagnosisAssay>();
	private LinearLayout llEmptyView;
	private TextView tvEmpty;
	private ListView lvProjectlist;
	private ProjectListAdapter adapter;
	/**
	 * Set only from the intent in getAssayList, so it stays null on a sub-level screen, which
	 * never calls that method.
	 */
	String strListName;
	String strYZLBDM;
	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_list_project_list_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("化验医嘱");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);	
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
        tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		lvProjectlist = (ListView) findViewById(R.id.lvListview);
        adapter = new ProjectListAdapter(listProject);
        lvProjectlist.setAdapter(adapter);
        tvEmpty.setText("暂无数据");
        
        if(!getIntent().getBooleanExtra("isSub", false))
        {
        	getAssayList();
        }
        else
        {
        	// A sub-level instance shows the list that getSubAssayListFinished left in
        	// DiagnosisCache instead of querying again.
        	List<DiagnosisAssay> assayList = DiagnosisCache.getDiagnosisAssays();
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			listProject.clear();
			listProject.addAll(assayList);
			adapter.notifyDataSetChanged();
        }
	}

	@Override
	protected void initEvents()
	{
		lvProjectlist.setOnItemClickListener(new AssayItemClickListener(this));
	}
	/**
	 * 查询化验医嘱
	 */
	private void getAssayList() 
	{
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage request = ThreadMessage.createThreadMessage(
				"getAssayListFinished", RequestType.i_getAssayList);
        strListName = getIntent().getStringExtra("strListName");
		// The query key is the patient's YQDM plus the current user's BMID.
		request.setStringData1(UserSession.getCurrentPatient().getYQDM());
		request.setStringData2(UserSession.getCurrentUser().getBMID());
		sendToBackgroud(request);
	}
	/**
	 * 查询到化验结果更新UI
	 */
	public void getAssayListFinished(ThreadMessage result) 
	{
		hideProgressDialog();
		List<DiagnosisAssay> assayList = DiagnosisCache.getDiagnosisAssays();
		if(!CommonUtils.isNotNull(assayList) || assayList.size() == 0)
		{
			// With no name from the intent the empty view is shown; with a name,
			// LX_AddAssayProjectActivity is started with it instead.
			if(strListName==null)
			{
				lvProjectlist.setVisibility(View.GONE);
				llEmptyView.setVisibility(View.VISIBLE);
			}
			else
			{
				startCOActivity(LX_AddAssayProjectActivity.class,"strListName",strListName);
			}
		}
		else
		{
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			listProject.clear();
			listProject.addAll(assayList);
			adapter.notifyDataSetChanged();
		}
	}
	/**
	 * 查询子级化验结果
	 * @param strSubId
	 */
	final void getSubAssayList(String strSubId)
	{
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage request = ThreadMessage.createThreadMessage(
				"getSubAssayListFinished", RequestType.i_getSubAssayList);
		// A null id is sent as an empty string.
		if(strSubId==null)
		{
			strSubId = "";
		}
		request.setStringData1(strSubId);
		request.setStringData2(UserSession.getCurrentUser().getYHID());
		request.setStringData3(UserSession.getCurrentUser().getZKID());
		request.setStringData4(UserSession.getCurrentUser().getBMID());
		request.setStringData5(UserSession.getCurrentPatient().getYQDM());
		sendToBackgroud(request);
	}
	/**
	 * 查询到子级化验结果更新UI
	 */
	public void getSubAssayListFinished(ThreadMessage result)
	{
		// A reply that arrives after another screen became current is dropped before
		// hideProgressDialog runs.
		if (!currentActivity.equals(LX_AssayListActivity.this))
		{
			return;
		}

		hideProgressDialog();
		List<DiagnosisAssay> assayList=DiagnosisCache.getDiagnosisAssays();
		Bundle bundle=new Bundle();
		if(!CommonUtils.isNotNull(assayList) || assayList.size() == 0)
		{
			// When the cached list is empty, this screen's items are put into it before the next
			// screen opens, so the cache then holds exactly listProject.
			DiagnosisCache.getDiagnosisAssays().addAll(listProject);
			bundle.putString("subId", strListName);
			bundle.putString("yzlbDm",strYZLBDM);
			startCOActivity(LX_AddAssayProjectActivity.class, bundle);
		}
		else 
		{
			// The new instance reads DiagnosisCache in initViews rather than querying.
			bundle.putBoolean("isSub", true);
			startCOActivity(LX_AssayListActivity.class, bundle);
		}	
	}
}
