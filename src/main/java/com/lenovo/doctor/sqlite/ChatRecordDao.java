/*
 * Caches a doctor's chat records in the T_CHATRECORD SQLite table and maps them to ChatRecord
 * objects. The constructor checks that the stored table has the GBZXSJ column and rebuilds the
 * table when it does not. Records are listed by YSYHID, looked up by JLID and changed by tabID.
 * The table's status column carries the record's SFWD value in both directions.
 */
package com.lenovo.doctor.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.lenovo.doctor.domain.ChatRecord;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatRecordDao extends BaseTableDao {

	/**
	 * hasColumn runs after the base constructor, so it checks the table as that constructor left
	 * it. If the check throws, hasColumn reports false and the table is recreated in that case
	 * too.
	 */
	public ChatRecordDao() {
		super(
				"T_CHATRECORD",
				" create table "
						+ "T_CHATRECORD"
						+ "(tabID integer primary key autoincrement," + "YSXM text," + "KSMC text,"
						+ "URL text," + "BRBH text," + "JLID integer," + "JLSJ text,"
						+ "BT text," + "NR text," + "YSYHID text," + "SFHF text," + "ZHHFSJ text,"
						+ "GBZXSJ text,"
						+ "status integer" + ") ");
		// 旧表缺少GBZXSJ字段时重建
		if (!this.hasColumn("GBZXSJ")) {
			this.recreateTable();
		}
	}

	/**
	 * Returns the doctor's records ordered on ZHHFSJ by the base query, or null when there are
	 * none.
	 */
	public List<ChatRecord> listByDoctor(String currentyshyhid) {
		ChatRecord record;
		Cursor cursor = query(new String[] { "YSYHID" },
				new String[] { currentyshyhid }, new String[]{"ZHHFSJ"});//排序
		List<ChatRecord> recordsList = null;
		if (cursor != null) {
			int count = cursor.getCount();
			if (count > 0) {
				cursor.moveToFirst();
				recordsList = new ArrayList<ChatRecord>();
				for (int i = 0; i < count; i++) {
					record = new ChatRecord();
					record.setTabID(CommonUtils.getCursorInt(cursor, "tabID"));
					record.setYSXM(CommonUtils.getCursorString(cursor, "YSXM"));
					record.setKSMC(CommonUtils.getCursorString(cursor, "KSMC"));
					record.setURL(CommonUtils.getCursorString(cursor, "URL"));
					record.setBRBH(CommonUtils.getCursorString(cursor, "BRBH"));
					record.setJLID(CommonUtils.getCursorInt(cursor, "JLID"));
					record.setJLSJ(CommonUtils.getCursorString(cursor, "JLSJ"));
					record.setBT(CommonUtils.getCursorString(cursor, "BT"));
					record.setNR(CommonUtils.getCursorString(cursor, "NR"));
					record.setYSYHID(CommonUtils.getCursorString(cursor, "YSYHID"));
					record.setSFHF(CommonUtils.getCursorString(cursor, "SFHF"));
					record.setZHHFSJ(CommonUtils.getCursorString(cursor, "ZHHFSJ"));
					record.setGBZXSJ(CommonUtils.getCursorString(cursor, "GBZXSJ"));
					// The status column holds SFWD: insert and update write getSFWD() into it, and
					// clearStatus sets it to 0.
					record.setSFWD(CommonUtils.getCursorInt(cursor, "status"));
					recordsList.add(record);
					cursor.moveToNext();
				}
				cursor.close();
			}
		}
		return recordsList;
	}

	/**
	 * getGBZXSJ() must be non-null, because indexOf is called on it.
	 */
	public void insert(ChatRecord record) {
		ContentValues cv = new ContentValues();
		cv.put("YSXM", record.getYSXM());
		cv.put("KSMC", record.getKSMC());
		cv.put("URL", record.getURL());
		cv.put("BRBH", record.getBRBH());
		cv.put("JLID", record.getJLID());
		cv.put("JLSJ", record.getJLSJ());
		cv.put("BT", record.getBT());
		cv.put("NR", record.getNR());
		cv.put("YSYHID", record.getYSYHID());
		cv.put("SFHF", record.getSFHF());
		cv.put("ZHHFSJ", record.getZHHFSJ());
		// A GBZXSJ value containing the fixed placeholder date string is stored as an empty
		// string; any other value, such as an ordinary timestamp, is stored unchanged.
		if(record.getGBZXSJ().indexOf("0001-01-01") >-1)
		{
			cv.put("GBZXSJ", "");
		}
		else
		{
			cv.put("GBZXSJ", record.getGBZXSJ());
		}
		cv.put("status", record.getSFWD());
		insert(cv);
	}

	/**
	 * Overwrites every column except tabID on the row with record.getTabID(), applying the same
	 * GBZXSJ rule as insert.
	 */
	public void update(ChatRecord record) {
		ContentValues cv = new ContentValues();
		cv.put("YSXM", record.getYSXM());
		cv.put("KSMC", record.getKSMC());
		cv.put("URL", record.getURL());
		cv.put("BRBH", record.getBRBH());
		cv.put("JLID", record.getJLID());
		cv.put("JLSJ", record.getJLSJ());
		cv.put("BT", record.getBT());
		cv.put("NR", record.getNR());
		cv.put("YSYHID", record.getYSYHID());
		cv.put("SFHF", record.getSFHF());
		cv.put("ZHHFSJ", record.getZHHFSJ());
		if(record.getGBZXSJ().indexOf("0001-01-01") >-1)
		{
			cv.put("GBZXSJ", "");
		}
		else
		{
			cv.put("GBZXSJ", record.getGBZXSJ());
		}
		cv.put("status", record.getSFWD());
		update(record.getTabID(), cv);
	}

	/**
	 * Returns the tabID of the first row whose JLID equals jlId, or -1 when the cursor is null or
	 * empty.
	 */
	public int findTabIdByRecordId(long jlId) {
		int tabid = -1;
		Cursor cursor = query(new String[] { "JLID" },
				new String[] { String.valueOf(jlId) }, null);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
				tabid = CommonUtils.getCursorInt(cursor, "tabID");
			cursor.close();
		}
		return tabid;
	}

	/**
	 * Returns ZHHFSJ of the doctor's first row in the base query's ZHHFSJ ordering, or an empty
	 * string when there are none.
	 */
	public String getLatestTime(String currentyshyhid) {
		Cursor cursor = query(new String[] { "YSYHID" }, new String[] { currentyshyhid }, new String[]{"ZHHFSJ"});//排序
		String latestTime = "";
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
					latestTime = CommonUtils.getCursorString(cursor, "ZHHFSJ");
			}
		}
		return latestTime;
	}
	/**
	 * Resets status, which holds the SFWD value, to 0 for one row.
	 */
	public void clearStatus(int tabID){
		ContentValues cv = new ContentValues();
		cv.put("status", 0);
		update(tabID, cv);
	}
	
	/**
	 * 判断表中是否有指定字段
	 * @param colmn 字段名
	 * @return 是否存在
	 */
	public boolean hasColumn(String colmn) {
		Cursor c = null;
		try {
			// LIMIT 0 returns no rows but still exposes the column names, so getColumnIndex can
			// test for colmn without reading data. Any exception closes the database and reports
			// false, and the finally block closes the cursor on every path.
			c = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
			return c != null && c.getColumnIndex(colmn) != -1;
		} catch (Exception e) {
			closeDatabase();
			return false;
		} finally {
			if (c != null && !c.isClosed()) {
				c.close();
			}
		}
	}

}
