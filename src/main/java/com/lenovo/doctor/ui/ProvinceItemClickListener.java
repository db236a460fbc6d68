/*
 * Selecting a province highlights its row, attaches the city adapter to the city list, and asks
 * the activity to load the cities of the province at that position.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.AdapterView;


class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final LX_TravelStandardActivity activity;

    ProvinceItemClickListener(LX_TravelStandardActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.proAdapter.setSelectedPosition(position);
        // notifyDataSetChanged redraws the province rows so the new selected position shows.
        activity.proAdapter.notifyDataSetChanged();
        activity.lvCity.setAdapter(activity.cityAdapter);
        activity.getCityData(activity.listPro.get(position));
    }
}
