/*
 * Bridges a web view trigger to the family health details activity, which reloads its web content.
 */
package com.lenovo.doctor.ui;

import com.lenovo.doctor.view.MyWebView;

class ChartsWebListener implements MyWebView.Listener
{

    final LX_FamilyHealthDetailsActivity.Charts charts;

    ChartsWebListener(LX_FamilyHealthDetailsActivity.Charts charts)
    {
        this.charts = charts;
    }

    @Override
    public void onTriggered()
    {
        // The listener is reached only through the Charts holder, so it uses that holder's
        // activity reference.
        charts.activity.setOpenWeb();
    }
}
