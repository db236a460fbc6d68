/*
 * Binds patient-friend chats to rows styled differently for private and group chats. getView loads
 * the shared holder field from a new or recycled row and clears the head icon and two name texts
 * through resetRowState. It then styles the row from SFSL, sets the reminder icon from getNotifi
 * and the reply flag from getStatus, and fills in the last message and either a time or a frozen
 * label. The notify icon gets a PatientFriendsNotifyListener for the current position on every
 * bind.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class PatientFriendsAdapter extends BaseListAdapter<PatientFriends> {
    /**
     * Shared between getView and resetRowState. getView assigns it before resetRowState reads it,
     * and that order must be kept.
     */
    PatientFriendsViewHolder holder = null;

    public PatientFriendsAdapter(List<PatientFriends> list) {
        super(list);
    }

    private class PatientFriendsViewHolder {
        ImageView headIcon;
        TextView friendNameText;
        TextView replyFlagView;
        ImageView notifyIcon;
        TextView fromNameText;
        TextView lastChatText;
        TextView timeText;
    }

    /**
     * Needed because the SFSL branch below writes nothing when SFSL is blank, and the private
     * branch sets fromNameText only when HYHMC is non-blank.
     */
    private void resetRowState() {
        holder.headIcon.setImageDrawable(null);
        holder.friendNameText.setText("");
        holder.fromNameText.setText("");
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.patient_friends_row);
            holder = new PatientFriendsViewHolder();
            holder.headIcon = (ImageView) convertView.findViewById(R.id.ivHead);
            holder.friendNameText = (TextView) convertView.findViewById(R.id.tvPatientFriendsName);
            holder.replyFlagView = (TextView) convertView.findViewById(R.id.tvIsReply);
            holder.notifyIcon = (ImageView) convertView.findViewById(R.id.ivNotice);
            holder.fromNameText = (TextView) convertView.findViewById(R.id.tvFromPFName);
            holder.lastChatText = (TextView) convertView.findViewById(R.id.tvLastChat);
            holder.timeText = (TextView) convertView.findViewById(R.id.tvTime);
            convertView.setTag(holder);
        } else {
            holder = (PatientFriendsViewHolder) convertView.getTag();
        }
        resetRowState();
        PatientFriends patientFriends = getItemAt(position);
        String qunxm = patientFriends.getHYHMC();
        String sfsl = patientFriends.getSFSL();
        // 如果不为空 为群聊还是私聊分配显示样式
        if (!CommonUtils.isBlank(sfsl)) {
            // "1" means the private style: the private head icon, "与" + XM + "的私聊" as the title,
            // the notify icon hidden and the from-name line shown. Any other non-blank value gets
            // the group style, with HYHMC as the title.
            if (sfsl.equals("1")) {
                holder.headIcon.setImageResource(R.drawable.doctor_hyh_siliao);
                holder.friendNameText.setText("与" + patientFriends.getXM() + "的私聊");
                holder.notifyIcon.setVisibility(View.GONE);
                holder.fromNameText.setVisibility(View.VISIBLE);
                if (!CommonUtils.isBlank(patientFriends.getHYHMC())) {
                    holder.fromNameText.setText("来自:" + patientFriends.getHYHMC());
                }
            } else {
                holder.headIcon.setImageResource(R.drawable.doctor_hyh_qunliao);
                holder.friendNameText.setText(qunxm);
                holder.notifyIcon.setVisibility(View.VISIBLE);
                holder.fromNameText.setVisibility(View.GONE);
            }
        }
        int notifi = patientFriends.getNotifi();
        // Only 0 gives the off icon; any other value, including 1, gives the on icon.
        if (notifi == 0) {
            holder.notifyIcon.setImageResource(R.drawable.ic_remind_off);
        } else {
            holder.notifyIcon.setImageResource(R.drawable.ic_remind_on);
        }
        int status = patientFriends.getStatus();
        if (status == 1) {
            holder.replyFlagView.setVisibility(View.VISIBLE);
        } else {
            holder.replyFlagView.setVisibility(View.GONE);
        }
        String ltnr = patientFriends.getLTNR();
        if (!CommonUtils.isBlank(ltnr)) {
            holder.lastChatText.setText(ltnr);
        } else {
            holder.lastChatText.setText("");
        }
        String gbsj = patientFriends.getGBSJ();
        // A non-blank GBSJ wins over FYSJ and shows a red frozen label. When both are blank the
        // text is cleared, but the color stays as last set on this row.
        if (!CommonUtils.isBlank(gbsj)) {
            holder.timeText.setText("已冻结");
            holder.timeText.setTextColor(CommonUtils.getColorById(R.color.red));

        } else {
            String fysj = patientFriends.getFYSJ();
            if (!CommonUtils.isBlank(fysj)) {
                holder.timeText.setText(fysj);
                holder.timeText.setTextColor(CommonUtils.getColorById(R.color.huise));
            } else {
                holder.timeText.setText("");
            }
        }

        holder.notifyIcon.setOnClickListener(new PatientFriendsNotifyListener(this, position));
        return convertView;

    }

}
