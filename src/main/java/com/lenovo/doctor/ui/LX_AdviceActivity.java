/*
 * Collects feedback text and sends it, trimmed, with the current user's YHID through a background
 * request. setAdviceFinished checks UserSession.isPhoneResultOk: on success it shows a thanks
 * toast and closes the screen, otherwise it shows a failure toast and stays open so the user can
 * retry.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 意见反馈
 **/
public class LX_AdviceActivity extends BaseActivity {

	EditText et_advice_opinion;
	TextView tvRestNum;
	private Button btn_advice_commit;
	/**
	 * Rest_Length starts at MAX_LENGTH and is left package-private, so the text watcher can read
	 * and update it.
	 */
	final int MAX_LENGTH = 100;
	int Rest_Length = MAX_LENGTH;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_adviceactivity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("\u610f\u89c1\u53cd\u9988");
		mBottombar.setVisibility(View.GONE);
		et_advice_opinion = (EditText) findViewById(R.id.et_advice_opinion);
		tvRestNum = (TextView) findViewById(R.id.tvRestNum);
		btn_advice_commit = (Button) findViewById(R.id.btn_advice_commit);
	}

	final void setAdvice() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage
				.createThreadMessage(
						"setAdviceFinished",
						RequestType.i_setAdvice);
		msg.setStringData1(et_advice_opinion.getText().toString().trim());
		msg.setStringData2(UserSession.getCurrentUser().getYHID());
		sendToBackgroud(msg);
	}

	/**
	 * The method name must match the "setAdviceFinished" string given when the request is created.
	 */
	public void setAdviceFinished(ThreadMessage msg) {
		hideProgressDialog();
		if (UserSession.isPhoneResultOk()) {
			CommonUtils.showToast("\u60a8\u7684\u610f\u89c1\u6211\u4eec\u5df2\u7ecf\u6536\u5f55,\u8c22\u8c22!", false);
			finish();
		} else {
			CommonUtils.showToast("\u63d0\u4ea4\u5931\u8d25\uff01\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u91cd\u8bd5\uff01", false);
		}
	}

	@Override
	protected void initEvents() {
		et_advice_opinion.addTextChangedListener(new AdviceTextWatcher(this));
		btn_advice_commit.setOnClickListener(new AdviceSubmitListener(this));
	}

	

}
