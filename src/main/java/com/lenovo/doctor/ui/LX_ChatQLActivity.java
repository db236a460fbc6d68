/*
 * Runs one chat screen for either a patient-friends group or a private chat, chosen by the SFSL
 * flag of the PatientFriends record passed in the intent or looked up from the local friends
 * table. History is shown from the local ChatQtDao store first. getHistoryMessage,
 * getUpdateMessage and getNewMessage then queue a background request for anything newer than the
 * latest stored time, and getPFHistoryMessageFinished appends the new rows. Outgoing text goes
 * through seedMessage and an async task whose callback, seedMessageFinished, either triggers the
 * same refresh or marks the row as failed. Push messages reach getChatToListFinished, which
 * refreshes only for the open conversation and otherwise posts a notification.
 */
package com.lenovo.doctor.ui;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.ChatCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.domain.PushMessage;
import com.lenovo.doctor.domain.ReturnResult;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.parse.ResultParser;
import com.lenovo.doctor.service.MyPushIntentService;
import com.lenovo.doctor.sqlite.ChatFriendsDao;
import com.lenovo.doctor.sqlite.ChatQtDao;
import com.lenovo.doctor.ui.adapter.ChatQLAdapter;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.PostMessageAsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("HandlerLeak")
public class LX_ChatQLActivity extends BaseActivity {
	public static final String FLAG="FLAG";
	/**
	 * Tab key of the open conversation, taken from PFModel; it stays -1 when no record is found,
	 * and the screen then closes.
	 */
	private int tabId = -1;
	protected ListView lvChat;
	protected Button btnSend;
	protected EditText edtChatMessage;
	public ChatQLAdapter adapter;
	/**
	 * Backing list shared with the adapter; each change is followed by notifyDataSetChanged, and
	 * seedMessageFinished finds rows in it by index.
	 */
	List<ChatQLMessage> listmessages = new ArrayList<ChatQLMessage>();
	private SoundPool soundPool;
	private LinearLayout llGG;
	TextView tvGG;
	// 发往服务器时更新最后时间使用
	private String newDateTime = "";
	static final int MSG_SUCCESS = 0;
	static final int MSG_FAILURE = 1;
	private Handler mHandler = new ChatQLImageHandler(this);
	// 图片发送使用的文件名
	String fileName = "";
	private String flag = "";
	String PatientFriendID;
	boolean isSingleLine = true;
	ImageView ivPhoto;
	PopupWindow popup;
	/**
	 * True for a one-to-one chat (SFSL "1"), false for a group; it picks the request type, the
	 * brbh key passed to the DAO ("0" for groups) and which pushes refresh this screen.
	 */
	Boolean isPrivate=false;
	String brbh="";
	public static final String IS_PRIVATE="isPrivate";
	public static final String HYHID="hyhid";
	List<Map<String, Object>> listmenu;
	private ListView lv_Popup;
	PatientFriends PFModel;
	public static final String HYH = "hyh";
	/**
	 * Counts non-empty refreshes; while it is zero the next batch always scrolls to the bottom.
	 */
	private int updateCount = 0;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_chat_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);
		mTopBar.getBtnRight().setBackgroundResource(R.drawable.ic_action_more);
		mTopBar.setbtnRightText("更多");
		// Null when the intent carries no record; the else branch below then looks it up by the
		// HYHID and IS_PRIVATE extras.
		PFModel=getIntent().getParcelableExtra(HYH);
		llGG = (LinearLayout) findViewById(R.id.llGG);		
		tvGG = (TextView) findViewById(R.id.tvGG);
		btnSend = (Button) findViewById(R.id.btnSend);
		edtChatMessage = (EditText) findViewById(R.id.edtChatMessage);
		lvChat = (ListView) findViewById(R.id.chat_list);
		adapter = new ChatQLAdapter(listmessages);
		ivPhoto = (ImageView) findViewById(R.id.ivPhoto);
		lvChat.setAdapter(adapter);
		// 加载提示音
		soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
		soundPool.load(this, R.raw.msg, 1);
		// Restores the logged-in user from the saved LoginInfo preference when the session is
		// empty, because every DAO call below reads the user's YHID.
		if (!CommonUtils.isNotNull(UserSession.getUser())) {
			String loginInfo = CommonUtils.getPreference("LoginInfo");
			if (!CommonUtils.isBlank(loginInfo)) {
				UserSession.setUser(ResultParser.parseUser(loginInfo));
			}
		}
		//PFModel不为空说明是从更多栏点击跳转过来的，否则，为某个通知的详情跳转，使用ID查询
		if (CommonUtils.isNotNull(PFModel)){
			
		}
		else{
			ChatFriendsDao dao=new ChatFriendsDao();
			PFModel=dao.findFriend(UserSession.getUser().getYHID(), getIntent().getStringExtra(HYHID),getIntent().getStringExtra(IS_PRIVATE));
		    dao.close();
		}
		if (CommonUtils.isNotNull(PFModel)){
			PatientFriendID=PFModel.getHYHID();
		    brbh=PFModel.getBRBH();
			tabId = PFModel.getTabID();
			isPrivate=PFModel.getSFSL().equals("1");
		    ChatCache.setChatFlag(isPrivate);
			if (!isPrivate)
			{
				//如果是患友会，则显示设置按钮
				mTopBar.getBtnRight().setVisibility(View.VISIBLE);
				mTopBar.setTitle(PFModel.getHYHMC());
				// The popup reads PFModel.getGBSJ(), so it can only be built once PFModel is set.
				initPopuWindow();
				if (!CommonUtils.isBlank(PFModel.getGG())){
					llGG.setVisibility(View.VISIBLE);
					tvGG.setText(PFModel.getGG());
				}
				else{
					llGG.setVisibility(View.GONE);
				}
			}
			else{
				mTopBar.getBtnRight().setVisibility(View.GONE);
				mTopBar.setTitle("与"+PFModel.getXM()+"的私聊");
				llGG.setVisibility(View.GONE);
			}
			
			getHistoryMessage();
		} else {
			CommonUtils.showToast("聊天初始化失败!", false);
			// Without a conversation record nothing can be loaded, so the screen closes;
			// initEvents also checks PFModel and wires no listeners in that case.
			finish();
		}
	}
    /**
     * 初始化更多菜单
     */
	private void initPopuWindow() {
		//生成动态数组，加入数据
		lv_Popup=(ListView)findViewById(R.id.lvPopu);
		listmenu = new ArrayList<Map<String, Object>>();
		
		  Map<String, Object> map = new HashMap<String, Object>();
		  map.put("img", R.drawable.ic_apply);
		  map.put("text", "成员管理");
		  
		  Map<String, Object> map1 = new HashMap<String, Object>();
		  map1.put("img", R.drawable.ic_apply);
		  map1.put("text", "患友会公告");
		
		  Map<String, Object> map2 = new HashMap<String, Object>();
		  map2.put("img", R.drawable.ic_apply);
		  map2.put("text", "患友会修改");
		
		  Map<String, Object> map3 = new HashMap<String, Object>();
		  map3.put("img", R.drawable.ic_apply);
		  // A blank GBSJ makes the fourth entry offer freezing, otherwise unfreezing;
		  // FreezingPatientFriends rewrites this entry by index 3, so the order of the adds
		  // matters.
		  if (CommonUtils.isBlank(PFModel.getGBSJ())){
			  map3.put("text", "冻结患友会");
		  }
		  else{
			  map3.put("text", "解冻患友会");
		  }
		  listmenu.add(map);
		  listmenu.add(map1);
		  listmenu.add(map2);
		  listmenu.add(map3);
		  
		LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.popupwindow_list, null);
        // Replaces the view found in the activity layout with the list inside the inflated popup
        // layout, which is the one the adapter and click listener attach to.
        lv_Popup = (ListView) layout.findViewById(R.id.lvPopu);
        //生成适配器，数组===》ListItem
        SimpleAdapter mSimpleAdapter=new SimpleAdapter(this,
       		                               listmenu,//数据来源
        		                           R.layout.popup_list_row,//ListItem的XML实现
        		                           //动态数组与ListItem对应的子项            
        		                           new String[] {"img","text"}, 
        		                           //ListItem里的图片和文字控件ID
        		                           new int[] {R.id.imgMenu,R.id.tvMenu});
        lv_Popup.setAdapter(mSimpleAdapter);
		layout.setOnTouchListener(new ChatQLPopupDismissListener(this));
        // Sized from screen width alone: a 1080-pixel-wide screen gives a popup 360 wide and 540
        // tall.
        popup = new PopupWindow(layout,CommonUtils.getScreenWidth()/3, CommonUtils.getScreenWidth()/2);
        // 设置获取焦点
        popup.setFocusable(true);
        // 设置点击外部关闭
        popup.setOutsideTouchable(true);
        
        lv_Popup.setOnItemClickListener(new ChatQLMenuItemClickListener(this));
		}        
	@Override
	protected void initEvents() {
		if (CommonUtils.isNotNull(PFModel)) {
			mTopBar.getBtnRight().setOnClickListener(new ChatQLMorePopupListener(this));
			llGG.setOnClickListener(new ChatQLToggleLineListener(this));
			btnSend.setOnClickListener(new ChatQLSendListener(this));
			lvChat.setOnItemClickListener(new ChatQLResendListener(this));
			ivPhoto.setOnClickListener(new ChatQLPhotoOpenListener(this));
		}
	}

	public void getChatToListFinished(ThreadMessage result) {
		// 当被推送消息的用户ID与登陆用户ID一致的时候，才更新列表
		try {
			PushMessage msg = ResultParser.parsePushMessage(result
					.getStringData1());
			// Pushes addressed to another account are ignored entirely.
			if (msg.getYHID().equals(UserSession.getUser().getYHID())) {
				// 当推送过来的是私聊或是患友会的时候
				if (msg.getFSXXLX() == 1 || msg.getFSXXLX() == 0) {
					if (msg.getFSXXLX() == 1) {
						// For private pushes LTID holds the friend id and brbh joined by a comma,
						// so "12,345" gives id 12 and brbh 345; a value without a comma throws and
						// is caught below.
						String[] LTID = msg.getLTID().split(",");
						String patientFriendsId = LTID[0];
						String brbh = LTID[1];
						// Refreshes only when this screen shows the same private chat; any other
						// conversation gets a notification instead.
						if (isPrivate && PatientFriendID.equals(patientFriendsId)&&this.brbh.equals(brbh)) {
							getUpdateMessage();
							// Plays the tone loaded in initViews.
							soundPool.play(1, 1, 1, 0, 0, 1);
						} else {
							MyPushIntentService.setShowChatQLNotification(
									msg, "notify");
						}
					} else {
						String patientFriendsId = msg.getLTID();
						if (!isPrivate && PatientFriendID.equals(patientFriendsId)) {
							getUpdateMessage();
							soundPool.play(1, 1, 1, 0, 0, 1);
						} else {
							MyPushIntentService.setShowChatQLNotification(
									msg, "notify");
						}
					}
				} else {
					// 当推送过来的是推送或是通知的时候
					MyPushIntentService.setShowChatQLNotification(msg,
							"notify");
				}
			}
		} catch (Exception e) {
			// Any parse or lookup failure is only printed, so the screen stays unchanged.
			e.printStackTrace();
		}
	}

	private void getUpdateMessage() {
		ChatQtDao dao = new ChatQtDao();
		// Group messages are keyed with brbh "0" in the local store.
		String localbrbh=!isPrivate?"0":brbh;
		newDateTime = dao.getLatestTime(UserSession.getUser().getYHID(),
				PatientFriendID, localbrbh);
		// Asks for everything after the latest stored time; the reply arrives in
		// getPFHistoryMessageFinished.
		getNewMessage(newDateTime);
		dao.close();
	}

	final void seedMessage(ChatQLMessage cm, int position) {
		// 构建私有线程消息，并将消息绑定
		ThreadMessage tm = ThreadMessage.createThreadMessage(
				"seedMessageFinished", RequestType.i_setMessage);
		tm.setStringData2(cm.getLTNR());
		tm.setStringData3(UserSession.getUser().getYHID());
		tm.setStringData4(PatientFriendID);
		if (!isPrivate)
		{
			// Groups send a true flag with an empty brbh; private chats send false and the
			// patient's brbh.
			tm.setBooleanData(true);
			tm.setStringData1("");
		}
		else
		{
			tm.setBooleanData(false);
			tm.setStringData1(brbh);
		}
		// Carries the list index of the pending row so seedMessageFinished can find it again.
		tm.setIntData(position);
		// The input is cleared as soon as the send is queued, before any result arrives.
		edtChatMessage.setText("");
		// 异步发送消息
		PostMessageAsyncTask task = new PostMessageAsyncTask(tm, cm);
		task.execute();
	}

	public void seedMessageFinished(ThreadMessage result) {
		// A result of 0 means the message was sent: the pending row is removed and the
		// conversation is refreshed from the server.
		if (result.getDoubleData() == 0) {
			listmessages.remove(result.getIntData());
			// The list stays disabled until getPFHistoryMessageFinished re-enables it, so rows
			// can't be tapped while their indices are changing.
			lvChat.setEnabled(false);
			getUpdateMessage();
		} else {
			// On failure the row is kept and marked sendFail; codes -1, -2 and -3 choose the toast
			// text.
			listmessages.get(result.getIntData()).setStatus("sendFail");
			String msg = "";
			if (result.getDoubleData() == -1)
				msg = "发送失败,请重试!";
			else if (result.getDoubleData() == -2)
				msg = "该患友会不存在!";
			else if (result.getDoubleData() == -3)
				msg = "该患友会已被冻结!";
			CommonUtils.showToast(msg, false);
			adapter.notifyDataSetChanged();
		}
	}

	private void getNewMessage(String newDateTime) {
		
		ThreadMessage pfMsg = null;
		if (!isPrivate) {
			pfMsg = ThreadMessage.createThreadMessage(
					"getPFHistoryMessageFinished", RequestType.i_getPFMessageByLastTime);
		} else {
			pfMsg = ThreadMessage.createThreadMessage(
					"getPFHistoryMessageFinished", RequestType.i_getPrivateMessage);
			// Only the private request carries brbh; the callback reads it back from StringData3.
			pfMsg.setStringData3(brbh);
		}
		pfMsg.setStringData1(PatientFriendID);
		pfMsg.setStringData2(newDateTime);
		sendToBackgroud(pfMsg);
	}

	private void getHistoryMessage() {
		ChatFriendsDao friendsDao = new ChatFriendsDao();
		// Clears the stored status for this conversation's tab before loading.
		friendsDao.clearStatus(tabId);
		friendsDao.close();
		ChatQtDao dao = new ChatQtDao();
		String localbrbh=!isPrivate?"0":brbh;
		List<ChatQLMessage> localList = dao.listMessages(UserSession
				.getUser().getYHID(), PatientFriendID, localbrbh);
		// With local history present, it is shown at once and only newer messages are requested;
		// otherwise a progress dialog covers a request sent with an empty time.
		if (CommonUtils.isNotNull(localList)) {
			listmessages.clear();
			listmessages.addAll(localList);
			adapter.notifyDataSetChanged();
			lvChat.setSelection(listmessages.size() - 1);
			newDateTime = dao.getLatestTime(UserSession.getUser().getYHID(),
					PatientFriendID, localbrbh);
			// 从服务器拉取该时间之后的新消息
			getNewMessage(newDateTime);
		} else {
			showProgressDialog(R.string.ProgressDialog_string);
			// 如果聊天缓存为空，则从网络上加载聊天记录
			ThreadMessage pfMsg = null;
			if (!isPrivate) {
				pfMsg = ThreadMessage.createThreadMessage(
						"getPFHistoryMessageFinished", RequestType.i_getPFMessageByLastTime);
			} else {
				pfMsg = ThreadMessage.createThreadMessage(
						"getPFHistoryMessageFinished", RequestType.i_getPrivateMessage);
				pfMsg.setStringData3(brbh);
			}
			pfMsg.setStringData1(PatientFriendID);
			pfMsg.setStringData2("");
			sendToBackgroud(pfMsg);
		}
		dao.close();
	}

	/**
	 * 加载完服务器聊天记录后回调的方法
	 * 
	 * @param result
	 */
	public void getPFHistoryMessageFinished(ThreadMessage result) {
		hideProgressDialog();
		ChatQtDao dao = new ChatQtDao();
		// A time returned by the server replaces the local latest time, so the query below only
		// returns rows after that point.
		if (!CommonUtils.isBlank(result.getStringData2()))
			newDateTime = result.getStringData2();
		String localbrbh;
		String sfsl;
		if (!isPrivate)
		{
			localbrbh="0";
			sfsl="0";
		}
		else
		{
			// Private chats take brbh from the request echoed back in StringData3; groups use the
			// "0" key.
			localbrbh=result.getStringData3();
			sfsl="1";
		}	
		// The new messages are read from the local store, not from result.
		List<ChatQLMessage> localNews = dao.listMessagesSince(UserSession
				.getUser().getYHID(), PatientFriendID, newDateTime, localbrbh);
		dao.close();
		// Re-enables the list that seedMessageFinished disabled.
		lvChat.setEnabled(true);
		if (localNews != null && localNews.size() != 0) {
			listmessages.addAll(localNews);
			adapter.notifyDataSetChanged();
			int i = listmessages.size() - 1;
			// Scrolls to the newest row on the first batch, or when the first visible row is at or
			// past the last index; with 20 rows i is 19, so a reader scrolled up to row 5 stays in
			// place.
			if (updateCount == 0 || lvChat.getFirstVisiblePosition() >= i) {
				lvChat.setSelection(i);
			}
			updateCount++;

			// 将对应人更新时间拉取到最新
			ChatFriendsDao cfd = new ChatFriendsDao();
			// Stamps the conversation in the friends table with the newest message's FYSJ, using
			// sfsl "0" for groups and "1" for private chats.
			cfd.updateSendTime(UserSession.getUser().getYHID(),
					PatientFriendID, sfsl,
					listmessages.get(i).getFYSJ());
			cfd.close();
		}
	}

	/**
	 * 发布患友会公告
	 */
	public void AddPatientFriendsNoticeFinished(ThreadMessage message) {
		hideProgressDialog();
		// The outcome comes from ChatCache, not from the message parameter; RET_CODE "0" means
		// success and closes the screen.
		ReturnResult rt = ChatCache.getReturnResult();
		if (CommonUtils.isNotNull(rt)) {
			if (rt.getRET_CODE().equals("0")) {
				CommonUtils.showToast("发布成功！", false);
				this.finish();
			} else {
				CommonUtils.showToast("发布失败！" + rt.getRET_INFO(), false);
			}
		} else {
			CommonUtils.showToast("创建失败！", false);
		}
	}

	/**
	 * 冻结患友会信息
	 */
	public void FreezingPatientFriends(ThreadMessage message) {
		hideProgressDialog();
		ReturnResult rt = ChatCache.getReturnResult();
		if (CommonUtils.isNotNull(rt)) {
			if (rt.getRET_CODE().equals("0")) {
				CommonUtils.showToast("成功！", false);
				// A StringData3 of "1" leaves for the record list; any other value stays here,
				// clears GBSJ and turns menu entry 3 back to the freeze option.
				if (message.getStringData3().equals("1")) {
					startCOActivity(LX_ChatRecordListActivity.class);
					this.finish();
				}
				else
				{
					PFModel.setGBSJ("");
					listmenu.get(3).put("text", "冻结患友会");
				}
			} else {
				CommonUtils.showToast("失败！" + rt.getRET_INFO(), false);
			}
		} else {
			CommonUtils.showToast("失败！", false);
		}

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 按下的如果是BACK
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When the screen was started with FLAG "alone", the main screen is opened before this
			// one closes.
			flag = getIntent().getStringExtra(FLAG);
			if (flag != null && flag.equals("alone")) {
				startCOActivity(LX_MainActivity.class);
			}
			finish();

		}
		// Returns false for every key, BACK included after finishing, and other keys never reach
		// the superclass handler.
		return false;

	}

	@Override
	protected void onDestroy() {
		// Frees the sound pool created in initViews.
		soundPool.release();
		super.onDestroy();
	}
}
