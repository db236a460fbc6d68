/*
 * Runs when a row in the long-press dialog is tapped. If the row's text equals the single option
 * string, it removes the stored picture path and refreshes the grid. The dialog is closed in
 * either case.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lenovo.doctor.R;

/**
 * Clear picture's path listener.
 */
class DeleteItemClickListener implements AdapterView.OnItemClickListener {
	
	final AddRepairItemLongClickListener owner;
	final int position;
	final AlertDialog dialog;
	
	DeleteItemClickListener(AddRepairItemLongClickListener owner, 
			int position, AlertDialog dialog){
		this.owner = owner;
		// Holds the long-pressed picture's index. The onItemClick parameter with the same name is
		// the row inside the dialog and is not used.
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		TextView text = (TextView)view.findViewById(R.id.TextView);
		String str = text.getText().toString(); // "删除"
		
		if(str.equals("删除")){
			// Clear the picture's path.
			owner.activity.listImagePath.remove(this.position);
			owner.activity.imageAdapter.notifyDataSetChanged();
		}
		dialog.dismiss();
	} // onItemClick
}
