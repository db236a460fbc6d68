/*
 * Tests for the visit record screen opened from the first grid cell. record is the helper that
 * other tests use to reach this screen for a chosen patient: it goes through the patient selector
 * and returns once the latest dialog is closed, so the visit fields are filled. A second test
 * stops the server and sets the IOC_KEY preference to "true", then checks that the
 * special-inspection projects still load, from the assets.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.cache.DiagnosisCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.utils.CommonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_DiagnosisRecordActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	/** Signs in, opens "下诊断" from the grid and picks the patient at this position; waits for the visit shown. */
	static Activity record(AppHost host, int patient) {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(0, null, grid).performClick();
		Activity record = LX_SelectPatientActivityTest.pick(AppHost.next(main), patient);
		// The latest dialog is the loading one. Once it is dismissed, the picked patient's visit
		// is bound to the fields.
		AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		return record;
	}

	@Test
	public void showsThePatientsVisitAndTakesTheEditsOnToTheDiagnosisList() {
		Activity record = record(host, 0);
		assertTrue(AppHost.texts(record).contains("添加诊断记录"));
		assertEquals("高血压病史5年", ((TextView) record.findViewById(R.id.edt_diagnosis_patient_history)).getText().toString());
		assertEquals("血压150/95mmHg", ((TextView) record.findViewById(R.id.edt_diagnosis_patient_check)).getText().toString());
		assertEquals("血脂偏高", ((TextView) record.findViewById(R.id.edt_diagnosis_patient_special_test)).getText().toString());

		((TextView) record.findViewById(R.id.edt_diagnosis_patient_check)).setText("血压140/90mmHg");
		// Clicking next copies the edited check text into DiagnosisCache's TJ before the diagnosis
		// list opens.
		record.findViewById(R.id.btn_next).performClick();
		assertEquals("血压140/90mmHg", DiagnosisCache.getDiagnosisInfo().getTJ());
		assertEquals(LX_DeleteDiagnosisActivity.class, AppHost.next(record).getClass());
	}

	@Test
	public void theModuleRunsFromTheAssetsInMockMode() {
		// With the server stopped, the three projects and the current patient can only come from
		// mock mode.
		host.server.stop();
		CommonUtils.putPreference(CommonUtils.IOC_KEY, "true");
		Activity projects = LX_SpecialListActivityTest.open(LX_SpecialListActivityTest.groups(host), 0);
		ListView list = projects.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
		// Mock mode also sets the current patient, whose treatment id is Z9001.
		assertEquals("Z9001", UserSession.getCurrentPatient().getZLHDID());
	}
}
