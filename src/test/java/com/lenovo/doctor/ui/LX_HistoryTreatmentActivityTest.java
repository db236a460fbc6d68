package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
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

	/** Opens the patient's past treatment and the visit of 2024-04-02. */
	@Before
	public void setUp() {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(3, null, grid).performClick();
		Activity visits = LX_SelectPatientActivityTest.pick(AppHost.next(main), 0);
		ListView list = visits.findViewById(R.id.lvHistoryDetail);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 3);
		row(list, 1).performClick();
		visit = AppHost.next(visits);
		assertTrue(AppHost.texts(visit).contains("门诊:高血压、高脂血症"));
	}

	static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void anEmptyNextPageKeepsTheLoadedVisits() {
		LX_HistoryDiagnosisActivityTest.addVisits(host);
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
		assertTrue(AppHost.texts(row(items, 0)).contains("6.8"));
	}

	@Test
	public void visitsDrugsAreListed() {
		visit.findViewById(R.id.llDrug).performClick();
		Activity drugs = AppHost.next(visit);
		AppHost.waitFor(() -> AppHost.texts(drugs).contains("共 1 剂"));
		ListView list = drugs.findViewById(R.id.drug_Listview);
		assertTrue(AppHost.texts(row(list, 0)).contains("阿托伐他汀钙片"));
	}

	@Test
	public void visitsCheckOpensItsDetailAndResultTabs() {
		Map<String, Object> booked = new LinkedHashMap<>(host.server.table("visitCheck").get(0));
		booked.putAll(Map.of("SQDSJID", "HC02", "MC", "动态心电图", "JCZT", "1"));
		host.server.table("visitCheck").add(0, booked);
		visit.findViewById(R.id.llSpecalCheck).performClick();
		Activity checks = AppHost.next(visit);
		ListView list = checks.findViewById(R.id.check_Listview);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
		list.performItemClick(row(list, 1), 1, 1);
		Activity detail = AppHost.next(checks);
		ListView items = detail.findViewById(R.id.checkDetailList);
		AppHost.waitFor(() -> items.getAdapter().getCount() == 2);
		detail.findViewById(R.id.checkResultBtn).performClick();
		assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("心脏彩超", "查看报告", "评估心功能")));
		detail.findViewById(R.id.checkDetailBtn).performClick();
		assertEquals(View.GONE, detail.findViewById(R.id.svcheckResult).getVisibility());
	}
}
