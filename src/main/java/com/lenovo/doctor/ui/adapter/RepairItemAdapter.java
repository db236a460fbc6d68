/*
 * Shows RepairItem entries as single-text rows built from lx_list_project_b_row, with getFWMC() as
 * the text. The text is set with no blank check, so each recycled row always takes the new item's
 * value, even when that value is blank.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.RepairItem;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class RepairItemAdapter extends BaseListAdapter<RepairItem> {
    public RepairItemAdapter(List<RepairItem> list) {
        super(list);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        RepairItemViewHolder repairItemViewHolder;
        // New rows inflate the layout once and cache the TextView in a holder stored as the view
        // tag.
        if (view == null) {
            view = CommonUtils.inflateView(R.layout.lx_list_project_b_row);
            repairItemViewHolder = new RepairItemViewHolder();
            repairItemViewHolder.nameView = (TextView) view.findViewById(R.id.tv_project_name);
            view.setTag(repairItemViewHolder);
        } else {
            repairItemViewHolder = (RepairItemViewHolder) view.getTag();
        }
        repairItemViewHolder.nameView.setText(getItemAt(position).getFWMC());
        return view;
    }

    private class RepairItemViewHolder {
        TextView nameView;

        private RepairItemViewHolder() {
        }
    }
}
