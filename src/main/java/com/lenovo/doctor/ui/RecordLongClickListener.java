/*
 * Long-pressing a recording opens a small dialog whose list holds a single delete entry.
 * RecordDeleteListener then handles a tap on it, using the long-pressed position and this dialog.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

class RecordLongClickListener implements AdapterView.OnItemLongClickListener {
    final LX_AddRepairActivity activity;

    RecordLongClickListener(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        String[] items = new String[]{"删除"};
        ListView contentView = (ListView) CommonUtils.inflateView(R.layout.lx_listview);
        contentView.setAdapter(new ArrayAdapter(this.activity, R.layout.dialog_row, items));
        AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
        // The window size and content view are set only after show, once the dialog's window is
        // set up; 150 by 45 dp fits the single row.
        dialog.show();
        dialog.getWindow().setLayout(CommonUtils.dpToPx(150.0f), CommonUtils.dpToPx(45.0f));
        dialog.setContentView(contentView);
        contentView.setOnItemClickListener(new RecordDeleteListener(this, position, dialog));
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
