/*
 * Shows a centered list of patient-friend groups and, when one is tapped, asks the background
 * worker to add the patient identified by brbh to that group. The constructor sets up the layout,
 * window and adapter. ApplyJoinItemClickListener then reads the tapped entry from the same listHYH
 * the adapter was given. It shows a progress dialog on BaseActivity.currentActivity, posts an
 * i_ApplyJoinGroup ThreadMessage tagged "ApplyJoinGroupFinished", and cancels the dialog.
 */
package com.lenovo.doctor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.InviteToJoinAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: com.lenovo.doctor.view.InviteToJoinHYHDialog
 * @Description: 邀请患者进入患友会dialog
 */
public class InviteToJoinHYHDialog extends Dialog {
	public ListView lvTemplate;

	public Button btnCancel;

	public Button btnAddHYH; // 添加患友会

	private TextView tvTitle;

	/**
	 * Lets the inner item listener cancel this dialog after it sends the request.
	 */
	InviteToJoinHYHDialog currentDialog = this;

	private String currentbrbh;

	private InviteToJoinAdapter adapter;

	/**
	 * The constructor replaces this with the caller's own list, so the caller and this dialog
	 * share one list object and the initial empty list is never shown.
	 */
	private List<PatientFriends> listHYH = new ArrayList<PatientFriends>();

	public InviteToJoinHYHDialog(Context context, List<PatientFriends> listHYH, String brbh) {
		super(context);
		this.listHYH = listHYH;
		this.currentbrbh = brbh;
		setContentView(R.layout.health_patient_select_dialog);
		Window window = getWindow();
		window.setWindowAnimations(R.style.DialogStyle);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		android.view.WindowManager.LayoutParams params = window.getAttributes();
		params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
		params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.CENTER;
		window.setAttributes(params);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		lvTemplate = (ListView) findViewById(R.id.lvTemplate);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new CancelClickListener(this));
		btnAddHYH = (Button) findViewById(R.id.btnAddHYH);
		btnAddHYH.setOnClickListener(new AddClickListener(this));
		tvTitle.setText("选择患友会");
		adapter = new InviteToJoinAdapter(this.listHYH);
		lvTemplate.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		lvTemplate.setOnItemClickListener(new ApplyJoinItemClickListener());
	}

	/**
	 * @ClassName: ApplyJoinItemClickListener
	 * @Description: Item点击监听器
	 */
	class ApplyJoinItemClickListener implements ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
			// The position indexes listHYH directly, so the list must still match what the adapter
			// displays when the row is tapped.
			PatientFriends patientFriends = listHYH.get(position); //选优一个患友会加入
			BaseActivity.currentActivity.showProgressDialog(R.string.ProgressDialog_string);
			ThreadMessage message = ThreadMessage.createThreadMessage("ApplyJoinGroupFinished", RequestType.i_ApplyJoinGroup);
			// The request travels in the message's string slots: first the patient id, then the
			// chosen HYHID, then a constant "0".
			message.setStringData1(currentbrbh);
			message.setStringData2(patientFriends.getHYHID());
			message.setStringData3("0");
			BaseActivity.currentActivity.sendToBackgroud(message);
			// The dialog closes straight after the message is handed to sendToBackgroud, and the
			// progress dialog opened above is left showing.
			currentDialog.cancel();
		}
	}

}
