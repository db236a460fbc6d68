/*
 * Handles a long press on a picture in the repair screen's grid by opening a small dialog whose
 * list holds a single option. The pressed position and the dialog are handed to
 * DeleteItemClickListener, which removes that picture's path from the activity's list when the
 * option is chosen.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * The {@code LX_AddRepairActivity}'s listener for long-clicking a picture,
 * to show a delete button.
 */
class AddRepairItemLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final LX_AddRepairActivity activity;
	
	AddRepairItemLongClickListener(LX_AddRepairActivity activity){
		this.activity = activity;
	}

	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		final String[] items = new String[] { "删除" };
		// Inflates a list.
		final ListView lv = (ListView)CommonUtils.inflateView(R.layout.lx_listview);
		
		lv.setAdapter(new ArrayAdapter<Object>(activity, R.layout.dialog_row, items));
		final AlertDialog dialog = new AlertDialog.Builder(activity).create();
		dialog.show();
		
		// The dialog is resized to a 150 by 45 dp window after show(), then given the one-row list
		// as its content.
		dialog.getWindow().setLayout(CommonUtils.dpToPx(150.0F), CommonUtils.dpToPx(45.0F));
		dialog.setContentView(lv);
		lv.setOnItemClickListener(new DeleteItemClickListener(this, position, dialog));
		
		
		// Returning true consumes the long press.
		return true;
	}

}
