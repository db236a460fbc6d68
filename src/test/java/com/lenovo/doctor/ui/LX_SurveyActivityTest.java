/*
 * Covers a patient's inspection list and its detail screen. open() signs in, opens grid item 4,
 * picks the first patient and waits for the two inspections; it also fills the survey and list
 * fields the tests share. The tests delete a row through its button and a confirm dialog, and open
 * the detail with its report tab. They also check the toasts for a missing report and, in mock
 * mode with the server stopped, for missing detail data.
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
import com.lenovo.doctor.utils.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_SurveyActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private Activity survey;
	private ListView list;

	/** Opens the inspections of the first patient. */
	private void open() {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(4, null, grid).performClick();
		survey = LX_SelectPatientActivityTest.pick(AppHost.next(main), 0);
		list = survey.findViewById(R.id.lvSurvey);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
	}

	private View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void listsThePatientsInspectionsAndDeletesOneAfterConfirming() {
		open();
		assertTrue(AppHost.texts(row(0)).contains("头颅CT平扫"));
		// SurveyListAdapter keeps 删除 hidden (GONE) since the first commit; this presses it as its listener is wired
		row(0).findViewById(R.id.btnDelete).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitForToast("特验单已经删除!");
		// Deletion is checked in the server's survey table by the row's YZID, not only in the
		// list.
		assertTrue(host.server.table("survey").stream().noneMatch(m -> "YS001".equals(m.get("YZID"))));
		// The list reloads asynchronously, after which the second inspection moves up to row 0.
		AppHost.waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("腹部彩超", AppHost.texts(row(0)).get(0));
	}

	@Test
	public void detailShowsTheApplicationAndTheReportTab() {
		open();
		row(0).performClick();
		Activity detail = AppHost.next(survey);
		AppHost.waitFor(() -> AppHost.texts(detail).contains("排除颅内病变"));
		detail.findViewById(R.id.btnSurveyResult).performClick();
		assertTrue(AppHost.texts(detail).contains("头颅CT平扫未见明显异常"));
		// The header shows age as the current year minus a fixed birth year of 1980. Computing it
		// at run time keeps the assertion right in any year. Three spaces separate name, sex and
		// age.
		int age = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1980;
		assertTrue(AppHost.texts(detail).contains("王小明   男   " + age));
	}

	@Test
	public void inspectionWithoutAReportSaysSo() {
		// Changes the second inspection's BGBS value in the server table before the list loads, so
		// opening its detail leads to the no-report toast.
		host.server.table("survey").get(1).put("BGBS", "R002");
		open();
		row(1).performClick();
		AppHost.next(survey);
		AppHost.waitForToast("暂无报告单！");
	}

	@Test
	public void detailWithoutDataSaysSoInMockMode() {
		// Both the stopped server and the preference are set before open(), so the whole flow runs
		// without the server.
		host.server.stop();
		CommonUtils.putPreference(CommonUtils.IOC_KEY, "true"); // the assets hold no detail
		open();
		row(1).performClick();
		AppHost.next(survey);
		AppHost.waitForToast("获取数据失败！");
	}
}
