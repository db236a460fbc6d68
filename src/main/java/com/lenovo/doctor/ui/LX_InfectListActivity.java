/*
 * Shows the result list of an infectious-disease search. initViews hands an InfectAdapter the
 * listProject list and sends a background request with the "strSearch1" and "strSearch2" intent
 * extras. getInfectListFinished copies the cached result into that same list and switches between
 * the list and the empty view. Item clicks go to an InfectListItemClickListener built with this
 * activity.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.InfectCache;
import com.lenovo.doctor.domain.Infect;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.InfectAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 传染病列表
 */
public class LX_InfectListActivity extends BaseActivity {
	private ListView lvProjectlist;
	private LinearLayout llEmptyView;
	private TextView tvEmpty, tvTotal;

	/**
	 * Passed to InfectAdapter at construction and then refilled in place with clear and addAll,
	 * never reassigned.
	 */
	private List<Infect> listProject = new ArrayList<Infect>();
	private InfectAdapter adapter;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_infect_result_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("查询结果");
		mBottombar.setVisibility(View.GONE);

		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		tvTotal = (TextView) findViewById(R.id.tvTotal);
		lvProjectlist = (ListView) findViewById(R.id.lvListview);
		adapter = new InfectAdapter(listProject);
		lvProjectlist.setAdapter(adapter);

		// Set once here. The empty view itself is shown only when a request returns nothing.
		tvEmpty.setText("暂无数据");
		getInfectList();
	}

	private void getInfectList() {
		this.showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage tMsg = ThreadMessage.createThreadMessage("getInfectListFinished", RequestType.i_getInfectList);
		tMsg.setStringData1(getIntent().getStringExtra("strSearch1"));
		tMsg.setStringData2(getIntent().getStringExtra("strSearch2"));
		this.sendToBackgroud(tMsg);
	}

	public void getInfectListFinished(ThreadMessage msg) {
		this.hideProgressDialog();
		// The result comes from InfectCache, not from msg.
		List<Infect> lists = InfectCache.getInfect().getResult();
		// A null list and an empty list both take the empty-view branch.
		if (CommonUtils.isNotNull(lists) && lists.size()!=0) {
			// For example, three results show "总数：3 条". The empty branch leaves this text
			// unchanged.
			tvTotal.setText("总数：" + lists.size() + " 条");
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			// Clearing first stops results from an earlier call from piling up before the adapter
			// is notified.
			listProject.clear();
			listProject.addAll(lists);
			adapter.notifyDataSetChanged();
		} else {
			lvProjectlist.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void initEvents() {
		lvProjectlist.setOnItemClickListener(new InfectListItemClickListener(this));
	}
}
