/*
 * Opens the history screen only when device details are cached, and shows a toast when they are
 * not.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.cache.PatientCache;
import com.lenovo.doctor.utils.CommonUtils;

class HistoryClickListener implements View.OnClickListener
{

    final LX_FamilyHealthDetailsActivity activity;

    HistoryClickListener(LX_FamilyHealthDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The Show7Day and Show30Day listeners clear this cache, so history stays unavailable
        // until new details are stored.
        if(CommonUtils.isNotNull(PatientCache.getDevicesDetail()))
        {
            activity.startCOActivity(LX_FamilyHealthHistoryActivity.class);
        }
        else
        {
            CommonUtils.showToast("找不到历史数据!", false);
        }
    }
}
