/*
 * Handles the choice made in the long-press menu of a recording. If the tapped row reads "删除"
 * (delete), the recording at the long-pressed position is removed and the list refreshed; the menu
 * dialog closes after any choice.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lenovo.doctor.R;

class RecordDeleteListener implements AdapterView.OnItemClickListener {
    final RecordLongClickListener parent;
    final int position;
    final AlertDialog dialog;

    RecordDeleteListener(RecordLongClickListener parent, int position, AlertDialog dialog) {
        this.parent = parent;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * The position parameter is the tapped menu row; this.position is the recording row that was
     * long-pressed.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        if (((TextView) view.findViewById(R.id.TextView)).getText().toString().equals("删除")) {
            parent.activity.listRecords.remove(this.position);
            parent.activity.recordAdapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }
}
