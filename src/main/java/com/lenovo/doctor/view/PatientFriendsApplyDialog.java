/*
 * Shows join-group applications in a centered, wrap-content list dialog attached to
 * BaseActivity.currentActivity. The constructor copies the given applications into its own
 * listApply and binds that list to a JoinGroupApplyAdapter. updateList later refills the same list
 * and notifies the adapter, so the rows follow the last list passed in.
 */
package com.lenovo.doctor.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.domain.JoinGroupApply;
import com.lenovo.doctor.ui.adapter.JoinGroupApplyAdapter;

import java.util.ArrayList;
import java.util.List;

public class PatientFriendsApplyDialog extends Dialog {
    private ListView lvApply;
    private List<JoinGroupApply> listApply = new ArrayList<JoinGroupApply>();
    private JoinGroupApplyAdapter adapter;
    PatientFriendsApplyDialog currentDialog = this;

    public PatientFriendsApplyDialog(List<JoinGroupApply> listApply) {
        super(BaseActivity.currentActivity);
        // Because the caller's list is copied rather than kept, later changes by the caller show
        // up only through updateList. A null argument makes addAll throw.
        this.listApply.clear();
        this.listApply.addAll(listApply);
        setContentView(R.layout.patient_friends_apply_dialog);
        Window window = getWindow();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setOnClickListener(new ApplyDialogCancelListener(currentDialog));
        tvTitle.setText("选择患友会");
        lvApply = (ListView) findViewById(R.id.lvApply);
        adapter = new JoinGroupApplyAdapter(this.listApply);
        lvApply.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void updateList(List<JoinGroupApply> listApply) {
        // Refilling in place keeps the list object the adapter was built with, so
        // notifyDataSetChanged is enough to redraw.
        this.listApply.clear();
        this.listApply.addAll(listApply);
        adapter.notifyDataSetChanged();
    }

}
