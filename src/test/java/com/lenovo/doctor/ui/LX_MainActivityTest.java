/*
 * Tests the main grid screen after sign-in; setUp waits for the hotline-off toast before each
 * test. The grid has 12 cells: the first six open the patient picker with a TYPE of 1 to 6, and
 * the rest open their own modules. The hotline switch toggles the doctor's _phone value in the
 * store, and back asks for confirmation before stopping the HTTP service.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.net.HttpService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_MainActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private Activity main;

	@Before
	public void setUp() {
		main = host.signIn();
		// The toast shows that the hotline state has loaded as off, so the switch test knows its
		// first click turns the hotline on.
		AppHost.waitForToast("当前手机热线为关闭状态!");
	}

	@Test
	public void eachGridModuleOpensItsScreenPatientModulesThroughThePicker() {
		// Listed in grid order, so entry i is the screen expected from cell i.
		Class<?>[] screens = { LX_SelectPatientActivity.class, LX_SelectPatientActivity.class, LX_SelectPatientActivity.class,
				LX_SelectPatientActivity.class, LX_SelectPatientActivity.class, LX_SelectPatientActivity.class,
				LX_ChatRecordListActivity.class, LX_InfectLoginActivity.class, LX_FamiliHealthMainActivity.class,
				LX_ContactMainListActivity.class, LX_TravelStandardActivity.class, LX_RepairHistoryActivity.class };
		GridView grid = main.findViewById(R.id.gvMain);
		assertEquals(12, grid.getAdapter().getCount());
		for (int i = 0; i < screens.length; i++) {
			grid.getAdapter().getView(i, null, grid).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass reads only the
			// start caused by its own click.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			if (i < 6) {
				// The picker type is the position plus one, so cell 0 gives 1 and cell 5 gives 6;
				// the 0 default would fail the check if the extra were missing.
				assertEquals(i + 1, started.getIntExtra(LX_SelectPatientActivity.TYPE, 0));
			}
		}
	}

	@Test
	public void hotlineSwitchChangesTheDoctorsStateInTheStore() {
		for (int id : new int[] { R.id.ivSwitch, R.id.llLogin }) {
			// Both views must have been laid out with a real size, not just exist in the layout.
			assertTrue(main.findViewById(id).getWidth() > 0 && main.findViewById(id).getHeight() > 0);
		}
		main.findViewById(R.id.ivSwitch).performClick();
		AppHost.waitForToast("手机热线已经打开!");
		// The first click opens the hotline and stores "1"; the second closes it and stores "0".
		assertEquals("1", host.server.table("doctor").get(0).get("_phone"));

		main.findViewById(R.id.ivSwitch).performClick();
		AppHost.waitForToast("手机热线已经关闭!");
		assertEquals("0", host.server.table("doctor").get(0).get("_phone"));
	}

	@Test
	public void backAsksBeforeClosing() {
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要关闭程序吗?", shadowOf(dialog).getMessage().toString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitFor(() -> true);
		assertEquals(HttpService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
	}
}
