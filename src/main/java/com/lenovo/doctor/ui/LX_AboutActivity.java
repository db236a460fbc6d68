/*
 * Shows the about screen: a title bar with no bottom bar, the app version, and the stored
 * registration code when one exists. The update button sends a background request, and its reply
 * reaches getUpdate, which either starts an update through UpdateChecker or says the version is
 * current.
 */
package com.lenovo.doctor.ui;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.publics.update.UpdateChecker;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * <p>Titile:LX_AboutActivity.java</p>
 * <p>Description:关于界面</p>
 */
public class LX_AboutActivity extends BaseActivity {

	
	private Button btn_about_update;
	
	private TextView tv_about_version,tvChannelID;
	
	@Override
	protected void initViews() {
		
		setContentView(R.layout.lx_aboutactivity);
		
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("关于");
		
		mBottombar.setVisibility(View.GONE);
		
		btn_about_update = (Button) findViewById(R.id.btn_about_update);
		tvChannelID = (TextView) findViewById(R.id.tvChannelID);
		
		tv_about_version = (TextView) findViewById(R.id.tv_about_version);
		// The label is the about_version string resource followed directly by the version name,
		// with no separator added here.
		tv_about_version.setText(CommonUtils.getStringById(R.string.about_version)
				+ CommonUtils.getVersionName());
		
		String rc = CommonUtils.getPreference(UserSession.REGISTER_CODE);
		// When the stored code is blank, tvChannelID keeps whatever text the layout gives it.
		if (!CommonUtils.isBlank(rc)) {
			tvChannelID.setText("注册码:" + rc);
		}
	}
	
	/**
	 * <p>Title:AboutUpdateListener</p>
	 * <p>Description:检查更新点击监听</p>
	 * 
	 */
	private class AboutUpdateListener implements OnClickListener {
		private Activity activity;

		public AboutUpdateListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {

			// The progress dialog stays up until getUpdate hides it, and the string given to
			// createThreadMessage matches that method's name.
			showProgressDialog(R.string.ProgressDialog_string);
			ThreadMessage msg = ThreadMessage.createThreadMessage("getUpdate",
					RequestType.i_UpdateURL);
			sendToBackgroud(msg);
		}
	}
	
	public void getUpdate(ThreadMessage msg){
		hideProgressDialog();
		
		//版本更新任务
		UpdateChecker checker = new UpdateChecker();
		
		// A new UpdateChecker is built for each reply, and the toast appears only when it reports
		// no update.
		if (checker.isUpdateAvailable()){
			checker.startUpdate();
		}else{
			CommonUtils.showToast("当前是最新版本", false);
		}
	}
	
	@Override
	protected void initEvents() {
		btn_about_update.setOnClickListener(new AboutUpdateListener(this));
	}

}
