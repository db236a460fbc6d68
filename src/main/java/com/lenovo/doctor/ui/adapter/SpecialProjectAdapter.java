/*
 * Backs a checkable list of special inspection projects that shows price, name and quantity.
 * Selection lives in checkedMap, keyed by row position, and starts all false. The checkbox
 * listener and the row click listener both update the map and the total label. The total is the
 * sum of price × quantity over the checked rows. setTotalView must be called before the user
 * interacts, since both listeners write to totalView.
 */
package com.lenovo.doctor.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.SpecialProject;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;

@SuppressLint("UseSparseArrays")
public class SpecialProjectAdapter extends BaseListAdapter<SpecialProject> {

	/**
	 * Holds one entry per row index. get(i) is unboxed directly, so every index must be present.
	 */
	public HashMap<Integer, Boolean> checkedMap;
	/**
	 * Shared across getView calls and reassigned on each bind.
	 */
	SpecialProjectHolder holder = null;
	/**
	 * Null until setTotalView is called.
	 */
	TextView totalView;

	public SpecialProjectAdapter(List<SpecialProject> items) {
		super(items);
		initChecks();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = CommonUtils.inflateView(R.layout.lx_spicali_spection_list_check_row);
			holder = new SpecialProjectHolder();
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_special_spection_price);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_special_spection_project_name);
			holder.quantityView = (TextView) convertView.findViewById(R.id.tv_special_spection_number);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_special_spection_check);
			convertView.setTag(holder);
		} else {
			holder = (SpecialProjectHolder) convertView.getTag();
		}

		SpecialProject s = getItemAt(position);

		String price = s.getDJ();
		if (!CommonUtils.isBlank(price)) {
			holder.priceView.setText(price);
		} else {
			holder.priceView.setText("");
		}

		String name = s.getXMMC();
		if (!CommonUtils.isBlank(name)) {
			holder.nameView.setText(name);
		} else {
			holder.nameView.setText("");
		}

		String quantity = s.getXSSL();
		if (!CommonUtils.isBlank(quantity)) {
			holder.quantityView.setText(quantity);
		} else {
			holder.quantityView.setText("");
		}

		// 选择框的选择事件
		holder.checkBox.setOnCheckedChangeListener(new SpecialCheckChangedListener(this, position));

		// 点击列表的每一行进行选择
		convertView.setOnClickListener(new SpecialProjectClickListener(this, position));

		// Restores the box from the map, which is the source of truth for selection.
		holder.checkBox.setChecked(checkedMap.get(position).booleanValue());

		return convertView;
	}

	/**
	 * Resets the map for the current item count. Call it again whenever items change, or get(i)
	 * will fail for new rows.
	 */
	public void initChecks() {
		checkedMap = new HashMap<Integer, Boolean>();
		for (int i = 0; i < getItems().size(); i++) {
			checkedMap.put(i, false);
		}
	}

	// 计算总价
	final String computeTotal() {
		Double total = 0.0;
		List<SpecialProject> items = getItems();
		for (int i = 0; i < items.size(); i++) {
			// A checked row counts only if both price and quantity are non-blank. Both must then
			// parse, or an exception is thrown.
			if (checkedMap.get(i).booleanValue() && !CommonUtils.isBlank(getItemAt(i).getDJ()) && !CommonUtils.isBlank(getItemAt(i).getXSSL())) {
				double price = Double.parseDouble(getItemAt(i).getDJ());
				int num = Integer.parseInt(getItemAt(i).getXSSL());
				// For example, price "12.5" and quantity "3" add 37.5.
				total = total + price * num;
			}
		}
		// Rounds to two decimals, so 37.456 becomes 3745.6, which rounds to 3746 and gives
		// "37.46".
		return Math.round(total * 100) / 100.0 + "";
	}

	public void setTotalView(TextView totalView) {
		this.totalView = totalView;
	}

	// 界面元素
	private class SpecialProjectHolder {
		TextView priceView;
		TextView nameView;
		TextView quantityView;
		CheckBox checkBox;
	}
}
