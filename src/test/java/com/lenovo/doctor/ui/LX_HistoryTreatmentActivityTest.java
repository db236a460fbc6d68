/*
 * Tests the past-treatment screen from the fourth grid cell. setUp picks the first patient, waits
 * for the three visits and opens the second one. From that visit the tests open the assay, drug
 * and check screens, and compare the rows shown with what the server tables hold. row and recycled
 * are shared with other tests. recycled binds one item into the view built for another, so a field
 * left unbound for a blank value would show the other row's text.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.HistoryAssayDetailProject;
import com.lenovo.doctor.domain.HistoryCheck;
import com.lenovo.doctor.domain.HistoryCheckDetail;
import com.lenovo.doctor.domain.HistoryDetail;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LX_HistoryTreatmentActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private Activity visit;
	private ListView visitList;

	/** Opens the patient's past treatment and the visit of 2024-04-02. */
	@Before
	public void setUp() {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(3, null, grid).performClick();
		Activity visits = LX_SelectPatientActivityTest.pick(AppHost.next(main), 0);
		ListView list = visitList = visits.findViewById(R.id.lvHistoryDetail);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 3);
		row(list, 1).performClick();
		visit = AppHost.next(visits);
		// The visit header joins its diagnoses with 、.
		assertTrue(AppHost.texts(visit).contains("门诊:高血压、高脂血症"));
	}

	static View row(ListView list, int position) {
		// Builds a fresh view for the row, with no convertView.
		return list.getAdapter().getView(position, null, list);
	}

	/** The texts of the row at {@code position} bound into the view the row at {@code from} had, as a scrolled list reuses it. */
	static List<String> recycled(ListView list, int from, int position) {
		// Example: recycled(list, 0, 1) builds row 0's view, binds row 1 into it, and returns the
		// texts then visible.
		return AppHost.texts(list.getAdapter().getView(position, row(list, from), list));
	}

	@Test
	public void aVisitWithoutDiagnosisTimeOrDoctorShowsNoneOfAnotherVisits() {
		HistoryDetail third = (HistoryDetail) visitList.getAdapter().getItem(2);
		third.setPTMC("");
		third.setZDSJ("");
		third.setYSXM("");
		// With name, time and doctor blank, the third visit shows no texts in the first visit's
		// view.
		assertEquals(List.of(), recycled(visitList, 0, 2));
	}

	@Test
	public void anEmptyNextPageKeepsTheLoadedVisits() {
		LX_HistoryDiagnosisActivityTest.addVisits(host);
		// Opened directly instead of through the patient picker. It still loads a first page of 20
		// from the visits seeded by addVisits.
		ListView list = AppHost.open(LX_HistoryTreatmentActivity.class).findViewById(R.id.lvHistoryDetail);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 20);
		LX_HistoryDiagnosisActivityTest.pullUpToAnEmptyPage(host, list);
		assertEquals(View.VISIBLE, list.getVisibility());
	}

	@Test
	public void visitsAssayOpensItsReportWithTheValues() {
		visit.findViewById(R.id.llAssay).performClick();
		Activity assays = AppHost.next(visit);
		ListView list = assays.findViewById(R.id.lvHistoryDetail);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 1);
		row(list, 0).performClick();
		Activity report = AppHost.next(assays);
		ListView items = report.findViewById(R.id.lvHistoryAssayDetail);
		AppHost.waitFor(() -> items.getAdapter().getCount() == 2);
		assertTrue(AppHost.texts(report).contains("S1001"));
		// The first assay item shows its result, 6.8.
		assertTrue(AppHost.texts(row(items, 0)).contains("6.8"));
		HistoryAssayDetailProject cholesterol = (HistoryAssayDetailProject) items.getAdapter().getItem(1);
		cholesterol.setJG("");
		cholesterol.setCKFW("");
		// With result and range blank, only the item name 总胆固醇 remains.
		assertEquals(List.of("总胆固醇"), recycled(items, 0, 1));
	}

	@Test
	public void visitsDrugsAreListed() {
		// Adds a copy of the second drug with MC, YCYL, JLDW and YFYL blank.
		Map<String, Object> unnamed = new LinkedHashMap<>(host.server.table("visitDrug").get(1));
		unnamed.putAll(Map.of("MC", "", "YCYL", "", "JLDW", "", "YFYL", ""));
		host.server.table("visitDrug").add(unnamed);
		visit.findViewById(R.id.llDrug).performClick();
		Activity drugs = AppHost.next(visit);
		AppHost.waitFor(() -> AppHost.texts(drugs).contains("共 2 剂"));
		ListView list = drugs.findViewById(R.id.drug_Listview);
		assertTrue(AppHost.texts(row(list, 0)).contains("阿托伐他汀钙片"));
		// Row 1, bound into row 0's view, shows only 20mg*7/盒.
		assertEquals(List.of("20mg*7/盒"), recycled(list, 0, 1));
	}

	@Test
	public void visitsCheckOpensItsDetailAndResultTabs() {
		Map<String, Object> booked = new LinkedHashMap<>(host.server.table("visitCheck").get(0));
		// A second check, HC02 动态心电图 with JCZT "1", is inserted at the head of the table, so it
		// becomes row 0.
		booked.putAll(Map.of("SQDSJID", "HC02", "MC", "动态心电图", "JCZT", "1"));
		host.server.table("visitCheck").add(0, booked);
		visit.findViewById(R.id.llSpecalCheck).performClick();
		Activity checks = AppHost.next(visit);
		ListView list = checks.findViewById(R.id.check_Listview);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
		HistoryCheck booking = (HistoryCheck) list.getAdapter().getItem(0);
		booking.setSQDSJID("");
		booking.setYZSJ("");
		booking.setMC("");
		booking.setJCZT("");
		// The blanked booking, bound into row 1's view, shows nothing.
		assertEquals(List.of(), recycled(list, 1, 0));
		// Opens the original check, which is now at row 1.
		list.performItemClick(row(list, 1), 1, 1);
		Activity detail = AppHost.next(checks);
		ListView items = detail.findViewById(R.id.checkDetailList);
		AppHost.waitFor(() -> items.getAdapter().getCount() == 2);
		HistoryCheckDetail.CheckItem doppler = (HistoryCheckDetail.CheckItem) items.getAdapter().getItem(1);
		doppler.setXMMC("");
		doppler.setSL("");
		// A check item with blank XMMC and SL shows no texts.
		assertEquals(List.of(), recycled(items, 0, 1));
		detail.findViewById(R.id.checkResultBtn).performClick();
		assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("心脏彩超", "查看报告", "评估心功能")));
		detail.findViewById(R.id.checkDetailBtn).performClick();
		// The result tab shows the report. Switching back to the detail tab hides svcheckResult
		// again.
		assertEquals(View.GONE, detail.findViewById(R.id.svcheckResult).getVisibility());
	}
}
