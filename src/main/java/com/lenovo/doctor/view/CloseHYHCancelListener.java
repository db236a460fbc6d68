/*
 * Cancel button of the close dialog: cancels the owner's currentDialog without sending a request.
 */
package com.lenovo.doctor.view;

import android.view.View;

class CloseHYHCancelListener implements View.OnClickListener {
	
	final CloseHYHDialog owner;
	
	CloseHYHCancelListener(CloseHYHDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		this.owner.currentDialog.cancel();
	}
	
}
