package com.lenovo.doctor.ui.adapter;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.HistoryCache;
import com.lenovo.doctor.ui.LX_HistoryTreatmentDetailActivity;

class HistoryDetailClickListener implements View.OnClickListener {
    final int position;
	final HistoryDetailAdapter adapter;

	HistoryDetailClickListener(HistoryDetailAdapter paramMainFrontRecycleViewAdapter, int paramInt)
    {
        this.adapter = paramMainFrontRecycleViewAdapter;
        this.position = paramInt;
    }

	@Override
	public void onClick(View v) {
		HistoryCache.setPreviousHistoryDetail(adapter.getItemAt(position)); 
		 BaseActivity.currentActivity. startCOActivity(LX_HistoryTreatmentDetailActivity.class );
	}

}
