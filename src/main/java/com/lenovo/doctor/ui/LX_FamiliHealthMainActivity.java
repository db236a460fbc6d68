/*
 * Lists the signed-in user's family patients. initViews binds the ListView to an adapter over
 * listHealthPatient, then asks for the patient list in the background using the user's YHID. The
 * finished callback reads the result from PatientCache, not from the message. It shows the list
 * when the cache has patients and the empty view otherwise. Item clicks go to
 * HealthPatientItemClickListener.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.PatientCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.HealthPatient;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.FamilyPatientAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户家庭健康管理界面
 */
public class LX_FamiliHealthMainActivity extends BaseActivity {
	private LinearLayout llEmptyView;
	private TextView tvEmpty;
	private ListView lvHealthPatient;
	private FamilyPatientAdapter adapter;
	/**
	 * The adapter holds this same list object, so results are cleared and added in place and then
	 * notified, never swapped for a new list.
	 */
	List<HealthPatient> listHealthPatient = new ArrayList<HealthPatient>();
	
	@Override
	protected void initViews() {
        this.setContentView(R.layout.lx_family_health_main_activity);
		mTopBar.setVisibility(View.VISIBLE); //显示顶部栏
		mTopBar.setTitle("家庭健康");		
		mBottombar.setVisibility(View.GONE);  //隐藏底部的栏目
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text); // 无数据
		lvHealthPatient = (ListView) findViewById(R.id.lvListview);
		adapter = new FamilyPatientAdapter(listHealthPatient);
		lvHealthPatient.setAdapter(adapter);
        tvEmpty.setText("暂无数据");
        getHealthPatientList(); // 获取用户的信息		
	}
	
	/**
	 * 获取用户的信息
	 */
	private void getHealthPatientList() {
		this.showProgressDialog(R.string.ProgressDialog_string);
        // The first argument matches the name of getHealthPatientListFinished below; keep the two
        // names the same.
        ThreadMessage message = ThreadMessage.createThreadMessage("getHealthPatientListFinished", RequestType.i_getHealthPatientList);
        message.setStringData1(UserSession.getUser().getYHID());
        sendToBackgroud(message);
	}
	
	/**
	 * 用户的信息获取完毕
	 * @param msg
	 */
	public void getHealthPatientListFinished(ThreadMessage msg) {
		this.hideProgressDialog();
		List<HealthPatient> listPatient = PatientCache.getPatients();
		// A null or empty cache shows the "暂无数据" view; rows from an earlier load stay in the
		// adapter but are hidden.
		if(CommonUtils.isNotNull(listPatient) && listPatient.size() !=0) {
			lvHealthPatient.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			listHealthPatient.clear();
			listHealthPatient.addAll(listPatient);
			adapter.notifyDataSetChanged(); // 更改数据的动作
		} else {
			lvHealthPatient.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void initEvents() {
		lvHealthPatient.setOnItemClickListener(new HealthPatientItemClickListener(this));		
	}
}
