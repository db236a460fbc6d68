/*
 * Handles a tap on a history assay row. It stores the row's assay in HistoryCache before starting
 * the detail activity, so the cache already holds that assay when the activity opens.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.HistoryCache;
import com.lenovo.doctor.ui.LX_HistoryTreatmentDetailListDetailActivity;

class HistoryAssayClickListener implements View.OnClickListener {

	final HistoryAssayAdapter adapter;
	final int position;

	HistoryAssayClickListener(HistoryAssayAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		HistoryCache.setAssay(adapter.getItemAt(position));
		BaseActivity.currentActivity.startCOActivity(LX_HistoryTreatmentDetailListDetailActivity.class);
	}

}
