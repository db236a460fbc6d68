/*
 * Deletes the diagnosis at its row position from the adapter's list and from DiagnosisCache, then
 * lets the adapter switch to the empty view if needed and redraw.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;

import com.lenovo.doctor.cache.DiagnosisCache;

/**
 * Delete diagnosis for list.
 */
class DiagnosisDeleteClickListener implements View.OnClickListener {
	
	final DiagnosisRecordAdapter adapter;
	final int position;

	DiagnosisDeleteClickListener(DiagnosisRecordAdapter adapter, final int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	public void onClick(View view) {
		// One index is used for both lists, so they must hold the same records in the same order.
		adapter.getList().remove(this.position);
		DiagnosisCache.getDiagnosisRecords().remove(this.position);
		adapter.refreshVisibility();
	}

}
