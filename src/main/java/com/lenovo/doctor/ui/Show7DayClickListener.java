/*
 * Switches the family health details view to a 7-day range. It clears the cached details, reloads
 * the web view, and swaps the button highlights.
 */
package com.lenovo.doctor.ui;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.cache.PatientCache;
import com.lenovo.doctor.utils.CommonUtils;

class Show7DayClickListener implements View.OnClickListener
{

    final LX_FamilyHealthDetailsActivity activity;

    Show7DayClickListener(LX_FamilyHealthDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The cache is cleared before reloading, so details from the previous range cannot reach
        // the history screen.
        PatientCache.setDevicesDetail(null);
        // setOpenWeb reads this value, so it is assigned first.
        activity.dayData = "7";
        activity.setOpenWeb();
        activity.btn7day.setBackgroundColor(CommonUtils.getColorById(R.color.btn_colors_press));
        activity.btn30day.setBackgroundColor(CommonUtils.getColorById(R.color.bg_tab_btn_press));
    }
}
