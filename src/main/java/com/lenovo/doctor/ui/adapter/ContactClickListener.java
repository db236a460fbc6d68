/*
 * On a tap, stores the contact at the bound position as the selected doctor in DoctorCache, then
 * opens the contact detail screen from the current activity; the cache is written before the
 * screen is started.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DoctorCache;
import com.lenovo.doctor.ui.LX_ContactDetailActivity;

class ContactClickListener implements View.OnClickListener{
	
	final ContactAdapter adapter;
	final int position;
	
	ContactClickListener(ContactAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		DoctorCache.setSelectedDoctor(adapter.getItem(position));
		
		BaseActivity.currentActivity.startCOActivity(LX_ContactDetailActivity.class);
	}
}
