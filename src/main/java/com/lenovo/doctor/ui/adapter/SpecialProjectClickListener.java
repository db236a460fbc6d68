/*
 * Handles a tap on a special project row. It flips that row's checkbox, records the new state in
 * the adapter's checked map and passes the map, the items and the tapped item to
 * SpecialItemChecker. It then redraws the list and refreshes the total price label.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.SpecialItemChecker;

class SpecialProjectClickListener implements View.OnClickListener {

	final SpecialProjectAdapter adapter;
	final int position;

	SpecialProjectClickListener(SpecialProjectAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The checkbox is looked up inside the tapped row view.
		CheckBox checkBox = (CheckBox) v.findViewById(R.id.cb_special_spection_check);
		if (checkBox.isChecked()) {
			checkBox.setChecked(false);
		} else {
			checkBox.setChecked(true);
		}

		adapter.checkedMap.put(position, checkBox.isChecked());

		// The checker is given the adapter's own map and item list.
		SpecialItemChecker checker = new SpecialItemChecker(adapter.checkedMap, adapter.getItems());
		checker.setItemChecked(adapter.getItemAt(position), checkBox.isChecked());

		// The list is redrawn after the checker runs, so getView reloads every box from the
		// updated map before the total is recomputed.
		adapter.notifyDataSetChanged();
		adapter.totalView.setText("总价：￥ " + adapter.computeTotal() + " 元");
	}

}
