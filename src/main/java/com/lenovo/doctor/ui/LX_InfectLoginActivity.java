/*
 * Login screen for the infectious-disease query. The user name is prefilled from the USERNAME
 * preference that LX_LoginActivity shares, or otherwise from the current session user. setLogin
 * checks both fields and sends an i_UserLogin request. getInfectUserFinished then judges success
 * by whether UserSession holds a user, and on success opens LX_InfectDateActivity and closes this
 * screen.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

public class LX_InfectLoginActivity extends BaseActivity {
	private EditText edtUserName;
	private EditText edtUserPass;
	private Button btnLogin;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_infect_login_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("传染病查询");
		mBottombar.setVisibility(View.GONE);

		edtUserName = (EditText) findViewById(R.id.edtUserName);
		String username = CommonUtils.getPreference(LX_LoginActivity.USERNAME);
		// A blank preference falls back to the session user's YHZH, so UserSession must already
		// hold a user here.
		if (!CommonUtils.isBlank(username)) {
			edtUserName.setText(username);
		} else {
			edtUserName.setText(UserSession.getUser().getYHZH());
		}
		edtUserPass = (EditText) findViewById(R.id.edtUserPass);

		btnLogin = (Button) findViewById(R.id.btnLogin);
	}

	@Override
	protected void initEvents() {
		btnLogin.setOnClickListener(new InfectLoginClickListener(this));
	}

	/**
	 * Package-private so other classes in this package can call it. The trimmed name is checked
	 * before the password; the first blank one shows a toast and stops before any request is sent.
	 */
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
		ThreadMessage tMsg = ThreadMessage.createThreadMessage("getInfectUserFinished", RequestType.i_UserLogin);
		tMsg.setStringData1(sUserName);
		tMsg.setStringData2(sUserPass);
		this.sendToBackgroud(tMsg);
	}

	/**
	 * The only test of success is a non-null UserSession.getUser() after the request. No stored
	 * credentials are written here.
	 */
	public void getInfectUserFinished(ThreadMessage msg) {

		this.hideProgressDialog();
		if (!CommonUtils.isNotNull(UserSession.getUser())) {
			CommonUtils.showToast("用户或密码错误！", false);
			return;
		} else {
			CommonUtils.showToast("登录成功！", false);
			this.startCOActivity(LX_InfectDateActivity.class);
			this.finish();
		}
	}

}
