/*
 * Tests for the family health module opened from the ninth grid cell; setUp waits for the doctor's
 * patients who have devices. One test checks the list, and that a row with a blank name and device
 * binds no texts into a reused view. The other opens a patient and drives the web view's client
 * and its Update2App JavaScript object by hand. It posts to the test server as the charts page
 * would, hands the reply to updateAppData, and then opens the history list.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.HealthPatient;
import com.lenovo.doctor.view.MyWebView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LX_FamiliHealthMainActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private Activity patients;

	@Before
	public void setUp() {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(8, null, grid).performClick();
		patients = AppHost.next(main);
		AppHost.waitFor(() -> ((ListView) patients.findViewById(R.id.lvListview)).getAdapter().getCount() > 0);
	}

	/** What the charts page does with the stand-in: asks the hospital for the measurements. */
	private String post(String path, String form) throws IOException {
		// setDoOutput makes HttpURLConnection send a POST, and the form is written as its UTF-8
		// body. The whole response body is read back as text.
		HttpURLConnection c = (HttpURLConnection) new URL(host.server.baseUrl() + path).openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	public void listsTheDoctorsPatientsWithDevices() {
		assertEquals(2, ((ListView) patients.findViewById(R.id.lvListview)).getAdapter().getCount());
		assertTrue(AppHost.texts(patients).containsAll(List.of("王小明", "刘梅", "血压计")));
		ListView list = patients.findViewById(R.id.lvListview);
		HealthPatient second = (HealthPatient) list.getAdapter().getItem(1);
		second.setBRXM("");
		second.setZLMC("");
		// The blanked second patient, bound into the first row's view, keeps none of that row's
		// texts.
		assertEquals(List.of(), LX_HistoryTreatmentActivityTest.recycled(list, 0, 1));
	}

	@Test
	public void aPatientShowsTheMeasurementsTheChartsPageHandsOverAndTheirHistory() throws IOException {
		((ListView) patients.findViewById(R.id.lvListview)).performItemClick(null, 0, 0);
		Activity details = AppHost.next(patients);
		assertTrue(AppHost.texts(details).contains("王小明"));

		MyWebView web = details.findViewById(R.id.webView);
		ShadowWebView page = shadowOf(web);
		// The object is taken from the web view's registered interfaces. Robolectric runs no page
		// script, so the test calls its methods as the page would.
		LX_FamilyHealthDetailsActivity.Charts charts = (LX_FamilyHealthDetailsActivity.Charts) page.getJavascriptInterface("Update2App");
		charts.getHeaderKey();
		// Starting and finishing the page by hand must close the loading dialog. It also loads a
		// script call ending in '1001', '1', '7', 'doctors', matching the BDID=1 and DAYS=7 posted
		// next.
		page.getWebViewClient().onPageStarted(web, page.getLastLoadedUrl(), null);
		page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().endsWith("'1001', '1', '7', 'doctors')"));
		charts.updateAppData(post("getUser", "BDID=1&DAYS=7"));
		TextView pressure = details.findViewById(R.id.tvZJXY);
		// The reply is applied asynchronously. The latest pressure then shows as 128/82, with the
		// units and the 正常 state in the labels.
		AppHost.waitFor(() -> pressure.getText().toString().equals("128/82"));
		assertTrue(AppHost.texts(details).containsAll(List.of("血压(mmHg)", "脉搏(次/分)", "正常")));

		details.findViewById(R.id.rlHistory).performClick();
		Activity history = AppHost.next(details);
		// The history lists two measurements, each value with its unit appended.
		assertEquals(2, ((ListView) history.findViewById(R.id.lvListview)).getAdapter().getCount());
		assertTrue(AppHost.texts(history).containsAll(List.of("128mmHg", "82mmHg", "75次/分", "135mmHg")));
	}
}
