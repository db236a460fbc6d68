/*
 * Inflates the bottom-bar layout into this RelativeLayout and looks up the inform button by id;
 * the getters hand the button fields to callers.
 */
package com.lenovo.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.lenovo.doctor.R;

public class BottomBar extends RelativeLayout {
	private ImageButton btnInform;
	private ImageButton btnContacts;// 通讯录
	private ImageButton btnAdmin;
	private ImageButton btnPark;
	private ImageButton btnRenovatea;

	public BottomBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Passing this as the root attaches the inflated views as children, which is why
		// findViewById on this view can find them.
		LayoutInflater.from(context).inflate(R.layout.bottom_bar_view, this);
		btnInform = (ImageButton) findViewById(R.id.ibtnInform);

	}
	public ImageButton getBtnInform() {
		return this.btnInform;
	}
	public ImageButton getBtnContacts() {
		return this.btnContacts;
	}
	public ImageButton getBtnAdmin() {
		return this.btnAdmin;
	}
	public ImageButton getBtnPark() {
		return this.btnPark;
	}
	public ImageButton getBtnRenovatea() {
		return this.btnRenovatea;
	}
}
