/*
 * Backs a checkable list of assay projects whose selection and total price live in checkedMap,
 * keyed by row position. The constructor seeds selectedAssays from DiagnosisCache and marks every
 * row unchecked. A row tap runs checkWithRemark, then checkWithTip, then toggleItem; each of the
 * first two may show a dialog first. toggleItem flips the box, copies the new state to every row
 * with the same LDH, refreshes the total label and redraws the list. setTotalView must be called
 * before any check change, because both the listeners and toggleItem write to totalView.
 */
package com.lenovo.doctor.ui.adapter;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.domain.Assay;
import com.lenovo.doctor.domain.AssayItems.AssayProject;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.BTAnswerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssayProjectAdapter extends BaseListAdapter<AssayProject> {

	/**
	 * Has one entry per row index, from 0 to size-1. getView and computeTotal unbox get(i)
	 * directly, so any index without an entry fails.
	 */
	public HashMap<Integer, Boolean> checkedMap;
	/**
	 * Null until setTotalView is called.
	 */
	TextView totalView;
	/**
	 * Filled from the cached assay items in initChecks.
	 */
	public List<Assay> selectedAssays = new ArrayList<Assay>();

	public AssayProjectAdapter(List<AssayProject> items) {
		super(items);
		initChecks();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AssayProjectHolder holder = null;
		if (null == convertView) {
			convertView = CommonUtils.inflateView(R.layout.lx_diagnosis_project_check_row);
			holder = new AssayProjectHolder();
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_diagnosis_list_item_price);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_diagnosis_list_item_name);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_diagnosis_list_item_check);
			convertView.setTag(holder);
		} else {
			holder = (AssayProjectHolder) convertView.getTag();
		}

		AssayProject p = getItemAt(position);

		String price = p.getDJ();
		// A blank LDH counts as 0. Any other value must parse as an int, or parseInt throws.
		int ldh = 0;
		if (CommonUtils.isBlank(p.getLDH()))
			ldh = 0;
		else
			ldh = Integer.parseInt(p.getLDH());
		if (!CommonUtils.isBlank(price)) {
			holder.priceView.setText(price);
			// Text colour derived from LDH. For example, ldh=1 gives rgb(459%255=204, 51, 51),
			// ldh=2 gives rgb(153, 102, 102), and ldh=0 or 5 gives rgb(0, 0, 0).
			holder.nameView.setTextColor(Color.rgb((Math.abs(10 - ldh) * 51) % 255, (ldh * 51) % 255, (ldh * 51) % 255));
		} else {
			holder.priceView.setText("");
		}

		String name = p.getMC();
		if (!CommonUtils.isBlank(name)) {
			holder.nameView.setText(name);
			holder.nameView.setTextColor(Color.rgb((Math.abs(10 - ldh) * 51) % 255, (ldh * 51) % 255, (ldh * 51) % 255));
		} else {
			holder.nameView.setText("");
		}

		// The listener for this position is attached before setChecked. When a recycled box
		// changes state, the callback then writes to the current row and not to the row it showed
		// before.
		holder.checkBox.setOnCheckedChangeListener(new AssayCheckChangedListener(this, position));

		convertView.setOnClickListener(new DiagnosisCheckClickListener(this, position));

		holder.checkBox.setChecked(checkedMap.get(position).booleanValue());

		return convertView;
	}

	// 将选项初始化，全部设置为不选中
	public void initChecks() {
		// Runs from the constructor, so the cache must already hold assay items at that point.
		selectedAssays.addAll(DiagnosisCache.getAssayItems().getListYKXM());

		checkedMap = new HashMap<Integer, Boolean>();
		for (int i = 0; i < getItems().size(); i++) {
			checkedMap.put(i, false);
		}
	}

	// 计算总价
	final String computeTotal() {
		// Adds the price of each checked row and counts a blank price as 0. It rounds to two
		// decimals: 12.345 becomes Math.round(1234.5)=1235, and 1235/100.0 gives "12.35".
		Double total = 0.0;
		List<AssayProject> items = getItems();
		for (int i = 0; i < items.size(); i++) {
			if (checkedMap.get(i).booleanValue()) {
				double price = CommonUtils.isBlank(getItemAt(i).getDJ()) ? 0.0 : Double.parseDouble(getItemAt(i).getDJ());
				total = total + price;
			}
		}
		return Math.round(total * 100) / 100.0 + "";
	}

	public void setTotalView(TextView totalView) {
		this.totalView = totalView;
	}

	// 选中列表某一行时
	final void checkWithRemark(int position, CheckBox checkBox) {
		if (!CommonUtils.isBlank(getItemAt(position).getBZ()) && !checkBox.isChecked()) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(BaseActivity.currentActivity).setTitle("消息提示").setMessage(getItemAt(position).getBZ()).setIcon(android.R.drawable.ic_dialog_info);
			dialog.setPositiveButton("确定", new ConfirmCheckListener(this, position, checkBox));
			dialog.show();
		} else {
			checkWithTip(position, checkBox);
		}
	}

	// 选中列表某一行时
	public void checkWithTip(int position, CheckBox checkBox) {
		if (!CommonUtils.isBlank(getItemAt(position).getBT()) && !checkBox.isChecked()) {
			BTAnswerView dialog = new BTAnswerView(BaseActivity.currentActivity, getItemAt(position).getBT());
			dialog.setPositiveButton("确定", new AnswerConfirmListener(this, position, dialog, checkBox)).setNegativeButton("取消", new DismissDialogListener(this)).show();
		} else {
			toggleItem(position, checkBox);
		}
	}

	// 切换selected和deselected
	final void toggleItem(int position, CheckBox checkBox) {
		// Flips the box. Because setChecked fires AssayCheckChangedListener, the total is also
		// refreshed there.
		if (checkBox.isChecked()) {
			checkBox.setChecked(false);
		} else {
			checkBox.setChecked(true);
		}

		checkedMap.put(position, checkBox.isChecked());

		// Rows that share an LDH value (compared case-insensitively) move together. If rows 0 and
		// 3 both have LDH "2", checking row 0 also sets row 3 to true in the map. The boxes of
		// other rows change only when notifyDataSetChanged redraws them.
		if (!CommonUtils.isBlank(getItemAt(position).getLDH())) {
			for (int i = 0; i < getItems().size(); i++) {
				if (getItemAt(position).getLDH().equalsIgnoreCase(getItemAt(i).getLDH())) {
					checkedMap.put(i, checkedMap.get(position));
				}
			}
		}
		totalView.setText("总价：￥ " + computeTotal() + " 元");
		notifyDataSetChanged();
	}

	// 界面元素
	private class AssayProjectHolder {
		TextView priceView;
		TextView nameView;
		CheckBox checkBox;
	}
}
