/*
 * Binds patient-friend groups to single-line rows showing HYHMC in tvHYHName, reusing a recycled
 * row's cached holder or inflating and caching a new one.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class InviteToJoinAdapter extends BaseListAdapter<PatientFriends> {

    public InviteToJoinAdapter(List<PatientFriends> list) {
        super(list);
    }

    /**
     * Holds the single TextView, found once per inflated row.
     */
    private class InviteToJoinViewHolder {
        TextView friendNameText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InviteToJoinViewHolder holder = null;
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.invite_to_join_hyh_row);
            holder = new InviteToJoinViewHolder();
            holder.friendNameText = (TextView) convertView.findViewById(R.id.tvHYHName);
            convertView.setTag(holder);
        } else {
            holder = (InviteToJoinViewHolder) convertView.getTag();
        }
        PatientFriends friend = getItemAt(position);
        String hyhmc = friend.getHYHMC();
        // There is no else branch: for a blank HYHMC the text view isn't written, so a recycled
        // row still shows the name of its earlier item.
        if (!CommonUtils.isBlank(hyhmc)) {
            holder.friendNameText.setText(hyhmc);
        }
        return convertView;
    }

}
