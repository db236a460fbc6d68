/*
 * Keeps chat messages in the T_CHATQT SQLite table, keyed by CurrentYSYHID, HYHID and LTDX, and
 * maps them to ChatQLMessage objects. Full and incremental reads both end in readMessages; the
 * incremental one runs a raw query on the shared db handle with an optional FYSJ lower bound. Rows
 * whose FYSJ is blank can be found by findTabId and stamped by updateStatus. delete removes all
 * rows for one key triple.
 */
package com.lenovo.doctor.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatQtDao extends BaseTableDao {
	/**
	 * Every column except tabID and status is text. tabID is the autoincrement key that
	 * updateStatus targets.
	 */
	public ChatQtDao() {
		super(
				"T_CHATQT",
				" create table "
						+ "T_CHATQT"
						+ "(tabID integer primary key autoincrement,"
						+ "HYHID text,"
						+ "CurrentYSYHID text,"
						+ "BRBH text,"
						+ "BRNC text,"
						+ "BRXM text,"
						+ "BRXB text,"
						+ "YSXM text,"
						+ "LTNR text,"
						+ "FYSJ text,"
						+ "DMT text,"
						+ "LTDX text,"
						+ "status integer"
						+ ")");
	}
	/**
	 * Returns all rows matching the three keys exactly, in default order because no sort column is
	 * passed, or null when none exist.
	 */
	public List<ChatQLMessage> listMessages(String currentyshyhid, String hyhid,String ltdx) {
		Cursor cursor = query(new String[] { "CurrentYSYHID", "HYHID", "LTDX" }, new String[] { currentyshyhid, hyhid,ltdx },null);
		return readMessages(cursor);
	}
	public List<ChatQLMessage> listMessagesSince(String currentyshyhid, String hyhid,
			String time,String ltdx) {
		List<ChatQLMessage> msgList = null;
		Cursor cursor;
		try {
			// The handle is opened only if it is not already open. A failure closes the database
			// and returns null.
			if (db == null) {
				db = getWritableDatabase();
			}
		} catch (Exception e) {
			closeDatabase();
			return msgList;
		}
		try {
			// Example: a blank time gives three conditions and three arguments, while a time value
			// adds "and FYSJ > ?" with time as the fourth argument. FYSJ is text, so only rows
			// whose FYSJ sorts after time as a string are returned.
			String sql = "select * from "
					+ "T_CHATQT"
					+ " where CurrentYSYHID = ?"
					+ " and HYHID = ?"
					+ " and LTDX = ?"
					+ (CommonUtils.isBlank(time) ? "" : " and FYSJ > ?");
			String[] args = CommonUtils.isBlank(time)
					? new String[] { currentyshyhid, hyhid, ltdx }
					: new String[] { currentyshyhid, hyhid, ltdx, time };
			cursor = db.rawQuery(sql, args);
		} catch (Exception e) {
			e.printStackTrace();
			return msgList;
		}
		msgList = readMessages(cursor);
		return msgList;
	}
	
	/**
	 * Maps each row in cursor order and closes the cursor. It returns null for a null or empty
	 * cursor.
	 */
	private List<ChatQLMessage> readMessages(Cursor cursor) {
		ChatQLMessage msg;
		List<ChatQLMessage> msgList = null;
		if (cursor != null) {
			int count = cursor.getCount();
			if (count > 0) {
				cursor.moveToFirst();
				msgList = new ArrayList<ChatQLMessage>();
				for (int i = 0; i < count; i++) {
					msg = new ChatQLMessage();
					msg.setTabID(CommonUtils.getCursorInt(cursor, "tabID"));
					msg.setHYHID(CommonUtils.getCursorString(cursor, "HYHID"));
					msg.setCurrentYSYHID(CommonUtils.getCursorString(cursor, "CurrentYSYHID"));
					msg.setBRBH(CommonUtils.getCursorString(cursor, "BRBH"));
					msg.setBRNC(CommonUtils.getCursorString(cursor, "BRNC"));
					msg.setBRXM(CommonUtils.getCursorString(cursor, "BRXM"));
					msg.setBRXB(CommonUtils.getCursorString(cursor, "BRXB"));
					msg.setYSXM(CommonUtils.getCursorString(cursor, "YSXM"));
					msg.setLTNR(CommonUtils.getCursorString(cursor, "LTNR"));
					msg.setFYSJ(CommonUtils.getCursorString(cursor, "FYSJ"));
					msg.setLTDX(CommonUtils.getCursorString(cursor, "LTDX"));
					msg.setDMT(CommonUtils.getCursorString(cursor,"DMT"));
					msgList.add(msg);
					cursor.moveToNext();
				}
				cursor.close();
			}
		}
		return msgList;
	}
	
	/**
	 * Writes every field except tabID, including status as given.
	 */
	public void insert(ChatQLMessage msg) {
		ContentValues cv = new ContentValues();
		cv.put("HYHID", msg.getHYHID());
		cv.put("CurrentYSYHID", msg.getCurrentYSYHID());
		cv.put("BRBH", msg.getBRBH());
		cv.put("BRNC", msg.getBRNC());
		cv.put("BRXM", msg.getBRXM());
		cv.put("BRXB", msg.getBRXB());
		cv.put("YSXM", msg.getYSXM());
		cv.put("LTNR", msg.getLTNR());
		cv.put("FYSJ", msg.getFYSJ());
		cv.put("DMT", msg.getDMT());
		cv.put("LTDX", msg.getLTDX());
		cv.put("status", msg.getStatus());
		insert(cv);
	}
	/**
	 * Returns FYSJ of the conversation's first row in the base query's FYSJ ordering, or an empty
	 * string if the conversation has no rows.
	 */
	public String getLatestTime(String currentyshyhid, String hyhid,String ltdx) {
		Cursor cursor = query(new String[] { "CurrentYSYHID", "HYHID","LTDX" }, new String[] {
				currentyshyhid, hyhid, ltdx}, new String[]{"FYSJ"});//排序
		String latestTime = "";
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
					latestTime = CommonUtils.getCursorString(cursor, "FYSJ");
			}
		}
		return latestTime;
	}
	/**
	 * Returns the tabID of the first row of the conversation whose LTNR equals ltnr and whose FYSJ
	 * is blank, or -1. Rows already stamped with an FYSJ by updateStatus are skipped.
	 */
	public int findTabId(String currentyshyhid, String hyhid,
			String ltnr, String ltdx) {
		int tabid = -1;
		Cursor cursor = query(new String[] { "CurrentYSYHID", "HYHID",
				"LTNR", "LTDX" }, new String[] { currentyshyhid,
				hyhid, ltnr, ltdx }, new String[]{"FYSJ"});//排序
		if (cursor != null) {
			int count = cursor.getCount();
			if (count > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < count ; i++) {
						if (CommonUtils.isBlank(
								CommonUtils.getCursorString(cursor,"FYSJ"))) {
							tabid = CommonUtils.getCursorInt(cursor, "tabID");
							return tabid;
						}
						cursor.moveToNext();
				}
				cursor.close();
				return tabid;
			}
			cursor.close();
		}
		return tabid;
	}
	/*
	 * 更新
	 * */
	public void updateStatus(ChatQLMessage msg) {
		// Writes status and FYSJ by tabID. After FYSJ is set, findTabId no longer returns the row,
		// and listMessagesSince can include it when FYSJ sorts after the given time.
		ContentValues cv = new ContentValues();
		cv.put("status", msg.getStatus());
		cv.put("FYSJ", msg.getFYSJ());
		update(msg.getTabID(), cv);
	}
	/*
	 * 删除
	 * */
	public void delete(String currentyshyhid, String hyhid, String ltdx){
		// Removes every row matching all three keys, so one call clears the whole conversation for
		// that doctor, HYHID and LTDX.
		delete(new String[] {"CurrentYSYHID", "HYHID", "LTDX" }, new String[] {currentyshyhid, hyhid, ltdx });	
	}
}
