/*
 * Runs one chat conversation, identified by the record id jlid. Messages are kept in a local
 * database through ChatMessageDao. getHistoryMessage shows the stored messages and asks for newer
 * ones, or fetches the full history when none are stored. Both replies land in
 * getHistoryMessageFinished, which reads rows since newDateTime back from the database and appends
 * them. Sending goes through PostMessageAsyncTask and seedMessageFinished, photos are checked on a
 * PhotoCheckThread that reports to mHandler, and a push for this record triggers a refresh and a
 * sound.
 */
package com.lenovo.doctor.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.ChatMessage;
import com.lenovo.doctor.domain.PushMessage;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.parse.ResultParser;
import com.lenovo.doctor.sqlite.ChatMessageDao;
import com.lenovo.doctor.sqlite.ChatRecordDao;
import com.lenovo.doctor.ui.adapter.ChatMeAdapter;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.NotificationHelper;
import com.lenovo.doctor.view.PostMessageAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发送和接受消息页面
 *
 */
@SuppressLint("HandlerLeak")
public class LX_ChatActivity extends BaseActivity
{
	public static final int ME = 0;
	public static final int OTHER = 1;
	/**
	 * Intent extra keys; FLAG selects how initViews loads data, JLID carries the record id, and
	 * TABID carries the id passed to ChatRecordDao, with -1 meaning look it up.
	 */
	public static final String FLAG = "FLAG";
	public static final String JLID = "JLID";
	public static final String BRBH = "BRBH";
	public static final String ISCLOSE = "ISCLOSE"; 
	public static final String YSYHID = "YSYHID";
	public static final String TABID = "TABID";
	public static final String MESSAGE = "MESSAGE";
	public static final String PATIENT_NAME = "PATIENT_NAME";
	/**
	 * Codes that PhotoCheckThread posts to mHandler.
	 */
	static final int MSG_SUCCESS = 0;
	static final int MSG_FAILURE = 1;
	protected ListView lvChat;
	protected EditText edtChatMessage;
	protected Button btnSend;
	private SoundPool soundPool;
	List<ChatMessage> listmessages = new ArrayList<ChatMessage>();
	public ChatMeAdapter adapter;
	long jlid = 0;
	private Boolean isClose = false;
	private int tabId = -1;
	/**
	 * Patient number sent with each message; it is replaced by the first loaded message's BRBH
	 * whenever that is not blank.
	 */
	String brbh = "";
	/**
	 * Path of the photo being prepared; it is written on the UI thread and read by
	 * PhotoCheckThread.
	 */
	String fileName = "";
	private LinearLayout llChatBottomLinear;
	private ImageButton btnCamera;
	ImageView ivPhoto;
	private String flag = "";
	/**
	 * Timestamp of the newest stored message, used as the lower bound for the next fetch.
	 */
	private String newDateTime = "";
	/**
	 * Number of appended batches; a value of 0 forces a scroll to the bottom on the first batch.
	 */
	private int updateCount = 0;
	private Handler mHandler = new ChatImageHandler(this);


	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_chat_activity);
		mTopBar.setVisibility(View.VISIBLE);
		String name = getIntent().getStringExtra(PATIENT_NAME);
		mTopBar.setTitle(name);
		isClose=getIntent().getBooleanExtra(LX_ChatActivity.ISCLOSE, false);
		mBottombar.setVisibility(View.GONE);
		llChatBottomLinear = (LinearLayout) findViewById(R.id.chat_bottom_linear);
		if(!isClose)
		{
			llChatBottomLinear.setVisibility(View.VISIBLE);
		}else
		{
			llChatBottomLinear.setVisibility(View.GONE);
		}
		btnSend = (Button) findViewById(R.id.btnSend);
		edtChatMessage = (EditText) findViewById(R.id.edtChatMessage);
		lvChat = (ListView) findViewById(R.id.chat_list);
		tabId = getIntent().getIntExtra(LX_ChatActivity.TABID, -1);
		brbh = getIntent().getStringExtra(LX_ChatActivity.BRBH);
		adapter =new ChatMeAdapter(listmessages);
		btnCamera = (ImageButton) findViewById(R.id.btnCamera);
		ivPhoto = (ImageView) findViewById(R.id.ivPhoto);
		lvChat.setAdapter(adapter);
		soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
		// The only sample loaded, and the one getChatToListFinished plays.
		soundPool.load(this, R.raw.msg, 1); // 载入音频流，返回int
		flag = getIntent().getStringExtra(LX_ChatActivity.FLAG);
		// recordList and notifi load history directly; alone first restores the user from the
		// saved LoginInfo preference and loads nothing if that is blank; any other flag loads
		// nothing.
		if (flag.equals("recordList")||flag.equals("notifi"))
		{
			jlid = getIntent().getLongExtra(LX_ChatActivity.JLID, 0);
			getHistoryMessage();
		}else if(flag.equals("alone"))
		{
			String login = CommonUtils.getPreference("LoginInfo");
			if(!CommonUtils.isBlank(login))
			{
				jlid = getIntent().getLongExtra(LX_ChatActivity.JLID, 0);
				UserSession.setCurrentUser(ResultParser.parseUser(login));
				getHistoryMessage();
			}
		}
	}

	@Override
	protected void initEvents()
	{
		btnCamera.setOnClickListener(new ChatPhotoClickListener(this));
		btnSend.setOnClickListener(new ChatSendClickListener(this));
		lvChat.setOnItemClickListener(new ChatItemClickListener(this));
		ivPhoto.setOnClickListener(new ChatPhotoOpenListener(this));
	}

	
	/**
	 * 更新UI
	 */
	private void getUpdateMessage()
	{
		// Fetches messages newer than the latest stored time for this record; the reply goes to
		// getHistoryMessageFinished.
		ChatMessageDao chatMessageDao = new ChatMessageDao();
		newDateTime = chatMessageDao.getLatestTime(jlid);
		getNewMessage(newDateTime);
		chatMessageDao.close();
	}
	
	/**
	 * 查询最新消息
	 * @param time
	 */
	private void getNewMessage(String time)
	{
		ThreadMessage request=ThreadMessage.createThreadMessage("getHistoryMessageFinished",RequestType.i_getNewMessage);
		request.setStringData1("");
		request.setStringData2(jlid+"");
		request.setStringData3(time);
		sendToBackgroud(request);
	}
	
	/**
	 * 表名查询历史消息
	 * @param result
	 */
	public void getHistoryMessageFinished(ThreadMessage result) {
		hideProgressDialog();	
		ChatMessageDao chatMessageDao = new ChatMessageDao();
		// A non-blank time in the reply's third string becomes the new lower bound.
		if(!CommonUtils.isBlank(result.getStringData3()))
		{
			newDateTime = result.getStringData3();
		}
		List<ChatMessage> messages=chatMessageDao.listByRecordSince(jlid, newDateTime);
		chatMessageDao.close();
		if(messages == null || messages.size() == 0)
		{
			
		}else
		{
			if (CommonUtils.isNotNull(messages.get(0))
					&& !CommonUtils.isBlank(messages.get(0).getBRBH())) {
				brbh = messages.get(0).getBRBH();
			}
			listmessages.addAll(messages);
			adapter.notifyDataSetChanged();
			int count = listmessages.size() - 1;
			// Scrolls to the end on the first batch, or when the first visible row is at or past
			// the last index. For example, with 10 messages count is 9, so a view whose first
			// visible row is 9 follows new messages, while one scrolled further up stays put.
			if(updateCount == 0 || lvChat.getFirstVisiblePosition() >= count)
			{
				lvChat.setSelection(listmessages.size() - 1);
			}
			updateCount++;
		}
	}

	/**
	 * 表名查询历史消息
	 */
	private void getHistoryMessage() {
		ChatRecordDao crDao=new ChatRecordDao();	
		// -1 means no TABID extra was passed, so the id is looked up from the record.
		if (tabId == -1) {
			tabId = crDao.findTabIdByRecordId(jlid);
		}
		crDao.clearStatus(tabId);
		crDao.close();

		ChatMessageDao chatMessageDao = new ChatMessageDao();
		List<ChatMessage> messages=chatMessageDao.listByRecordId(jlid);
		// With no local messages, the list is emptied and the full history is requested under a
		// progress dialog, which getHistoryMessageFinished hides.
		if (!CommonUtils.isNotNull(messages) || messages.size() <= 0) {
			listmessages.clear();
			showProgressDialog(R.string.ProgressDialog_string);
			ThreadMessage request=ThreadMessage.createThreadMessage("getHistoryMessageFinished",
					RequestType.i_getHistoryMessage);
			request.setStringData1("");
			request.setStringData2(jlid+"");
			sendToBackgroud(request);
		}else{
			listmessages.clear();
			listmessages.addAll(messages);
			adapter.notifyDataSetChanged();
			lvChat.setSelection(listmessages.size() - 1);
			// Local messages are shown at once, then only messages after the newest stored time
			// are requested.
			newDateTime = chatMessageDao.getLatestTime(jlid);
			getNewMessage(newDateTime);
			if (CommonUtils.isNotNull(listmessages.get(0))
					&& !CommonUtils.isBlank(listmessages.get(0).getBRBH())) {
				brbh = listmessages.get(0).getBRBH();
			}
		}
		chatMessageDao.close();
	}
	
	/**
	 * 打开摄像头
	 */
	final void openCamera() {
		String sdStatus = Environment.getExternalStorageState();
		// The photo is written to external storage, so the camera is not launched without a
		// mounted card.
		if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			CommonUtils.showToast("找不到SD卡", false);
			return;
		}
		if( !PostMessageAsyncTask.chatFolder.exists())
		{
			PostMessageAsyncTask.chatFolder.mkdirs();
		}
		String fileNameTmp = CommonUtils.generateUuid() + ".jpg";
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File file = new File(PostMessageAsyncTask.chatFolder + "/" + fileNameTmp);
		// 获取照片的保存路径
		fileName = file.getAbsolutePath();
		Uri uri = Uri.fromFile(file);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		// 打开照相机
		startActivityForResult(intent, 1);
	}
	
	/**
	 * 打开相册
	 */
	final void openPhotos() {
		// Request code 2 sends the picked image to copyPhotos in onActivityResult.
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		// 打开列表相册
		startActivityForResult(intent, 2);
	}
	
	/**
	 * 拷贝图片
	 */
	private void copyPhotos(String path) {
		try {
			if( !PostMessageAsyncTask.chatFolder.exists())
			{
				PostMessageAsyncTask.chatFolder.mkdirs();
			}
			String fileNameTmp = CommonUtils.generateUuid() + ".jpg";
			fileName = PostMessageAsyncTask.chatFolder.getAbsoluteFile() + "/" + fileNameTmp;
			// If copying into the chat folder fails, the original path is used instead.
			if (!CommonUtils.copyFile(path, fileName)) {
				fileName = path;
			}
			PhotoCheckThread checkImageThread = new PhotoCheckThread();
			checkImageThread.start();
		} catch (Exception e) {
			CommonUtils.showToast("图片拷贝出错,请重试!", false);
		}
	}

	/**
	 * 检查图片能否加载，结果通过mHandler通知
	 */
	public class PhotoCheckThread extends Thread {

		@Override
		public void run() {
			try {
				// A blank path, a bitmap that fails to load, and any exception all report
				// MSG_FAILURE; only a loaded bitmap reports MSG_SUCCESS.
				if (CommonUtils.isBlank(fileName)) {
					mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
					return;
				}
				if (!CommonUtils.isNotNull(CommonUtils.loadAndCompressBitmap(fileName))) {
					mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
					return;
				}
			} catch (Exception e) {
				mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
				return;
			}
			mHandler.obtainMessage(MSG_SUCCESS).sendToTarget();
		}
	}

	/**
	 * 发送消息
	 * @param chatMessage
	 */
	final void seedMessage(ChatMessage chatMessage) 
	{
		ThreadMessage request=ThreadMessage.createThreadMessage("seedMessageFinished",
				RequestType.i_setMessage);
		// The request carries the patient number, the text, the sender user id, the record id and
		// the message id; the id comes back as intData in seedMessageFinished.
		request.setStringData1(brbh);
		request.setStringData2(chatMessage.getText());
		request.setStringData3(chatMessage.getYSYHID() + "");
		request.setStringData4(jlid + "");
		request.setIntData(chatMessage.getMessageId());
		// The input box is cleared as soon as the send starts, before any result arrives.
		edtChatMessage.setText("");
		new PostMessageAsyncTask(request, chatMessage).execute();
	}
	
	/**
	 * 发送完毕更新状态
	 * @param result
	 */
	public void seedMessageFinished(ThreadMessage result) {
		// 判断是否成功
		if (result.getDoubleData() == 0) {
			// A double result of 0 means success: the pending entry is removed and messages newer
			// than the latest stored time are fetched.
			listmessages.remove(result.getIntData());
			getUpdateMessage();
		} else {
			// 错误则显示错误信息
			listmessages.get(result.getIntData()).setStatus("sendFail");
			// The failure path uses the message id as an index into listmessages, so ids must
			// match list positions; -2 gets its own text and any other non-zero value a generic
			// error.
			String msg = "";
			if (result.getDoubleData() == -2) {
				msg = "该医疗咨询不存在!";
			} else {
				msg = "发送异常,请重试!";
			}
			CommonUtils.showToast(msg, false);
			adapter.notifyDataSetChanged();
		}
	}	
	public void getChatToListFinished(ThreadMessage result)
	{
		try{
			PushMessage pushMessage = ResultParser.parsePushMessage(result.getStringData1());
			String ltid = String.valueOf(jlid);
			// Only a push for the open record refreshes the chat and plays the sound; any other
			// push becomes a system notification.
			if(pushMessage.getLTID().equals(ltid))
			{
				getUpdateMessage();
				soundPool.play(1, 1, 1, 0, 0, 1);
			}else{
				NotificationHelper.showNotification(NotificationHelper.NotificationType.Chat, pushMessage.getZSXM(), pushMessage.getNR(),null);
			}
			
		}catch(Exception e)
		{
			// Parse failures are logged and the push is dropped.
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks are ignored; code 1 is the camera and code 2 the gallery, matching
		// openCamera and openPhotos.
		if (resultCode == RESULT_OK) {
			// 拍照
			if (requestCode == 1) {
				PhotoCheckThread checkImageThread = new PhotoCheckThread();
				checkImageThread.start();
			} else if (requestCode == 2) {
				// 相册
				copyPhotos(CommonUtils.getFilePathFromUri(data));
			}
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Reloads from the database and the server each time the activity comes back to the front.
		getHistoryMessage();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
    {
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// A chat opened with flag alone starts LX_MainActivity before finishing.
			if(flag.equals("alone"))
			{
				startCOActivity(LX_MainActivity.class);
			}
			finish();
		}
		return false;
    }

	@Override
	protected void onDestroy() {
		soundPool.release();
		super.onDestroy();
	}
}
