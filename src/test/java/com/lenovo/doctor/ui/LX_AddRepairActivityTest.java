/*
 * Tests for the repair request form, opened from the repair history's right button and checked
 * against the fake server's "repair" table. Dialogs supply the repair type and wanted time, two
 * text fields supply address and description, and an image picker adds attachments. Submitting
 * stores a row whose fields the tests compare. A third test covers refusals and the confirmation
 * shown on back.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.DateUtil;
import com.lenovo.doctor.view.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LX_AddRepairActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private LX_AddRepairActivity add;

	@Before
	public void setUp() {
		LX_RepairHistoryActivity history = LX_RepairHistoryActivityTest.open(host, 2);
		history.findViewById(R.id.btnRight).performClick();
		add = (LX_AddRepairActivity) AppHost.next(history);
	}

	/** Clicks the row at this position of the list shown in the latest dialog. */
	private static void pickInDialog(int position) {
		// The dialog's view is its list. performItemClick needs a row view, so one is built from
		// the adapter for the same position, and the position doubles as the id.
		ListView list = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private void fill(String address, String description) {
		((TextView) add.findViewById(R.id.edtAddress)).setText(address);
		((TextView) add.findViewById(R.id.edtRepairDes)).setText(description);
	}

	/**
	 * Returns the newest row, which is the one the latest submit appended.
	 */
	private Map<String, Object> lastRepair() {
		List<Map<String, Object>> store = host.server.table("repair");
		return store.get(store.size() - 1);
	}

	@Test
	public void requestWithoutPicturesIsStoredAndShownInTheHistory() {
		add.btnRepairType.performClick();
		// The type dialog is awaited because it may appear only after the click's work finishes;
		// later picks reuse whichever dialog is latest.
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		pickInDialog(2);
		assertEquals("电脑网络", add.btnRepairType.getText().toString());
		add.btnWantTime.performClick();
		pickInDialog(2);
		assertEquals("明天", add.btnWantTime.getText().toString());
		// After this click the stored row is expected to carry "1" in _ISURGENT.
		add.llCheck.performClick();
		fill("门诊楼305", "显示器不亮");

		add.findViewById(R.id.btnRight).performClick();
		AppHost.waitForToast("提交成功");
		assertTrue(add.isFinishing());
		Map<String, Object> stored = lastRepair();
		// The "明天" choice is expected to store the value DateUtil.deadlineAfter40Hours() gives,
		// and type 电脑网络 the code "03".
		assertEquals(List.of("5001", "03", "门诊楼305", "1", DateUtil.deadlineAfter40Hours(), "显示器不亮"), List.of(stored.get("_RYKID"),
				stored.get("FWDM"), stored.get("_ADDR"), stored.get("_ISURGENT"), stored.get("_YQFWSJ"), stored.get("RWMS")));

		Activity history = AppHost.open(LX_RepairHistoryActivity.class);
		AppHost.waitFor(() -> AppHost.texts(history).contains("显示器不亮"));
	}

	@Test
	public void requestWithAPictureAndAnExactTimeIsUploaded() throws IOException {
		add.btnRepairType.performClick();
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		pickInDialog(0);
		add.btnWantTime.performClick();
		// Entry 5 opens a second dialog with date wheels instead of setting a fixed text.
		pickInDialog(5);
		AlertDialog timePicker = ShadowAlertDialog.getLatestAlertDialog();
		WheelView year = timePicker.findViewById(R.id.wv_year);
		// Moving the year wheel one step forward, from this year to the next, makes the button
		// text start with next year and a dash.
		year.setCurrentItem(year.getCurrentItem() + 1);
		timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		String nextYear = (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-";
		AppHost.waitFor(() -> add.btnWantTime.getText().toString().startsWith(nextYear));

		File picture = new File(add.getCacheDir(), "leak.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The image button needs this permission granted before it launches the picker.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
		add.findViewById(R.id.btnAddImage).performClick();
		Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
		ArrayList<String> picked = new ArrayList<>(List.of(picture.getPath()));
		// The picker's answer is faked by putting the file path under "select_result", which
		// places one image in the grid.
		shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
		GridView images = add.findViewById(R.id.gvRepair);
		assertEquals(1, images.getAdapter().getCount());

		images.performItemClick(null, 0, 0);
		Activity photos = AppHost.next(add);
		ViewPager pager = photos.findViewById(R.id.vpPhoto);
		assertEquals(1, pager.getAdapter().getCount());
		// Tapping the only page closes the photo viewer.
		pager.getChildAt(0).performClick();
		assertTrue(photos.isFinishing());

		fill("门诊楼201", "水管漏水");

		add.findViewById(R.id.btnRight).performClick();
		AppHost.waitForToast("提交成功");
		assertEquals("水管漏水", lastRepair().get("RWMS"));
		// The attachment info names the picked file, and _YQFWSJ keeps exactly the text the time
		// button shows.
		assertTrue(lastRepair().get("ATTACHMENTINFO").toString().contains("leak.png"));
		assertEquals(add.btnWantTime.getText().toString(), lastRepair().get("_YQFWSJ"));
	}

	@Test
	public void missingAddressOrTypeIsRefused() {
		int before = host.server.table("repair").size();
		fill("", "显示器不亮");
		add.findViewById(R.id.btnRight).performClick();
		// The missing address is refused during the click, so the toast is checked without
		// waiting.
		assertEquals("请正确填写位置信息和描述信息！", ShadowToast.getTextOfLatestToast());

		fill("门诊楼305", "显示器不亮");
		add.findViewById(R.id.btnRight).performClick();
		// With address and description filled but no type chosen, the refusal comes back later and
		// nothing is stored.
		AppHost.waitForToast("提交失败：请选择服务项");
		assertEquals(before, host.server.table("repair").size());

		add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Back on an unfinished request asks for confirmation instead of closing, so the activity
		// is not finishing.
		assertEquals("该报修尚未结束，你确定要离开吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(add.isFinishing());
	}
}
