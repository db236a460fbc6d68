/*
 * Click listener on the contact main list that opens LX_ContactSearchActivity with no extras
 * through startCOActivity.
 */
package com.lenovo.doctor.ui;

import android.view.View;

/**
 * 跳转的查询监听
 */
class ContactSearchClickListener implements View.OnClickListener {

    final LX_ContactMainListActivity activity;

    ContactSearchClickListener(LX_ContactMainListActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        activity.startCOActivity(LX_ContactSearchActivity.class);
    }

}
