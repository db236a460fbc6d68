/*
 * Lists the lab-test orders of the visit selected in HistoryCache. initViews empties listAssay,
 * binds the adapter to it and requests the assays for the visit's HDID in the background.
 * getAssayFinished reads the result from HistoryCache; on a non-empty list it makes the ListView
 * visible, appends the items and refreshes.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.ListView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.HistoryCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.Assay;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.HistoryAssayAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_HistoryTreatmentDetailListActivity extends BaseActivity {
	private ListView lvAssay;
	private HistoryAssayAdapter adapter;
	private List<Assay> listAssay = new ArrayList<Assay>();

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_history_treatment_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("化验医嘱");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);
		// Cleared before the adapter is bound, so each setup starts from an empty list.
		listAssay.clear();
		lvAssay = (ListView) findViewById(R.id.lvHistoryDetail);
		adapter = new HistoryAssayAdapter(listAssay);
		lvAssay.setAdapter(adapter);

		getAssay();
	}

	@Override
	protected void initEvents() {

	}

	private void getAssay() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage.createThreadMessage("getAssayFinished", RequestType.i_getHistoryAssayList);
		msg.setStringData1(HistoryCache.getSelectedHistoryDetail().getHDID());
		sendToBackgroud(msg);
	}

	public void getAssayFinished(ThreadMessage msg) {
		hideProgressDialog();
		List<Assay> list = HistoryCache.getAssays();
		// A list that fails CommonUtils.isNotNull or has no items ends with a toast, and the
		// ListView keeps the visibility the layout gave it.
		if (!CommonUtils.isNotNull(list) || list.size() == 0) {
			CommonUtils.showToast("未找到化验医嘱记录！", false);
			return;
		}
		lvAssay.setVisibility(View.VISIBLE);
		listAssay.addAll(list);
		adapter.notifyDataSetChanged();
	}
}
