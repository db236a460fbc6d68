/*
 * Binds a list of DepartProject items to rows that show the getMC() text, and highlights one row
 * as selected. getView reuses each row's holder through the view tag. It then styles the row by
 * comparing its position with selectedPosition. setSelectedPosition only stores the index, so the
 * list must be redrawn before the new highlight shows.
 */
package com.lenovo.doctor.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DepartProject;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

/**
 * 
 * 选择科室2级科室列表数据适配器
 * 
 */
public class DepartmentAdapter extends BaseListAdapter<DepartProject> {

	/** 当前选中项 */
	private int selectedPosition;

	public DepartmentAdapter(List<DepartProject> dataList) {
		super(dataList);
		// Row 0 is highlighted until setSelectedPosition is called; with an empty list no row
		// matches.
		selectedPosition = 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		DepartmentViewHolder departmentViewHolder = null;

		// A null convertView means there is no recycled row, so one is inflated and its three
		// child views are cached in a holder stored as the tag; recycled rows then skip
		// findViewById.
		if (convertView == null) {

			convertView = CommonUtils
					.inflateView(R.layout.contact_big_department_row);
			departmentViewHolder = new DepartmentViewHolder();
			departmentViewHolder.layout = (LinearLayout) convertView
					.findViewById(R.id.llFrame);
			departmentViewHolder.headImage = (ImageView) convertView
					.findViewById(R.id.ivHead);
			departmentViewHolder.nameText = (TextView) convertView
					.findViewById(R.id.tvName);
			convertView.setTag(departmentViewHolder);

		} else {

			departmentViewHolder = (DepartmentViewHolder) convertView.getTag();

		}

		DepartProject departmentProject = this.getItem(position);

		// Both branches set the icon visibility, background and text colour, because a recycled
		// row may still carry the selected styling of the position it showed before.
		if (selectedPosition == position) {
			departmentViewHolder.headImage.setVisibility(View.VISIBLE);
			departmentViewHolder.layout.setBackgroundColor(Color.WHITE);
			departmentViewHolder.nameText.setTextColor(CommonUtils
					.getColorById(R.color.btn1));
		} else {
			departmentViewHolder.headImage.setVisibility(View.INVISIBLE);
			departmentViewHolder.layout.setBackgroundColor(CommonUtils
					.getColorById(R.color.bg));
			departmentViewHolder.nameText.setTextColor(Color.BLACK);
		}
		String dmsz = departmentProject.getMC();
		if (!CommonUtils.isBlank(dmsz)) {
			departmentViewHolder.nameText.setText(dmsz);
		}
		return convertView;
	}

	/**
	 * 设置选中项
	 * 
	 * @param position
	 */
	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}

	private class DepartmentViewHolder {

		/** 背景层 */
		LinearLayout layout;
		/** 标记图片 */
		ImageView headImage;
		/** 科室名称 */
		TextView nameText;
	}

}
