/*
 * Checks the report list opened from the date-range screen. A today-only range shows the empty
 * view, and a one-year range lists three reports. Reused rows are checked for stale fields, a
 * report opens its detail screen, and the same flow is served from bundled assets once the server
 * is stopped and the mock preference is set. listPastYear drives the date screen through the
 * pickYear helper.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.Infect;
import com.lenovo.doctor.utils.CommonUtils;

import java.time.LocalDate;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LX_InfectListActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	/** Searches the past year up to today and waits for the list. */
	private Activity listPastYear(Activity dates) {
		// Minus one item moves begin a year earlier, while end stays at today.
		LX_InfectDateActivityTest.pickYear(dates, R.id.btnBeginTime, -1);
		dates.findViewById(R.id.btnSubmit).performClick();
		Activity list = AppHost.next(dates);
		// The total text is filled only after the response arrives, so a non-empty tvTotal marks a
		// loaded list.
		AppHost.waitFor(() -> ((TextView) list.findViewById(R.id.tvTotal)).length() > 0);
		return list;
	}

	@Test
	public void listsTheReportsDiagnosedWithinTheRange() {
		Activity dates = LX_InfectDateActivityTest.openDates(host);
		// Submits the default today-to-today range, which has no reports and must show the empty
		// view.
		dates.findViewById(R.id.btnSubmit).performClick();
		Activity today = AppHost.next(dates);
		AppHost.waitFor(() -> today.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);

		// Reuses the same dates screen, which is still open behind the first list.
		Activity list = listPastYear(dates);
		assertEquals("总数：3 条", ((TextView) list.findViewById(R.id.tvTotal)).getText().toString());
		assertTrue(AppHost.texts(list).containsAll(List.of("王小明", "刘梅", "赵强", "编号：110108002", "细菌性痢疾")));
		ListView reports = list.findViewById(R.id.lvListview);
		Infect second = (Infect) reports.getAdapter().getItem(1);
		// Blanks every shown field of the second report, so the helper's check can only pass with
		// an empty list.
		second.setName("");
		second.setRealKPBH("");
		second.setReason("");
		second.setDate("");
		assertEquals(List.of(), LX_HistoryTreatmentActivityTest.recycled(reports, 0, 1));
	}

	@Test
	public void aReportOpensItsDetail() {
		Activity list = listPastYear(LX_InfectDateActivityTest.openDates(host));
		((ListView) list.findViewById(R.id.lvListview)).performItemClick(null, 1, 1);
		Activity detail = AppHost.next(list);
		AppHost.waitFor(() -> ((TextView) detail.findViewById(R.id.tvName)).length() > 0);
		// The detail screen shows the diagnosis date, which is ten days before today in the server
		// data.
		assertTrue(AppHost.texts(detail).containsAll(List.of("刘梅", "K002", "细菌性痢疾", "确诊病例", LocalDate.now().minusDays(10).toString())));
	}

	@Test
	public void mockModeListsAndOpensReportsFromTheAssets() {
		// Stops the server first, so any data that appears afterwards has to come from the assets
		// enabled by the preference set next.
		host.server.stop();
		CommonUtils.putPreference(CommonUtils.IOC_KEY, "true");
		Activity list = listPastYear(LX_InfectDateActivityTest.openDates(host));
		assertTrue(AppHost.texts(list).contains("刘梅"));
		((ListView) list.findViewById(R.id.lvListview)).performItemClick(null, 1, 1);
		Activity detail = AppHost.next(list);
		AppHost.waitFor(() -> ((TextView) detail.findViewById(R.id.tvName)).length() > 0);
		assertTrue(AppHost.texts(detail).contains("细菌性痢疾"));
	}
}
