/*
 * Binds join-group applications to rows showing the applicant's name and gender, the requested
 * group and the time, with agree and refuse buttons. getView fills the shared holder field from a
 * new or recycled row. It then gives each button a listener that carries the application object
 * itself rather than its position.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.JoinGroupApply;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class JoinGroupApplyAdapter extends BaseListAdapter<JoinGroupApply> {
    /**
     * Kept as a field rather than a local, so it always refers to the holder of the row that
     * getView bound most recently.
     */
    JoinGroupApplyViewHolder holder = null;

    public JoinGroupApplyAdapter(List<JoinGroupApply> list) {
        super(list);
    }

    private class JoinGroupApplyViewHolder {
        TextView applyNameGenderText;
        TextView applyTimeText;
        TextView groupNameText;
        Button agreeButton;
        Button refuseButton;
    }

    /**
     * Has an empty body, so the call in getView clears nothing.
     */
    private void resetRowState() {
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.patient_friends_apply_row);
            holder = new JoinGroupApplyViewHolder();
            holder.applyNameGenderText = (TextView) convertView.findViewById(R.id.tvApplyNameAndGender);
            holder.applyTimeText = (TextView) convertView.findViewById(R.id.tvApplyTime);
            holder.groupNameText = (TextView) convertView.findViewById(R.id.tvPatientFriendsName);
            holder.agreeButton = (Button) convertView.findViewById(R.id.btnAgree);
            holder.refuseButton = (Button) convertView.findViewById(R.id.btnRefuse);
            convertView.setTag(holder);
        } else {
            holder = (JoinGroupApplyViewHolder) convertView.getTag();
        }
        resetRowState();
        JoinGroupApply joinGroupApply = getItemAt(position);
        String xm = joinGroupApply.getXM();
        String xb = joinGroupApply.getXB();
        if (!CommonUtils.isBlank(xm)) {
            // XB is appended after three spaces without its own check, so a null gender shows as
            // null. A blank XM leaves the line untouched.
            holder.applyNameGenderText.setText(xm + "   " + xb);
        }
        String qunxm = joinGroupApply.getHYHMC();
        if (!CommonUtils.isBlank(qunxm)) {
            holder.groupNameText.setText("申请加入" + qunxm);
        }
        String createTime = joinGroupApply.getSWSJ();
        if (!CommonUtils.isBlank(createTime)) {
            holder.applyTimeText.setText(createTime);
        }
        // New listeners replace a recycled row's old ones on each bind, tying the buttons to the
        // item shown now.
        holder.agreeButton.setOnClickListener(new JoinGroupAcceptListener(this, joinGroupApply));
        holder.refuseButton.setOnClickListener(new JoinGroupRejectListener(this, joinGroupApply));
        return convertView;

    }
}
