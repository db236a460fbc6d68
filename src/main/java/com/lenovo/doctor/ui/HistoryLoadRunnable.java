/*
 * Background step that loads more history for the diagnosis history screen.
 */
package com.lenovo.doctor.ui;

class HistoryLoadRunnable implements Runnable
{

    final LX_HistoryDiagnosisActivity activity;

    HistoryLoadRunnable(LX_HistoryDiagnosisActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        // The flag is set before getHistory runs, so that the call sees a load-more request.
        activity.isMore = true;
        activity.getHistory();
    }
}
