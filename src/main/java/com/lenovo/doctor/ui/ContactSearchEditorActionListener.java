/*
 * Editor action listener that runs the contact search when the keyboard's send action or a pressed
 * Enter key arrives, using the same keyword rule as the search button.
 */
package com.lenovo.doctor.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lenovo.doctor.utils.CommonUtils;

/**
 * 键盘回车事件监听
 */
class ContactSearchEditorActionListener implements TextView.OnEditorActionListener {

    final LX_ContactSearchActivity activity;

    ContactSearchEditorActionListener(LX_ContactSearchActivity a) {
        activity = a;
    }

    @Override
    public boolean onEditorAction(TextView arg0, int arg1, KeyEvent event) {
        // event can be null for IME actions, so it is checked before its key code; only Enter's
        // ACTION_DOWN counts, so one key press does not search twice.
        if ((arg1 == EditorInfo.IME_ACTION_SEND)
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if ("".equalsIgnoreCase(activity.etSearch.getText().toString().trim())
                    || activity.etSearch.getText().toString() == null) {
                CommonUtils.showToast("请输入查找关键字！", false);
            } else {
                activity.condition = activity.etSearch.getText().toString().trim();
                activity.getDoctorDate();
                // true is returned only after a search starts; a blank keyword or any other action
                // returns false so default handling still runs.
                return true;
            }
        }
        return false;
    }

}
