/*
 * Receives each finished recording from the recorder button. It wraps the recording's length and
 * file path in a RecordFile, appends it to the activity's list, refreshes the adapter and scrolls
 * to the new last row.
 */
package com.lenovo.doctor.ui;

import com.lenovo.doctor.domain.RecordFile;
import com.lenovo.doctor.view.AudioRecorderButton;

class RecordFinishListener implements AudioRecorderButton.OnAudioFinishListener {
    final LX_AddRepairActivity activity;

    RecordFinishListener(LX_AddRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAudioFinished(float seconds, String filepath) {
        RecordFile record = new RecordFile(seconds, filepath);
        activity.listRecords.add(record);
        activity.recordAdapter.notifyDataSetChanged();
        activity.lvRecorders.setSelection(activity.listRecords.size() - 1);
    }
}
