/*
 * Connects web page load events to the activity's progress dialog, so a spinner shows while a page
 * loads and hides when the page finishes.
 */
package com.lenovo.doctor.ui;

import com.lenovo.doctor.R;
import com.lenovo.doctor.view.MyWebView;

class FamilyHealthWebListener implements MyWebView.PageListener
{

    final LX_FamilyHealthDetailsActivity activity;

    FamilyHealthWebListener(LX_FamilyHealthDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPageStart()
    {
        // A progress dialog is shown for each page start, so every start needs a matching finish
        // to hide it again.
        activity.showProgressDialog(R.string.ProgressDialog_string);
    }

    @Override
    public void onPageFinish()
    {
        activity.hideProgressDialog();
    }
}
