/*
 * Negative button of the logout confirmation: cancels only the alert and leaves the session and
 * the drawer as they are.
 */
package com.lenovo.doctor.view;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {

	final LogoutClickListener owner;

	LogoutCancelListener(LogoutClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
