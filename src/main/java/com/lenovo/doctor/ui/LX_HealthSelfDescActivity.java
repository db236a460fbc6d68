/*
 * Shows one patient's profile and health self-descriptions, and lets the doctor act on that
 * patient. initViews reads the intent extras, picks a layout mode from the FLAG extra and starts
 * the load. Each request is a ThreadMessage passed to sendToBackgroud, and a matching ...Finished
 * method reads the reply from ChatCache rather than from the message. FLAG_YHGT shows only the
 * invite button, while any other flag shows the member actions and also reads HYHID. hyhPatient,
 * filled by the load reply, is the state that the gag handler later reads and flips.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.ChatCache;
import com.lenovo.doctor.domain.HYHPatient;
import com.lenovo.doctor.domain.HealthSelfDesc;
import com.lenovo.doctor.domain.ReturnResult;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.sqlite.ChatFriendsDao;
import com.lenovo.doctor.sqlite.ChatQtDao;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.ui.adapter.SelfDescAdapter;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.InviteToJoinHYHDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <PRE>
 * 分组患者信息界面
 * 
 * </PRE>
 */
public class LX_HealthSelfDescActivity extends BaseActivity 
{
	
	/**
	 * Keys for the intent extras this screen reads; FLAG is compared against the two FLAG_ values
	 * below.
	 */
	public static final String BRBH = "brbh";
	public static final String HYHID = "hyhid";
	public static final String FLAG = "flag";
	public static final String FLAG_YHGT = "flag_yhgt";
	public static final String FLAG_HYH = "flag_hyh";
	
	private TextView tvPatientName;//患者姓名
	private TextView tvPatientGender;//性别
	private TextView tvPatientNickName;//昵称
	private Button btnInvitation;
	private Button btnPrivateChat;//私聊
	private Button btnGag;//禁言
	private Button btnKickOut;//踢出
	private LinearLayout llEmptyView, llPatientOperation;// 为空布局
	private TextView tvEmpty;
	private ListView lvHealthDesc;//自述列表
	private SelfDescAdapter adapter;
	
	/**
	 * The adapter is built over this same list object, so replies clear and refill it in place and
	 * then call notifyDataSetChanged.
	 */
	private List<HealthSelfDesc> listHealthSelfDesc = new ArrayList<HealthSelfDesc>();
	//患者
	HYHPatient hyhPatient;
	
	//医生用户ID,病人编号,分组编号
	private String ysyhid;
	/**
	 * brbh is sent as the first request datum; hyhid is read only in the non-YHGT mode, so it
	 * stays null for FLAG_YHGT.
	 */
	String brbh,hyhid;
	
	//判断是哪个页面传入的数据
	private String flag;
	
	InviteToJoinHYHDialog dialog;
	
	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_patient_friend_patientinfo_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("患者信息");
		mBottombar.setVisibility(View.GONE);
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		tvPatientName = (TextView) findViewById(R.id.tvPatientName);
		tvPatientGender = (TextView) findViewById(R.id.tvPatientGender);
		tvPatientNickName = (TextView) findViewById(R.id.tvPatientNickName);
		btnInvitation = (Button) findViewById(R.id.btnInvitation);
		btnPrivateChat = (Button) findViewById(R.id.btnPrivateChat);
		btnGag = (Button) findViewById(R.id.btnGag);
		btnKickOut = (Button) findViewById(R.id.btnKickOut);
		llPatientOperation = (LinearLayout) findViewById(R.id.llPatientOperation);
		lvHealthDesc = (ListView) findViewById(R.id.lvListview);
		
		adapter = new SelfDescAdapter(listHealthSelfDesc);
		lvHealthDesc.setAdapter(adapter);
		tvEmpty.setText("暂无健康自述");
		
		// ysyhid is used later with hyhid to find and clear local chat records after a kick-out.
		ysyhid = UserSession.getCurrentUser().getYHID();
		brbh = getIntent().getStringExtra(BRBH);
		flag = getIntent().getStringExtra(FLAG);
		// FLAG_YHGT hides the member operations and shows the invite button; any other flag value
		// takes the else branch.
		if(flag.equals(FLAG_YHGT))
		{
			llPatientOperation.setVisibility(View.GONE);
			btnInvitation.setVisibility(View.VISIBLE);
		}else
		{
			hyhid = getIntent().getStringExtra(HYHID);
			llPatientOperation.setVisibility(View.VISIBLE);
			btnInvitation.setVisibility(View.GONE);
		}
		getPatientInfoAndHealthDesc();
	}
	
	@Override
	protected void initEvents() 
	{
		btnInvitation.setOnClickListener(new InviteFriendClickListener(this));//邀请会员
		btnPrivateChat.setOnClickListener(new ChatStartClickListener(this));//启动聊天窗口
		btnGag.setOnClickListener(new NoTalkingClickListener(this));//禁言
		btnKickOut.setOnClickListener(new RemoveFriendClickListener(this));//踢出
	}

	// 获取分组患者信息和健康自述
	private void getPatientInfoAndHealthDesc()
	{
		showProgressDialog(R.string.ProgressDialog_string);
		// The first argument matches the name of the handler method below that reads this reply.
		ThreadMessage task = ThreadMessage.createThreadMessage(
				"getPatientInfoAndHealthDescFinished",
				RequestType.i_getPatientInfoAndHealthDesc);
		task.setStringData1(brbh);
		// Only FLAG_HYH sends hyhid; every other flag, including FLAG_YHGT, sends an empty second
		// datum.
		if(flag.equals(FLAG_HYH))
		{
			task.setStringData2(hyhid);
		}else
		{
			task.setStringData2("");
		}
		sendToBackgroud(task);
	}

	// 获取分组患者信息和健康自述完成
	public void getPatientInfoAndHealthDescFinished(ThreadMessage message)
	{
		hideProgressDialog();
		// A null cached reply leaves the screen as it was, with only the progress dialog hidden.
		HealthSelfDesc healthSelfDesc = ChatCache.getHealthSelfDesc();
		if (CommonUtils.isNotNull(healthSelfDesc)) 
		{
			if(CommonUtils.isNotNull(healthSelfDesc.getPatientInfo()))
			{
				hyhPatient = healthSelfDesc.getPatientInfo();
				// 显示禁言还是解禁
				if (hyhPatient.getSFJY().equals("1")) 
				{
					btnGag.setText("解禁");
					btnGag.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.doctor_cygl_jy), null, null, null);
				} else 
				{
					btnGag.setText("禁言");
					btnGag.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.doctor_cygl_jcjy), null, null, null);
				}
				tvPatientName.setText(hyhPatient.getNAME());
				tvPatientGender.setText(hyhPatient.getXB());
				tvPatientNickName.setText("昵称：" + hyhPatient.getNC());
			}
			List<HealthSelfDesc> list = healthSelfDesc.getHealthDescList();
			// A null or empty list shows llEmptyView with "暂无健康自述" in place of the list view; a
			// non-empty one replaces the old contents.
			if (CommonUtils.isNotNull(list) && list.size() != 0)
			{
				lvHealthDesc.setVisibility(View.VISIBLE);
				llEmptyView.setVisibility(View.GONE);
				listHealthSelfDesc.clear();
				listHealthSelfDesc.addAll(list);
				adapter.notifyDataSetChanged();
			} else
			{
				lvHealthDesc.setVisibility(View.GONE);
				llEmptyView.setVisibility(View.VISIBLE);
			}
		}
	}

	// 设置禁言完成
	public void SetPatientNoTalkingFinished(ThreadMessage message)
	{
		hideProgressDialog();
		ReturnResult result = ChatCache.getReturnResult();
		if (CommonUtils.isNotNull(result)) 
		{
			// RET_CODE "0" counts as success; the local SFJY is then flipped and the button
			// redrawn without reloading the patient, e.g. SFJY "1" becomes "0" and the button
			// reads "禁言". This reads hyhPatient, which only the load reply sets. A null result
			// shows no toast.
			if (result.getRET_CODE().equals("0"))
			{
				// 设置成功，根据当前状态切换
				if (hyhPatient.getSFJY().equals("1"))
				{
					hyhPatient.setSFJY("0");
					btnGag.setText("禁言");
					btnGag.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.doctor_cygl_jcjy), null, null, null);
				} else 
				{
					hyhPatient.setSFJY("1");
					btnGag.setText("解禁");
					btnGag.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.doctor_cygl_jy), null, null, null);
				}
				CommonUtils.showToast("设置成功", false);
			} else 
			{
				CommonUtils.showToast("设置失败", false);
			}
		}
	}

	// 退出群成员
	public void ExitPatientFriendsFinished(ThreadMessage message)
	{
		hideProgressDialog();
		ReturnResult result = ChatCache.getReturnResult();
		if (CommonUtils.isNotNull(result)) {
			// On success, local chat state for this doctor and group is cleared before the screen
			// closes: the row found by findTabId with "0" has its status cleared, and ChatQtDao
			// deletes records keyed by ysyhid, hyhid and the request's second datum. Each DAO is
			// closed right after use.
			if (result.getRET_CODE().equals("0")) {
				CommonUtils.showToast("操作成功", false);
				ChatFriendsDao chatFriendsDao = new ChatFriendsDao();// 聊天用户数据库操作
				chatFriendsDao.clearStatus(chatFriendsDao.findTabId(ysyhid, hyhid, "0"));
				chatFriendsDao.close();
				ChatQtDao chatQtDao = new ChatQtDao();
				// 清除未读消息记录
				chatQtDao.delete(ysyhid, hyhid, message.getStringData2());
				chatQtDao.close();
				finish();
			} else {
				CommonUtils
						.showToast("操作失败！" + result.getRET_INFO(), false);
			}
		} else {
			CommonUtils.showToast("操作失败！", false);
		}
	}
	
	//申请加入群返回
	public void ApplyJoinGroupFinished(ThreadMessage message)
	{
		hideProgressDialog();
		ReturnResult result = ChatCache.getReturnResult();
		if(CommonUtils.isNotNull(result))
		{
			// RET_CODE "0" is success; the failure toast adds RET_INFO only when a result came
			// back.
			if(result.getRET_CODE().equals("0"))
			{
				CommonUtils.showToast("已发送邀请", false);
			}else
			{
				CommonUtils.showToast("邀请失败！" + result.getRET_INFO(), false);
			}
		}else
		{
			CommonUtils.showToast("邀请失败！", false);
		}
	}
}
