/*
 * Lets the user search diagnoses by initial letters, load further pages by pulling up the footer,
 * tick rows and add them to the cached diagnosis records. getDiagnosis builds a request from the
 * search box, sets the page on a Paginator, publishes it through PageInfoProvider and sends the
 * request. getDiagnosisSearchFinished then reads DiagnosisCache and either replaces or extends the
 * shown list, depending on isMore. submit copies every ticked row into
 * DiagnosisCache.getDiagnosisRecords(). The screen opens with the list hidden and a prompt in the
 * empty view.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.cache.PageInfoProvider;
import com.lenovo.doctor.cache.Paginator;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.Diagnosis;
import com.lenovo.doctor.domain.DiagnosisRecord;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.DiagnosisAdapter;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：诊断搜索Activity
 */
public class LX_SearchDiagnosisActivity extends BaseActivity implements PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener
{
	// 提交
	private Button btnSubmit;
	// 搜索ListView
	private ListView lvDiagnosis;
	// 搜索按钮
	private Button btnSearch;
	// 搜索框
	EditText edtSearch;
	// 空白view
	private LinearLayout llEmptyView;
	// 空白textview
	private TextView tvEmpty;
	// 诊断适配器
	private DiagnosisAdapter adapter;
	PullToRefreshView mPullToRefreshView;
	private List<Diagnosis> listDiagnosis = new ArrayList<Diagnosis>();

	// 是否加载更多
	boolean isMore = false;

	/**
	 * Holds the page state for the search: it is reset to page 0 for a new search and advanced
	 * with nextPage() when loading more.
	 */
	private Paginator pageObject = new Paginator();

	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_diagnosis_record_search_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("诊断查询");
		// 设置右上角标题
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);

		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.ptrvDisease);
		mPullToRefreshView.setOnHeaderRefreshListener(this, false);
		mPullToRefreshView.setOnFooterRefreshListener(this);

		// 获得空白view
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		// 获得空白textview
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		// 获得搜索框
		edtSearch = (EditText) findViewById(R.id.edt_search_edit);
		// 获得搜索按钮
		btnSearch = (Button) findViewById(R.id.btn_search_button);
		// 获得确定按钮
		btnSubmit = (Button) findViewById(R.id.btn_submit);
		// 获得诊断listview
		lvDiagnosis = (ListView) findViewById(R.id.lvListview);
		// 初始化adapter
		adapter = new DiagnosisAdapter(listDiagnosis);

		tvEmpty.setText("请搜索，并至少选择一项");
		edtSearch.setHint("请输入查询诊断的首字母");

		lvDiagnosis.setAdapter(adapter);
		// Nothing loads on open. The pull-to-refresh list stays hidden and the empty view shows
		// the prompt until a search returns rows.
		mPullToRefreshView.setVisibility(View.GONE);
		llEmptyView.setVisibility(View.VISIBLE);
	}

	/**
	 * 功能说明： 根据检索关键字动态获取检索-诊断项目列表
	 */
	final void getDiagnosis()
	{
		showProgressDialog(R.string.ProgressDialog_string);

		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getDiagnosisSearchFinished",
				RequestType.i_getDiagnosisSearch);
		// 设置请求参数
		threadMessage.setStringData1(edtSearch.getText().toString());
		// 判断是否加载更多
		if (isMore)
		{
			// 判断是否为最后一页，如果是，则不调用
			int currentPage = pageObject.getPage();
			// The page count is read as a string from the previous cached result and parsed here,
			// so loading more needs an earlier search to have filled DiagnosisCache.
			int totalPage = Integer.parseInt(DiagnosisCache.getDiagnosis().getPageCount());
			// For example, on page 3 of 3 the request is dropped, the footer is completed and a
			// last-page toast is shown. On page 2 of 3, the page moves to nextPage() and the
			// request is sent.
			if (currentPage == totalPage)
			{
				hideProgressDialog();
				mPullToRefreshView.onFooterRefreshComplete();
				CommonUtils.showToast("已经是最后一页！", false);
				return;
			}
			else
			{
				// 如果不是最后一页，则加载下一页
				pageObject.setPage(pageObject.nextPage());
			}
		}
		else
		{
			// A new search always restarts from page 0.
			pageObject.setPage(0);
		}
		// The paginator is published before sending, because the message itself carries only the
		// search text.
		PageInfoProvider.setPaginator(pageObject);
		sendToBackgroud(threadMessage);
	}

	/**
	 * 功能说明：网络响应后，获取诊断项目列表并显示
	 * 
	 * @param msg
	 */
	public void getDiagnosisSearchFinished(ThreadMessage msg)
	{
		hideProgressDialog();
		// The footer refresh is completed on every response, so the pull-up indicator is ended
		// whether or not rows came back.
		mPullToRefreshView.onFooterRefreshComplete();
		// 获取本地数据
		List<Diagnosis> diagnosis = DiagnosisCache.getDiagnosis().getResult();
		// 判断数据
		if (CommonUtils.isNotNull(diagnosis) && diagnosis.size() != 0)
		{
			// 如果不是加载更多
			if (!isMore)
			{
				// 清除原数据--否则会导致重复数据
				listDiagnosis.clear();
			}
			// 显示数据视图
			mPullToRefreshView.setVisibility(View.VISIBLE);
			// 隐藏空视图
			llEmptyView.setVisibility(View.GONE);
			// When loading more, the new page is appended after the rows kept from earlier pages;
			// on a new search, the list was cleared just above.
			listDiagnosis.addAll(diagnosis);
			// 实时适配器刷新
			adapter.notifyDataSetChanged();
		}
		else
		{
			// An empty response hides the whole list even while loading more, so rows from earlier
			// pages are no longer visible.
			mPullToRefreshView.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);
			CommonUtils.showToast("未找到符合条件的诊断记录", false);

		}
	}

	@Override
	protected void initEvents()
	{
		// 设置事件：搜索按钮监听
		btnSearch.setOnClickListener(new DiagnosisSearchClickListener(this));
		// 设置事件：搜索框键盘监听事件
		edtSearch.setOnEditorActionListener(new DiagnosisSearchEditorActionListener(this));
		// 设置事件：提交事件监听
		btnSubmit.setOnClickListener(new DiagnosisSubmitClickListener(this));
	}

	/**
	 * 功能说明：从ListView中获取已经选中的诊断项目信息
	 * 
	 * @return
	 */
	final boolean submit()
	{
		boolean flag = false;
		// Walks every adapter row. For each ticked row it builds a DiagnosisRecord from the row's
		// JBID, MC and ICD, and adds it unless contains() already finds an equal record.
		for (int i = 0; i < adapter.getCount(); i++)
		{
			if (adapter.getItemAt(i).getIsChecked())
			{
				DiagnosisRecord diagnosisRecord = new DiagnosisRecord();
				diagnosisRecord.setJBID(adapter.getItemAt(i).getJBID());
				diagnosisRecord.setLCZD(adapter.getItemAt(i).getMC());
				diagnosisRecord.setICD(adapter.getItemAt(i).getICD());
				// 判断是否已经选中过
				if (!DiagnosisCache.getDiagnosisRecords().contains(diagnosisRecord))
				{
					DiagnosisCache.getDiagnosisRecords().add(diagnosisRecord);
				}
				// The flag is set for any ticked row, even one already recorded, so submitting the
				// same selection again still returns true.
				flag = true;
			}
		}
		if (!flag)
		{
			CommonUtils.showToast("请至少选择一项", false);
			return false;
		}
		return true;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view)
	{

		// Pulling up the footer schedules DiagnosisReloadTask on the view to run 1000 ms later,
		// instead of loading at once.
		mPullToRefreshView.postDelayed(new DiagnosisReloadTask(this), 1000);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view)
	{
		// Pulling down the header only ends the refresh state; no request is sent.
		mPullToRefreshView.onHeaderRefreshComplete();
	}

}
