/*
 * Renders Diagnosis items as rows with getICD(), getMC() and a check box, and keeps each item's
 * checked flag in step with its row. Each getView call attaches a new DiagnosisItemClickListener
 * for the current item, which toggles the box and writes the state back to the Diagnosis. It then
 * sets the box from getIsChecked(), so a recycled row shows the state of the item it now displays.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.Diagnosis;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class DiagnosisAdapter extends BaseListAdapter<Diagnosis> {

    public DiagnosisAdapter(List<Diagnosis> list) {
        super(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiagnosisViewHolder diagnosisViewHolder;
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.lx_diagnosis_record_list_row);
            diagnosisViewHolder = new DiagnosisViewHolder();
            diagnosisViewHolder.numberView = (TextView) convertView.findViewById(R.id.tv_icd_num);
            diagnosisViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_icd_name);
            diagnosisViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_icd_check);
            convertView.setTag(diagnosisViewHolder);
        } else {
            diagnosisViewHolder = (DiagnosisViewHolder) convertView.getTag();
        }
        Diagnosis diagnosis = getItemAt(position);
        String icd = diagnosis.getICD();
        if (!CommonUtils.isBlank(icd)) {
            diagnosisViewHolder.numberView.setText(icd);
        }
        String mc = diagnosis.getMC();
        if (!CommonUtils.isBlank(mc)) {
            diagnosisViewHolder.nameView.setText(mc);
        }
        // A fresh listener per bind is needed because a recycled row must act on its new item, not
        // the one it was first created for.
        convertView.setOnClickListener(new DiagnosisItemClickListener(this, diagnosis));
        diagnosisViewHolder.checkBox.setChecked(diagnosis.getIsChecked());
        return convertView;
    }

    private class DiagnosisViewHolder {
        TextView numberView;
        TextView nameView;
        CheckBox checkBox;

        private DiagnosisViewHolder() {
        }
    }
}
