/*
 * Checks the doctor–patient communication screen. record(host, 1) first picks the second patient;
 * the screen is then opened directly and must show that patient's history and examination. Its
 * next button leads to the diagnosis list.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LX_DPCommunicationActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	@Test
	public void showsTheVisitOfThePickedPatientAndLeadsToTheDiagnosisList() {
		LX_DiagnosisRecordActivityTest.record(host, 1);
		// nothing in the app starts this screen; it is opened for the patient picked
		Activity note = AppHost.open(LX_DPCommunicationActivity.class);
		TextView history = note.findViewById(R.id.edt_diagnosis_patient_history);
		// The history field is filled asynchronously, so the test waits for 反复咳嗽2周 before reading
		// the other fields.
		AppHost.waitFor(() -> "反复咳嗽2周".equals(history.getText().toString()));
		assertTrue(AppHost.texts(note).contains("医患沟通"));
		assertEquals("双肺呼吸音粗", ((TextView) note.findViewById(R.id.edt_diagnosis_patient_check)).getText().toString());

		note.findViewById(R.id.btn_next).performClick();
		assertEquals(LX_DeleteDiagnosisActivity.class, AppHost.next(note).getClass());
	}
}
