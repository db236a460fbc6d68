/*
 * Searches for doctors by name and lists the matches. initViews copies an optional strSearch
 * intent extra into the search box and runs the search at once. getDoctorSearchListFinished reads
 * the reply from DepartStore and either fills the list or shows the empty view. initEvents
 * attaches the button, keyboard and item listeners, and each receives this activity.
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
import com.lenovo.doctor.cache.DepartStore;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.SearchDoctorInfo;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.DoctorSearchAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：医生搜索Activity
 */
public class LX_SearchDoctorActivity extends BaseActivity
{
	// 控件：搜索listview
	private ListView lvDoctors;
	// 控件：搜索button
	private Button btnSearch;
	// 控件：搜索框
	EditText edtSearch;
	private LinearLayout llEmptyView;
	private TextView tvEmpty;
	private DoctorSearchAdapter adapter;
	/**
	 * This is the backing list passed to the adapter, and it is refilled in place on each
	 * response.
	 */
	List<SearchDoctorInfo> listDoctors = new ArrayList<SearchDoctorInfo>();

	/**
	 * 功能说明：初始化view
	 */
	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_register_search_list_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("搜索医生");
		// 设置右上角标题
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);

		// 获得空白view
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		// 获得空白textview
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		// 获得搜索框
		edtSearch = (EditText) findViewById(R.id.edt_search_edit);
		// 获得搜索按钮
		btnSearch = (Button) findViewById(R.id.btn_search_button);
		// 获得医生listview
		lvDoctors = (ListView) findViewById(R.id.lvListview);
		// 初始化adapter
		adapter = new DoctorSearchAdapter(listDoctors);

		tvEmpty.setText("请输入医生姓名");
		// The optional strSearch extra fills the search box, so the automatic search started below
		// uses that text.
		String strSearch = this.getIntent().getStringExtra("strSearch");
		edtSearch.setText(strSearch);
		edtSearch.setHint("请输入医生姓名");
		lvDoctors.setAdapter(adapter);
		getDoctorSearchList();
	}

	/**
	 * 功能说明：搜索医生
	 */
	final void getDoctorSearchList()
	{
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getDoctorSearchListFinished",
				RequestType.i_getDoctorSearchList);
		// The current text of the search box is the only request parameter.
		threadMessage.setStringData1(edtSearch.getText().toString());
		sendToBackgroud(threadMessage);

	}

	/**
	 * 功能说明：保存医生列表
	 * 
	 * @param msg
	 */
	public void getDoctorSearchListFinished(ThreadMessage msg)
	{
		hideProgressDialog();
		List<SearchDoctorInfo> mlist = DepartStore.getSearchDoctorInfos();
		// 判断获取列表的结果
		if (CommonUtils.isNotNull(mlist) && mlist.size() != 0)
		{
			lvDoctors.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			// Each response replaces the earlier results instead of appending to them.
			listDoctors.clear();
			listDoctors.addAll(mlist);
			// 实时适配器刷新
			adapter.notifyDataSetChanged();
		}
		else
		{
			// A null or empty result hides the list, shows the empty view and shows a not-found
			// toast.
			lvDoctors.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);
			CommonUtils.showToast("未找到符合条件的诊断记录", false);
		}

	}

	@Override
	protected void initEvents()
	{
		// 设置事件：搜索按钮监听
		btnSearch.setOnClickListener(new SearchClickListener(this));
		// 设置事件：搜索框键盘监听事件
		edtSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
		lvDoctors.setOnItemClickListener(new SearchDoctorItemClickListener(this));
	}

}
