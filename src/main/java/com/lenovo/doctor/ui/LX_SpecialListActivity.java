/*
 * Lists check-request items and drills into their sub-lists. Opened normally, it requests the
 * top-level list for the user's BMID and the current patient's YQDM. Opened with isSub set to
 * true, it shows what DiagnosisCache.getSpecialChecks() already holds and sends no request.
 * getSubSpecialList sends an item's id; if the reply has items, another instance of this activity
 * starts with isSub set so it can read them from the cache. Otherwise this screen's rows are
 * appended to the cache and LX_AddSpecialProjectActivity starts with subId and yzlbDm.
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
import com.lenovo.doctor.domain.SpecialCheck;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.SpecialCheckAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：异常项目列表页Activity
 */
public class LX_SpecialListActivity extends BaseActivity
{
	private ListView lvProjectlist;
	private LinearLayout llEmptyView;
	private TextView tvEmpty;

	private SpecialCheckAdapter adapter;
	List<SpecialCheck> listProject = new ArrayList<SpecialCheck>();
	/**
	 * These package-visible fields are only read in this class. getSpecialListFinished also uses a
	 * null strListName to decide on the empty view.
	 */
	String strListName, strYZLBDM;

	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_list_project_list_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("添加申请项目");
		// 设置右上角标题
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());

		mBottombar.setVisibility(View.GONE);

		// 获得空白view
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		// 获得空白textview
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		// 获得项目listview
		lvProjectlist = (ListView) findViewById(R.id.lvListview);
		// 初始化adapter
		adapter = new SpecialCheckAdapter(listProject);

		lvProjectlist.setAdapter(adapter);

		tvEmpty.setText("暂无数据");
		// 获取异常项目列表
		if (!this.getIntent().getBooleanExtra("isSub", false))
		{
			// Opened at the top level, the screen fetches its list over the network.
			getSpecialList();
		}
		else
		{
			// 子列表标志，本地获取
			// 保存在本地的项目List
			List<SpecialCheck> mList = DiagnosisCache.getSpecialChecks();
			// Opened as a sub-list, the screen shows the cache directly, because
			// getSubSpecialListFinished on the previous screen saw items there before starting
			// this one.
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			listProject.clear();
			listProject.addAll(mList);
			// 实时适配器刷新
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 功能说明：发送获取检查申请列表项目请求
	 */
	private void getSpecialList()
	{
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage.createThreadMessage("getSpecialListFinished", RequestType.i_getSpecialList);
		// 获取保存的用户session
		msg.setStringData1(UserSession.getUser().getBMID());
		msg.setStringData2(UserSession.getCurrentPatient().getYQDM());
		sendToBackgroud(msg);
	}

	/**
	 * 功能说明：检查申请列表网络响应
	 * 
	 * @param msg
	 */
	public void getSpecialListFinished(ThreadMessage msg)
	{
		hideProgressDialog();
		// 获取 异常项目列表
		List<SpecialCheck> mList = DiagnosisCache.getSpecialChecks();
		// The result counts as empty when the list is null or has size zero.
		if (!CommonUtils.isNotNull(mList) || mList.size() == 0)
		{
			// 没有数据时：无子列表名则显示空视图，否则跳转到添加页面
			if (strListName == null)
			{
				lvProjectlist.setVisibility(View.GONE);
				llEmptyView.setVisibility(View.VISIBLE);
				return;
			}
			else
			{
				// When a list name is set, an empty result opens the add-project screen and passes
				// the name as subId.
				startCOActivity(LX_AddSpecialProjectActivity.class, "subId", strListName);
			}
		}
		lvProjectlist.setVisibility(View.VISIBLE);
		llEmptyView.setVisibility(View.GONE);
		// The rows are replaced in place so the adapter's list object stays the same.
		listProject.clear();
		listProject.addAll(mList);
		// 实时适配器刷新
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void initEvents()
	{
		// 项目选择监听事件
		lvProjectlist.setOnItemClickListener(new SpecialItemClickListener(this));
	}

	/**
	 * 功能说明：获取子列表
	 * 
	 * @param strSpecialDiagnosisId
	 *            Id
	 */
	final void getSubSpecialList(String strSpecialDiagnosisId)
	{
		showProgressDialog(R.string.ProgressDialog_string);

		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getSubSpecialListFinished",
				RequestType.i_getSubSpecialList);
		// A null id is sent as an empty string, and the BMID and YQDM codes come from the session.
		threadMessage.setStringData1((strSpecialDiagnosisId == null) ? "" : strSpecialDiagnosisId);
		threadMessage.setStringData2(UserSession.getUser().getBMID());
		threadMessage.setStringData3(UserSession.getCurrentPatient().getYQDM());
		sendToBackgroud(threadMessage);
	}

	/**
	 * 功能说明：子列表网络响应
	 * 
	 * @param msg
	 */
	public void getSubSpecialListFinished(ThreadMessage msg)
	{

		// The reply is dropped when this instance is not the current activity, so it cannot start
		// a screen from a page that is no longer in front.
		if (!currentActivity.equals(this))
		{
			return;
		}
		// 隐藏对话框
		hideProgressDialog();
		List<SpecialCheck> mList = DiagnosisCache.getSpecialChecks();
		// 定义启动Activity使用Bundle
		Bundle bundle = new Bundle();
		// 判断结果列表
		if (CommonUtils.isNotNull(mList) && mList.size() != 0)
		{
			// 跳转到子列表页面
			bundle.putBoolean("isSub", true);
			// The sub-items stay in DiagnosisCache, and the new instance reads them from there
			// because isSub is true.
			startCOActivity(LX_SpecialListActivity.class, bundle);
			return;
		}
		else
		{
			// 原来的列表保存在子列表中。
			DiagnosisCache.getSpecialChecks().addAll(listProject);
			// 向子页面传值--通过bundle方式
			bundle.putString("subId", strListName);
			// On an empty sub-list, this screen's rows have just been appended to the cached list,
			// and the add-project screen receives strListName and strYZLBDM as subId and yzlbDm.
			bundle.putString("yzlbDm", strYZLBDM);
			// 启动新页面
			startCOActivity(LX_AddSpecialProjectActivity.class, bundle);
		}

	}
}
