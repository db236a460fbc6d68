/*
 * Robolectric tests for the staff contacts module, opened from the tenth grid cell in setUp, which
 * waits until the staff list has rows. Clicking a department refills that list; the tests check
 * the listed names, an empty department, and a person without pinyin. They also touch the letter
 * side bar, search by name, and open a person's detail screen to check the dialogs and intents
 * that calling and texting start. One test builds the screen on its own to check that destroying
 * it removes a text overlay from the window manager.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class LX_ContactMainListActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	/**
	 * contacts is the module screen and staff its person list. setUp assigns both before every
	 * test.
	 */
	private Activity contacts;
	private ListView staff;

	@Before
	public void setUp() {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(9, null, grid).performClick();
		contacts = AppHost.next(main);
		staff = contacts.findViewById(R.id.lvDoctorContact);
		// The first department's staff load asynchronously, so each test starts only once rows are
		// present.
		AppHost.waitFor(() -> staff.getAdapter().getCount() > 0);
	}

	@Test
	public void departmentsThenEachDepartmentsStaff() {
		ListView departments = contacts.findViewById(R.id.lvDepartment);
		// Four departments are listed. The fourth has no staff, as the toast case below shows.
		assertEquals(4, departments.getAdapter().getCount());
		assertTrue(AppHost.texts(contacts).containsAll(List.of("心内科", "行政办公室", "陈红", "张明")));

		// performItemClick with a null view needs only the position and id to run the item
		// listener.
		departments.performItemClick(null, 1, 1);
		AppHost.waitFor(() -> staff.getAdapter().getCount() == 1);
		assertTrue(AppHost.texts(contacts).contains("李静"));

		departments.performItemClick(null, 3, 3);
		// Position 3 is the empty department. The screen toasts and clears the staff list rather
		// than keeping the previous department's rows.
		AppHost.waitForToast("该部门暂无数据！");
		assertEquals(0, staff.getAdapter().getCount());

		// Copies the first contact into a new row named 赵强 with an empty PY, so the first
		// department now has a person without pinyin.
		Map<String, Object> noPinyin = new LinkedHashMap<>(host.server.table("contact").get(0));
		noPinyin.putAll(Map.of("XM", "赵强", "PY", ""));
		host.server.table("contact").add(noPinyin);
		departments.performItemClick(null, 0, 0);
		AppHost.waitFor(() -> staff.getAdapter().getCount() == 3);
		// The person without pinyin is listed last, after 陈红 and 张明.
		assertEquals(List.of("陈红", "张明", "赵强"), List.of(name(0), name(1), name(2)));
	}

	/**
	 * Binds the row's view fresh and reads its tvName, independent of which rows are on screen.
	 */
	private String name(int position) {
		return ((TextView) staff.getAdapter().getView(position, null, staff).findViewById(R.id.tvName)).getText().toString();
	}

	@Test
	public void sideBarJumpsToTheLetter() {
		View side = contacts.findViewById(R.id.sideBar);
		// The side bar is divided into 28 equal slots, and adding 0.5 aims at the centre of slot
		// 26. The slot height uses integer division: with a measured height of 560, each slot is
		// 20 px and y is 26.5 × 20 = 530.
		float y = (26 + 0.5f) * (side.getMeasuredHeight() / 28);
		long t = SystemClock.uptimeMillis();
		side.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
		// A touch down on that slot selects the second staff row.
		assertEquals(1, staff.getSelectedItemPosition());
	}

	@Test
	public void closingTheScreenTakesItsLetterOverlayOffTheWindow() {
		// Built apart from the sign-in path, so only this screen's overlay is counted. After
		// destroy there must be exactly one TextView fewer among the window manager's views.
		ActivityController<LX_ContactMainListActivity> screen = Robolectric.buildActivity(LX_ContactMainListActivity.class).setup();
		ShadowWindowManagerImpl windows = Shadow.extract(screen.get().getSystemService(WindowManager.class));
		long overlays = windows.getViews().stream().filter(v -> v instanceof TextView).count();
		screen.destroy();
		assertEquals(overlays - 1, windows.getViews().stream().filter(v -> v instanceof TextView).count());
	}

	@Test
	public void searchFindsStaffByName() {
		contacts.findViewById(R.id.btnMainSearch).performClick();
		Activity search = AppHost.next(contacts);
		TextView term = search.findViewById(R.id.search_et);
		search.findViewById(R.id.search_btn).performClick();
		// Searching with an empty term only shows the keyword toast.
		AppHost.waitForToast("请输入关键字！");

		term.setText("李");
		search.findViewById(R.id.search_btn).performClick();
		ListView found = search.findViewById(R.id.lv_doctor);
		AppHost.waitFor(() -> found.getAdapter().getCount() == 1);
		assertTrue(AppHost.texts(search).contains("李静"));

		term.setText("无此人");
		search.findViewById(R.id.search_btn).performClick();
		// A term with no match shows 暂无结果！ and empties the earlier result list.
		AppHost.waitForToast("暂无结果！");
		assertEquals(0, found.getAdapter().getCount());
	}

	@Test
	public void aPersonsDetailCallsOrTextsTheirPhones() {
		staff.getAdapter().getView(0, null, staff).performClick();
		Activity detail = AppHost.next(contacts);
		// The detail screen shows the person's name, mobile number, short number and mail address.
		assertTrue(AppHost.texts(detail).containsAll(List.of("陈红", "13900000003", "6003", "chenhong@hospital.example")));

		detail.findViewById(R.id.llSJHM).performClick();
		// Item 1 of the phone dialog is texting. It starts an ACTION_SENDTO intent with an smsto
		// URI for the mobile number.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent sms = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO + " smsto:13900000003", sms.getAction() + " " + sms.getData());

		detail.findViewById(R.id.llXNDH).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The short number asks for confirmation before calling.
		assertEquals("打电话给 6003 吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The call intent is observed only after the positive button is pressed, so the test waits
		// for it before reading it.
		AppHost.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
		Intent call = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL + " tel:6003", call.getAction() + " " + call.getData());
	}
}
