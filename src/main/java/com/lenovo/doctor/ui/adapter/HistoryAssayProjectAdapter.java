/*
 * Binds history assay project items from the list held by BaseListAdapter to rows that show the
 * MC, CKFW and JG values in the tvName, tvRange and tvResult views. When no recycled row is given,
 * getView inflates a row and caches its three TextViews in a holder stored as the view tag.
 * Otherwise it reads the holder back from the tag, so findViewById runs once per inflated row.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.HistoryAssayDetailProject;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class HistoryAssayProjectAdapter extends BaseListAdapter<HistoryAssayDetailProject> {

    public HistoryAssayProjectAdapter(List<HistoryAssayDetailProject> list) {
        super(list);
    }

    private class HistoryAssayProjectViewHolder {
        TextView projectNameText;
        TextView projectResultText;
        TextView projectRangeText;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HistoryAssayProjectViewHolder holder = null;
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.lx_history_treatment_detail_assay_list_row);
            holder = new HistoryAssayProjectViewHolder();
            holder.projectNameText = (TextView) convertView.findViewById(R.id.tvName);
            holder.projectRangeText = (TextView) convertView.findViewById(R.id.tvRange);
            holder.projectResultText = (TextView) convertView.findViewById(R.id.tvResult);
            convertView.setTag(holder);
        } else {
            // The tag was set when this row was inflated above, so the cast holds for rows made by
            // this adapter.
            holder = (HistoryAssayProjectViewHolder) convertView.getTag();
        }
        HistoryAssayDetailProject project = getItemAt(position);
        String mc = project.getMC();
        // A blank value writes empty text instead of skipping the view, which clears what a
        // recycled row showed for its last item.
        if (!CommonUtils.isBlank(mc)) {
            holder.projectNameText.setText(mc);
        } else {
            holder.projectNameText.setText("");
        }
        String fw = project.getCKFW();
        if (!CommonUtils.isBlank(fw)) {
            holder.projectRangeText.setText(fw);
        } else {
            holder.projectRangeText.setText("");
        }
        String result = project.getJG();
        if (!CommonUtils.isBlank(result)) {
            holder.projectResultText.setText(result);
        } else {
            holder.projectResultText.setText("");
        }
        return convertView;
    }

}
