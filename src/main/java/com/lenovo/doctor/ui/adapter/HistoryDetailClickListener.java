/*
 * Opens the detail screen for a tapped history row. The adapter's item at the stored position is
 * put in HistoryCache first, and only then is LX_HistoryTreatmentDetailActivity started from
 * BaseActivity.currentActivity.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.HistoryCache;
import com.lenovo.doctor.ui.LX_HistoryTreatmentDetailActivity;

class HistoryDetailClickListener implements View.OnClickListener {
    final int position;
	final HistoryDetailAdapter adapter;

	HistoryDetailClickListener(HistoryDetailAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

	@Override
	public void onClick(View v) {
		HistoryCache.setSelectedHistoryDetail(adapter.getItemAt(position)); 
		 BaseActivity.currentActivity. startCOActivity(LX_HistoryTreatmentDetailActivity.class );
	}

}
