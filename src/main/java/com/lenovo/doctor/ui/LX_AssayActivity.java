/*
 * Shows the current patient's issued assay sheets in a list. initViews puts the patient's name on
 * the top bar, binds an AssayAdapter to listAssay and starts the query, which is keyed on the
 * patient number. getAssayFinished then copies AssayCache's list into listAssay. When AssayCache's
 * flag reports a delete, getAssayDeleteFinished runs the same query again.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.ListView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.AssayCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.Assay;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.AssayAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/************************************************
 * 获得已开化验单Activity
 *
 *************************************************/
public class LX_AssayActivity extends BaseActivity
{
	private ListView lvAssay;
	private AssayAdapter adapter;
	/**
	 * Backing list handed to the adapter; it is refilled in place so the adapter keeps the same
	 * reference.
	 */
	private List<Assay> listAssay = new ArrayList<Assay>();
	
	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_assay_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("已开化验单");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		
		lvAssay = (ListView) findViewById(R.id.lvAssay);
		adapter = new AssayAdapter(listAssay,this);
		lvAssay.setAdapter(adapter);
		
		getAssay();
	}
	
	@Override
	protected void initEvents()
	{
	}
	
	/**
	 * 查询化验单Threading
	 */
	private void getAssay()
	{
		showProgressDialog(R.string.ProgressDialog_string);
		// The callback name equals the method getAssayFinished below, which reads its data from
		// AssayCache rather than from its argument.
		ThreadMessage request = ThreadMessage.createThreadMessage("getAssayFinished",RequestType.i_getAssay);
		request.setStringData1(UserSession.getCurrentPatient().getBrbh());
		sendToBackgroud(request);
	}
	
	/**
	 * 查询化验单完成更新Listview
	 * @param result
	 */
	public void getAssayFinished(ThreadMessage result)
	{
		hideProgressDialog();
		List<Assay> assay = AssayCache.getAssayList();
		// A null or empty result only hides the list; rows from an earlier load stay in listAssay.
		if(!CommonUtils.isNotNull(assay) || assay.size() == 0)
		{
			lvAssay.setVisibility(View.GONE);
		}
		else
		{
			lvAssay.setVisibility(View.VISIBLE);
			listAssay.clear();
			listAssay.addAll(assay);
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 删除化验单完成更新Listview
	 * @param result
	 */
	public void getAssayDeleteFinished(ThreadMessage result)
	{
		hideProgressDialog();
		boolean flag = AssayCache.getAssayFlag();
		if(flag)
		{
			CommonUtils.showToast("化验单已删除!", false);
			// Reloads the whole list from the server; the progress dialog opened again here is
			// closed by getAssayFinished.
			getAssay();
			adapter.notifyDataSetChanged();
		}
		else
		{
			CommonUtils.showToast("提交失败！请检查网络或重试！", false);
		}
	}
}
