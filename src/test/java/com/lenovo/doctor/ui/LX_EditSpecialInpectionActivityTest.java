/*
 * Tests the special-inspection application screen reached from 下诊断. diagnose walks the record, the
 * diagnosis list and its submit; application then clicks the inspection button on the resulting
 * screen. The test first gives the form invalid input, checking each toast and that no screen
 * starts. It then fills a valid form with a chosen aim, which opens the special list and fills
 * DiagnosisCache's special info.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.cache.DiagnosisCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_EditSpecialInpectionActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	/** Record, diagnosis list and its submit: "下诊断". */
	static Activity diagnose(AppHost host) {
		Activity record = LX_DiagnosisRecordActivityTest.record(host, 0);
		record.findViewById(R.id.btn_next).performClick();
		Activity list = AppHost.next(record);
		// Submits only after both diagnoses are bound, so the application screen receives both.
		AppHost.waitFor(() -> ((android.widget.ListView) list.findViewById(R.id.lvListview)).getCount() == 2);
		list.findViewById(R.id.btn_submit).performClick();
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitFor(() -> true);
		Activity main = AppHost.next(list);
		assertTrue(AppHost.texts(main).contains("下诊断"));
		return main;
	}

	/** The special-inspection button of "下诊断". */
	static Activity application(AppHost host) {
		Activity main = diagnose(host);
		main.findViewById(R.id.inspection_add).performClick();
		return AppHost.next(main);
	}

	@Test
	public void theApplicationIsCheckedThenGoesOnToTheSpecialInspectionList() {
		Activity edit = application(host);
		TextView diagnosis = edit.findViewById(R.id.edt_diagnosis_info);
		// The two diagnoses are joined with a comma and a space.
		assertEquals("高血压, 高脂血症", diagnosis.getText().toString());
		assertEquals("高血压病史5年", ((TextView) edit.findViewById(R.id.edt_diagnosis_patient_history)).getText().toString());

		// This text is long enough to get the length toast, and nothing is started.
		diagnosis.setText("高血压".repeat(17));
		edit.findViewById(R.id.btn_next).performClick();
		AppHost.waitForToast("诊断信息不可超过100字，请重新整理输入！");
		assertNull(shadowOf(edit).getNextStartedActivity());

		// With all three patient fields blank, the screen asks for at least one of them and stays
		// put.
		for (int id : new int[] { R.id.edt_diagnosis_patient_history, R.id.edt_diagnosis_patient_check, R.id.edt_diagnosis_patient_special_test }) {
			((TextView) edit.findViewById(id)).setText("");
		}
		diagnosis.setText("高血压");
		edit.findViewById(R.id.btn_next).performClick();
		AppHost.waitForToast("请输入个人病史，体检信息，化验特检其中一项");
		assertNull(shadowOf(edit).getNextStartedActivity());

		((TextView) edit.findViewById(R.id.edt_diagnosis_patient_check)).setText("血压偏高");
		edit.findViewById(R.id.btn_diagonsis_check).performClick();
		AlertDialog aims = ShadowAlertDialog.getLatestAlertDialog();
		android.widget.ListView aimList = (android.widget.ListView) shadowOf(aims).getView();
		// Chooses aim item 1, which the special info stores as purpose "2".
		aimList.performItemClick(aimList.getAdapter().getView(1, null, aimList), 1, 1);
		edit.findViewById(R.id.btn_next).performClick();
		assertEquals(LX_SpecialListActivity.class, AppHost.next(edit).getClass());
		assertEquals("高血压", DiagnosisCache.getSpecialInfo().getDiagnosis());
		assertEquals("2", DiagnosisCache.getSpecialInfo().getPurpose());
		// The check text typed above reaches TJ unchanged.
		assertEquals("血压偏高", DiagnosisCache.getSpecialInfo().getTJ());
		assertEquals("", DiagnosisCache.getSpecialInfo().getBS());
	}
}
