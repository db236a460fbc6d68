/*
 * Shows SearchDoctorInfo search results as single-text rows, taking the text from getYSXM() on
 * each item's getM_YSPB() object. The holder cached in the view tag spares recycled rows repeated
 * findViewById calls.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.SearchDoctorInfo;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class DoctorSearchAdapter extends BaseListAdapter<SearchDoctorInfo> {

    public DoctorSearchAdapter(List<SearchDoctorInfo> list) {
        super(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoctorViewHolder viewHolder;
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.lx_list_project_row);
            viewHolder = new DoctorViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_project_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DoctorViewHolder) convertView.getTag();
        }


        // The chain needs getM_YSPB() to be non-null; a null there throws NullPointerException
        // before the blank check is reached.
        String name = getItemAt(position).getM_YSPB().getYSXM();
        if (!CommonUtils.isBlank(name)) {
            viewHolder.nameView.setText(name);
        }

        return convertView;
    }

    private class DoctorViewHolder {
        TextView nameView;
    }
}
