/*
 * Toggles a chat's reminder flag when its notify icon is tapped: 1 becomes 0 and any other value
 * becomes 1. The changed item is written through a new ChatFriendsDao, which is closed after the
 * update. notifyDataSetChanged then makes getView redraw the reminder icon from the new value.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;

import com.lenovo.doctor.sqlite.ChatFriendsDao;

        class PatientFriendsNotifyListener implements View.OnClickListener {
    		 final int position;
    		 final PatientFriendsAdapter adapter; 
        	PatientFriendsNotifyListener(PatientFriendsAdapter adapter, int position)
        	{
        		this.adapter = adapter;
        		this.position = position;
        	}
			@Override
			public void onClick(View v) {

                if (adapter.getItemAt(position)
                        .getNotifi() == 1) {
                    adapter.getItemAt(position)
                            .setNotifi(0);
                } else {
                    adapter.getItemAt(position)
                            .setNotifi(1);
                }
                ChatFriendsDao cFriendsDao = new ChatFriendsDao();
                cFriendsDao.updateNotifi(adapter.getItemAt(position));
                cFriendsDao.close();
                adapter.notifyDataSetChanged();
			} 
		}
