/*
 * Splash screen that hides both bars. The first time the DB_VERSION preference is found blank, it
 * resets the four chat tables. It then schedules a WelcomeHandler message one second later.
 */
package com.lenovo.doctor.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.sqlite.ChatFriendsDao;
import com.lenovo.doctor.sqlite.ChatMessageDao;
import com.lenovo.doctor.sqlite.ChatQtDao;
import com.lenovo.doctor.sqlite.ChatRecordDao;
import com.lenovo.doctor.utils.CommonUtils;

@SuppressLint("HandlerLeak")
public class LX_WelcomeActivity extends BaseActivity {

	private static final String DB_VERSION="DB_VERSION_2";

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_welcome_activity);

		mTopBar.setVisibility(View.GONE);
		mBottombar.setVisibility(View.GONE);

		// The preference key is also stored as its own value. Once it is stored the tables are not
		// reset again; a different key string would make every existing install reset once more.
		if(CommonUtils.isBlank(CommonUtils.getPreference(DB_VERSION))){
			new ChatFriendsDao().resetTable();
			new ChatQtDao().resetTable();
			new ChatRecordDao().resetTable();
			new ChatMessageDao().resetTable();
			CommonUtils.putPreference(DB_VERSION, DB_VERSION);
		}

		WelcomeHandler welcomeHandler=new WelcomeHandler(LX_WelcomeActivity.this);
		// Posts message 1 after 1000 ms. The handler is given this activity so it can act on it
		// when the message arrives.
		welcomeHandler.sendEmptyMessageDelayed(1, 1000);
	}


	@Override
	protected void initEvents() {
	}

}
