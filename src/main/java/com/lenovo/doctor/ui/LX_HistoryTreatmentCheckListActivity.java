/*
 * Lists the special-check orders of the visit selected in HistoryCache and opens a detail screen
 * for a tapped row. initViews binds the adapter to listHistoryCheck and starts a background
 * request keyed by the selected visit's HDID. The callback reads the results from HistoryCache
 * rather than from the message, appends them to that same list and refreshes. A tap passes the
 * row's id, name and displayed status text on in a Bundle.
 */
package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.HistoryCache;
import com.lenovo.doctor.domain.HistoryCheck;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.HistoryCheckAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_HistoryTreatmentCheckListActivity extends BaseActivity {

	private ListView lvMyRecordsCheck;
	private HistoryCheckAdapter adapter;
	/**
	 * Backing list shared with the adapter, so adding to it and then calling notifyDataSetChanged
	 * is what updates the rows. ListView positions index it directly because no header views are
	 * added.
	 */
	private List<HistoryCheck> listHistoryCheck = new ArrayList<HistoryCheck>();

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_history_treatment_check_listactivity);
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);
		mTopBar.setTitle("特检医嘱");
		lvMyRecordsCheck = (ListView) findViewById(R.id.check_Listview);
		init();
	}

	@Override
	protected void initEvents() {
		lvMyRecordsCheck.setOnItemClickListener(new CheckItemClickListener());
	}

	private void init() {
		adapter = new HistoryCheckAdapter(listHistoryCheck);
		lvMyRecordsCheck.setAdapter(adapter);
		getHistoryTreatmentCheckDate();
	}

	private void getHistoryTreatmentCheckDate() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage.createThreadMessage("getHistoryTreatmentCheckDateFinished", RequestType.i_getHistoryTreatmentCheck);
		// Requires HistoryCache to already hold a selected visit; its HDID is the only request
		// parameter.
		msg.setStringData1(HistoryCache.getSelectedHistoryDetail().getHDID());
		sendToBackgroud(msg);
	}

	/**
	 * Its name must match the string given to createThreadMessage above.
	 */
	public void getHistoryTreatmentCheckDateFinished(ThreadMessage msg) {
		hideProgressDialog();
		List<HistoryCheck> list = HistoryCache.getHistoryChecks();
		if (list == null || list.size() == 0) {
			CommonUtils.showToast("未找到特检医嘱记录！", false);
			return;
		}
		listHistoryCheck.addAll(list);
		adapter.notifyDataSetChanged();
	}
	
	class CheckItemClickListener implements OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			HistoryCheck historyCheck = listHistoryCheck.get(position);
			// The status comes from the row view's text, not from the HistoryCheck, so the detail
			// screen gets whatever the adapter displayed.
			TextView status=(TextView)view.findViewById(R.id.status);
			Bundle bundle = new Bundle();
			bundle.putString("checkId", historyCheck.getSQDSJID());
			bundle.putString("checkName", historyCheck.getMC());
			bundle.putString("checkStatus",status.getText().toString());
			startCOActivity(LX_HistoryTreatmentCheckDetailActivity.class, bundle);
		}
	}
}
