/*
 * Binds patients to selection rows showing H_Name and a number labelled "编号:", reusing a recycled
 * row's cached holder or inflating and caching a new one.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.Patient;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class PatientSelectAdapter extends BaseListAdapter<Patient> {

    public PatientSelectAdapter(List<Patient> list) {
        super(list);
    }

    private class PatientSelectViewHolder {
        TextView patientNameText;
        TextView patientNumberText;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PatientSelectViewHolder holder = null;
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.lx_select_patient_row);
            holder = new PatientSelectViewHolder();
            holder.patientNameText = (TextView) convertView.findViewById(R.id.tvName);
            holder.patientNumberText = (TextView) convertView.findViewById(R.id.tvNumber);
            convertView.setTag(holder);
        } else {
            holder = (PatientSelectViewHolder) convertView.getTag();
        }
        Patient patient = getItemAt(position);
        String xm = patient.getH_Name();
        // Neither field has an else branch: a blank name or number leaves that view as it was, so
        // a recycled row may still show its earlier patient's value.
        if (!CommonUtils.isBlank(xm)) {
            holder.patientNameText.setText(xm);
        }
        String brbh = patient.getBrbh();
        if (!CommonUtils.isBlank(brbh)) {
            // The number follows the label prefix, so brbh "123" gives "编号:123".
            holder.patientNumberText.setText("编号:" + brbh);
        }
        return convertView;
    }

}
