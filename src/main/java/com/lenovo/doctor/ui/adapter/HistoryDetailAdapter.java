/*
 * Binds history detail items to rows showing a diagnosis line, a time and a department-and-doctor
 * line, and makes each row open that item's detail screen. getView reuses the holder cached in a
 * recycled row's tag, or inflates and caches a new one, then attaches a HistoryDetailClickListener
 * for the current position.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.HistoryDetail;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class HistoryDetailAdapter extends BaseListAdapter<HistoryDetail> {

    public HistoryDetailAdapter(List<HistoryDetail> list) {
        super(list);
    }

    private class HistoryDetailViewHolder {
        TextView dateTimeText;
        TextView diagnoseText;
        TextView departmentText;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HistoryDetailViewHolder holder = null;
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.lx_history_treatment_row);
            holder = new HistoryDetailViewHolder();
            holder.diagnoseText = (TextView) convertView.findViewById(R.id.tvDiagnose);
            holder.dateTimeText = (TextView) convertView.findViewById(R.id.tvDateTime);
            holder.departmentText = (TextView) convertView.findViewById(R.id.tvDepartment);
            convertView.setTag(holder);
        } else {
            holder = (HistoryDetailViewHolder) convertView.getTag();
        }
        HistoryDetail historyDetail = getItemAt(position);
        String ptmc = historyDetail.getPTMC();
        if (!CommonUtils.isBlank(ptmc)) {
            // Only PTMC is checked; ZDJG is appended as is, so a null ZDJG shows as the text null
            // after the colon, as in "X:null".
            holder.diagnoseText.setText(ptmc + ":" + historyDetail.getZDJG());
        } else {
            holder.diagnoseText.setText("");
        }
        String zdsj = historyDetail.getZDSJ();
        if (!CommonUtils.isBlank(zdsj)) {
            holder.dateTimeText.setText(zdsj);
        } else {
            holder.dateTimeText.setText("");
        }
        String ysxm = historyDetail.getYSXM();
        String ksmc = historyDetail.getKSMC();
        // The check is on YSXM alone, with KSMC placed first: KSMC "A" and YSXM "B" give "A-B",
        // while a blank YSXM clears the line even when KSMC is set.
        if (!CommonUtils.isBlank(ysxm)) {
            holder.departmentText.setText(ksmc + "-" + ysxm);
        } else {
            holder.departmentText.setText("");
        }
        // Set on every bind, so a recycled row's old listener is replaced and the click uses the
        // position now shown.
        convertView.setOnClickListener(new HistoryDetailClickListener(HistoryDetailAdapter.this, position));
        return convertView;
    }

}
