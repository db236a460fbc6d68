/*
 * Binds history drug items to rows with name, spec, YL and YFYL text views. getView reuses the
 * holder cached in a recycled row's tag, or inflates a row and caches its views, then copies each
 * non-blank value into its view.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.HistroyDrugs;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class HistoryDrugAdapter extends BaseListAdapter<HistroyDrugs> {

    public HistoryDrugAdapter(List<HistroyDrugs> list) {
        super(list);
    }

    private class HistoryDrugViewHolder {
        TextView drugNameText;
        TextView drugSpecText;
        TextView drugUsageText;
        TextView drugNumberText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryDrugViewHolder holder = null;
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.history_treatment_drug_row);
            holder = new HistoryDrugViewHolder();
            // The view ids don't follow the field names: drugGuiGe holds the spec, number holds YL
            // and tvYFYL holds YFYL.
            holder.drugSpecText = (TextView) convertView.findViewById(R.id.drugGuiGe);
            holder.drugNameText = (TextView) convertView.findViewById(R.id.drugName);
            holder.drugNumberText = (TextView) convertView.findViewById(R.id.number);
            holder.drugUsageText = (TextView) convertView.findViewById(R.id.tvYFYL);
            convertView.setTag(holder);
        } else {
            holder = (HistoryDrugViewHolder) convertView.getTag();
        }
        HistroyDrugs historyDrug = getItemAt(position);
        // Name, YL and YFYL write empty text when blank, so a recycled row is cleared for those
        // three.
        String mc = historyDrug.getMC();
        if (!CommonUtils.isBlank(mc)) {
            holder.drugNameText.setText(mc);
        } else {
            holder.drugNameText.setText("");
        }
        String gg = historyDrug.getGG();
        // Only this field has no else branch, so a blank GG leaves the spec view as it was, and a
        // recycled row keeps the spec of the item it showed before.
        if (!CommonUtils.isBlank(gg)) {
            holder.drugSpecText.setText(gg);
        }
        String yl = historyDrug.getYL();
        if (!CommonUtils.isBlank(yl)) {
            holder.drugNumberText.setText(yl);
        } else {
            holder.drugNumberText.setText("");
        }
        String yfyl = historyDrug.getYFYL();
        if (!CommonUtils.isBlank(yfyl)) {
            holder.drugUsageText.setText(yfyl);
        } else {
            holder.drugUsageText.setText("");
        }
        return convertView;
    }

}
