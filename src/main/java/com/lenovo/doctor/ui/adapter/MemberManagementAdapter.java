/*
 * Lists PatientFriendsMember rows with chat, gag and remove actions. getView fills a holder,
 * writes getNC() and getXB() into the name text, and picks the gag button's icon and label by
 * whether getJYSJ() is blank. It attaches one fresh listener per action, built with the row
 * position. Those listeners read the member back through getItemAt, and the gag listener changes
 * it and calls notifyDataSetChanged.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.domain.PatientFriendsMember;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class MemberManagementAdapter extends BaseListAdapter<PatientFriendsMember> {

    /**
     * Holds the holder of the row being bound, kept as a field so resetState can reach it. It is
     * overwritten on every getView call and only describes that call's row.
     */
    MemberViewHolder holder = null;

    public MemberManagementAdapter(List<PatientFriendsMember> list) {
        super(list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.member_management_row);
            holder = new MemberViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tvPatientName);
            holder.chatView = (TextView) convertView.findViewById(R.id.tvChat);
            holder.gagView = (TextView) convertView.findViewById(R.id.tvGag);
            holder.goOutView = (TextView) convertView.findViewById(R.id.tvGoOut);
            convertView.setTag(holder);
        } else {
            holder = (MemberViewHolder) convertView.getTag();
        }

        // Clears the name first, so a recycled row whose new member has a blank getNC() shows no
        // name from before.
        resetState();

        PatientFriendsMember member = getItemAt(position);

        String name = member.getNC();
        String sex = member.getXB();

        if (!CommonUtils.isBlank(name)) {
            holder.nameView.setText(name + "   " + sex);
        }

        // A blank getJYSJ() shows the doctor_cygl_jcjy icon with label 禁言, otherwise
        // doctor_cygl_jy with 解禁; MemberGagClickListener toggles this value.
        if (CommonUtils.isBlank(member.getJYSJ())) {
            holder.gagView.setCompoundDrawablesWithIntrinsicBounds(BaseActivity.currentActivity.getResources().getDrawable(R.drawable.doctor_cygl_jcjy), null, null, null);
            holder.gagView.setText("禁言");
        } else {
            holder.gagView.setCompoundDrawablesWithIntrinsicBounds(BaseActivity.currentActivity.getResources().getDrawable(R.drawable.doctor_cygl_jy), null, null, null);
            holder.gagView.setText("解禁");
        }

        holder.chatView.setOnClickListener(new MemberChatClickListener(this, position));
        holder.gagView.setOnClickListener(new MemberGagClickListener(this, position));
        holder.goOutView.setOnClickListener(new MemberRemoveClickListener(this, position));
        return convertView;
    }

    private void resetState() {
        holder.nameView.setText("");
    }

    private class MemberViewHolder {
        TextView nameView;

        TextView chatView;

        TextView gagView;

        TextView goOutView;
    }

}
