/*
 * Shows the result lines of one assay sheet. The caller passes the sheet number under YBH and a
 * display name under MC. initViews takes its title from MC, binds AssayDetailAdapter to
 * listAssayDetail and requests the details for that number. getReportDetailDateFinished then
 * appends DiagnosisCache's details, or shows a not-found toast when there are none.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.domain.AssayDetail;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.publics.xlistview.ListViewForScrollView;
import com.lenovo.doctor.ui.adapter.AssayDetailAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 化验单详情Activity
 *
 */
public class LX_AssayDetailActivity extends BaseActivity
{
	/**
	 * Intent extra keys that callers must use to pass the sheet number and the display name.
	 */
	public static final String YBH = "YBH";
	public static final String MC = "MC";
	
	private ListViewForScrollView lvAssayDetail;
	private AssayDetailAdapter adapter;
	private String ybh;
	private List<AssayDetail> listAssayDetail = new ArrayList<AssayDetail>();

	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_assay_detail_activity);	
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("化验单详情");
		mBottombar.setVisibility(View.GONE);
		// Replaces the fixed title set two lines above with the name passed under MC.
		mTopBar.setTitle(getIntent().getStringExtra(MC));
		ybh = getIntent().getStringExtra(YBH);
		
		// 显示化验单详细信息的listview
		lvAssayDetail = (ListViewForScrollView)findViewById(R.id.reportDetail_Listview);			
		adapter = new AssayDetailAdapter(listAssayDetail);
		lvAssayDetail.setAdapter(adapter);
		getReportDetailDate();
	}

	@Override
	protected void initEvents()
	{
	}
	/**
	 * 获取化验单详情数据
	 */
	private void getReportDetailDate()
	{
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage request=ThreadMessage.createThreadMessage("getReportDetailDateFinished",
				RequestType.i_getAssayDetail);
		request.setStringData1(ybh);
		sendToBackgroud(request);
	}	
	
	/**
	 * 填充报告详情数据到LIstview
	 */
	public void getReportDetailDateFinished(ThreadMessage result)
	{
		hideProgressDialog();
		List<AssayDetail> details = DiagnosisCache.getAssayDetails();
		if(details!=null && details.size() !=0){
			// Appends without clearing, so the rows stay correct only while the request runs once,
			// as it does from initViews.
			listAssayDetail.addAll(details);
			adapter.notifyDataSetChanged();
		}else{
			CommonUtils.showToast("抱歉,找不到数据！", false);
		}
	}
}
