/*
 * Exercises the patient picker reached from the main screen. Clicking a row opens an alert dialog:
 * its positive button enters that patient, and its negative button dials them. The static pick
 * helper wraps the enter path and is reused by other tests that need a chosen patient first. The
 * tests check the chosen name on the main screen, that changing patient leads back to the picker,
 * that a module asked for before any pick opens after it, and the dial intent.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_SelectPatientActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	/** Lists the doctor's patients and enters the one at this position. */
	static Activity pick(Activity picker, int position) {
		ListView list = picker.findViewById(R.id.lvPatient);
		// Waits for the asynchronously loaded list, because an empty adapter has no row at the
		// position.
		AppHost.waitFor(() -> list.getAdapter().getCount() > 0);
		// With a null view, performItemClick only fires the item listener. The dialog it opens is
		// then fetched as the latest alert dialog.
		list.performItemClick(null, position, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return AppHost.next(picker);
	}

	@Test
	public void pickedPatientIsShownOnTheMainScreenAndCanBeChanged() {
		Activity main = host.signIn();
		main.findViewById(R.id.llPatient).performClick();
		Activity picker = AppHost.next(main);
		ListView list = picker.findViewById(R.id.lvPatient);
		// Three patients are expected from the test server's data.
		AppHost.waitFor(() -> list.getAdapter().getCount() == 3);

		Activity back = pick(picker, 1);
		assertEquals("当前患者: [刘梅]", ((TextView) back.findViewById(R.id.tvPatient)).getText().toString());

		// Once a patient is chosen, tapping the patient area opens a screen that shows that
		// patient; its skip button leads back to the picker.
		back.findViewById(R.id.llPatient).performClick();
		Activity change = AppHost.next(back);
		assertTrue(AppHost.texts(change).contains("刘梅"));
		change.findViewById(R.id.btn_skep).performClick();
		assertTrue(AppHost.next(change) instanceof LX_SelectPatientActivity);
	}

	@Test
	public void moduleNeedingAPatientOpensAfterThePick() {
		Activity main = host.signIn();
		android.widget.GridView grid = main.findViewById(R.id.gvMain);
		// Grid item 2 first opens the picker. After the pick, the history diagnosis screen opens
		// in place of the main screen.
		grid.getAdapter().getView(2, null, grid).performClick();

		Activity module = pick(AppHost.next(main), 0);
		assertTrue(module instanceof LX_HistoryDiagnosisActivity);
	}

	@Test
	public void aPatientCanBeCalledBack() {
		Activity main = host.signIn();
		main.findViewById(R.id.llPatient).performClick();
		Activity picker = AppHost.next(main);
		ListView list = picker.findViewById(R.id.lvPatient);
		AppHost.waitFor(() -> list.getAdapter().getCount() > 0);
		list.performItemClick(null, 0, 0);
		// The negative button starts the dial intent. The intent may arrive after a delay, so the
		// test waits with peekNextStartedActivity, which leaves the intent in place for the next
		// line.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		AppHost.waitFor(() -> org.robolectric.Shadows.shadowOf(picker).peekNextStartedActivity() != null);
		android.content.Intent dial = org.robolectric.Shadows.shadowOf(picker).getNextStartedActivity();
		// Action and data are joined into one string, so a single assertion checks both.
		assertEquals(android.content.Intent.ACTION_DIAL + " tel:13800000001", dial.getAction() + " " + dial.getData());
	}
}
