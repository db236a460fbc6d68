/*
 * Exercises the date-range screen that opens after grid cell 7 and the module's own sign-in. A
 * year wheel inside an alert dialog sets the begin and end dates, and submit either opens the
 * report list or is refused with a toast. The static helpers openDates and pickYear are shared
 * with the list tests. pickYear must be called while the dates activity is in front, and it
 * returns only after the dialog has closed.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.view.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_InfectDateActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	/** Opens the module from the main grid and passes its own sign-in. */
	static Activity openDates(AppHost host) {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		// Builds the eighth grid cell and clicks it, which opens the module's sign-in screen.
		grid.getAdapter().getView(7, null, grid).performClick();
		// signIn returns the sign-in activity itself, so next(login) yields the screen that a
		// successful sign-in started.
		Activity login = LX_InfectLoginActivityTest.signIn(AppHost.next(main), "PASSWORD_PLACEHOLDER");
		return AppHost.next(login);
	}

	/** Opens the picker behind the button, drags its year wheel by this many items (up = later), holds still (no fling) and confirms. */
	static void pickYear(Activity dates, int button, int items) {
		dates.findViewById(button).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		View year = dialog.findViewById(R.id.wv_year);
		// One wheel item is taken as 50 pixels, and a negative offset drags upward. For example,
		// items=1 gives dy=-50, moving the finger from y=200 to 150, and items=-1 gives dy=+50,
		// moving it from 200 to 250 for an earlier year.
		float dy = -items * (35 + 15);
		long t = SystemClock.uptimeMillis();
		year.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
		year.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 200 + dy, 0));
		// Repeats the same position 800 ms later, so the finger has stopped before it lifts and
		// the wheel settles on the item instead of flinging past it.
		year.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, 10, 200 + dy, 0));
		year.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 200 + dy, 0));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Callers read the button text or submit right after this, so they must wait for the
		// dialog to be dismissed.
		AppHost.waitFor(() -> !dialog.isShowing());
	}

	@Test
	public void pickersSetTheRangeAndABeginAfterTheEndIsRefused() {
		Activity dates = openDates(host);
		TextView begin = dates.findViewById(R.id.btnBeginTime);
		String today = begin.getText().toString();
		// Adds one to the leading four-digit year and keeps the rest of the text unchanged, so a
		// date in year Y becomes the same day in year Y+1.
		String nextYear = (Integer.parseInt(today.substring(0, 4)) + 1) + today.substring(4);

		// Zero items confirms today's year unchanged, so begin equals end and the submit is
		// accepted.
		pickYear(dates, R.id.btnBeginTime, 0);
		dates.findViewById(R.id.btnSubmit).performClick();
		assertTrue(AppHost.next(dates) instanceof LX_InfectListActivity);

		// Moving begin one year later than end, which is still today, must produce the refusal
		// toast and start nothing.
		pickYear(dates, R.id.btnBeginTime, 1);
		assertEquals(nextYear, begin.getText().toString().trim());
		dates.findViewById(R.id.btnSubmit).performClick();
		AppHost.waitForToast("结束时间不能比开始时间早");
		assertNull(shadowOf(dates).peekNextStartedActivity());

		// Moving end a year later too makes the range valid again, and the list receives the end
		// date in the strSearch2 extra.
		pickYear(dates, R.id.btnEndTime, 1);
		dates.findViewById(R.id.btnSubmit).performClick();
		Activity list = AppHost.next(dates);
		assertTrue(list instanceof LX_InfectListActivity);
		assertEquals(nextYear, list.getIntent().getStringExtra("strSearch2"));
	}

	@Test
	public void aDayPastTheNewMonthsLastFallsOnItsLastDay() {
		Activity dates = openDates(host);
		dates.findViewById(R.id.btnBeginTime).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		WheelView month = dialog.findViewById(R.id.wv_month);
		// Month index 0 with day index 30 selects the 31st. Switching to month index 3, a 30-day
		// month, must pull the day back to its last, which the assertion checks as "-04-30".
		month.setCurrentItem(0);
		((WheelView) dialog.findViewById(R.id.wv_day)).setCurrentItem(30);
		month.setCurrentItem(3);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitFor(() -> !dialog.isShowing());
		assertTrue(((TextView) dates.findViewById(R.id.btnBeginTime)).getText().toString().trim().endsWith("-04-30"));
	}
}
