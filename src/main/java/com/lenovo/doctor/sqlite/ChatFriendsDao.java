/*
 * Stores one row per chat friend of a doctor in the T_CHATFRIENDS SQLite table and maps each row
 * to and from a PatientFriends object. Every lookup filters on YSYHID, and the per-friend ones
 * (findTabId, findFriend, updateSendTime) also match HYHID and SFSL through the inherited query
 * helper. Rows are then changed by their tabID. readFriend is the row mapper used by both list
 * methods and by findFriend. SCCKSJ and NOTIFI are written at insert and afterwards only by
 * updateSendTime and updateNotifi, because update leaves them out.
 */
package com.lenovo.doctor.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 现有聊天好友表
 * 
 */
public class ChatFriendsDao extends BaseTableDao {
	/**
	 * tabID is the autoincrement key that every update by id targets, and SQLite assigns it, so
	 * insert never writes it; the other columns take the PatientFriends fields of the same name.
	 */
	public ChatFriendsDao() {
		super(
				"T_CHATFRIENDS",
				" create table "
						+ "T_CHATFRIENDS"
						+ "(tabID integer primary key autoincrement,"
						+ "YSYHID text,"
						+ "BRBH text,"
						+ "HYHID text,"
						+ "SCCKSJ text,"
						+ "HYHMC text,"
						+ "XM text," + "LTNR integer," + "FYSJ text," + "GG text,"
						+ "SFSL text," + "JBGJZ text," + "HYHJJ text,"
						+ "GBYY text," + "GBSJ text," + "NOTIFI integer,"
						+ "status integer" + ") ");
	}
	
	/**
	 * Returns every friend row of the given doctor, ordered on FYSJ by the base query. It returns
	 * null rather than an empty list when the cursor is null or empty, so callers must check for
	 * null.
	 */
	public List<PatientFriends> listByDoctor(String currentyshyhid) {
		PatientFriends friend;
		Cursor cursor = query(new String[] {"YSYHID"}, new String[] { currentyshyhid}, new String[]{"FYSJ"});//排序
		List<PatientFriends> friendsList = null;
		if (cursor != null) {
			int count = cursor.getCount();
			if (count > 0) {
				cursor.moveToFirst();
				friendsList = new ArrayList<PatientFriends>();
				for (int i = 0; i < count; i++) {
					// readFriend returns null when mapping a row throws, and that null is still
					// added, so the list can contain null entries.
					friend = readFriend(cursor);
					friendsList.add(friend);
					cursor.moveToNext();
				}
				cursor.close();
			}
		}
		return friendsList;
	}
	
	/*
	 * 查询现有聊天好友
	 * currentyshyhid：当前医生YSYHID
	 * */
	public List<PatientFriends> listByDoctorAndFlag(String currentyshyhid,String isPrivate) {
		PatientFriends friend;
		// Same as listByDoctor, but a row must also have SFSL equal to isPrivate; both filter
		// values are compared as strings.
		Cursor cursor = query(new String[] {"YSYHID","SFSL"}, new String[] { currentyshyhid,isPrivate}, new String[]{"FYSJ"});//排序
		List<PatientFriends> friendsList = null;
		if (cursor != null) {
			int count = cursor.getCount();
			if (count > 0) {
				cursor.moveToFirst();
				friendsList = new ArrayList<PatientFriends>();
				for (int i = 0; i < count; i++) {
					friend = readFriend(cursor);
					friendsList.add(friend);
					cursor.moveToNext();
				}
				cursor.close();
			}
		}
		return friendsList;
	}
	
	/**
	 * Maps the cursor's current row by column name without moving the cursor, so callers position
	 * it first. Any exception while mapping is printed and turned into a null result instead of
	 * being thrown.
	 */
	private PatientFriends readFriend(Cursor cursor) {
		PatientFriends friend = null;
		try {
			friend = new PatientFriends();
			friend.setTabID(CommonUtils.getCursorInt(cursor, "tabID"));
			friend.setYSYHID(CommonUtils.getCursorString(cursor, "YSYHID"));
			friend.setBRBH(CommonUtils.getCursorString(cursor, "BRBH"));
			friend.setHYHID(CommonUtils.getCursorString(cursor, "HYHID"));
			friend.setSCCKSJ(CommonUtils.getCursorString(cursor, "SCCKSJ"));
			friend.setHYHMC(CommonUtils.getCursorString(cursor, "HYHMC"));
			friend.setXM(CommonUtils.getCursorString(cursor, "XM"));
			friend.setLTNR(CommonUtils.getCursorString(cursor, "LTNR"));
			friend.setFYSJ(CommonUtils.getCursorString(cursor, "FYSJ"));
			friend.setGG(CommonUtils.getCursorString(cursor, "GG"));
			friend.setSFSL(CommonUtils.getCursorString(cursor, "SFSL"));
			friend.setJBGJZ(CommonUtils.getCursorString(cursor, "JBGJZ"));
			friend.setHYHJJ(CommonUtils.getCursorString(cursor, "HYHJJ"));
			friend.setGBYY(CommonUtils.getCursorString(cursor, "GBYY"));
			friend.setGBSJ(CommonUtils.getCursorString(cursor, "GBSJ"));
			friend.setNotifi(CommonUtils.getCursorInt(cursor, "NOTIFI"));
			friend.setStatus(CommonUtils.getCursorInt(cursor, "status"));
		} catch (Exception e) {
			e.printStackTrace();
			friend = null;
		}
		return friend;
	}
	
	/**
	 * Writes every column except tabID. This is where SCCKSJ and NOTIFI get their first values,
	 * since update does not touch them.
	 */
	public void insert(PatientFriends friend){
		ContentValues cv = new ContentValues();
		cv.put("YSYHID", friend.getYSYHID());
		cv.put("BRBH", friend.getBRBH());
		cv.put("HYHID", friend.getHYHID());
		cv.put("SCCKSJ", friend.getSCCKSJ());
		cv.put("HYHMC", friend.getHYHMC());
		cv.put("XM", friend.getXM());
		cv.put("LTNR", friend.getLTNR());
		cv.put("FYSJ", friend.getFYSJ());
		cv.put("GG", friend.getGG());
		cv.put("SFSL", friend.getSFSL());
		cv.put("JBGJZ", friend.getJBGJZ());
		cv.put("HYHJJ", friend.getHYHJJ());
		cv.put("GBYY", friend.getGBYY());
		cv.put("GBSJ", friend.getGBSJ());
		cv.put("NOTIFI", friend.getNotifi());
		cv.put("status", friend.getStatus());
		insert(cv);
	}
	/**
	 * Overwrites the row whose tabID equals friend.getTabID(), so friend must come from readFriend
	 * or carry a tabID found with findTabId. SCCKSJ and NOTIFI are left out and keep their stored
	 * values.
	 */
	public void update(PatientFriends friend){
		ContentValues cv = new ContentValues();
		cv.put("YSYHID", friend.getYSYHID());
		cv.put("BRBH", friend.getBRBH());
		cv.put("HYHID", friend.getHYHID());
		cv.put("HYHMC", friend.getHYHMC());
		cv.put("XM", friend.getXM());
		cv.put("LTNR", friend.getLTNR());
		cv.put("FYSJ", friend.getFYSJ());
		cv.put("GG", friend.getGG());
		cv.put("SFSL", friend.getSFSL());
		cv.put("JBGJZ", friend.getJBGJZ());
		cv.put("HYHJJ", friend.getHYHJJ());
		cv.put("GBYY", friend.getGBYY());
		cv.put("GBSJ", friend.getGBSJ());
		cv.put("status", friend.getStatus());
		update(friend.getTabID(), cv);
	}
	/**
	 * Changes only NOTIFI on the row with the friend's tabID; all other columns stay as stored.
	 */
	public void updateNotifi(PatientFriends friend) {
		ContentValues cv = new ContentValues();
		cv.put("NOTIFI", friend.getNotifi());// 是否提醒
		update(friend.getTabID(), cv);
	}
	public void clearStatus(int tabID){
		ContentValues cv = new ContentValues();
		cv.put("status", 0);
		update(tabID, cv);
	}
	/**
	 * Returns the tabID of the first row matching doctor, HYHID and SFSL, or -1 when the cursor is
	 * null or empty. When rows are duplicated, only the first is seen.
	 */
	public int findTabId(String currentyshyhid, String hyhid,String isPrivate) {
		int tabid = -1;
		Cursor cursor = query(new String[] { "YSYHID", "HYHID","SFSL" }, new String[] {
					currentyshyhid, hyhid,isPrivate },null);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
				tabid = CommonUtils.getCursorInt(cursor, "tabID");
			cursor.close();
		}
		return tabid;
	}
	/**
	 * Uses the same three-key match as findTabId but maps the whole first row. It returns null
	 * when nothing matches or when readFriend fails.
	 */
	@SuppressWarnings("null")
	public PatientFriends findFriend(String currentyshyhid, String hyhid,String isPrivate) {
		Cursor cursor = query(new String[] { "YSYHID", "HYHID","SFSL" }, new String[] {currentyshyhid, hyhid,isPrivate },null);
		PatientFriends friend = null;
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
				friend = readFriend(cursor);
			cursor.close();
		}
		return friend;
	}
	/**
	 * Returns FYSJ from the first of the doctor's rows in the base query's FYSJ ordering, or an
	 * empty string when there are none. Which end of the time range that row holds depends on the
	 * sort direction query applies.
	 */
	public String getLatestTime(String currentyshyhid) {
		Cursor cursor = query(new String[] { "YSYHID" },
				new String[] { currentyshyhid }, new String[]{"FYSJ"});//排序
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
	 * 发送时间
	 * 
	 * @param currentyshyhid
	 * @param hyhid
	 */
	public void updateSendTime(String currentyshyhid, String hyhid,String isPrivate,
			String sendTime) {
		// Uses the column-filter form of update instead of a tabID, so SCCKSJ becomes sendTime on
		// every row matching the three keys, not just the first.
		String[] colums = { "YSYHID", "HYHID","SFSL" };
		String[] values = { currentyshyhid, hyhid,isPrivate };
		ContentValues cv = new ContentValues();
		cv.put("SCCKSJ", sendTime);
		update(colums, values, cv);
	}
}
