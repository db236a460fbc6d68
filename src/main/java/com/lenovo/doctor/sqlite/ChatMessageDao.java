/*
 * Persists chat messages in the T_CHAT SQLite table and reads them back as ChatMessage objects
 * grouped by JLID. Reads go either through the inherited query helper or, for incremental loads,
 * through a raw SQL query on the shared db handle, and both end in readMessages. findTabId and
 * updateStatus work as a pair: the first finds a stored message whose HFSJ is still blank, and the
 * second writes its status and HFSJ by tabID.
 */
package com.lenovo.doctor.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.lenovo.doctor.domain.ChatMessage;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageDao extends BaseTableDao {

	public ChatMessageDao() {
		super(
				"T_CHAT",
				" create table "
						+ "T_CHAT"
						+ "(tabID integer primary key autoincrement," + "messageId integer," + "YSYHID integer,"
						+ "BRBH text," + "datetime text," + "headImg text," + "XM text,"
						+ "JLID integer," + "HFSJ text," + "text text," + "URL text,"
						+ "QZTC integer," + "status text" + ") ");
	}

	/**
	 * Returns all messages of one record in the base query's default order, since no sort column
	 * is passed, or null when there are none.
	 */
	public List<ChatMessage> listByRecordId(long jlId) {
		Cursor cursor = query(new String[] { "JLID" },
				new String[] { String.valueOf(jlId) }, null);
		return readMessages(cursor);
	}

	public List<ChatMessage> listByRecordSince(long jlId, String time) {
		List<ChatMessage> msgList = null;
		Cursor cursor;
		try {
			// Opens the shared handle only when needed. If opening throws, the database is closed
			// and null is returned.
			if (db == null) {
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			closeDatabase();
			return msgList;
		}
		try {
			// Example: a blank time gives "where JLID = ?" with one argument, while time T gives
			// "where JLID = ? and HFSJ > ?" with the arguments jlId and T. HFSJ is text, so rows
			// are compared as strings, which orders times correctly only when they share one fixed
			// format.
			String sql = "select * from "
					+ "T_CHAT" + " where JLID = ?"
					+ (CommonUtils.isBlank(time) ? "" : " and HFSJ > ?");
			String[] args = CommonUtils.isBlank(time)
					? new String[] { String.valueOf(jlId) }
					: new String[] { String.valueOf(jlId), time };
			cursor = db.rawQuery(sql, args);
		} catch (Exception e) {
			e.printStackTrace();
			return msgList;
		}
		msgList = readMessages(cursor);
		return msgList;
	}
	
	/**
	 * Converts each row into a ChatMessage and then closes the cursor. It returns null, not an
	 * empty list, for a null or empty cursor.
	 */
	private List<ChatMessage> readMessages(Cursor cursor) {
		ChatMessage msg;
		List<ChatMessage> msgList = null;
		if (cursor != null) {
			int count = cursor.getCount();
			if (count > 0) {
				cursor.moveToFirst();
				msgList = new ArrayList<ChatMessage>();
				for (int i = 0; i < count; i++) {
					msg = new ChatMessage();
					msg.setTabID(CommonUtils.getCursorInt(cursor, "tabID"));
					msg.setMessageId(CommonUtils.getCursorInt(cursor, "messageId"));
					msg.setYSYHID(CommonUtils.getCursorInt(cursor, "YSYHID"));
					msg.setBRBH(CommonUtils.getCursorString(cursor, "BRBH"));
					msg.setDatetime(CommonUtils.getCursorString(cursor, "datetime"));
					msg.setHeadImg(CommonUtils.getCursorString(cursor, "headImg"));
					msg.setXM(CommonUtils.getCursorString(cursor, "XM"));
					msg.setJLID(CommonUtils.getCursorInt(cursor, "JLID"));
					msg.setHFSJ(CommonUtils.getCursorString(cursor, "HFSJ"));
					msg.setText(CommonUtils.getCursorString(cursor, "text"));
					msg.setURL(CommonUtils.getCursorString(cursor, "URL"));
					msg.setQZTC(CommonUtils.getCursorInt(cursor, "QZTC"));
					msg.setStatus(CommonUtils.getCursorString(cursor, "status"));
					msgList.add(msg);
					cursor.moveToNext();
				}
				cursor.close();
			}
		}
		return msgList;
	}
	
	/**
	 * Writes every column except tabID, which SQLite assigns.
	 */
	public void insert(ChatMessage msg) {
		ContentValues cv = new ContentValues();
		cv.put("messageId", msg.getMessageId());
		cv.put("YSYHID", msg.getYSYHID());
		cv.put("BRBH", msg.getBRBH());
		cv.put("datetime", msg.getDatetime());
		cv.put("headImg", msg.getHeadImg());
		cv.put("XM", msg.getXM());
		cv.put("JLID", msg.getJLID());
		cv.put("HFSJ", msg.getHFSJ());
		cv.put("text", msg.getText());
		cv.put("URL", msg.getURL());
		cv.put("QZTC", msg.getQZTC());
		cv.put("status", msg.getStatus());
		insert(cv);
	}
	
	/**
	 * Returns HFSJ of the record's first row in the base query's HFSJ ordering, or an empty string
	 * when the record has no messages.
	 */
	public String getLatestTime(long jlId) {
		Cursor cursor = query(new String[] { "JLID" }, new String[] { String.valueOf(jlId) }, new String[]{"HFSJ"});//排序
		String latestTime = "";
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
					latestTime = CommonUtils.getCursorString(cursor, "HFSJ");
			}
		}
		return latestTime;
	}
	
	/**
	 * Among the record's messages whose text equals the given text, returns the tabID of the first
	 * with a blank HFSJ, or -1 if there is none. Example: of two rows with the same text, one with
	 * HFSJ set and one blank, the blank one's tabID is returned.
	 */
	public int findTabId(long jlId, String text) {
		int tabid = -1;
		//字段，参数，排序
		Cursor cursor = query(new String[] { "JLID", "text" }, new String[] { String.valueOf(jlId), text }, new String[]{"HFSJ"});//排序
		if (cursor != null) {
			int count = cursor.getCount();
			if (count > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < count; i++) {
					if (CommonUtils.isBlank(CommonUtils.getCursorString(cursor,"HFSJ"))) {
						tabid = CommonUtils.getCursorInt(cursor, "tabID");
						return tabid;
						}
						cursor.moveToNext();
					}
					cursor.close();
			}
		}
		return tabid;
	}
	/*
	 * 更新
	 * */
	public void updateStatus(ChatMessage msg) {
		// Writes status and HFSJ on the row with msg's tabID. Once HFSJ is non-blank, findTabId no
		// longer picks that row.
		ContentValues cv = new ContentValues();
		cv.put("status", msg.getStatus());
		cv.put("HFSJ", msg.getHFSJ());
		update(msg.getTabID(), cv);
	}
}
