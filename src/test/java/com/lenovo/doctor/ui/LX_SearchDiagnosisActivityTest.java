/*
 * Drives the diagnosis search screen under Robolectric, starting from a patient's diagnosis list.
 * setUp opens the record screen, skips to the list, waits for its two entries and presses add to
 * reach the search screen. The tests then either page through the results and hand two picks back
 * to the list, or check the messages for no match and for nothing picked. The fields records,
 * search and found are filled in setUp and shared by both tests.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LX_SearchDiagnosisActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private ActivityController<LX_DeleteDiagnosisActivity> records;
	private LX_SearchDiagnosisActivity search;
	private ListView found;

	@Before
	public void setUp() {
		// Builds the record screen with the helper from LX_DiagnosisRecordActivityTest; its skip
		// button starts the diagnosis list.
		Activity record = LX_DiagnosisRecordActivityTest.record(host, 0);
		record.findViewById(R.id.btn_skep).performClick();
		// The list is built by hand from the intent the record screen started. It is kept as a
		// controller so the test can later pause it and deliver a new intent to it.
		records = Robolectric.buildActivity(LX_DeleteDiagnosisActivity.class, shadowOf(record).getNextStartedActivity()).setup();
		ListView list = records.get().findViewById(R.id.lvListview);
		// The list loads asynchronously. Its two entries are the base that the later count of 4
		// builds on.
		AppHost.waitFor(() -> list.getCount() == 2);
		records.get().findViewById(R.id.btnAdd).performClick();
		search = (LX_SearchDiagnosisActivity) AppHost.next(records.get());
		found = search.findViewById(R.id.lvListview);
	}

	private void search(String term) {
		search.edtSearch.setText(term);
		search.findViewById(R.id.btn_search_button).performClick();
	}

	private void nextPage() {
		// Calls the pull-to-refresh footer callback directly instead of dragging the view. One
		// second of main-looper time then lets the posted work run.
		search.onFooterRefresh(search.findViewById(R.id.ptrvDisease));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void aTermPagesThroughTheCatalogueAndThePicksJoinThePatientsDiagnoses() throws PackageManager.NameNotFoundException {
		// Term G fills a first page of 20 rows and a second page adds 3 more, giving 23. A third
		// refresh finds nothing further and shows the last-page toast.
		search("G");
		AppHost.waitFor(() -> found.getCount() == 20);
		nextPage();
		AppHost.waitFor(() -> found.getCount() == 23);
		nextPage();
		AppHost.waitForToast("已经是最后一页！");

		// Positions 1 and 22 pick one row from each page, by clicking freshly built row views from
		// the adapter.
		found.getAdapter().getView(1, null, found).performClick();
		found.getAdapter().getView(22, null, found).performClick();
		search.findViewById(R.id.btn_submit).performClick();
		// Submitting starts the list activity again instead of returning a result.
		Intent back = shadowOf(search).getNextStartedActivity();
		assertEquals(LX_DeleteDiagnosisActivity.class.getName(), back.getComponent().getClassName());
		// the list is singleTask: Android brings the open one back to the front
		assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, search.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
		// Robolectric does not route the intent to the open list by itself. The test therefore
		// delivers it through pause, newIntent and resume, as a singleTask launch would.
		records.pause().newIntent(back).resume();
		ListView list = records.get().findViewById(R.id.lvListview);
		// The two earlier entries plus the two picks give 4 rows, and the last row carries a
		// picked diagnosis name.
		assertEquals(4, list.getCount());
		assertTrue(AppHost.texts(list.getAdapter().getView(3, null, list)).contains("过敏性皮炎"));
	}

	@Test
	public void noMatchAndNoPickAreTold() {
		search("XYZ");
		AppHost.waitForToast("未找到符合条件的诊断记录");
		assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.ll_empty_view).getVisibility());

		// With nothing picked, submit only shows a toast, and no screen is started.
		search.findViewById(R.id.btn_submit).performClick();
		assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(search).getNextStartedActivity());
	}
}
