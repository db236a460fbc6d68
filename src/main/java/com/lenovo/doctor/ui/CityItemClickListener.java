/*
 * Handles a tap on a city row by putting that city's entry from listCity and the activity's
 * current remark into a Bundle, then opening the per-city standard screen with it.
 */
package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final LX_TravelStandardActivity activity;

    CityItemClickListener(LX_TravelStandardActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The tapped position indexes listCity directly, so that list must hold the same rows, in
        // the same order, as the list view.
        bundle.putParcelable("city_standard", activity.listCity.get(position));
        bundle.putString("remark", activity.remark);
        activity.startCOActivity(LX_TravelStandardforCityActivity.class, bundle);
    }
}
