/*
 * Writes lists of chat messages, chat records, friends and group messages into local tables on a
 * background thread, then broadcasts the thread message back to the UI. Each non-null list gets
 * its own DAO, which is closed after its loop. Each item is first looked up for an existing row
 * id: a result of -1 means insert, and any other id is set on the item so that the update targets
 * that row. Items whose status equals SENDED are skipped. A SQLiteException stops the remaining
 * lists and sets an error code on the thread message, which onPostExecute still sends.
 */
package com.lenovo.doctor.sqlite;

import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.base.BaseActivity.ResourceType;
import com.lenovo.doctor.domain.ChatMessage;
import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.domain.ChatRecord;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

/**
 * 在后台把聊天数据写入本地表，写完后把线程消息发回界面。
 * 已有的记录（同一条未发出的消息、同一聊天记录、同一好友）更新，否则插入；
 * 本机发送成功的消息不在此保存，随后由同步消息写入
 */
public class SQLAsyncTask extends AsyncTask<Void, Void, Void> {

	private List<ChatMessage> messages;

	private List<ChatRecord> records;

	private List<PatientFriends> friends;

	private List<ChatQLMessage> qlMessages;

	private ThreadMessage threadMessage;

	public SQLAsyncTask(List<ChatMessage> messages, List<ChatRecord> records, List<PatientFriends> friends,
			List<ChatQLMessage> qlMessages, ThreadMessage threadMessage) {
		this.messages = messages;
		this.records = records;
		this.friends = friends;
		this.qlMessages = qlMessages;
		this.threadMessage = threadMessage;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			if (messages != null) {
				ChatMessageDao dao = new ChatMessageDao();
				for (ChatMessage msg : messages) {
					if (ChatMessage.SENDED.equals(msg.getStatus())) {
						continue;
					}
					// The key is the record id plus the message text, so the same text sent again
					// under one record maps to the same row.
					int tabId = dao.findTabId(msg.getJLID(), msg.getText());
					if (tabId == -1) {
						dao.insert(msg);
					} else {
						// updateStatus writes only by tab id, so the id must be set on the message
						// before the call.
						msg.setTabID(tabId);
						dao.updateStatus(msg);
					}
				}
				dao.close();
			}
			if (records != null) {
				ChatRecordDao dao = new ChatRecordDao();
				for (ChatRecord record : records) {
					int tabId = dao.findTabIdByRecordId(record.getJLID());
					if (tabId == -1) {
						dao.insert(record);
					} else {
						record.setTabID(tabId);
						dao.update(record);
					}
				}
				dao.close();
			}
			if (friends != null) {
				ChatFriendsDao dao = new ChatFriendsDao();
				for (PatientFriends friend : friends) {
					// 同一患友会的私聊按患者区分
					int tabId = -1;
					// Candidates come from the doctor id and flag. The loop below narrows them by
					// group id and patient number, and TextUtils.equals treats two nulls as equal.
					// If several rows match, the id of the last one is used.
					List<PatientFriends> known = dao.listByDoctorAndFlag(friend.getYSYHID(), friend.getSFSL());
					for (int i = 0; known != null && i < known.size(); i++) {
						if (TextUtils.equals(known.get(i).getHYHID(), friend.getHYHID())
								&& TextUtils.equals(known.get(i).getBRBH(), friend.getBRBH())) {
							tabId = known.get(i).getTabID();
						}
					}
					if (tabId == -1) {
						dao.insert(friend);
					} else {
						friend.setTabID(tabId);
						dao.update(friend);
					}
				}
				dao.close();
			}
			if (qlMessages != null) {
				ChatQtDao dao = new ChatQtDao();
				for (ChatQLMessage msg : qlMessages) {
					if (ChatQLMessage.SENDED.equals(msg.getStatus())) {
						continue;
					}
					// Group messages are matched on four fields: the current doctor, the group,
					// the content and the target.
					int tabId = dao.findTabId(msg.getCurrentYSYHID(), msg.getHYHID(), msg.getLTNR(), msg.getLTDX());
					if (tabId == -1) {
						dao.insert(msg);
					} else {
						msg.setTabID(tabId);
						dao.updateStatus(msg);
					}
				}
				dao.close();
			}
		} catch (SQLiteException e) {
			e.printStackTrace();
			// The error code is the resource id looked up by name. Lists after the failing one are
			// not written.
			threadMessage.setErrorCode(BaseActivity.getIdByName("error_sqliteerror", ResourceType.string));
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// Runs on the UI thread after doInBackground and sends the message whether or not an error
		// code was set.
		CommonUtils.sendUiMessage(threadMessage);
	}
}
