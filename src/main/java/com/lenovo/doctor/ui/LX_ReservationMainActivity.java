/*
 * Shows the appointment centre as two tab panels, one listing departments and one listing doctors,
 * inside a single FrameLayout. initViews inflates both panels at the start, attaches only the
 * department panel and requests the department list straight away. A request goes out through
 * sendToBackgroud, and the matching ...Finished method later reads the result from DepartStore.
 * Each panel has its own backing list, adapter and empty view, and each handler shows either the
 * list or the empty view depending on whether rows came back. initEvents creates the listeners for
 * the tabs, the search box and the list items, and each one receives this activity.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DepartStore;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.DepartProject;
import com.lenovo.doctor.domain.DoctorProject;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.DepartProjectAdapter;
import com.lenovo.doctor.ui.adapter.DoctorProjectAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：预约中心主页Activity
 */
public class LX_ReservationMainActivity extends BaseActivity
{
	// 科室预约button
	Button btnDepart;
	// 医生预约button
	Button btnDoctor;
	// 科室预约 ListView
	private ListView lvDepartlist;
	// 控件：医生预约 ListView
	private ListView lvDoctorlist;
	// 主体部分FrameLayout
	FrameLayout flContent;
	// 科室预约
	LinearLayout llViewDepart;
	// 医生预约
	LinearLayout llViewDoctor;
	// 科室空视图
	private LinearLayout llEmptyViewDepart;
	// 医生空视图
	private LinearLayout llEmptyViewDoctor;
	// 科室空视图TextView
	private TextView tvEmptyDepart;
	// 医生空视图TextView
	private TextView tvEmptyDoctor;
	// 搜索框
	EditText edtSearch;
	// 搜索按钮
	private Button btnDepartSearch;
	// 科室预约adapter
	private DepartProjectAdapter adapterDepart;
	// 医生预约adapter
	private DoctorProjectAdapter adapterDoctor;

	/**
	 * These are the backing lists handed to the adapters in initViews. The response handlers clear
	 * and refill these same objects instead of assigning new lists, so each adapter keeps the list
	 * object it was built with.
	 */
	List<DepartProject> listDepartProject = new ArrayList<DepartProject>();
	List<DoctorProject> listDoctorProject = new ArrayList<DoctorProject>();

	/**
	 * 功能说明：初始化
	 */
	@Override
	protected void initViews()
	{
		// 设置View

		setContentView(R.layout.lx_fragment_kind_top_view);
		// The top bar and bottom bar come from BaseActivity. This screen shows the titled top bar
		// and hides the bottom bar.
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("预约中心");
		// 设置右上角标题
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		// The right button shows the current patient's name, so UserSession must already hold a
		// current patient when this screen opens.
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);

		btnDepart = (Button) findViewById(R.id.btn_register_depart);
		btnDoctor = (Button) findViewById(R.id.btn_register_doctor);

		// 设置TAB
		btnDepart.setBackgroundResource(R.color.bg_tab_btn_press);
		// The department tab starts in its pressed colour and the doctor tab in its normal colour,
		// which matches the panel attached below.
		btnDoctor.setBackgroundResource(R.color.bg_tab_btn_normal);

		// 初始化Adapter
		adapterDepart = new DepartProjectAdapter(listDepartProject);
		adapterDoctor = new DoctorProjectAdapter(listDoctorProject);

		// 初始化视图
		initDepartViews();
		// Both panels must be inflated here, before the empty-view texts and adapters below are
		// set, because those view fields are only assigned inside these two methods.
		initDoctorViews();

		// 初始化空视图
		tvEmptyDepart.setText("暂无数据");
		tvEmptyDoctor.setText("暂无数据");

		// 设置Adapter
		lvDepartlist.setAdapter(adapterDepart);
		lvDoctorlist.setAdapter(adapterDoctor);

		// 设置布局内容，默认执行科室预约
		flContent = (FrameLayout) findViewById(R.id.fl_fragment_content);
		// Only the department panel is attached at start; the doctor panel is inflated but not
		// added to flContent here.
		flContent.addView(llViewDepart);

		// 获得网络数据
		getDepartProjectList();
	}

	/**
	 * 功能说明：科室项目list视图初始化
	 */
	private void initDepartViews()
	{
		// 获得科室项目视图
		llViewDepart = (LinearLayout) CommonUtils.inflateView(R.layout.lx_register_search_list_activity);
		// 获得ListView
		lvDepartlist = (ListView) llViewDepart.findViewById(R.id.lvListview);
		// 获得空白视图
		llEmptyViewDepart = (LinearLayout) llViewDepart.findViewById(R.id.ll_empty_view);
		// 获得空视图
		tvEmptyDepart = (TextView) llViewDepart.findViewById(R.id.tv_empty_view_text);
		// 获得 EditText 控件
		edtSearch = (EditText) llViewDepart.findViewById(R.id.edt_search_edit);
		// 设置 EditText 提示文字
		edtSearch.setHint("请输入医生姓名");
		// 获得搜索button控件
		btnDepartSearch = (Button) llViewDepart.findViewById(R.id.btn_search_button);
	}

	/**
	 * 功能说明：医生项目listview视图初始化
	 */
	final void initDoctorViews()
	{
		// This panel is inflated apart from the activity layout, so the lookups below go through
		// llViewDoctor. Both panels use the same ids, so each lookup must stay scoped to its own
		// panel.
		llViewDoctor = (LinearLayout) CommonUtils.inflateView(R.layout.lx_list_reservation_list_activity);
		lvDoctorlist = (ListView) llViewDoctor.findViewById(R.id.lvListview);
		llEmptyViewDoctor = (LinearLayout) llViewDoctor.findViewById(R.id.ll_empty_view);
		tvEmptyDoctor = (TextView) llViewDoctor.findViewById(R.id.tv_empty_view_text);

	}

	/**
	 * 功能说明：初始化事件
	 */
	@Override
	protected void initEvents()
	{
		// 设置事件：科室预约按钮监听事件
		btnDepart.setOnClickListener(new ReservationDepartTabClickListener(this));

		// 设置事件：医生预约按钮监听事件
		btnDoctor.setOnClickListener(new ReservationDoctorTabClickListener(this));

		// 设置事件：搜索按钮监听事件
		btnDepartSearch.setOnClickListener(new ReservationSearchClickListener(this));

		// 设置事件：搜索框键盘监听事件
		edtSearch.setOnEditorActionListener(new ReservationSearchEditorActionListener(this));

		// 设置事件：选择科室预约项目监听事件
		lvDepartlist.setOnItemClickListener(new DepartProjectItemClickListener(this));

		// 设置事件：选择医师预约项目监听事件
		lvDoctorlist.setOnItemClickListener(new ReservationDoctorProjectItemClickListener(this));

	}

	/**
	 * 功能说明：预约挂号科室获取列表信息
	 */
	protected void getDepartProjectList()
	{
		// The progress dialog is shown before the request, and getDepartProjectListFinished hides
		// it again in both of its branches.
		showProgressDialog(R.string.ProgressDialog_string);
		// The string passed here matches the name of the handler method below, and RequestType
		// selects the department request. No search text is attached.
		sendToBackgroud(ThreadMessage.createThreadMessage("getDepartProjectListFinished",
				RequestType.i_getDepartProject));
	}

	/**
	 * 功能说明：网络响应之后，获取科室列表数据
	 * 
	 * @param threadMessage
	 */
	public void getDepartProjectListFinished(ThreadMessage threadMessage)
	{
		// 隐藏等待窗口
		hideProgressDialog();
		// 获取数据
		List<DepartProject> list = DepartStore.getDepartProjects();
		// 判断数据
		if (CommonUtils.isNotNull(list) && list.size() != 0)
		{
			// 显示数据视图
			lvDepartlist.setVisibility(View.VISIBLE);
			// 隐藏空视图
			llEmptyViewDepart.setVisibility(View.GONE);
			// Clearing first means a repeated response replaces the rows instead of appending
			// them; for example, 5 old rows and 3 new rows end up as 3 rows.
			listDepartProject.clear();
			listDepartProject.addAll(list);
			// 实时适配器刷新
			adapterDepart.notifyDataSetChanged();

		}
		else
		{
			// 隐藏数据视图
			lvDepartlist.setVisibility(View.GONE);
			// 显示空视图
			llEmptyViewDepart.setVisibility(View.VISIBLE);
		}
	}

	/**
	 *功能说明：预约挂号医生获取列表信息
	 */
	protected void getDoctorProjectList()
	{
		// This follows the same pattern as the department request, but for doctors, and its
		// matching handler is getDoctorProjectListFinished.
		showProgressDialog(R.string.ProgressDialog_string);

		sendToBackgroud(ThreadMessage.createThreadMessage("getDoctorProjectListFinished",
				RequestType.i_getDoctorProject));
	}

	/**
	 * 功能说明：网络响应之后， 从管理器中获取数据
	 * 
	 * @param threadMessage
	 */
	public void getDoctorProjectListFinished(ThreadMessage threadMessage)
	{
		// 隐藏等待窗口
		hideProgressDialog();
		// 获取本地数据
		List<DoctorProject> list = DepartStore.getDoctorProjects();

		// 判断数据
		if (CommonUtils.isNotNull(list) && list.size() != 0)
		{
			lvDoctorlist.setVisibility(View.VISIBLE);
			llEmptyViewDoctor.setVisibility(View.GONE);
			// The doctor rows are also replaced in place, so the list object given to
			// adapterDoctor stays the one being shown.
			listDoctorProject.clear();
			listDoctorProject.addAll(list);
			// 实时适配器刷新
			adapterDoctor.notifyDataSetChanged();
		}
		else
		{
			// A null or zero-size result lands here: the doctor list is hidden and the doctor
			// panel's empty view, already set to 暂无数据, is shown.
			lvDoctorlist.setVisibility(View.GONE);
			llEmptyViewDoctor.setVisibility(View.VISIBLE);

		}
	}
}
