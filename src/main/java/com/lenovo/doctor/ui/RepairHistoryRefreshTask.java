/*
 * Runnable that has the repair history activity load more records, by setting isMore and calling
 * getRepairHistory with the activity's own isCache value.
 */
package com.lenovo.doctor.ui;

/**
 * 加载更多记录任务
 */
class RepairHistoryRefreshTask implements Runnable{

    LX_RepairHistoryActivity activity = null;

    RepairHistoryRefreshTask(LX_RepairHistoryActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.isMore = true;			//加载更多记录
        activity.getRepairHistory(activity.isCache);
    }
}
