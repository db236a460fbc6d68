/*
 * Tests the side menu dialog opened from the main screen's login area. setUp signs in and waits
 * for the hotline toast. menu() opens the dialog, checks it is a BroadSideDialog, presses one
 * button and returns the started screen. The tests cover the about screen's version and update
 * check against the app table, storing advice in the advice table, the web page showing the
 * doctor's name, and logout through a confirm dialog that clears the session.
 */
package com.lenovo.doctor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.ui.LX_AboutActivity;
import com.lenovo.doctor.ui.LX_AdviceActivity;
import com.lenovo.doctor.ui.LX_LoginActivity;
import com.lenovo.doctor.ui.LX_WebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BroadSideDialogTest {

	@Rule
	public final AppHost host = new AppHost();
	private Activity main;

	@Before
	public void setUp() {
		main = host.signIn();
		AppHost.waitForToast("当前手机热线为关闭状态!");
	}

	/** Opens the side menu from the main screen and presses one of its buttons. */
	private Activity menu(int button) {
		main.findViewById(R.id.llLogin).performClick();
		Dialog side = ShadowDialog.getLatestDialog();
		// getLatestDialog returns whatever dialog was shown last, so the type check makes sure the
		// menu itself was found.
		assertTrue(side instanceof BroadSideDialog);
		side.findViewById(button).performClick();
		return AppHost.next(main);
	}

	@Test
	public void aboutShowsVersionAndChecksForUpdate() {
		Activity about = menu(R.id.btnAbout);
		assertTrue(about instanceof LX_AboutActivity);
		assertEquals("版本：1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());

		about.findViewById(R.id.btn_about_update).performClick();
		// The server's current version gives the up-to-date toast. Raising the app table's version
		// to 1.2 makes the same button report a new version.
		AppHost.waitForToast("当前是最新版本");

		host.server.table("app").get(0).put("version", "1.2");
		about.findViewById(R.id.btn_about_update).performClick();
		AppHost.waitForToast("发现新版本1.2，请更新");
	}

	@Test
	public void adviceIsStoredAndEmptyAdviceRefused() {
		LX_AdviceActivity advice = (LX_AdviceActivity) menu(R.id.btnAdvice);
		// Empty text is refused synchronously, so the latest toast is read without waiting.
		advice.findViewById(R.id.btn_advice_commit).performClick();
		assertEquals("请填写你的反馈意见,方便我们改进", ShadowToast.getTextOfLatestToast());

		((TextView) advice.findViewById(R.id.et_advice_opinion)).setText("检查单能否按日期排序");
		advice.findViewById(R.id.btn_advice_commit).performClick();
		AppHost.waitForToast("您的意见我们已经收录,谢谢!");
		// The text lands in the FKNR column of the advice table, and the screen then finishes.
		assertEquals("检查单能否按日期排序", host.server.table("advice").get(0).get("FKNR"));
		assertTrue(advice.isFinishing());
	}

	@Test
	public void webPageOpensWithTheDoctorsName() {
		// The menu's btnLogin opens the web view.
		Activity web = menu(R.id.btnLogin);
		assertTrue(web instanceof LX_WebViewActivity);
		assertTrue(AppHost.texts(web).contains("张明"));
	}

	@Test
	public void logoutReturnsToLogin() {
		main.findViewById(R.id.llLogin).performClick();
		// Exit shows a confirm alert, and logging out happens on its positive button.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定要退出登录吗？", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		assertTrue(AppHost.next(main) instanceof LX_LoginActivity);
		// Logout both starts the login screen and clears UserSession's user.
		assertNull(UserSession.getUser());
	}
}
