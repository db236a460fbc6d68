/*
 * Shows the current patient's past diagnoses as a paged list that grows when the user pulls at the
 * footer. getHistory sets the page in the shared Paginator, publishes it through PageInfoProvider
 * and sends the request; getHistoryFinished then reads the reply from HistoryCache and appends it.
 * isMore chooses between restarting at page 0 and advancing one page, and the last-page check uses
 * the page count from the previous reply.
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
import com.lenovo.doctor.domain.History;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.HistoryDiagnosisAdapter;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * <PRE>
 * 历史诊断界面
 * </PRE>
 */
public class LX_HistoryDiagnosisActivity extends BaseActivity implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener
{
	private PullToRefreshView mPullToRefreshView;
	private ListView lvHistory;
	private  List<History>  listHistory = new ArrayList<History>();
	private HistoryDiagnosisAdapter adapter;
	
	boolean isMore = false;
	/**
	 * Created in the constructor so the page number lasts across loads for the life of the
	 * activity.
	 */
	private  Paginator pageObject;
	
	public LX_HistoryDiagnosisActivity()
	{
		pageObject = new Paginator(); 
	}
	
	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_history_diagnosis_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("历史诊断");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.ptrvHealthspecial);
		mPullToRefreshView.setOnHeaderRefreshListener(this, false);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		
		lvHistory = (ListView) findViewById(R.id.lvHistory);
		adapter = new HistoryDiagnosisAdapter(listHistory);
		lvHistory.setAdapter(adapter);
		
		getHistory();
	}
	
	@Override
	protected void initEvents()
	{
	
	}
	
	/**
	 * 获取历史诊断列表
	 */
	final void getHistory()
	{
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage task = ThreadMessage.createThreadMessage("getHistoryFinished", RequestType.i_getHistory);
		if(isMore)
		{//加载更多
			// PAGECOUNT comes from the previous reply held in HistoryCache, so this branch needs
			// an earlier load; when the current page equals it, e.g. page 3 of "3", the dialog and
			// footer are closed and no request is sent.
			if(pageObject.getPage() == Integer.parseInt(HistoryCache.getHistory().getPAGECOUNT()))
			{
				hideProgressDialog();
				mPullToRefreshView.onFooterRefreshComplete();
				CommonUtils.showToast("已经是最后一页！", false);
				return;
			}
		    pageObject.setPage(pageObject.nextPage());
		}else
		{//刷新数据
			pageObject.setPage(0);
		}
		task.setStringData1( UserSession.getCurrentPatient().getBrbh());
		task.setStringData2(UserSession.getCurrentPatient().getZLHDID());
		
		// The page travels through PageInfoProvider rather than the task, so it has to be set
		// before sendToBackgroud.
		PageInfoProvider.setPageInfo(pageObject);
		sendToBackgroud(task);
	}
	/**
	 * 获取历史诊断列表完成
	 * @param message
	 */
	public void getHistoryFinished(ThreadMessage message)
	{
		hideProgressDialog();
		mPullToRefreshView.onFooterRefreshComplete();
		
		List<History> result = HistoryCache.getHistory().getResult();
		if (CommonUtils.isNotNull(result) && result.size() != 0)
		{
			lvHistory.setVisibility(View.VISIBLE);
			// Results are appended to earlier pages; an empty reply after earlier pages keeps what
			// is shown, and only an empty reply with nothing loaded shows "加载失败！".
			listHistory.addAll(result);
			adapter.notifyDataSetChanged();
		}else if(listHistory.size() == 0)
		{
			CommonUtils.showToast("加载失败！", false);
			lvHistory.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onFooterRefresh(PullToRefreshView view)
	{
		// Loading is deferred 1000 ms through HistoryLoadRunnable; header pulls, by contrast, only
		// end their animation and reload nothing.
		mPullToRefreshView.postDelayed(new HistoryLoadRunnable(this), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view)
	{
		mPullToRefreshView.onHeaderRefreshComplete();
	}
}
