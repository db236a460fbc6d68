/*
 * When the month wheel changes, rebuilds the day wheel for the selected year and month, keeping
 * the chosen day where it still exists.
 */
package com.lenovo.doctor.view;

class DayWheelChangeListener implements WheelView.WheelChangeListener {
    final TimePickerBuilder dialog;
    final WheelView yearWheel;
    final WheelView dayWheel;

    DayWheelChangeListener(TimePickerBuilder dialog, WheelView yearWheelView, WheelView dayWheelView) {
        this.dialog = dialog;
        this.yearWheel = yearWheelView;
        this.dayWheel = dayWheelView;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // wheel is the month wheel that fired, so its text is the new month, such as "04".
        int daysCount = TimePickerBuilder.getDaysInMonth(Integer.parseInt(yearWheel.getCurrentItemText()), Integer.parseInt(wheel.getCurrentItemText()));
        String[] daysStart = new String[daysCount];
        for (int j = 0; j < daysStart.length; j++) {
            daysStart[j] = ((j + 1) < 10 ? "0" : "") + (j + 1);
        }
        int currentDay = Integer.parseInt(dayWheel.getCurrentItemText());
        dayWheel.setAdapter(new ArrayWheelAdapter<String>(daysStart));
        dayWheel.setVisibleItems(7);
        dayWheel.setCyclic(true);
        // Days past the new month's end clamp to the last day. Day 31 moving to April (30 days)
        // selects index 29, shown as "30"; day 15 stays at index 14.
        dayWheel.setCurrentItem(currentDay > daysStart.length ? daysStart.length - 1 : currentDay - 1);
    }

}
