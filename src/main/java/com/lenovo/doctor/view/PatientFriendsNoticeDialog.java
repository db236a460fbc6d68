/*
 * Dialog for posting a notice to the group whose id is kept in tempHYHID. It centers a
 * wrap-content window with a transparent background and the DialogStyle animations. It then
 * relabels its layout's title, hint and submit text in code and attaches cancel and submit
 * listeners, which receive the dialog and reach it through its package-visible fields.
 */
package com.lenovo.doctor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lenovo.doctor.R;

/**
 * 弹出窗口:发布患友会公告
 */
public class PatientFriendsNoticeDialog extends Dialog {
	private Button btnCancel, btnSubmit;
	private TextView tvDialogName;
	EditText edtNotice;
	String tempHYHID;
	/**
	 * Points at the dialog itself, so listeners in the package can reach it through this field.
	 */
	PatientFriendsNoticeDialog currentDialog = this;

	public PatientFriendsNoticeDialog(Context context, String hyhid) {
		super(context);
		this.tempHYHID = hyhid;
		// The layout must be set before findViewById below, or the lookups find nothing.
		setContentView(R.layout.patient_friends_notice_dialog);
		Window window = this.getWindow();
		window.setWindowAnimations(R.style.DialogStyle);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 令window的背景透明
		// The window attributes are copied, edited and then written back with setAttributes, which
		// is what applies the size and gravity.
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		wl.gravity = Gravity.CENTER;
		window.setAttributes(wl);
		tvDialogName = (TextView) this.findViewById(R.id.tvDialogName);
		btnCancel = (Button) this.findViewById(R.id.btnCancel);
		btnSubmit = (Button) this.findViewById(R.id.btnSubmit);
		edtNotice = (EditText) this.findViewById(R.id.etNotice);
		// The title, hint and button text are set here, not in the layout.
		tvDialogName.setText("发布公告");
		edtNotice.setHint("请输入公告信息");
		btnSubmit.setText("发布");
		btnCancel.setOnClickListener(new NoticeDialogCancelListener(PatientFriendsNoticeDialog.this));
		btnSubmit.setOnClickListener(new NoticeSubmitListener(PatientFriendsNoticeDialog.this));
	}
}
