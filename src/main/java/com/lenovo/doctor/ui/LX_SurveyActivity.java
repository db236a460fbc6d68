/*
 * Lists the current patient's survey orders in a ListView and refreshes that list after a
 * deletion. initViews sets up the bars, binds the adapter to listSurvey and calls getSurvey.
 * getSurvey shows a progress dialog and sends a background ThreadMessage that names
 * getSurveyFinished as its handler. Both handlers read their results from SurveyStore, not from
 * the message, and getSurveyDeleteFinished requests the list again when a delete succeeded.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.ListView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.SurveyStore;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.Survey;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.SurveyListAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_SurveyActivity extends BaseActivity {
	private ListView lvSurvey;
	private SurveyListAdapter adapter;
	/**
	 * Backing list of the adapter; it is cleared and refilled in place, never reassigned, so the
	 * adapter keeps seeing the same instance.
	 */
	private List<Survey> listSurvey = new ArrayList<Survey>();

	@Override
	protected void initViews() {
		this.setContentView(R.layout.lx_survey_activity);
		//顶部栏
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("已开特检单");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		//底部栏
		mBottombar.setVisibility(View.GONE);
		
		lvSurvey = (ListView) findViewById(R.id.lvSurvey);
		adapter = new SurveyListAdapter(listSurvey, this);
		lvSurvey.setAdapter(adapter);
		
		getSurvey();
	}
	private void getSurvey(){
		showProgressDialog(R.string.ProgressDialog_string);
		// The string must stay equal to the name of the public handler getSurveyFinished below.
		ThreadMessage msg = ThreadMessage.createThreadMessage(
				"getSurveyFinished", RequestType.i_getSurvey);
		// The request is keyed by the current patient's Brbh.
		msg.setStringData1(UserSession.getCurrentPatient().getBrbh());
		sendToBackgroud(msg);
	}
	public void getSurveyFinished(ThreadMessage msg) {
		hideProgressDialog();
		List<Survey>temp=SurveyStore.getSurveyList();
		// A null or empty result only hides the list and leaves listSurvey's old entries in place.
		if(CommonUtils.isNotNull(temp)&&temp.size()!=0){
			lvSurvey.setVisibility(View.VISIBLE);
			listSurvey.clear();
			listSurvey.addAll(temp);
			adapter.notifyDataSetChanged();
		}else{
			lvSurvey.setVisibility(View.GONE);
		}
	}
	/**
	 * On success it calls getSurvey again, so the list is refreshed by the next getSurveyFinished;
	 * the notifyDataSetChanged here runs before that new data arrives.
	 */
	public void getSurveyDeleteFinished(ThreadMessage msg) {
		hideProgressDialog();
		boolean flag=SurveyStore.isSurveyDeleted();
		if(flag){
			CommonUtils.showToast("特验单已经删除!", false);
			getSurvey();
			adapter.notifyDataSetChanged();
		}else{
			CommonUtils.showToast("提交失败！请检查网络或重试！", false);
		}
	}
	
	@Override
	protected void initEvents() {
	}
}
