/*
 * Tests the repair-request list reached from grid cell 11; open signs in, clicks the cell and
 * waits for a given row count. The paging test copies 20 extra requests into the store, so 22
 * exist. It checks that the first page holds 20 rows, that pulling up loads the other 2, that
 * another pull shows the last-page toast, and that onRestart reloads the first page with a newly
 * added request on top. The delete test confirms a cancellation and checks both the list and the
 * store.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_RepairHistoryActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	/** Signs in and opens 报修中心 from the main grid; waits for its first page. */
	static LX_RepairHistoryActivity open(AppHost host, int rows) {
		Activity main = host.signIn();
		// Waits for the startup hotline toast so that it has appeared before the grid is used.
		AppHost.waitForToast("当前手机热线为关闭状态!");
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(11, null, grid).performClick();
		LX_RepairHistoryActivity history = (LX_RepairHistoryActivity) AppHost.next(main);
		ListView list = history.findViewById(R.id.lvListview);
		// The expected count is the size of the first page, which is 20 when enough requests exist
		// and otherwise all of them.
		AppHost.waitFor(() -> list.getAdapter().getCount() == rows);
		return history;
	}

	/** Drags a finger up the pull-to-refresh layout, as when pulling the list's end up. */
	private static void pullUp(View view) {
		long t = SystemClock.uptimeMillis();
		// All events share one timestamp. The finger goes down at y=400, moves slightly to 380,
		// then up to 200 and lifts there, a 200-pixel upward drag.
		for (int[] e : new int[][] { { MotionEvent.ACTION_DOWN, 400 }, { MotionEvent.ACTION_MOVE, 380 },
				{ MotionEvent.ACTION_MOVE, 200 }, { MotionEvent.ACTION_UP, 200 } }) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
		}
		// Advances the main looper by a second so any delayed refresh work queued by the pull
		// runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void listsTheDoctorsRequestsAndPullingUpLoadsTheNextPage() {
		List<Map<String, Object>> store = host.server.table("repair");
		for (int i = 0; i < 20; i++) {
			// Each copy takes the first stored request's fields and gets its own TASKID from 400
			// to 419 and a distinct report time.
			Map<String, Object> old = new LinkedHashMap<>(store.get(0));
			old.put("TASKID", String.valueOf(400 + i));
			old.put("SBSJ", "2024-04-" + (10 + i) + " 09:00:00");
			store.add(old);
		}
		LX_RepairHistoryActivity history = open(host, 20);
		ListView list = history.findViewById(R.id.lvListview);
		assertTrue(AppHost.texts(history).containsAll(List.of("我的报修", "NO:302", "打印机无法连接", "待受理", "NO:301", "受理人:刘师傅")));
		// With 22 requests, a 20-row page leaves two out, and this original request is one of
		// them.
		assertFalse(AppHost.texts(history).contains("病房空调不制冷"));
		// Renders row 0 into the view built for row 1. Row 1 shows an assignee and row 0 does not,
		// so the reused view must drop that text.
		View reused = list.getAdapter().getView(0, list.getAdapter().getView(1, null, list), list);
		assertFalse(AppHost.texts(reused).contains("受理人:刘师傅"));
		((com.lenovo.doctor.domain.RepairHistory) list.getAdapter().getItem(1)).setZTBZ("");
		// With its status blanked, request 1 must hide the delete button even in a reused view.
		assertEquals(View.GONE, list.getAdapter().getView(1, reused, list).findViewById(R.id.imgbtn_delete).getVisibility());

		list.setSelection(19);
		// The pull only acts at the list's end, so the test first waits until it cannot scroll
		// further down.
		AppHost.waitFor(() -> !list.canScrollVertically(1));
		pullUp(history.findViewById(R.id.ptrvRepair));
		// The second page adds the remaining two requests, making 22.
		AppHost.waitFor(() -> list.getAdapter().getCount() == 22);

		list.setSelection(21);
		AppHost.waitFor(() -> !list.canScrollVertically(1));
		pullUp(history.findViewById(R.id.ptrvRepair));
		// A third page has nothing left, so the toast appears and the count stays at 22.
		AppHost.waitForToast("已经是最后一页！");
		assertEquals(22, list.getAdapter().getCount());

		Map<String, Object> added = new LinkedHashMap<>(store.get(0));
		added.put("TASKID", "500");
		added.put("SBSJ", "2024-06-01 09:00:00");
		store.add(added);
		// onRestart reloads from the first page, so the count drops back to 20 and the new request
		// 500, which has the latest time, comes first.
		history.onRestart();
		AppHost.waitFor(() -> list.getAdapter().getCount() == 20);
		assertEquals(500, ((com.lenovo.doctor.domain.RepairHistory) list.getAdapter().getItem(0)).getTASKID());
	}

	@Test
	public void deletingARequestRemovesItFromTheListAndTheStore() {
		LX_RepairHistoryActivity history = open(host, 2);
		ListView list = history.findViewById(R.id.lvListview);
		list.getAdapter().getView(0, null, list).findViewById(R.id.imgbtn_delete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定取消该报修任务？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		AppHost.waitForToast("删除成功");
		assertEquals(1, list.getAdapter().getCount());
		// Deleting row 0, request 302, leaves request 301 alone in the list, and 302 is gone from
		// the store.
		assertEquals(301, ((com.lenovo.doctor.domain.RepairHistory) list.getAdapter().getItem(0)).getTASKID());
		assertTrue(host.server.table("repair").stream().noneMatch(m -> "302".equals(m.get("TASKID"))));
	}
}
