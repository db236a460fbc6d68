/*
 * Opens the detail screen for a tapped infection list entry. The entry's getType and getNum
 * values, taken from InfectCache, go into a Bundle under the keys type and bh.
 */
package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.cache.InfectCache;

class InfectListItemClickListener implements AdapterView.OnItemClickListener {

    LX_InfectListActivity activity = null;

    InfectListItemClickListener(LX_InfectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The tap position indexes InfectCache's result list, so that list must be in the same
        // order as the adapter that shows it.
        bundle.putString("type", InfectCache.getInfect().getResult().get(position).getType());
        bundle.putString("bh", InfectCache.getInfect().getResult().get(position).getNum());
        activity.startCOActivity(LX_InfectDetialActivity.class, bundle);
    }
}
