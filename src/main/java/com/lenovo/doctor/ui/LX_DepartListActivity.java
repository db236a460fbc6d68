/*
 * Lists the child projects of the project selected in DepartStore. initViews titles the screen
 * with the project's MC and requests i_getDepartChildProject by its DM. getDepartListFinished
 * copies DepartStore's child list into listProject, the adapter's backing list, or shows the empty
 * view when the result is null or empty. Row taps are handled by DepartChildItemClickListener,
 * which receives this activity.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DepartStore;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.DepartChildProject;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.DepartChildProjectAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_DepartListActivity extends BaseActivity {

	private LinearLayout llEmptyView;
	private TextView tvEmpty;

	private DepartChildProjectAdapter adapter;
	private ListView lvProjectlist;

	/**
	 * This list is shared with the adapter and is refilled in place, so the reference the adapter
	 * holds stays current.
	 */
	List<DepartChildProject> listProject = new ArrayList<DepartChildProject>();

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_list_project_list_activity);
		mTopBar.setVisibility(View.VISIBLE);
		// DepartStore must hold a selected project before this screen opens. Its MC is the title
		// here, and its DM becomes the request key in getDepartList.
		mTopBar.setTitle(DepartStore.getSelectedProject().getMC());
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		lvProjectlist = (ListView) findViewById(R.id.lvListview);
		adapter = new DepartChildProjectAdapter(listProject);
		lvProjectlist.setAdapter(adapter);
		tvEmpty.setText("暂无数据");
		getDepartList();

	}

	private void getDepartList() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage(
				"getDepartListFinished", RequestType.i_getDepartChildProject);
		threadMessage.setStringData1(DepartStore.getSelectedProject().getDM());
		sendToBackgroud(threadMessage);
	}

	public void getDepartListFinished(ThreadMessage threadMessage) {
		hideProgressDialog();
		List<DepartChildProject> listChild = DepartStore.getDepartChildProjects();
		if (CommonUtils.isNotNull(listChild)
				&& listChild.size() != 0) {
			lvProjectlist.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			listProject.clear();
			listProject.addAll(listChild);
			adapter.notifyDataSetChanged();
		} else {
			lvProjectlist.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);

		}
	}

	@Override
	protected void initEvents() {
		lvProjectlist
				.setOnItemClickListener(new DepartChildItemClickListener(this));
	}

}
