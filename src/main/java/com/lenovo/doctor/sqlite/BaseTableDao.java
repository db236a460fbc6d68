/*
 * SQLiteOpenHelper base class in which each subclass instance names one table and gives its create
 * statement; all tables live in one shared database file. Tables are created in onOpen when
 * missing, so a table appears the first time its subclass opens the database while the version
 * stays 1. The constructor opens a writable database. After closeDatabase, open() reopens it on
 * demand. The helpers build equality WHERE clauses from arrays of column names.
 */
package com.lenovo.doctor.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.lenovo.doctor.base.BaseApp;

/**
 * 聊天表的基类：所有表在同一个应用数据库中，每个子类对应一张表
 * （表名与建表语句由子类给出，表不存在时在打开数据库时创建）
 *
 */
public class BaseTableDao extends SQLiteOpenHelper {

	/** 应用数据库文件名 */
	private static final String DB_NAME = "lx_doctor.db";

	private static final int DB_VERSION = 1;

	protected SQLiteDatabase db;

	protected String tableName;

	/** 建表语句 */
	private String createSql;

	public BaseTableDao(String tableName, String createSql) {
		super(BaseApp.AppContext, DB_NAME, null, DB_VERSION);
		// tableName and createSql are set before the database is opened because onOpen reads them
		// during that call.
		this.tableName = tableName;
		this.createSql = createSql;
		// Opening here runs onOpen, so the table exists once the constructor returns.
		db = getWritableDatabase();
	}

	/**
	 * Creating tables here would run only when the file is first created; onOpen runs on every
	 * open, so tables of new subclasses get created too.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// 各表在onOpen中按需创建
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * 打开数据库时创建本表（不存在时）
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		// Counts sqlite_master entries for this table name; a count of 0 means the table does not
		// exist yet.
		if (DatabaseUtils.longForQuery(db, "select count(*) from sqlite_master where type = 'table' and name = ?",
				new String[] { tableName }) == 0) {
			db.execSQL(createSql);
		}
	}

	/**
	 * 按字段相等查询
	 * @param columns	条件字段
	 * @param values	对应的值
	 * @param orderBy	排序字段（倒序，最新的在前），可为null
	 * @return	结果，出错时为null
	 */
	protected Cursor query(String[] columns, String[] values, String[] orderBy) {
		try {
			// The orderBy columns are joined so each one sorts in descending order; for example,
			// time and id give time desc, id desc.
			return open().query(tableName, null, where(columns), values, null, null,
					orderBy == null ? null : TextUtils.join(" desc, ", orderBy) + " desc");
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the database is closed and null is returned, so callers check for null;
			// the next call reopens the database.
			closeDatabase();
			return null;
		}
	}

	protected void insert(ContentValues cv) {
		open().insert(tableName, null, cv);
	}

	/**
	 * 按主键tabID更新
	 */
	protected void update(int tabID, ContentValues cv) {
		open().update(tableName, cv, "tabID = ?", new String[] { String.valueOf(tabID) });
	}

	/**
	 * 按字段相等更新
	 */
	protected void update(String[] columns, String[] values, ContentValues cv) {
		open().update(tableName, cv, where(columns), values);
	}

	/**
	 * 按字段相等删除
	 */
	protected void delete(String[] columns, String[] values) {
		open().delete(tableName, where(columns), values);
	}

	/**
	 * 按主键tabID删除
	 */
	public void deleteById(String tabID) {
		open().delete(tableName, "tabID = ?", new String[] { tabID });
	}

	/**
	 * 删除并重建本表
	 */
	public void recreateTable() {
		open().execSQL("drop table if exists " + tableName);
		// db is non-null here because open() has just made sure of it.
		db.execSQL(createSql);
	}

	/**
	 * 重置本表（按当前建表语句重建，清空数据）并关闭数据库
	 */
	public void resetTable() {
		recreateTable();
		closeDatabase();
	}

	/**
	 * 关闭数据库，下次使用时重新打开
	 */
	public void closeDatabase() {
		close();
		// Setting db to null makes open() call getWritableDatabase again on the next use.
		db = null;
	}

	private SQLiteDatabase open() {
		if (db == null) {
			db = getWritableDatabase();
		}
		return db;
	}

	private static String where(String[] columns) {
		// For example, the columns a and b give a = ? and b = ?, so the values must supply one
		// argument per column, in the same order.
		return TextUtils.join(" = ? and ", columns) + " = ?";
	}
}
