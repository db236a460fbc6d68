/*
 * Shows the doctor's consultation chat list and patient-group list as two tabs under one top bar,
 * plus a badge counting pending requests to join a group. Each list is read first from a local
 * DAO. If rows exist they are shown at once, and only records newer than the latest stored time
 * are requested. Otherwise a full download is requested behind a progress dialog. Requests go out
 * through sendToBackgroud as ThreadMessage objects, most naming a public handler below. Handlers
 * read results from a DAO or ChatCache rather than from the message. The top bar tag records the
 * active tab, and onResume and getMessageFinished both branch on it.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.ChatCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.ChatRecord;
import com.lenovo.doctor.domain.JoinGroupApply;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.domain.ReturnResult;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.sqlite.ChatFriendsDao;
import com.lenovo.doctor.sqlite.ChatRecordDao;
import com.lenovo.doctor.ui.adapter.ChatRecordAdapter;
import com.lenovo.doctor.ui.adapter.PatientFriendsAdapter;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.PatientFriendsApplyDialog;

import java.util.ArrayList;
import java.util.List;

public class LX_ChatRecordListActivity extends BaseActivity{
	/*有新邀请消息的图标*/
	private TextView tvApplyNum;
	
	LinearLayout llHealthConsultation;              /*健康咨询按钮*/
	RelativeLayout rlPatientFriends;                /*患友会按钮*/
	FrameLayout flContent;
	
	/*咨询*/
	private ListView lvChatRecord;                 /*对话列表*/
	private LinearLayout llEmptyViewChatRecord;    /*没有数据显示的view*/
	private TextView tvEmptyChatRecord;            /*没有数据显示的文字*/
	LinearLayout llViewChatRecord;                 /*咨询整体布局*/
	private ChatRecordAdapter adapterChatRecord;      /*聊天列表适配器*/
	List<ChatRecord> listChatRecord = new ArrayList<ChatRecord>();   /*聊天列表*/
	
	
	/*患友会*/
	private LinearLayout llAddPatientFriends;    /*添加患友会按钮*/
	private TextView tvEmptyPatientFriends;      /*没有数据显示的文字*/
	LinearLayout llViewPatientFriends;           /*患友会总布局*/
	private ListView lvPatientFriends;              /*将要参加的患友会列表*/
	private PatientFriendsAdapter adapterPaitentFriends;  /*将要参加的患友会adapter*/
	List<PatientFriends> listPatientFriends = new ArrayList<PatientFriends>(); /*参加的患友会list*/
	
	/**
	 * Pending join-group requests; this list backs both the count in tvApplyNum and the list given
	 * to dialog, so a removal here has to be reflected in both.
	 */
	List<JoinGroupApply> listApply = new ArrayList<JoinGroupApply>();
	
	/*加入患友会的应答dialog*/
	PatientFriendsApplyDialog dialog;
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_chat_record_list_activity);
		mTopBar.setVisibility(View.VISIBLE);
		/*顶部Bar->标题*/
		mTopBar.setTitle("咨询列表");
		// Refreshes compare the tag against this exact string: "1" routes them to the consultation
		// list, and any other value routes them to the patient-group list.
		mTopBar.setTag("1");//默认选中第一个Tab
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);
		
		/*患友会按钮*/
		llAddPatientFriends = (LinearLayout)findViewById(R.id.llAddPatientFriends);
		llHealthConsultation = (LinearLayout)findViewById(R.id.llHealthConsultation);
		rlPatientFriends = (RelativeLayout)findViewById(R.id.rlPatientFriends);
		llHealthConsultation.setBackgroundColor(CommonUtils.getColor(R.color.bottom_colors_press));
		tvApplyNum = (TextView)findViewById(R.id.tvApplyNum);
		
		/*咨询*/
		initChatRecordViews();
		
		/*患友会*/
		initPatientFriendsViews();
		
		tvEmptyChatRecord.setText("暂无数据");
		tvEmptyPatientFriends.setText("暂无数据");
		
		
		/*患友会adapter*/
		adapterPaitentFriends = new PatientFriendsAdapter(listPatientFriends);
		// The adapters wrap the field lists themselves, so the loaders below clear and refill
		// those lists in place and call notifyDataSetChanged instead of replacing them.
		adapterChatRecord = new ChatRecordAdapter(listChatRecord);
		
		lvChatRecord.setAdapter(adapterChatRecord);
		lvPatientFriends.setAdapter(adapterPaitentFriends);
		
		/*整体布局*/
		flContent = (FrameLayout)findViewById(R.id.fl_fragment_content);
		// Only the consultation view is attached at start; llViewPatientFriends is inflated but
		// not added to flContent here.
		flContent.addView(llViewChatRecord);
	}
	
	/**
	 * 初始化咨询视图
	 */
	private void initChatRecordViews(){
		llViewChatRecord = (LinearLayout)CommonUtils.inflateView(R.layout.ll_health_consultation);
		
		/*对话列表*/
		lvChatRecord = (ListView)llViewChatRecord.findViewById(R.id.lvListview);
		
		/*空view*/
		llEmptyViewChatRecord = (LinearLayout)llViewChatRecord.findViewById(R.id.ll_empty_view);
		tvEmptyChatRecord = (TextView)llViewChatRecord.findViewById(R.id.tv_empty_view_text);
	}
	
	/**
	 * 初始化患友会视图
	 */
	private void initPatientFriendsViews(){
		llViewPatientFriends = (LinearLayout)CommonUtils.inflateView(R.layout.ll_patient_friends_list);
		lvPatientFriends = (ListView)llViewPatientFriends.findViewById(R.id.lvListview);
		tvEmptyPatientFriends = (TextView)llViewPatientFriends.findViewById(R.id.tv_empty_view_text);
		// Overwrites the reference found in initViews, so the field ends up pointing at the button
		// inside the inflated patient-group layout.
		llAddPatientFriends = (LinearLayout)llViewPatientFriends.findViewById(R.id.llAddPatientFriends);
	}
	
	/**
	 * [获取聊天记录]
	 */
	final void getChatRecordList(){
		// With no logged-in user nothing is loaded or requested. If local rows exist they are
		// shown and only records after chatRecordDao.getLatestTime are asked for; otherwise the
		// full history is requested, and both requests name getChatRecordListFinished.
		if(CommonUtils.isNotNull(UserSession.getCurrentUser())){
			String strYHID = UserSession.getCurrentUser().getYHID();
			ChatRecordDao chatRecordDao = new ChatRecordDao();//创建数据库对象
			List<ChatRecord> list = chatRecordDao.listByDoctor(strYHID);
			if(CommonUtils.isNotNull(list)){
				listChatRecord.clear();
				listChatRecord.addAll(list);
				adapterChatRecord.notifyDataSetChanged();
				getNewRecordList(chatRecordDao.getLatestTime(strYHID));
			}else{/*从服务器下载数据*/
				// Only the full download shows the progress dialog; the incremental request runs
				// without it, and getChatRecordListFinished hides it in both cases.
				showProgressDialog(R.string.ProgressDialog_string);
				 ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getChatRecordListFinished", RequestType.i_getChatRecord);
				 threadMessage.setStringData1(strYHID);
				 threadMessage.setThread(true);
				 sendToBackgroud(threadMessage);
			}
			chatRecordDao.close();
		}
		
	}
	
	/**
	 * [下载最新的聊天记录完成]
	 */
	public void getChatRecordListFinished(ThreadMessage message){
		hideProgressDialog();
		ChatRecordDao dao = new ChatRecordDao();
		// Rows are read back from the local database by the user id carried in stringData1, not
		// from the message, so only rows present in the database reach the screen.
		List<ChatRecord> list = dao.listByDoctor(message.getStringData1());
		dao.close();
		if(!CommonUtils.isNotNull(list)){
			// INVISIBLE rather than GONE keeps the list's layout space while the empty view is
			// shown.
			lvChatRecord.setVisibility(View.INVISIBLE);
			llEmptyViewChatRecord.setVisibility(View.VISIBLE);
		}else{
			lvChatRecord.setVisibility(View.VISIBLE);
			llEmptyViewChatRecord.setVisibility(View.INVISIBLE);
			listChatRecord.clear();
			listChatRecord.addAll(list);
			adapterChatRecord.notifyDataSetChanged();
		}
	}
	
	private void getNewRecordList(String maxTime){
		 // Shares the handler with the full download; stringData2 carries maxTime, the latest time
		 // stored locally, next to the user id.
		 ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getChatRecordListFinished", RequestType.i_getNewChatRecord);
		 threadMessage.setStringData1(UserSession.getCurrentUser().getYHID());
		 threadMessage.setStringData2(maxTime);
		 threadMessage.setThread(true);
		 sendToBackgroud(threadMessage);
	}
	
	/**
	 * [更新数据状态]
	 */
	final void updateStatus(long timeFYSJ){
		 // Unlike the other requests this one names no handler; the time becomes decimal text by
		 // concatenation, e.g. 1500 is sent as "1500".
		 ThreadMessage threadUpdateStatus = ThreadMessage.createThreadMessage("", RequestType.i_upDateStatus);
		 threadUpdateStatus.setStringData1(timeFYSJ+"");
		 threadUpdateStatus.setStringData2(UserSession.getCurrentUser().getYHID());
		 sendToBackgroud(threadUpdateStatus);
	}
	
	/**
	 * [更新列表数据]
	 */
	public void getMessageFinished(ThreadMessage message){
		// Only the tab currently shown is reloaded, chosen by the top bar tag.
		if(mTopBar.getTag().equals("1")){
			getChatRecordList();
		}else{
			getPatientFriendsList();
		}
		
	}
		
	@Override
	protected void initEvents() {
		llHealthConsultation.setOnClickListener(new ChatRecordTabListener(this));
		rlPatientFriends.setOnClickListener(new PatientFriendsTabListener(this));
		llAddPatientFriends.setOnClickListener(new AddPatientFriendsClickListener(this));
		lvChatRecord.setOnItemClickListener(new ChatRecordItemClickListener(this));
		lvPatientFriends.setOnItemClickListener(new PatientFriendItemClickListener(this));
	}
	/**
	 * [获取患友会列表]
	 */
	final void getPatientFriendsList(){
		// Any exception while reading the DAO or sending the request is printed and swallowed
		// instead of reaching the caller (onResume or getMessageFinished).
		try{
			if(CommonUtils.isNotNull(UserSession.getCurrentUser())){
				 String strYHID = UserSession.getCurrentUser().getYHID();
				 ChatFriendsDao chatFriendsDao = new ChatFriendsDao();//创建数据库对象
				 List<PatientFriends> list = chatFriendsDao.listByDoctor(strYHID);
				 if(CommonUtils.isNotNull(list)){
					 listPatientFriends.clear();
					 listPatientFriends.addAll(list);
					 adapterPaitentFriends.notifyDataSetChanged();
					 getNewHYHList(chatFriendsDao.getLatestTime(strYHID));
				 }else{
					 // The progress dialog appears only when nothing is on screen yet, so
					 // refreshing an already filled list shows no dialog.
					 if(listPatientFriends.size()==0){
						 showProgressDialog(R.string.ProgressDialog_string);
					 }
					 // Same request type as getNewHYHList; the two differ only in stringData2,
					 // which here is empty instead of a stored time.
					 ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getHYHlistFinished", RequestType.i_getPatientFriendsList);
					 threadMessage.setStringData1(strYHID);
					 threadMessage.setStringData2("");
					 threadMessage.setThread(true);
					 sendToBackgroud(threadMessage);
				 }
				 chatFriendsDao.close();
			 }
		 }catch(Exception e){
			 e.printStackTrace();
		 }
	}
	
	private void getNewHYHList(String maxTime){
		 ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getHYHlistFinished", RequestType.i_getPatientFriendsList);
		 threadMessage.setStringData1(UserSession.getCurrentUser().getYHID());
		 threadMessage.setStringData2(maxTime);
		 threadMessage.setThread(true);
		 sendToBackgroud(threadMessage);
	}
	
	/**
	 * [获取患友会列表完成事件]
	 */
	public void getHYHlistFinished(ThreadMessage message){
		hideProgressDialog();
		ChatFriendsDao chatFriendsDao = new ChatFriendsDao();
		List<PatientFriends> list =  chatFriendsDao.listByDoctor(message.getStringData1());
		// With no stored groups the toast shows only if the screen list is empty too, and the DAO
		// is closed before the early return.
		if(!CommonUtils.isNotNull(list)){
			if(listPatientFriends.size()==0){
				CommonUtils.showToast("抱歉,找不到患友会!",false);
			}
			chatFriendsDao.close();
			return;
		 }
		listPatientFriends.clear();
		listPatientFriends.addAll(list);
		int num = listPatientFriends.size();
		// For each group whose FYSJ is not after its SCCKSJ, as judged by CommonUtils.isAfter,
		// status is reset both in the database through clearStatus and on the in-memory object, so
		// the stored row and the adapter agree.
		for(int i=0;i<num;i++){
			if(!CommonUtils.isAfter(listPatientFriends.get(i).getFYSJ(), listPatientFriends.get(i).getSCCKSJ())){
				chatFriendsDao.clearStatus(listPatientFriends.get(i).getTabID());
				listPatientFriends.get(i).setStatus(0);
			}
		}
		adapterPaitentFriends.notifyDataSetChanged();
		chatFriendsDao.close();
	}
	
	/**
	 * 获取加入群组的请求
	 */
	private void getJoinGroupApply(){
		if(CommonUtils.isNotNull(UserSession.getCurrentUser())){;
			String sUserId = UserSession.getCurrentUser().getYHID();
			ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getJoinGroupApplyFinished", RequestType.i_getJoinGroupApplyList);
			threadMessage.setStringData1(sUserId);
			sendToBackgroud(threadMessage);
		}
	}
	
	public void getJoinGroupApplyFinished(ThreadMessage threadMessage){
		hideProgressDialog();
		List<JoinGroupApply> list = ChatCache.getJoinGroupApplies();
		
		// A null or empty list from ChatCache hides the badge and empties listApply; otherwise the
		// badge shows the count, e.g. three pending requests display "3".
		if(!(CommonUtils.isNotNull(list)&&list.size()!=0)){
			listApply.clear();
			tvApplyNum.setVisibility(View.GONE);
			return;
		}
		
		listApply.clear();
		listApply.addAll(list);
		tvApplyNum.setVisibility(View.VISIBLE);
		tvApplyNum.setText(""+list.size());
	}
	
	/**
	 * A missing ReturnResult or any RET_CODE other than "0" shows a failure toast and leaves
	 * listApply and the badge unchanged.
	 */
	public void setJoinGroupApplyStateFinished(ThreadMessage message){
		hideProgressDialog();
		ReturnResult returnResult = ChatCache.getReturnResult();
		if(!CommonUtils.isNotNull(returnResult)){
			CommonUtils.showToast("操作失败！", false);
			return ;
		}
		
		if(!returnResult.getRET_CODE().equals("0")){
			CommonUtils.showToast("操作失败！"+returnResult.getRET_INFO(), false);
			return ;
		}
		
		// Removes only the first request whose BRBH and HYHID equal stringData1 and stringData2;
		// the break right after remove stops the loop before the shifted indices are visited.
		for(int i=0;i<listApply.size();i++){
			if(message.getStringData1().equals(listApply.get(i).getBRBH())
					&&message.getStringData2().equals(listApply.get(i).getHYHID())){
				listApply.remove(i);
				break;
			}
		}
		
		// dialog is dereferenced on both branches, so this handler relies on it being assigned
		// before the reply arrives. Example: with two pending requests and one matched, the badge
		// becomes "1" and the dialog gets the shorter list; removing the last one cancels the
		// dialog and clears the field.
		if(listApply.size()==0){
			tvApplyNum.setVisibility(View.GONE);
			dialog.cancel();
			dialog = null;
		}else{
			tvApplyNum.setText(""+listApply.size());
			dialog.updateList(listApply);
		}
		
	}
	
	/**
	 * 接收到新消息，刷新申请列表
	 * @param message
	 */
	public void upDateApplyListFinished(ThreadMessage message){
		getJoinGroupApply();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs each time the screen returns to the foreground, so the badge and the active tab's
		// list are reloaded on every resume.
		getJoinGroupApply();
		if(mTopBar.getTag().equals("1")){
			getChatRecordList();
		}else{
			getPatientFriendsList();
		}
		
	}
	
}
