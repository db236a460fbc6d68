/*
 * "Advice" entry of the side drawer: opens the advice screen from the current activity, then
 * dismisses the drawer dialog.
 */
package com.lenovo.doctor.view;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.ui.LX_AdviceActivity;

class BroadSideAdviceListener implements View.OnClickListener {

	final BroadSideDialog owner;

	BroadSideAdviceListener(BroadSideDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		BaseActivity.currentActivity.startCOActivity(LX_AdviceActivity.class);
		this.owner.currentDialog.dismiss();
	}

}
