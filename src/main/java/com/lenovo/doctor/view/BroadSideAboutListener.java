/*
 * "About" entry of the side drawer: opens the about screen from the current activity, then
 * dismisses the drawer dialog.
 */
package com.lenovo.doctor.view;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.ui.LX_AboutActivity;

class BroadSideAboutListener implements View.OnClickListener {
	
	final BroadSideDialog owner;
	
	BroadSideAboutListener(BroadSideDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		BaseActivity.currentActivity.startCOActivity(LX_AboutActivity.class);
		this.owner.currentDialog.dismiss();
	}
	
}
