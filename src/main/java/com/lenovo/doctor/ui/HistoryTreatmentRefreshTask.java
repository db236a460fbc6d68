/*
 * Runnable that has the history-treatment activity load more records by setting isMore before it
 * calls getHistoryDetail.
 */
package com.lenovo.doctor.ui;

/**
 * 加载更多记录任务
 */
class HistoryTreatmentRefreshTask implements Runnable{

    LX_HistoryTreatmentActivity activity = null;

    HistoryTreatmentRefreshTask(LX_HistoryTreatmentActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isMore = true;			//加载更多记录
        activity.getHistoryDetail();
    }
}
