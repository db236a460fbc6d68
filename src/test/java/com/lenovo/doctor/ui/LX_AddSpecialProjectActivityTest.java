/*
 * Tests for ordering special examinations from a catalogue group without sub-groups, against the
 * fake server's "survey" and "surveyApply" tables. Picking an item also picks the items linked to
 * it. The tests check the total, a failed then successful submit, and the stored name, patient,
 * diagnoses and history, followed by the dialog that leads back to the diagnosis screen.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.SpecialProject;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LX_AddSpecialProjectActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private Activity screen;
	private ListView list;

	@Before
	public void setUp() {
		screen = LX_SpecialListActivityTest.open(LX_SpecialListActivityTest.groups(host), 0); // CT检查: no sub-groups
		list = screen.findViewById(R.id.lvListview);
		// The group's three items load asynchronously.
		AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
	}

	@Test
	public void pickedItemsWithTheirLinkedOnesAreOrderedForThePatient() {
		int before = host.server.table("survey").size();
		list.getAdapter().getView(0, null, list).performClick(); // 头颅CT平扫 takes CT胶片 with it
		assertEquals("总价：￥ 220.0 元", ((TextView) screen.findViewById(R.id.tv_price_total)).getText().toString());

		LX_AddAssayProjectActivityTest.submitWithoutServer(host, screen);
		screen.findViewById(R.id.btn_submit).performClick();
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("操作成功!", shadowOf(dialog).getTitle().toString());
		List<Map<String, Object>> surveys = host.server.table("survey");
		assertEquals(before + 1, surveys.size());
		// The stored name joins the picked and linked items with "、", and the new row sits at
		// index before because it was appended.
		assertEquals("头颅CT平扫、CT胶片", surveys.get(before).get("MC"));
		assertEquals("P1001", surveys.get(before).get("_BRBH"));
		// surveyApply is read at the same index, so the test expects it to have held as many rows
		// as survey before the submit.
		Map<String, Object> apply = host.server.table("surveyApply").get(before);
		assertEquals("高血压, 高脂血症", apply.get("LCZD"));
		assertEquals("高血压病史5年", apply.get("BS"));

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(LX_DiagnosisMainActivity.class, AppHost.next(screen).getClass());
	}

	@Test
	public void anItemWithoutAQuantityShowsNoneAndAddsNothingToTheTotal() {
		SpecialProject enhanced = (SpecialProject) list.getAdapter().getItem(1); // 头颅CT增强 takes CT胶片 with it
		enhanced.setSL("");
		enhanced.setXSSL("");
		// Row 0's view is passed as the view to recycle, so the check also covers a reused row:
		// only "350" and the name show, with no quantity left over.
		View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
		assertEquals(List.of("350", "头颅CT增强"), AppHost.texts(row));
		row.performClick();
		// 20.0 is the linked CT胶片 alone. Together with the 220.0 of the first test, that puts
		// 头颅CT平扫 at 200.
		assertEquals("总价：￥ 20.0 元", ((TextView) screen.findViewById(R.id.tv_price_total)).getText().toString());
	}

	@Test
	public void nothingPickedIsRefused() {
		int before = host.server.table("survey").size();
		screen.findViewById(R.id.btn_submit).performClick();
		AppHost.waitForToast("请至少选择一项");
		assertEquals(before, host.server.table("survey").size());

		// Clearing the item table and reopening with the same intent shows the empty view, and the
		// toast reset makes sure the refusal comes from this new screen.
		host.server.table("specialItem").clear();
		Activity empty = AppHost.open(LX_AddSpecialProjectActivity.class, screen.getIntent());
		AppHost.waitFor(() -> empty.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);
		ShadowToast.reset();
		empty.findViewById(R.id.btn_submit).performClick();
		assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
	}
}
