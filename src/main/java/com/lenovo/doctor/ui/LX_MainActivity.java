/*
 * Builds the home screen: a grid of twelve modules, a phone-hotline switch, a current-patient
 * label and a version label, with a confirm dialog on the back key. The hotline state is set in
 * two steps. getPhoneState first shows the value stored in preferences, then queues a background
 * request whose reply goes to getPhoneStateFinished. getPhoneOpen and getPhoneClose follow the
 * same request-then-Finished pattern and store the new state under "isDoctorSwitch" on success.
 * Each Finished handler reads the outcome from UserSession.isPhoneResultOk, not from the message
 * it receives.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.MainModule;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.publics.crash.CrashHandler;
import com.lenovo.doctor.ui.adapter.MainModuleAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_MainActivity extends BaseActivity {
	
	private ImageView ivSwitch;
	
	/**
	 * Mirrors the switch image: every branch below that sets the on image sets this to true, and
	 * every branch that sets the off image sets it to false.
	 */
	boolean isSwitch = false;
	
	private GridView gvMain;
	
	private List<MainModule> listMain = new ArrayList<MainModule>();
	
	private MainModuleAdapter adapter;
	
	private ImageView ivLogin;
	
	private TextView tvPatient;
	
	private LinearLayout llPatient;
	
	private LinearLayout llLogin;
	
	private TextView tvVersion;
		
	/**图标id*/
	private int[] icoId = {
			R.drawable.i_index_xzd,			//下诊断
			R.drawable.i_index_yyzx,		//预约中心
			R.drawable.i_index_lszd,		//历史诊断
			R.drawable.i_index_lszl,		//历史诊疗
			R.drawable.i_index_yktjd,		//已开特检单
			R.drawable.i_index_ykhyd,		//已开化验单
			R.drawable.i_index_yhgt,		//医患沟通
			R.drawable.i_index_crbcx,		//传染病查询
			
			R.drawable.i_familyhealth,		//家庭健康
			R.drawable.i_addressbook,		//通讯录
			R.drawable.ico_travel,			//差旅标准
			R.drawable.ico_repair			//报修中心
	};
	
	/**图标名称*/
	private String[] mainName = { "下诊断", "预约中心", "历史诊断", "历史诊疗", "已开特检单", "已开化验单", "医患沟通", "传染病查询", 
			"家庭健康", "通讯录", "差旅标准", "报修中心" };
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_mainactivity);
		mTopBar.setVisibility(View.GONE);
		mBottombar.setVisibility(View.GONE);
		
		// Installed only outside debug builds; as the default handler it receives uncaught
		// exceptions from any thread that has no handler of its own.
		if (!CommonUtils.isDebug()) {
			// 设置未捕捉异常的CrashHandler
			Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
		}
		
		llPatient = (LinearLayout) findViewById(R.id.llPatient);
		llLogin = (LinearLayout) findViewById(R.id.llLogin);
		ivSwitch = (ImageView) findViewById(R.id.ivSwitch);
		ivLogin = (ImageView) findViewById(R.id.ivLogin);
		tvPatient = (TextView) findViewById(R.id.tvPatient);
		tvVersion = (TextView) findViewById(R.id.tvVersion);
		// A blank stored version mark appends "x" to the shown version name; any non-blank mark
		// shows the name unchanged.
		if (CommonUtils.isBlank(CommonUtils.getPreference(UserSession.versionMarkKey))) {
			tvVersion.setText(CommonUtils.getVersionName() + "x");
		} else {
			tvVersion.setText(CommonUtils.getVersionName());
		}
		
		gvMain = (GridView) findViewById(R.id.gvMain);
		
		for (int i = 0; i < mainName.length; i++) {
			MainModule mm = new MainModule();
			mm.setImageId(icoId[i]);
			mm.setName(mainName[i]);
			listMain.add(mm);
		}
		adapter = new MainModuleAdapter(listMain);
		gvMain.setAdapter(adapter);
		
		// Called last because it sets the background of ivSwitch, which must already be found
		// above.
		getPhoneState();
	}
	
	/**
	 *查询手机热线状态
	 */
	public void getPhoneState() {
		// The stored value only sets the first image, and a blank value leaves the image and
		// isSwitch untouched. Boolean.valueOf treats any text other than "true" (ignoring case) as
		// false. The reply handled by getPhoneStateFinished then sets both again.
		String isDoctorSwitch = CommonUtils.getPreference("isDoctorSwitch");
		if (!CommonUtils.isBlank(isDoctorSwitch)) {
			if (Boolean.valueOf(isDoctorSwitch)) {
				isSwitch = true;
				ivSwitch.setBackgroundResource(R.drawable.index_switch_on);
			} else {
				isSwitch = false;
				ivSwitch.setBackgroundResource(R.drawable.index_switch_off);
			}
		}
		// The first argument matches the name of the handler method below; the user's YHID is the
		// only string data.
		ThreadMessage tm = ThreadMessage
				.createThreadMessage("getPhoneStateFinished",
						RequestType.i_getPhoneState);
		tm.setStringData1(UserSession.getCurrentUser().getYHID());
		sendToBackgroud(tm);
	}
	
	public void getPhoneStateFinished(ThreadMessage tm) {
		// Unlike the open and close handlers, this one leaves the stored "isDoctorSwitch"
		// preference unchanged and shows a toast for either state.
		if (UserSession.isPhoneResultOk()) {
			isSwitch = true;
			ivSwitch.setBackgroundResource(R.drawable.index_switch_on);
			CommonUtils.showToast("当前手机热线为打开状态!", false);
			
		} else {
			isSwitch = false;
			ivSwitch.setBackgroundResource(R.drawable.index_switch_off);
			CommonUtils.showToast("当前手机热线为关闭状态!", false);
		}

	}
	
	/**
	 * 打开手机热线
	 */
	public void getPhoneOpen() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage tm = ThreadMessage
				.createThreadMessage("getPhoneOpenFinished",
						RequestType.i_getPhoneOpen);
		tm.setStringData1(UserSession.getCurrentUser().getYHID());
		sendToBackgroud(tm);
	}

	public void getPhoneOpenFinished(ThreadMessage tm) {
		hideProgressDialog();
		// On failure the image, isSwitch and the stored preference keep their previous values;
		// only the toast appears.
		if (UserSession.isPhoneResultOk()) {
			CommonUtils.showToast("手机热线已经打开!", false);
			isSwitch = true;
			ivSwitch.setBackgroundResource(R.drawable.index_switch_on);
			CommonUtils.putPreference("isDoctorSwitch", "true");
		} else {
			CommonUtils.showToast("提交失败！请检查网络或重试！", false);
		}
	}
	
	/**
	 * 关闭手机热线
	 */
	public void getPhoneClose() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage tm = ThreadMessage
				.createThreadMessage("getPhoneCloseFinished",
						RequestType.i_getPhoneClose);
		tm.setStringData1(UserSession.getCurrentUser().getYHID());
		sendToBackgroud(tm);
	}

	public void getPhoneCloseFinished(ThreadMessage tm) {
		hideProgressDialog();
		if (UserSession.isPhoneResultOk()) {
			CommonUtils.showToast("手机热线已经关闭!", false);
			isSwitch = false;
			ivSwitch.setBackgroundResource(R.drawable.index_switch_off);
			CommonUtils.putPreference("isDoctorSwitch", "false");
		} else {
			CommonUtils.showToast("提交失败！请检查网络或重试！", false);
		}
	}

	@Override
	protected void initEvents() {
		ivSwitch.setOnClickListener(new PhoneSwitchClickListener(this));
		llLogin.setOnClickListener(new MainBroadSideClickListener(this));
		ivLogin.setOnClickListener(new MainBroadSideButtonClickListener(this));
		llPatient.setOnClickListener(new SelectPatientClickListener(this));
	}
	
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so a patient chosen on another screen shows here on return.
		if (CommonUtils.isNotNull(UserSession.getCurrentPatient())) {
			tvPatient.setText("当前患者: [" + UserSession.getCurrentPatient().getH_Name()+"]");
		} else {
			tvPatient.setText("请先选择患者");
		}
	}

	/**
	 * Shared by both dialog buttons; DialogInterface passes which button was pressed, so the
	 * listener can tell them apart by that argument.
	 */
	DialogInterface.OnClickListener listener = new StopHttpServiceDialogListener(this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key opens the dialog, yet every key, back included, returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("提示");
			alertDialog.setMessage("确定要关闭程序吗?");
			alertDialog.setButton("确定", listener);
			alertDialog.setButton2("取消", listener);
			alertDialog.show();
		}
		return false;
	}
	
}
