/*
 * Lists the user's repair records with pull-up paging, a top-bar button for adding, and item
 * clicks handled by separate listener classes. getRepairHistory sets the shared Paginator through
 * PageInfoProvider and queues the request. getRepairHistoryFinished reads the page from
 * RepairCache and either replaces or appends rows, depending on isMore. onRestart reloads from the
 * first page with the cache flag off.
 */
package com.lenovo.doctor.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.PageInfoProvider;
import com.lenovo.doctor.cache.Paginator;
import com.lenovo.doctor.cache.RepairCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.RepairHistory;
import com.lenovo.doctor.domain.ReturnResult;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.RepairHistoryAdapter;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 *【》》我的报修
 */
public class LX_RepairHistoryActivity extends BaseActivity implements
		PullToRefreshView.OnHeaderRefreshListener,
		PullToRefreshView.OnFooterRefreshListener {
	PullToRefreshView mPullToRefreshView;

	private ListView lvHistory;

	private List<RepairHistory> listHistory = new ArrayList<RepairHistory>();

	private RepairHistoryAdapter adapter;
	
	private Button btnAdd;

	/**
	 * When true, the next request asks for the page after the current one and the reply is
	 * appended. When false, paging restarts at page 0 and the reply replaces the list.
	 */
	boolean isMore = false;
	
	private Paginator pageObject = new Paginator();

	/**
	 * Starts true, so the first load sends "0" as string data 2; after onRestart sets it false,
	 * "1" is sent.
	 */
	boolean isCache = true;
	
	private LinearLayout llEmptyView;
	private TextView tvEmpty;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_repair_history_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);
		mTopBar.setTitle("我的报修");

		btnAdd = mTopBar.getBtnRight();
		btnAdd.setVisibility(View.VISIBLE);
		btnAdd.setText("新增");
		btnAdd.setTextColor(Color.WHITE);
		btnAdd.setTextSize(15.f);

		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.ptrvRepair);
		mPullToRefreshView.setOnHeaderRefreshListener(this, false);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		lvHistory = (ListView) findViewById(R.id.lvListview);
		
		adapter = new RepairHistoryAdapter(listHistory);
		tvEmpty.setText("暂无数据");
		lvHistory.setAdapter(adapter);

		getRepairHistory(isCache);
	}

	@Override
	protected void initEvents() {
		btnAdd.setOnClickListener(new AddRepairClickListener(this));
		lvHistory
				.setOnItemClickListener(new RepairHistoryItemClickListener(this));
	}

	/**
	 * 查询报修历史记录
	 */
	final void getRepairHistory(boolean isCache) {
		showProgressDialog(R.string.ProgressDialog_string);

		ThreadMessage tm = ThreadMessage.createThreadMessage(
				"getRepairHistoryFinished", RequestType.i_getRepairHistory);
		tm.setStringData1(UserSession.getCurrentUser().getRYKID());
		if (isCache) {
			tm.setStringData2("0");
		} else {
			tm.setStringData2("1");
		}

		// Needs an earlier reply in RepairCache whose page count parses as an integer. If the
		// current page equals that count, for example page 3 with a count of "3", no request is
		// sent; the footer is closed and a last-page toast appears.
		if (isMore) {
			// 如果等于总页数则不执行
			if (pageObject.getPage() == Integer.parseInt(RepairCache
					.getRepairHistory().getPageCount())) {
				hideProgressDialog();
				mPullToRefreshView.onFooterRefreshComplete();
				CommonUtils.showToast("已经是最后一页！", false);
				return;
			}
			pageObject.setPage(pageObject.nextPage());
		} else {
			pageObject.setPage(0);
		}

		// Published before sending so that the page set above is in place when the request goes
		// out.
		PageInfoProvider.setPaginator(pageObject);

		sendToBackgroud(tm);
	}

	public void getRepairHistoryFinished(ThreadMessage tm) {
		hideProgressDialog();

		RepairHistory rh = RepairCache.getRepairHistory();

		if (rh == null) {
			CommonUtils.showToast("找不到历史数据!", false);

		} else {

			List<RepairHistory> historyList = rh.getResult();
			// A null or empty page leaves the existing rows untouched and only shows a toast.
			if (historyList == null || historyList.size() == 0) {
				CommonUtils.showToast("找不到历史数据!", false);
			} else {
				if (!isMore) {
					listHistory.clear();
				}
				listHistory.addAll(historyList);

				adapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * 根据报修ID删除报修记录
	 */
	public void deleteRepairByIDFinished(ThreadMessage tm) {
		hideProgressDialog();
		ReturnResult rr = RepairCache.getReturnResult();
		if (rr != null) {
			if (rr.getRET_CODE().equals("0")) {
				CommonUtils.showToast("删除成功", false);
				// Runs only when RET_CODE is "0"; it removes the row at the position carried in
				// the message's int data.
				listHistory.remove(tm.getIntData());
				adapter.notifyDataSetChanged();
			} else {
				CommonUtils.showToast("删除失败" + rr.getRET_INFO(), false);
			}
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// 上拉刷新
		mPullToRefreshView.postDelayed(new RepairHistoryRefreshTask(this), 1000);

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// 下拉刷新
		mPullToRefreshView.onHeaderRefreshComplete();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// On return to this screen the first page is reloaded and replaces the list, with the
		// cache flag off for this load and all later ones.
		isCache = false;
		isMore = false;
		getRepairHistory(isCache);
	}
}
