/*
 * Shows the current patient's detailed treatment history as a paged list, with the same
 * request-and-append cycle as the diagnosis history screen. getHistoryDetail publishes the
 * Paginator through PageInfoProvider and sends H_Id as the only datum; getHistoryDetailFinished
 * reads HistoryCache.getHistoryDetail and appends the rows. Pulling the footer schedules the next
 * page after a delay, and pulling the header only ends its animation.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.ListView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.HistoryCache;
import com.lenovo.doctor.cache.PageInfoProvider;
import com.lenovo.doctor.cache.Paginator;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.HistoryDetail;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.HistoryDetailAdapter;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * <PRE>
 * 详细历史诊疗界面
 * </PRE>
 */
public class LX_HistoryTreatmentActivity extends BaseActivity implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener
{
	private ListView lvHistoryDetail;
	private  List<HistoryDetail>  listHistoryDetail = new ArrayList<HistoryDetail>();
	private HistoryDetailAdapter adapter;
	PullToRefreshView mPullToRefreshView;
	boolean isMore = false;
	private Paginator pageObject;
	
	public LX_HistoryTreatmentActivity()
	{
		pageObject = new Paginator(); 
	}
	
	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_history_treatment_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("详细历史诊疗");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.ptrvDisease);
		mPullToRefreshView.setOnHeaderRefreshListener(this, false);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		
		lvHistoryDetail = (ListView) findViewById(R.id.lvHistoryDetail);
		adapter = new HistoryDetailAdapter(listHistoryDetail);
		lvHistoryDetail.setAdapter(adapter);
		
		getHistoryDetail();
	}
	
	@Override
	protected void initEvents()
	{
	
	}
	
	/**
	 * 获取详细历史诊疗
	 */
	final void getHistoryDetail()
	{
		ThreadMessage task = ThreadMessage.createThreadMessage("getHistoryDetailFinished", RequestType.i_getHistoryDetail);
		task.setStringData1(UserSession.getCurrentPatient().getH_Id());
		if(isMore)
		{//加载更多
			// The last-page test uses getPageCount from the previous reply; e.g. on page 2 of "2"
			// the footer is closed with a toast and nothing is sent.
			if(pageObject.getPage() == Integer.parseInt(HistoryCache.getHistoryDetail().getPageCount()))
			{
				hideProgressDialog();
				mPullToRefreshView.onFooterRefreshComplete();
				CommonUtils.showToast("已经是最后一页！", false);
				return;
			}
		    pageObject.setPage(pageObject.nextPage());
		}else
		{//刷新数据
			// The progress dialog is shown only for a fresh load; load-more shows none.
			showProgressDialog(R.string.ProgressDialog_string);
			// Page 0 starts the paging over.
			pageObject.setPage(0);
		}
		
		// PageInfoProvider must hold the page before sendToBackgroud, since the task itself
		// carries only H_Id.
		PageInfoProvider.setPageInfo(pageObject);
		sendToBackgroud(task);
	}
	
	/**
	 * 获取详细历史诊疗完成
	 * @param message
	 */
	public void getHistoryDetailFinished(ThreadMessage message)
	{
		hideProgressDialog();
		mPullToRefreshView.onFooterRefreshComplete();

		List<HistoryDetail> result = HistoryCache.getHistoryDetail().getResult();
		// An empty reply hides the list only while nothing has loaded; later empty pages leave
		// earlier rows shown, and no toast is given here.
		if (CommonUtils.isNotNull(result) && result.size() != 0)
		{
			mPullToRefreshView.setVisibility(View.VISIBLE);
			lvHistoryDetail.setVisibility(View.VISIBLE);
			listHistoryDetail.addAll(result);
			adapter.notifyDataSetChanged();
		}else if(listHistoryDetail.size() == 0)
		{
			lvHistoryDetail.setVisibility(View.GONE);
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view)
	{
		// HistoryTreatmentRefreshTask runs 1000 ms later on the view's message queue.
		mPullToRefreshView.postDelayed(new HistoryTreatmentRefreshTask(this), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view)
	{
		mPullToRefreshView.onHeaderRefreshComplete();
	}
}
