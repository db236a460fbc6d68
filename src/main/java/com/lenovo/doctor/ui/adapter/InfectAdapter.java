/*
 * Binds infection items to rows showing a name, a labelled number, a reason and a date. getView
 * reuses the holder from a recycled row's tag, or inflates a row and caches its four TextViews. It
 * writes each view in both branches, so a blank value clears what the recycled row showed.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.Infect;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class InfectAdapter extends BaseListAdapter<Infect> {

    public InfectAdapter(List<Infect> list) {
        super(list);
    }

    private class InfectViewHolder {
        TextView infectNameText;
        TextView infectNumText;
        TextView infectReasonText;
        TextView infectDateText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InfectViewHolder holder = null;
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.lx_infect_row);
            holder = new InfectViewHolder();
            holder.infectNameText = (TextView) convertView.findViewById(R.id.tvName);
            holder.infectNumText = (TextView) convertView.findViewById(R.id.tvNum);
            holder.infectReasonText = (TextView) convertView.findViewById(R.id.tvReason);
            holder.infectDateText = (TextView) convertView.findViewById(R.id.tvDate);
            convertView.setTag(holder);
        } else {
            holder = (InfectViewHolder) convertView.getTag();
        }
        // getItemAt comes from BaseListAdapter and is indexed by the position the list passes in.
        Infect infect = getItemAt(position);
        String name = infect.getName();
        if (!CommonUtils.isBlank(name)) {
            holder.infectNameText.setText(name);
        } else {
            holder.infectNameText.setText("");
        }
        // The number comes from getRealKPBH rather than a plain getter and is shown after the
        // label prefix "编号："; a blank result clears the view without the prefix.
        String kpbh = infect.getRealKPBH();
        if (!CommonUtils.isBlank(kpbh)) {
            holder.infectNumText.setText("编号：" + kpbh);
        } else {
            holder.infectNumText.setText("");
        }
        String reason = infect.getReason();
        if (!CommonUtils.isBlank(reason)) {
            holder.infectReasonText.setText(reason);
        } else {
            holder.infectReasonText.setText("");
        }
        String date = infect.getDate();
        // The date string is shown unchanged, with no reformatting or trimming.
        if (!CommonUtils.isBlank(date)) {
            holder.infectDateText.setText(date);
        } else {
            holder.infectDateText.setText("");
        }
        return convertView;
    }

}
