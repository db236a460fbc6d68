/*
 * Item-click handler for the assay list. It copies the tapped row's YZMLID and YZLBDM into the
 * activity's fields, then asks the activity for the sub-list of that YZMLID. The position indexes
 * listProject directly, so the list view must show that list in the same order.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;

class AssayItemClickListener implements AdapterView.OnItemClickListener{
	final LX_AssayListActivity activity;
	
	AssayItemClickListener(LX_AssayListActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.strListName=activity.listProject.get(position).getYZMLID();
		activity.strYZLBDM=activity.listProject.get(position).getYZLBDM();
		activity.getSubAssayList(activity.strListName);
			
	}
	

}
