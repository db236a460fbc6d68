/*
 * Stores a special project row's new checkbox state in the adapter's checked map under its
 * position. It then recomputes the total price and shows it in the adapter's total view.
 */
package com.lenovo.doctor.ui.adapter;

import android.widget.CompoundButton;

class SpecialCheckChangedListener implements CompoundButton.OnCheckedChangeListener {

	final SpecialProjectAdapter adapter;
	final int position;

	SpecialCheckChangedListener(SpecialProjectAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		adapter.checkedMap.put(position, isChecked);
		adapter.totalView.setText("总价：￥ " + adapter.computeTotal() + " 元");
	}

}
