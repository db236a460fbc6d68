/*
 * Runnable that sets the activity's isMore flag to true before calling getDiagnosis, so the fetch
 * runs with the flag already set.
 */
package com.lenovo.doctor.ui;

class DiagnosisReloadTask implements Runnable {
    final LX_SearchDiagnosisActivity activity;

    DiagnosisReloadTask(LX_SearchDiagnosisActivity searchDiagnosisActivity) {
        this.activity = searchDiagnosisActivity;
    }

    public void run() {
        activity.isMore = true;
        this.activity.getDiagnosis();
    }
}
