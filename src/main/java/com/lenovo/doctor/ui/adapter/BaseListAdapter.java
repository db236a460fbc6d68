/*
 * Base list adapter over a list that is set once in the constructor. getCount treats a null list
 * as empty, while getItem and getItemAt index straight into the list.
 */
package com.lenovo.doctor.ui.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类，持有数据列表
 *
 * @param <T> 列表项类型
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	/**
	 * 数据列表
	 */
	private List<T> list;

	public BaseListAdapter(List<T> list) {
		this.list = list;
	}

	/**
	 * 获取数据列表
	 */
	public List<T> getList() {
		return list;
	}

	/**
	 * 获取数据列表，同getList()
	 */
	public List<T> getItems() {
		return list;
	}

	/**
	 * 获取指定位置的列表项
	 */
	public T getItemAt(int position) {
		return list.get(position);
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids change whenever items are inserted or removed.
		return position;
	}
}
