package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final LX_TravelStandardActivity activity;

    CityItemClickListener(LX_TravelStandardActivity lX_TravelStandardActivity) {
        this.activity = lX_TravelStandardActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int p, long id) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("city_standard", (Parcelable) activity.listCity.get(p));
        bundle.putString("remark", activity.remark);
        activity.startCOActivity(LX_TravelStandardforCityActivity.class, bundle);
    }
}
