/*
 * Stores a row's checkbox state in the assay project adapter's shared checked map under that row's
 * position. It then recomputes the total price and writes it into the adapter's total view.
 */
package com.lenovo.doctor.ui.adapter;

import android.widget.CompoundButton;

class AssayCheckChangedListener implements CompoundButton.OnCheckedChangeListener {

	final AssayProjectAdapter adapter;
	final int position;

	AssayCheckChangedListener(AssayProjectAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// This write must come before computeTotal, or the new total would leave out this change.
		adapter.checkedMap.put(position, isChecked);
		adapter.totalView.setText("总价：￥ " + adapter.computeTotal() + " 元");
	}

}
