/*
 * Supplies a wheel's item count, the label text for each index and an item offset.
 */
package com.lenovo.doctor.view;

/**
 * 滚轮适配器
 */
public interface WheelAdapter {

	/**
	 * 获得项目的个数
	 */
	public int getItemCount();

	/**
	 * 获得指定项目的所显示的文字.
	 */
	public String getItemText(int index);

	public int getItemOffset();
}
