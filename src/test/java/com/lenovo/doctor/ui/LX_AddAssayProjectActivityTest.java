/*
 * Robolectric tests for ordering assays. Each test starts on the assay screen, reached from a
 * diagnosis through its assay button and two catalogue levels. It then checks picking, pricing and
 * submitting against the fake server's "assay" table. One test answers the question an item asks,
 * lets a first submit fail on an unreachable server, and checks that only the retry stores a row.
 * The other checks that an empty pick is refused, both with items listed and with none.
 * submitWithoutServer is shared with other order-screen tests and must run before the real submit,
 * since it restores the server address afterwards.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.UrlConfig;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LX_AddAssayProjectActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private Activity screen;
	private ListView list;

	/** "下诊断", its assay button, then 血液检查 and 血常规类 in the catalogue. */
	@Before
	public void setUp() {
		Activity main = LX_EditSpecialInpectionActivityTest.diagnose(host);
		main.findViewById(R.id.btnAssayAdd).performClick();
		Activity groups = AppHost.next(main);
		// The group list loads asynchronously, so its two names are awaited before their order is
		// asserted.
		AppHost.waitFor(() -> LX_SpecialListActivityTest.names(groups).size() == 2);
		assertEquals(List.of("血液检查", "尿液检查"), LX_SpecialListActivityTest.names(groups));
		Activity sub = LX_SpecialListActivityTest.open(groups, 0);
		assertEquals(List.of("血常规类", "生化类"), LX_SpecialListActivityTest.names(sub));
		screen = LX_SpecialListActivityTest.open(sub, 0);
		list = screen.findViewById(R.id.lvListview);
		// The item list also fills later, and the test below indexes into its two rows.
		AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
	}

	@Test
	public void aPickedAssayWithItsAnswerIsOrderedForThePatient() {
		list.getAdapter().getView(1, null, list).performClick(); // C反应蛋白 asks 是否空腹？
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否空腹？", shadowOf(question).getTitle().toString());
		((EditText) shadowOf(question).getView()).setText("是");
		question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitFor(() -> true);
		assertEquals("总价：￥ 40.0 元", AppHost.texts(screen.findViewById(R.id.tv_price_total)).get(0));

		// Counted before the failed attempt, so the before + 1 below shows that the failed submit
		// stored nothing and the retry stored exactly one row.
		int before = host.server.table("assay").size();
		submitWithoutServer(host, screen);
		screen.findViewById(R.id.btn_submit).performClick();
		// getLatestAlertDialog keeps returning the question dialog until the result dialog
		// appears, so the wait needs both the change and isShowing.
		AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != question && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("操作成功!", shadowOf(done).getTitle().toString());
		List<Map<String, Object>> assays = host.server.table("assay");
		assertEquals(before + 1, assays.size());
		Map<String, Object> ordered = assays.get(assays.size() - 1);
		// The answer typed into the dialog, "是", is expected in YZBZ of the new row.
		assertEquals(List.of("P1001", "Z9001", "H02", "是"),
				List.of(ordered.get("BRBH"), ordered.get("ZLHDID"), ordered.get("HYXMID"), ordered.get("YZBZ")));

		done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitFor(screen::isFinishing);
	}

	/** Submits while the server can't be reached, as a doctor might before trying again. */
	static void submitWithoutServer(AppHost host, Activity screen) {
		// A loopback address on port 1 gives a refused connection, so the submit ends in the
		// network toast without reaching the fake server.
		CommonUtils.putPreference(UrlConfig.BASE_URL_KEY, "http://127.0.0.1:1/");
		screen.findViewById(R.id.btn_submit).performClick();
		AppHost.waitForToast("网络连接失败，请检查网络");
		// Restoring the fake server's address lets the caller's next submit go through.
		CommonUtils.putPreference(UrlConfig.BASE_URL_KEY, host.server.baseUrl());
	}

	@Test
	public void nothingPickedIsRefused() {
		int before = host.server.table("assay").size();
		screen.findViewById(R.id.btn_submit).performClick();
		AppHost.waitForToast("请至少选择一项");
		assertEquals(before, host.server.table("assay").size());

		// Clearing the catalogue table and reopening with the same intent gives a screen with no
		// rows, where the empty view shows.
		host.server.table("assayItem").clear();
		Activity empty = AppHost.open(LX_AddAssayProjectActivity.class, screen.getIntent());
		AppHost.waitFor(() -> empty.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);
		// Resetting drops the earlier toast, so the assertion below can only match one raised by
		// this second screen. It is checked without waiting, so the refusal must be shown during
		// the click.
		ShadowToast.reset();
		empty.findViewById(R.id.btn_submit).performClick();
		assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
	}
}
