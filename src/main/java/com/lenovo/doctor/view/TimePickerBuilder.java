/*
 * Builds an alert dialog holding five wheels for year, month, day, hour and minute, seeded from a
 * Date. setupWheels fills each wheel with zero-padded labels and links the month wheel to
 * DayWheelChangeListener, so the day list follows the month. getTimeText later reads the wheels
 * back by id from the same inflated view. getDaysInMonth is the day-count helper shared with that
 * listener.
 */
package com.lenovo.doctor.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.Calendar;
import java.util.Date;

public class TimePickerBuilder extends AlertDialog.Builder {
    private Date date;
    private View view;

    public TimePickerBuilder(Context context, Date date) {
        super(context);
        this.date = date;
        // The inflated layout is kept in view so that getPickerView and getTimeText work on the
        // same wheels.
        this.setupWheels(view = CommonUtils.inflateView(R.layout.time_layout_view));
        setTitle("时间").setView(view);
    }

    public View getPickerView() {
        return view;
    }

    private void setupWheels(View view) {
        WheelView year = (WheelView) view.findViewById(R.id.wv_year);
        WheelView month = (WheelView) view.findViewById(R.id.wv_month);
        WheelView day = (WheelView) view.findViewById(R.id.wv_day);
        WheelView hour = (WheelView) view.findViewById(R.id.wv_hour);
        WheelView mins = (WheelView) view.findViewById(R.id.wv_mins);

        // Year labels run from "2010" to "2039", 30 entries in all.
        String[] yearsStart = new String[30];
        String[] monthsStart = new String[12];

        String[] hours = new String[24];
        String[] minutes = new String[60];

        for (int i = 0; i < yearsStart.length; i++) {// 年
            yearsStart[i] = i + 2010 + "";
        }

        for (int i = 0; i < monthsStart.length; i++) {// 月
            // Month labels run "01" to "12"; hours and minutes below use "00" up to "23" and "59".
            monthsStart[i] = ((i + 1) < 10 ? "0" : "") + (i + 1);
        }

        for (int i = 0; i < hours.length; i++) {
            hours[i] = (i < 10 ? "0" : "") + i;
        }

        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = (i < 10 ? "0" : "") + i;
        }

        year.setAdapter(new ArrayWheelAdapter<String>(yearsStart));
        year.setVisibleItems(7);
        year.setCyclic(true);
        year.setCurrentItem(date.getYear() - 2000);

        month.setAdapter(new ArrayWheelAdapter<String>(monthsStart));
        month.setVisibleItems(7);
        month.setCyclic(true);
        // Date.getMonth is zero-based, so it maps straight to an index: March gives 2, which shows
        // the label "03".
        month.setCurrentItem(date.getMonth());
        //设置监听器
        month.addChangingListener(new DayWheelChangeListener(this, year, day));

        int daysCount = getDaysInMonth(date.getYear(), date.getMonth() + 1);
        String[] daysStart = new String[daysCount];
        for (int i = 0; i < daysStart.length; i++) {
            daysStart[i] = ((i + 1) < 10 ? "0" : "") + (i + 1);
        }
        day.setAdapter(new ArrayWheelAdapter<String>(daysStart));
        day.setVisibleItems(7);
        day.setCyclic(true);
        // Day labels start at "01", so day-of-month 5 selects index 4. Hour and minute labels
        // start at "00", so their values serve directly as indexes.
        day.setCurrentItem((date.getDate() - 1));

        hour.setAdapter(new ArrayWheelAdapter<String>(hours));
        hour.setVisibleItems(7);
        hour.setCyclic(true);
        hour.setCurrentItem(date.getHours());

        mins.setAdapter(new ArrayWheelAdapter<String>(minutes));
        mins.setVisibleItems(7);
        mins.setCyclic(true);
        mins.setCurrentItem(date.getMinutes());
    }

    /**
     * 返回选中的时间文本
     *
     * @return
     */
    public String getTimeText() {
        WheelView year = (WheelView) view.findViewById(R.id.wv_year);
        WheelView month = (WheelView) view.findViewById(R.id.wv_month);
        WheelView day = (WheelView) view.findViewById(R.id.wv_day);
        WheelView hour = (WheelView) view.findViewById(R.id.wv_hour);
        WheelView mins = (WheelView) view.findViewById(R.id.wv_mins);
        // Joins the visible wheels: with all five shown, 2024, 03, 05, 09 and 07 give "2024-03-05
        // 09:07". A GONE wheel adds nothing, including the separator attached to it.
        String text = (year.getVisibility() == View.GONE ? "" : year.getCurrentItemText() + "-")
                + (month.getVisibility() == View.GONE ? "" : month.getCurrentItemText())
                + (day.getVisibility() == View.GONE ? "" : "-" + day.getCurrentItemText() + " ")
                + (hour.getVisibility() == View.GONE ? "" : hour.getCurrentItemText())
                + (mins.getVisibility() == View.GONE ? "" : ":" + mins.getCurrentItemText());
        return text;
    }

    /**
     * 获取指定年月的总天数
     *
     * @param Year
     * @param month
     * @return
     */
    public static int getDaysInMonth(int Year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Year);
        // Calendar months are zero-based, hence month - 1.
        calendar.set(Calendar.MONTH, month - 1);
        // Day 1 is set before the roll, so a current date such as the 31st cannot spill into the
        // next month when the fields are resolved.
        calendar.set(Calendar.DATE, 1);
        // roll wraps the day within the month without changing the month. For 2024 and month 2,
        // day 1 rolls back to 29, which is returned.
        calendar.roll(Calendar.DATE, -1);
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }
}
