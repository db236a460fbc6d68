/*
 * Tests for a patient's assay list, reached from the sixth cell of the main grid after picking the
 * first patient. They cover deletion after a confirm dialog, the results of an assay with high and
 * low marks, and an assay with no results.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_AssayActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private Activity assay;
	private ListView list;

	@Before
	public void setUp() {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(5, null, grid).performClick();
		assay = LX_SelectPatientActivityTest.pick(AppHost.next(main), 0);
		list = assay.findViewById(R.id.lvAssay);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
	}

	/**
	 * Builds a fresh view for the position on each call, with no view to recycle, so it reflects
	 * the adapter's current data.
	 */
	private View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void listsTheAssaysAndDeletesOneAfterConfirming() {
		// The first assay shows no delete button; only the second one is deleted below.
		assertEquals(View.INVISIBLE, row(0).findViewById(R.id.btnDelete).getVisibility());
		row(1).findViewById(R.id.btnDelete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitForToast("化验单已删除!");
		assertEquals(1, host.server.table("assay").size());
		// There are two rows before the delete and one after, and the remaining row is the 血常规
		// assay.
		AppHost.waitFor(() -> list.getAdapter().getCount() == 1);
		assertTrue(AppHost.texts(row(0)).contains("血常规"));
	}

	@Test
	public void resultsShowValuesWithHighAndLowMarks() {
		row(0).performClick();
		Activity detail = AppHost.next(assay);
		ListView items = detail.findViewById(R.id.reportDetail_Listview);
		AppHost.waitFor(() -> items.getAdapter().getCount() == 4);
		// 11.2 lies above the range 3.5-9.5, so the row carries ↑, while row 2 carries ↓.
		assertEquals(Arrays.asList("白细胞", "3.5-9.5", "11.2", "↑"), AppHost.texts(items.getAdapter().getView(0, null, items)));
		assertTrue(AppHost.texts(items.getAdapter().getView(2, null, items)).contains("↓"));
	}

	@Test
	public void assayWithoutResultsSaysNoneFound() {
		row(1).performClick();
		AppHost.next(assay);
		AppHost.waitForToast("抱歉,找不到数据！");
	}
}
