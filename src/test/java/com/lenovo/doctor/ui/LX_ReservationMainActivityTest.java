/*
 * Tests the reservation centre, which is reached through grid cell 1 and the first patient in the
 * picker. choose waits until a list has enough rows, clicks a position and returns the screen it
 * opens; chained calls walk down the menu levels. The tests cover booking by department and by
 * doctor, the duty list, searching, refusals for a full doctor or a taken slot, and the department
 * flow served from assets in mock mode.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_ReservationMainActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private Activity centre;

	@Before
	public void setUp() {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(1, null, grid).performClick();
		centre = LX_SelectPatientActivityTest.pick(AppHost.next(main), 0);
	}

	/** Waits for the screen's list to fill, then picks the row at this position and opens the next screen. */
	static Activity choose(Activity screen, int position) {
		// Position p needs p+1 rows, so position 0 waits for the first row.
		ListView list = waitForRows(screen, position + 1);
		list.performItemClick(null, position, 0);
		return AppHost.next(screen);
	}

	static ListView waitForRows(Activity screen, int rows) {
		ListView list = screen.findViewById(R.id.lvListview);
		// Uses at least rather than exactly, so lists longer than needed do not stall the wait.
		AppHost.waitFor(() -> list.getAdapter().getCount() >= rows);
		return list;
	}

	private Map<String, Object> slot(String id) {
		// Fails with an exception if no slot has this id, since the booking checks depend on that
		// row.
		return host.server.table("slot").stream().filter(m -> id.equals(m.get("FZYYID"))).findFirst().get();
	}

	private Activity search(String term) {
		((EditText) centre.findViewById(R.id.edt_search_edit)).setText(term);
		centre.findViewById(R.id.btn_search_button).performClick();
		return AppHost.next(centre);
	}

	@Test
	public void departReservationIsBookedForThePatientAndLeavesTheFreeList() {
		// With an intro that is only the phone line, the screen's expected text is that line after
		// a carriage return and line feed.
		host.server.table("departChild").get(0).put("_JSNR", "分诊站电话：010-6000 1001");   // an intro that is only the phone
		Activity depart = choose(choose(centre, 0), 0);
		waitForRows(depart, 2);
		assertTrue(AppHost.texts(depart).containsAll(List.of("张明(老院)", "\r\n分诊站电话：010-6000 1001")));
		Activity submit = choose(choose(depart, 0), 0);
		assertTrue(AppHost.texts(submit).containsAll(List.of("心内科", "张明", "王小明", "P1001")));

		submit.findViewById(R.id.btn_register_submit).performClick();
		AppHost.waitForToast("预约成功");
		// The booked slot PB01-1 now holds the patient's id in the store.
		assertEquals("P1001", slot("PB01-1").get("BRBH"));
		assertTrue(AppHost.next(submit) instanceof LX_MainActivity);
		Activity again = AppHost.open(LX_DepartReservationActivity.class);
		waitForRows(again, 3);
		// A freshly opened department list no longer offers the booked 08:00 time.
		assertFalse(AppHost.texts(again).contains("08:00"));
	}

	@Test
	public void dutyDepartListsItsDoctorsOnDuty() {
		// Centre row 2 leads to the duty branch instead of a booking.
		Activity duty = choose(choose(centre, 2), 0);
		ListView list = waitForRows(duty, 1);
		assertEquals(1, list.getAdapter().getCount());
		// Exactly one doctor is on duty, listed with tomorrow's date.
		assertTrue(AppHost.texts(duty).containsAll(List.of("心内科值班", "张明(老院)", LocalDate.now().plusDays(1).toString())));
	}

	@Test
	public void doctorReservationIsBookedAndTheListShowsThePatient() {
		// Switches the centre to booking by doctor before choosing, so the same chain of choose
		// calls reaches slots rather than departments.
		centre.findViewById(R.id.btn_register_doctor).performClick();
		Activity slots = choose(choose(choose(centre, 0), 0), 0);
		Activity submit = choose(slots, 0);
		assertTrue(AppHost.texts(submit).containsAll(List.of("CT预约", "CT室", "王小明")));

		submit.findViewById(R.id.btn_register_submit).performClick();
		AppHost.waitForToast("预约成功");
		assertEquals("王小明", slot("PB11-1").get("BRXM"));
		Activity again = AppHost.open(LX_DoctorReservationActivity.class);
		waitForRows(again, 4);
		// The doctor's reservation list now shows the patient on one of its rows.
		assertTrue(AppHost.texts(again).stream().anyMatch(t -> t.contains("病人姓名：王小明")));
	}

	@Test
	public void doctorFoundBySearchListsTheScheduleByDay() {
		// A search by name returns a single doctor.
		Activity found = search("张明");
		assertEquals(1, waitForRows(found, 1).getAdapter().getCount());

		Activity dates = choose(found, 0);
		waitForRows(dates, 2);
		// The profile text with the specialty arrives separately from the rows, so the test waits
		// for it too.
		AppHost.waitFor(() -> AppHost.texts(dates).stream().anyMatch(t -> t.contains("专业特长")));
		Activity submit = choose(choose(dates, 1), 0);
		// Day row 1 holds the schedule two days ahead, shown with its 08:00 slot.
		assertTrue(AppHost.texts(submit).contains(LocalDate.now().plusDays(2) + " 08:00"));
	}

	@Test
	public void searchRunsFromTheKeyboardAndRefusesAnEmptyTerm() {
		// An empty box shows a toast and starts nothing.
		centre.findViewById(R.id.btn_search_button).performClick();
		AppHost.waitForToast("请输入医生姓名");
		assertNull(shadowOf(centre).peekNextStartedActivity());

		EditText box = centre.findViewById(R.id.edt_search_edit);
		box.setText("c");
		// The keyboard's search action runs the same search as the button.
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Activity found = AppHost.next(centre);
		waitForRows(found, 2);
		assertTrue(AppHost.texts(found).containsAll(List.of("CT室", "彩超室")));

		EditText term = found.findViewById(R.id.edt_search_edit);
		term.setText("");
		found.findViewById(R.id.btn_search_button).performClick();
		// The results screen refuses an empty term with a different message from the centre's.
		AppHost.waitForToast("搜索条件不能为空");
		term.setText("无此人");
		term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// A term that matches nobody gives the no-result toast.
		AppHost.waitForToast("未找到符合条件的诊断记录");
	}

	@Test
	public void fullDoctorsAndTakenSlotsAreRefused() {
		// Books every slot of schedule PB03, making that doctor full.
		host.server.table("slot").stream().filter(m -> "PB03".equals(m.get("PBID"))).forEach(m -> m.put("BRBH", "P1003"));
		Activity depart = choose(choose(centre, 0), 1);
		// Clicking the full doctor shows a toast and starts no screen.
		waitForRows(depart, 1).performItemClick(null, 0, 0);
		AppHost.waitForToast("该医生已经约满！");
		assertNull(shadowOf(depart).peekNextStartedActivity());

		Activity doctors = AppHost.open(LX_ReservationMainActivity.class);
		doctors.findViewById(R.id.btn_register_doctor).performClick();
		Activity slots = choose(choose(choose(doctors, 0), 0), 0);
		// Slot row 1 is already booked in the seeded data, so it is refused with a dialog rather
		// than a toast.
		waitForRows(slots, 2).performItemClick(null, 1, 0);
		assertEquals("该时段已有预约，请选择其他时段！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(slots).peekNextStartedActivity());
	}

	@Test
	public void departScreensRunFromAssetsInMockMode() {
		// Waits for the centre's rows before stopping the server, so its first load came from the
		// server.
		waitForRows(centre, 1);
		host.server.stop();
		CommonUtils.putPreference(CommonUtils.IOC_KEY, "true");
		// Four levels from the centre reach the submit screen, all read from assets once the mock
		// preference is on.
		Activity submit = choose(choose(choose(choose(centre, 0), 0), 0), 0);
		submit.findViewById(R.id.btn_register_submit).performClick();
		AppHost.waitForToast("预约成功");
	}
}
