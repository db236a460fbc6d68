/*
 * Lists the drug orders of the visit selected in HistoryCache and shows how many entries came
 * back. On creation it binds an adapter to listDrug and sends a background request keyed by the
 * visit's HDID. The callback takes the results from HistoryCache, appends them to listDrug,
 * refreshes the adapter and writes the count.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.HistoryCache;
import com.lenovo.doctor.domain.HistroyDrugs;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.publics.xlistview.ListViewForScrollView;
import com.lenovo.doctor.ui.adapter.HistoryDrugAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_HistoryTreatmentDetailDrugListActivity extends BaseActivity {
	private ListViewForScrollView lvMyRecordsDrug;
	private HistoryDrugAdapter adapter;
	private List<HistroyDrugs> listDrug = new ArrayList<HistroyDrugs>();
	private TextView tvCountDrug;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_history_treatment_detail_druglist_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);
		mTopBar.setTitle("药物医嘱");
		tvCountDrug = (TextView) findViewById(R.id.drugCount);
		lvMyRecordsDrug = (ListViewForScrollView) findViewById(R.id.drug_Listview);
		init();
	}

	@Override
	protected void initEvents() {
	}

	private void init() {
		adapter = new HistoryDrugAdapter(listDrug);
		lvMyRecordsDrug.setAdapter(adapter);
		getHistoryTreatmentDrugDate();
	}

	private void getHistoryTreatmentDrugDate() {
		showProgressDialog(R.string.ProgressDialog_string);
		// The first argument matches the callback method name below, so both must change together.
		ThreadMessage msg = ThreadMessage.createThreadMessage("getHistoryTreatmentDrugDateFinished", RequestType.i_getHistryTreatmentDrug);
		msg.setStringData1(HistoryCache.getSelectedHistoryDetail().getHDID());
		sendToBackgroud(msg);
	}

	public void getHistoryTreatmentDrugDateFinished(ThreadMessage msg) {
		hideProgressDialog();
		List<HistroyDrugs> list = HistoryCache.getDrugs();
		// With no results only a toast is shown, and the count label keeps its layout text.
		if (list == null || list.size() == 0) {
			CommonUtils.showToast("未找到药物医嘱记录！", false);
			return;
		}
		listDrug.addAll(list);
		adapter.notifyDataSetChanged();
		// Counts listDrug after the append, so three returned entries give "共 3 剂".
		tvCountDrug.setText("共 " + listDrug.size() + " 剂");
	}
}
