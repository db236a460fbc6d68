/*
 * Tests paging in the diagnosis history reached from the third grid cell, and holds helpers that
 * the treatment history test shares. addVisits seeds twenty older visits, so the first patient has
 * 23 and the list has two pages. pullUp scrolls to the end and drags to load the next page;
 * pullUpToAnEmptyPage empties the store first. The first load shows 20 rows, a pull brings 23, and
 * a further pull shows the last-page toast. A mock-mode test stops the server and expects the
 * three visits from the assets.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.History;
import com.lenovo.doctor.utils.CommonUtils;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LX_HistoryDiagnosisActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	/** Scrolls the list to its end, drags a finger up over it and lets the delayed load run. */
	static void pullUp(ListView list) {
		// Selects the last row and idles 100 ms of looper time, so the list rests at its end
		// before the drag.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// Touches go to the list's parent view, which receives the drag.
		View view = (View) list.getParent();
		long t = SystemClock.uptimeMillis();
		// Down at y 400, moves to 300 and 200, up at 200, all at x 100: a 200 px upward drag.
		int[][] moves = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}};
		for (int[] m : moves) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 100, m[1], 0));
		}
		// One second of looper time lets the delayed load run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private ListView open() {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(2, null, grid).performClick();
		return LX_SelectPatientActivityTest.pick(AppHost.next(main), 0).findViewById(R.id.lvHistory);
	}

	/** Twenty more 感冒 visits of the first patient, older than the seeded three: two pages in all. */
	static void addVisits(AppHost host) {
		for (int i = 1; i <= 20; i++) {
			Map<String, Object> visit = new LinkedHashMap<>();
			visit.put("_BRBH", "P1001");
			// Dates run from 2023-01-01 to 2023-01-20, all older than the seeded visits, so they
			// sort after them.
			visit.put("ZDSJ", String.format("2023-01-%02d 09:00:00", i));
			visit.put("ZDJG", "感冒");
			visit.put("YSXM", "张明");
			host.server.table("visit").add(visit);
		}
	}

	/** Pulls up for the next page after the 感冒 visits are gone from the store, so that page comes back empty. */
	static void pullUpToAnEmptyPage(AppHost host, ListView list) {
		// Removing every 感冒 row leaves only the three seeded visits. The next page, which starts
		// after the 20 already shown, therefore comes back empty.
		host.server.table("visit").removeIf(v -> "感冒".equals(v.get("ZDJG")));
		pullUp(list);
		// The load has ended once the 加载中... footer text is gone.
		AppHost.waitFor(() -> !AppHost.texts(list.getRootView()).contains("加载中..."));
	}

	@Test
	public void listsThePatientsDiagnosesAndPullingUpLoadsTheNextPage() {
		addVisits(host);
		ListView list = open();
		// The first page holds 20 of the 23 visits.
		AppHost.waitFor(() -> list.getAdapter().getCount() == 20);
		// The newest visit, 2型糖尿病, comes first.
		assertEquals("2型糖尿病", AppHost.texts(list.getAdapter().getView(0, null, list)).get(0));
		History second = (History) list.getAdapter().getItem(1);
		second.setLCZD("");
		second.setXGSJ("");
		second.setYSXM("");
		// With diagnosis, time and doctor blank, the second visit shows nothing in the first row's
		// view.
		assertEquals(List.of(), LX_HistoryTreatmentActivityTest.recycled(list, 0, 1));

		pullUp(list);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 23);
		pullUp(list);
		// With all 23 rows loaded, another pull gives the last-page toast.
		AppHost.waitForToast("已经是最后一页！");
	}

	@Test
	public void anEmptyNextPageKeepsTheLoadedDiagnoses() {
		addVisits(host);
		ListView list = open();
		AppHost.waitFor(() -> list.getAdapter().getCount() == 20);
		pullUpToAnEmptyPage(host, list);
		// The empty page leaves the list visible with the 20 rows it had.
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(20, list.getAdapter().getCount());
	}

	@Test
	public void runsFromTheAssetsInMockMode() {
		host.server.stop();
		CommonUtils.putPreference(CommonUtils.IOC_KEY, "true");
		ListView list = open();
		AppHost.waitFor(() -> list.getAdapter().getCount() == 3);
	}
}
