/*
 * Binds RepairHistory items to rows showing the task number, getACCEPTNAME(), a phone button, the
 * state, getRWMS() and getSBSJ(). Each of these is written on every bind, with blank values mapped
 * to empty text or a hidden button, because recycled rows would otherwise keep an earlier item's
 * values. Each bind also attaches a PhoneCallClickListener carrying getACCEPTPHONE() and a
 * RepairDeleteClickListener carrying the item and its position.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.RepairHistory;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class RepairHistoryAdapter extends BaseListAdapter<RepairHistory> {
    public RepairHistoryAdapter(List<RepairHistory> list) {
        super(list);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        RepairViewHolder repairViewHolder;
        // Inflates repair_history_roww once per new row and caches all eight children in the
        // holder, so recycled rows skip findViewById.
        if (view == null) {
            view = CommonUtils.inflateView(R.layout.repair_history_roww);
            repairViewHolder = new RepairViewHolder();
            repairViewHolder.numberView = (TextView) view.findViewById(R.id.tvRepairNO);
            repairViewHolder.serverView = (TextView) view.findViewById(R.id.tvServerMan);
            repairViewHolder.phoneButton = (ImageButton) view.findViewById(R.id.imgbtnPhone);
            repairViewHolder.stateView = (TextView) view.findViewById(R.id.tvState);
            repairViewHolder.timeView = (TextView) view.findViewById(R.id.tvTime);
            repairViewHolder.contentView = (TextView) view.findViewById(R.id.tvRepartContext);
            repairViewHolder.applyTimeView = (TextView) view.findViewById(R.id.tvApplyTime);
            repairViewHolder.deleteButton = (ImageButton) view.findViewById(R.id.imgbtn_delete);
            view.setTag(repairViewHolder);
        } else {
            repairViewHolder = (RepairViewHolder) view.getTag();
        }
        RepairHistory history = getItemAt(position);
        repairViewHolder.numberView.setText("NO:" + history.getTASKID());
        String acceptname = history.getACCEPTNAME();
        if (!CommonUtils.isBlank(acceptname)) {
            repairViewHolder.serverView.setText("受理人:" + acceptname);
        } else {
            repairViewHolder.serverView.setText("");
        }
        String acceptphone = history.getACCEPTPHONE();
        // The phone button is shown only for a non-blank phone, but its listener is attached in
        // both cases; a GONE view receives no clicks.
        if (CommonUtils.isBlank(acceptphone)) {
            repairViewHolder.phoneButton.setVisibility(View.GONE);
        } else {
            repairViewHolder.phoneButton.setVisibility(View.VISIBLE);
        }
        repairViewHolder.phoneButton.setOnClickListener(new PhoneCallClickListener(this, acceptphone));
        String ztbz = history.getZTBZ();
        // The delete button is shown only when getZTBZ() equals "1"; a blank or any other value
        // hides it. equals is reached only after the blank check, so a null getZTBZ() is handled.
        if (!CommonUtils.isBlank(ztbz)) {
            if (ztbz.equals("1")) {
                repairViewHolder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                repairViewHolder.deleteButton.setVisibility(View.GONE);
            }
            repairViewHolder.stateView.setText(history.getZTMC());
        } else {
            repairViewHolder.deleteButton.setVisibility(View.GONE);
        }
        // Runs on every path, so a row with a blank getZTBZ() still gets its getZTMC() text.
        repairViewHolder.stateView.setText(history.getZTMC());
        // The captured position is later sent with the delete request by
        // RepairDeleteConfirmListener.
        repairViewHolder.deleteButton.setOnClickListener(new RepairDeleteClickListener(this, history, position));
        String rwms = history.getRWMS();
        if (!CommonUtils.isBlank(rwms)) {
            repairViewHolder.contentView.setText(rwms);
        } else {
            repairViewHolder.contentView.setText("");
        }
        String sbsj = history.getSBSJ();
        if (!CommonUtils.isBlank(sbsj)) {
            repairViewHolder.applyTimeView.setText("申请时间：" + sbsj);
        } else {
            repairViewHolder.applyTimeView.setText("");
        }
        return view;
    }

    private class RepairViewHolder {
        TextView numberView;
        TextView serverView;
        ImageButton phoneButton;
        TextView stateView;
        TextView timeView;
        TextView contentView;
        TextView applyTimeView;
        ImageButton deleteButton;

        private RepairViewHolder() {
        }
    }
}
