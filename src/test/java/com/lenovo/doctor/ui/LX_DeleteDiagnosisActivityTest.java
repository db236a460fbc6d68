/*
 * Tests for the diagnosis list that follows the visit record. setUp picks the first patient, goes
 * on with btn_skep and waits until the two diagnoses are bound, with 高血压 first. The tests delete
 * rows, change a row's prefix through two dialogs and submit. They then compare the
 * diagnosisRecord rows of treatment Z9001 with what the screen held. An empty list must be refused
 * with a toast and leave the stored rows as they were.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.cache.DiagnosisCache;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_DeleteDiagnosisActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private ListView list;
	private Activity screen;

	@Before
	public void setUp() {
		Activity record = LX_DiagnosisRecordActivityTest.record(host, 0);
		record.findViewById(R.id.btn_skep).performClick();
		screen = AppHost.next(record);
		list = screen.findViewById(R.id.lvListview);
		// Waiting only on the count is not enough: the first row must already show 高血压 before any
		// test deletes or edits by position.
		AppHost.waitFor(() -> list.getCount() == 2 && AppHost.texts(list.getAdapter().getView(0, null, list)).contains("高血压"));
	}

	private void delete(int position) {
		list.getAdapter().getView(position, null, list).findViewById(R.id.btnDiagnosisDelete).performClick();
	}

	/**
	 * Returns the LCZD values of the stored rows for treatment Z9001, in table order. It shows
	 * what a submit did or did not change.
	 */
	private List<Object> stored() {
		return host.server.table("diagnosisRecord").stream().filter(m -> "Z9001".equals(m.get("ZLHDID")))
				.map(m -> m.get("LCZD")).collect(Collectors.toList());
	}

	@Test
	public void changedAndDeletedDiagnosesReachTheStoreAndTheDoctorGoesOnToDiagnose() {
		// Deleting row 0 leaves a single row, 高脂血症, which the next clicks edit.
		delete(0);
		assertEquals(1, list.getCount());
		list.getAdapter().getView(0, null, list).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 添加前缀
		AppHost.waitFor(() -> true);
		ListView options = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		// Picks option 2 of the prefix list. The row then shows 左, and the submit stores it as QZ.
		options.performItemClick(options.getAdapter().getView(2, null, options), 2, 2);
		// The row shows code, name, prefix and the delete button.
		assertEquals(List.of("E78.5", "高脂血症", "左", "删除"), AppHost.texts(list.getAdapter().getView(0, null, list)));
		screen.findViewById(R.id.btn_submit).performClick();
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("操作成功!", shadowOf(dialog).getTitle().toString());
		// Only 高脂血症 remains stored for Z9001, and that row carries the prefix 左.
		assertEquals(List.of("高脂血症"), stored());
		assertEquals("左", host.server.table("diagnosisRecord").stream().filter(m -> "Z9001".equals(m.get("ZLHDID"))).findFirst().get().get("QZ"));

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Confirming the success dialog opens the main diagnosis screen.
		assertEquals(LX_DiagnosisMainActivity.class, AppHost.next(screen).getClass());
	}

	@Test
	public void anEmptyListIsRefusedAndNothingSent() {
		// Deletes the second row first, so position 0 is still valid for the next delete; the
		// reverse order would leave no row at position 1.
		delete(1);
		delete(0);
		screen.findViewById(R.id.btn_submit).performClick();
		AppHost.waitForToast("请添加诊断信息");
		// After the refusal, both diagnoses are still in the store.
		assertEquals(List.of("高血压", "高脂血症"), stored());
	}

	@Test
	public void aPatientWithoutDiagnosesOpenedAfterAnotherIsRefusedToo() {
		Activity record = LX_DiagnosisRecordActivityTest.record(host, 2);
		// Picking the third patient after setUp's first replaces the cached visit with B9003,
		// whose special-test field is empty.
		assertEquals("B9003", DiagnosisCache.getDiagnosisInfo().getBQJLID());
		assertEquals("", ((TextView) record.findViewById(R.id.edt_diagnosis_patient_special_test)).getText().toString());
		record.findViewById(R.id.btn_skep).performClick();
		Activity empty = AppHost.next(record);
		// This patient's list shows its empty view, and submitting it is refused in the same way.
		AppHost.waitFor(() -> empty.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);
		empty.findViewById(R.id.btn_submit).performClick();
		AppHost.waitForToast("请添加诊断信息");
	}
}
