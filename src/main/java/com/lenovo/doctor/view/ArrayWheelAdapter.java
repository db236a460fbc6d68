/*
 * Presents an array to the wheel: the item count is the array length, each item's text is its
 * toString(), and indices start at 0 with no offset.
 */
package com.lenovo.doctor.view;

/**
 * 数组滚轮适配器
 *
 * @param <T> 项目类型，显示其toString()
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

	private T[] items;

	public ArrayWheelAdapter(T[] items) {
		this.items = items;
	}

	@Override
	public int getItemCount() {
		// Array length, read on every call, so replacing elements in the array shows up on the
		// next call.
		return items.length;
	}

	@Override
	public String getItemText(int index) {
		return items[index].toString();
	}

	/**
	 * 数组项目从0开始，没有偏移
	 */
	@Override
	public int getItemOffset() {
		return 0;
	}
}
