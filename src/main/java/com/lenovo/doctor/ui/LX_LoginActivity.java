/*
 * Main doctor login screen. initViews restores remembered credentials from preferences and shows
 * the version name. It also sends an update request whose callback runs UpdateChecker, and warns
 * when the base URL contains "TestAPPHttpsWebApi". setLogin validates the fields and sends
 * i_UserLogin. getUserFinished saves or clears the remembered credentials, starts push when
 * needed, opens LX_MainActivity, sends the stored YMID outside debug mode and finishes. The back
 * key also stops HttpService.
 */
package com.lenovo.doctor.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.base.BaseApp;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.ResultData;
import com.lenovo.doctor.net.HttpService;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.publics.update.UpdateChecker;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.PushHelper;
import com.lenovo.doctor.utils.UrlConfig;
import com.zhy.http.okhttp.OkHttpUtils;

public class LX_LoginActivity extends BaseActivity {
	private Button btnLogin;
	private EditText edtUserName, edtUserPass;
	private LinearLayout llCheck;
	ImageView ivRemember;
	/**
	 * Loaded from the REMEMBER preference in initViews and read in getUserFinished to decide
	 * whether the credentials are saved or cleared.
	 */
	boolean isRemember = false;
	/**
	 * Public because LX_InfectLoginActivity reads the same key to prefill its user name.
	 */
	public static final String USERNAME = "USERNAME";
	private static final String PASSWORD = "PASSWORD";
	private static final String REMEMBER = "REMEMBER";
	private TextView tvVersion;

	@Override
	protected void initViews() {

		setContentView(R.layout.lx_login_activity);
		mTopBar.setVisibility(View.GONE);
		mBottombar.setVisibility(View.GONE);
		mTopBar.setTitle("医生登陆");
		btnLogin = (Button) findViewById(R.id.btnLogin);
		edtUserName = (EditText) findViewById(R.id.edtUserName);
		edtUserPass = (EditText) findViewById(R.id.edtUserPass);

		llCheck = (LinearLayout) findViewById(R.id.llCheck);
		ivRemember = (ImageView) findViewById(R.id.ivRemember);
		tvVersion = (TextView) findViewById(R.id.tvVersion);
		tvVersion.setText(CommonUtils.getVersionName());

		// getUserFinished stores REMEMBER as "true" or "". A blank value skips this whole block,
		// and Boolean.valueOf yields true only for "true", ignoring case.
		String strRemember = CommonUtils.getPreference(REMEMBER);
		if (!CommonUtils.isBlank(strRemember)) {
			isRemember = Boolean.valueOf(strRemember);
			if (isRemember) {
				ivRemember.setImageResource(R.drawable.btn_checkbox_press);
				String username = CommonUtils.getPreference(USERNAME);
				if (!CommonUtils.isBlank(username)) {
					edtUserName.setText(username);
				}
				String password = CommonUtils.getPreference(PASSWORD);
				if (!CommonUtils.isBlank(password)) {
					edtUserPass.setText(password);
				}
				// Moves the cursor to the end of the restored text.
				edtUserName.setSelection(edtUserName.length());
				edtUserPass.setSelection(edtUserPass.length());
			} else {
				ivRemember.setImageResource(R.drawable.btn_checkbox_normal);
				edtUserName.setText("");
				edtUserPass.setText("");
			}

		}

		// Runs after the restore, so in debug mode these values replace any remembered ones.
		if (CommonUtils.isDebug()) {
			edtUserName.setText("demo_user");
			edtUserPass.setText("PASSWORD_PLACEHOLDER");
		}

		// The name "getUpdate" matches the callback below. No string data is attached to this
		// request.
		ThreadMessage tMsg = ThreadMessage.createThreadMessage("getUpdate", RequestType.i_UpdateURL);
		this.sendToBackgroud(tMsg);

		// indexOf greater than -1 means the substring appears anywhere in the base URL.
		if (UrlConfig.getBaseUrl().indexOf("TestAPPHttpsWebApi") > -1) {
			CommonUtils.showToast("外网测试模式!", true);
		}

	}

	@Override
	protected void initEvents() {
		btnLogin.setOnClickListener(new LoginButtonClickListener(this));
		llCheck.setOnClickListener(new RememberCheckboxClickListener(this));

	}

	/**
	 * Ignores msg and builds a new UpdateChecker each time the update request completes.
	 */
	public void getUpdate(ThreadMessage msg) {
		UpdateChecker updateChecker = new UpdateChecker();
		updateChecker.checkUpdate();
	}

	final void setLogin() {
		String sUserName = edtUserName.getText().toString().trim();
		if (CommonUtils.isBlank(sUserName)) {
			CommonUtils.showToast("请先输入用户名！", false);
			return;
		}

		String sUserPass = edtUserPass.getText().toString().trim();
		if (CommonUtils.isBlank(sUserPass)) {
			CommonUtils.showToast("请先输入密码！", false);
			return;
		}
		this.showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage tMsg = ThreadMessage.createThreadMessage("getUserFinished", RequestType.i_UserLogin);
		tMsg.setStringData1(sUserName);
		tMsg.setStringData2(sUserPass);
		this.sendToBackgroud(tMsg);
	}

	/**
	 * The saved values come from msg, i.e. the trimmed name and password that setLogin sent, so
	 * they match what was submitted rather than the current field text.
	 */
	public void getUserFinished(ThreadMessage msg) {

		this.hideProgressDialog();
		if (!CommonUtils.isNotNull(UserSession.getUser())) {
			this.hideProgressDialog();
			CommonUtils.showToast("用户或密码错误！", false);
			return;
		} else {
			// 是否记住密码
			if (isRemember) {
				CommonUtils.putPreference(REMEMBER, "true");
				CommonUtils.putPreference(USERNAME, msg.getStringData1());
				CommonUtils.putPreference(PASSWORD, msg.getStringData2());
			} else {
				CommonUtils.putPreference(REMEMBER, "");
				CommonUtils.putPreference(USERNAME, "");
				CommonUtils.putPreference(PASSWORD, "");
			}
			// 没有移动平台ID或推送未开启时开启推送
			if (CommonUtils.isBlank(CommonUtils.getPreference(UserSession.YMID_KEY)) || !PushHelper.isPushEnabled()) {
				// Push is started when no YMID preference is stored or PushHelper reports push as
				// off.
				PushHelper.startPush();
			}

			CommonUtils.showToast("登陆成功！", false);
			this.startCOActivity(LX_MainActivity.class);
			
			if (!CommonUtils.isDebug()) {//debug模式不需要star移动平台ID
				// Runs after the main screen has been started and before finish; debug builds skip
				// it.
				setYMID();
			}
			
			this.finish();
		}
	}

	// 设置移动平台中用户的ID
	private void setYMID() {
		String ymid = CommonUtils.getPreference(UserSession.YMID_KEY);// 获取移动平台ID
		// A blank id sends nothing, so setYMIDFinished does not run in that case.
		if (!CommonUtils.isBlank(ymid)) {
			ThreadMessage tMsg = ThreadMessage.createThreadMessage("setYMIDFinished", RequestType.i_setYMID);
			// getUserFinished has already checked that the session user is non-null before this
			// method is reached.
			tMsg.setStringData1(UserSession.getUser().getYHID());
			tMsg.setStringData2(ymid);
			this.sendToBackgroud(tMsg);
		}
	}

	/**
	 * Hides the progress dialog and reads the reply from UserSession.getResultData() rather than
	 * from msg.
	 */
	public void setYMIDFinished(ThreadMessage msg) {
		this.hideProgressDialog();
		ResultData resultData = UserSession.getResultData();
		if (resultData != null && resultData.getHasError().equals("0")) {
			return;
		}
	}

	/**
	 * 按返回键时关闭service
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key stops HttpService. The event still goes to super, so normal back
		// handling follows.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			stopService(new Intent(BaseApp.AppContext, HttpService.class));
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 登录测试方法
	 */
	private void loginTest() {
		this.showProgressDialog(R.string.Submit_string);
		// Posts LOGIN_NAME and PASSWORD, taken from the trimmed field text, to the base URL plus
		// "YsbLogin/DoctorLogin". The reply goes to a LoginStringCallback built with this
		// activity.
		OkHttpUtils.post().url(UrlConfig.getBaseUrl() + "YsbLogin/DoctorLogin")
				.addParams("LOGIN_NAME",edtUserName.getText().toString().trim())
				.addParams("PASSWORD",edtUserPass.getText().toString().trim()).build()
		.execute(new LoginStringCallback(this));
	}

}
