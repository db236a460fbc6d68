/*
 * Creates a patient-friends group, or edits one passed in through the intent. initViews reads the
 * HYH and ISMODIFY extras, sets the title and button text, and fills the three fields from the
 * passed model. addPatientFriends sends the trimmed fields with the group id and the login user's
 * YHID. addorEditPatientFriendsFinished then reads the ReturnResult from ChatCache. On success it
 * starts a background reload of the group list and closes the screen.
 */
package com.lenovo.doctor.ui;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.ChatCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.domain.ReturnResult;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * <p>
 * Titile:LX_AddPatientFriendsActivity.java
 * </p>
 * <p>
 * Description:添加患友会
 * </p>
 */
public class LX_AddPatientFriendsActivity extends BaseActivity{

	EditText edtTheme, edtDisease, edtIntroduction;
	private Button btnAddPatientFriends;
	/**
	 * Value:PatientFriends
	 */
	public static final String HYH = "hyh";
	/**
	 * Value:boolean 是否是修改
	 */
	public static final String ISMODIFY = "isModify";

	private boolean isModify;
	/**
	 * Null when no HYH extra is given, in which case the request sends "0" as the group id.
	 */
	private PatientFriends PFmodel;// 修改时传递进来的model

	@Override
	protected void initViews() {

		setContentView(R.layout.lx_add_patientfriend);
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);
		edtTheme = (EditText) findViewById(R.id.edtTheme);
		edtDisease = (EditText) findViewById(R.id.edtDisease);
		edtIntroduction = (EditText) findViewById(R.id.edtIntroduction);
		btnAddPatientFriends = (Button) findViewById(R.id.btnAddPatientFriends);

		PFmodel = getIntent().getParcelableExtra(LX_AddPatientFriendsActivity.HYH);
		// ISMODIFY only changes the title and the button label. The fields are filled whenever a
		// model is present, whatever this flag says.
		isModify = getIntent().getBooleanExtra(
				LX_AddPatientFriendsActivity.ISMODIFY, false);
		
		if(isModify)
		{
			mTopBar.setTitle("修改患友会");
			btnAddPatientFriends.setText("修改");
		}
		else
		{
			mTopBar.setTitle("创建患友会");
		}
		
		if(CommonUtils.isNotNull(PFmodel))
		{
			edtTheme.setText(PFmodel.getHYHMC());
			edtDisease.setText(PFmodel.getJBGJZ());
			edtIntroduction.setText(PFmodel.getHYHJJ());
		}

	}

	/**
	 * <p>
	 * Description:创建/修改患友会按钮点击监听
	 * </p>
	 */
	private class AddPatientFriendsClickListener2 implements OnClickListener {
		private Activity activity;

		public AddPatientFriendsClickListener2(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			addPatientFriends();
		}
	}

	@Override
	protected void initEvents() {

		btnAddPatientFriends
				.setOnClickListener(new AddPatientFriendsSubmitListener(this));
	}

	final void addPatientFriends() {

		showProgressDialog(R.string.ProgressDialog_string);

		ThreadMessage message = ThreadMessage.createThreadMessage(
				"addorEditPatientFriendsFinished",
				RequestType.i_addorEditPatientFriends);
		// A present model sends its HYHID as StringData1. Without one, "0" is sent.
		if(CommonUtils.isNotNull(PFmodel))
			message.setStringData1(PFmodel.getHYHID());
		else
			message.setStringData1("0");
		// Theme, disease and introduction are trimmed, and they go out as StringData2, StringData3
		// and StringData4 in that order.
		message.setStringData2(edtTheme.getText().toString().trim());
		message.setStringData3(edtDisease.getText().toString().trim());
		message.setStringData4(edtIntroduction.getText().toString().trim());
		message.setStringData5(UserSession.getLoginUser().getYHID());

		sendToBackgroud(message);
	}

	public void addorEditPatientFriendsFinished(ThreadMessage msg) {
		hideProgressDialog();

		ReturnResult result = ChatCache.getReturnResult();

		if (CommonUtils.isNotNull(result)) {
			// Only a RET_CODE of exactly "0" counts as success. The reload request is sent before
			// finish closes the screen.
			if (result.getRET_CODE().equals("0")) {
				CommonUtils.showToast("创建成功！", false);
				reloadPatientFriends();
				finish();
			} else {
				// The server's RET_INFO is appended to the failure toast. A null result shows the
				// toast without it.
				CommonUtils.showToast("创建失败！" + result.getRET_INFO(), false);
			}
		} else {
			CommonUtils.showToast("创建失败！", false);
		}
	}

	/**
	 * <p>
	 * Description:后台重新获取(我)可见的患友会列表，更新缓存
	 * </p>
	 */
	private void reloadPatientFriends() {
		String yhid;
		yhid = UserSession.getLoginUser().getYHID();
		// Unlike the other requests, this one names no callback method, is flagged with
		// setThread(true), and sends an empty StringData2.
		ThreadMessage message = ThreadMessage.createThreadMessage("",
				RequestType.i_getPatientFriendsList);
		message.setStringData1(yhid);
		message.setStringData2("");
		message.setThread(true);
		sendToBackgroud(message);
	}

}
