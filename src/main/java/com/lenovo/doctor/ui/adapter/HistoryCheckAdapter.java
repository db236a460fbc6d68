/*
 * Binds history check items to rows with four text views: SQDSJID, part of YZSJ, MC and a label
 * chosen from JCZT. getView reuses a recycled row's holder from its tag, or inflates a new row and
 * caches its views. It then writes every view in both branches, so a reused row never keeps text
 * from the item it showed before.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.HistoryCheck;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class HistoryCheckAdapter extends BaseListAdapter<HistoryCheck> {

    public HistoryCheckAdapter(List<HistoryCheck> list) {
        super(list);
    }

    private class HistoryCheckViewHolder {
        TextView checkIdText;
        TextView checkDateText;
        TextView checkNameText;
        TextView checkStatusText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryCheckViewHolder holder = null;
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.history_treatment_check_row);
            holder = new HistoryCheckViewHolder();
            holder.checkIdText = (TextView) convertView.findViewById(R.id.id);
            holder.checkDateText = (TextView) convertView.findViewById(R.id.date);
            holder.checkNameText = (TextView) convertView.findViewById(R.id.checkName);
            holder.checkStatusText = (TextView) convertView.findViewById(R.id.status);
            convertView.setTag(holder);
        } else {
            holder = (HistoryCheckViewHolder) convertView.getTag();
        }
        HistoryCheck historyCheck = getItemAt(position);
        String sqdsjid = historyCheck.getSQDSJID();
        if (!CommonUtils.isBlank(sqdsjid)) {
            holder.checkIdText.setText(sqdsjid);
        } else {
            holder.checkIdText.setText("");
        }
        String yzsj = historyCheck.getYZSJ();
        if (!CommonUtils.isBlank(yzsj)) {
            // Takes the characters at indices 5 to 9; for text shaped like yyyy-MM-dd HH:mm that
            // is the MM-dd part. A non-blank value shorter than 10 characters makes substring
            // throw.
            holder.checkDateText.setText(yzsj.substring(5, 10));
        } else {
            holder.checkDateText.setText("");
        }
        String mc = historyCheck.getMC();
        if (!CommonUtils.isBlank(mc)) {
            holder.checkNameText.setText(mc);
        } else {
            holder.checkNameText.setText("");
        }
        String jczt = historyCheck.getJCZT();
        if (!CommonUtils.isBlank(jczt)) {
            String str;
            // equalsIgnoreCase on digit strings matches exactly as equals does. "1", "2" and "3"
            // map to booked, check abandoned and view report, and any other non-blank code, such
            // as "0", maps to not booked.
            if (jczt.equalsIgnoreCase("1")) {
                str = "已预约";
            } else if (jczt.equalsIgnoreCase("2")) {
                str = "放弃检查";
            } else if (jczt.equalsIgnoreCase("3")) {
                str = "查看报告";
            } else {
                str = "未预约";
            }
            holder.checkStatusText.setText(str);
        } else {
            holder.checkStatusText.setText("");
        }
        return convertView;
    }

}
