/*
 * Tests the main sign-in screen. A right password opens the main screen, stores the user in the
 * session and writes a push id to the doctor row. A wrong password is refused, and an empty field
 * is refused without broadcasting any HTTP request. Remember-me keeps the fields filled for the
 * next opening, and back stops the HTTP service and finishes the screen. type opens a fresh
 * sign-in activity and fills both fields.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.net.HttpService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LX_LoginActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	private LX_LoginActivity type(String name, String password) {
		LX_LoginActivity login = AppHost.open(LX_LoginActivity.class);
		((TextView) login.findViewById(R.id.edtUserName)).setText(name);
		((TextView) login.findViewById(R.id.edtUserPass)).setText(password);
		return login;
	}

	@Test
	public void rightPasswordOpensMainScreenAndRegistersPushId() {
		Activity main = host.signIn();

		assertTrue(main instanceof LX_MainActivity);
		assertEquals("demo_user", UserSession.getUser().getYHZH());
		// The push id is written after sign-in by a separate request, so the test waits for the
		// field instead of reading it at once.
		AppHost.waitFor(() -> host.server.table("doctor").get(0).get("_YMID") != null);
	}

	@Test
	public void wrongPasswordIsRefused() {
		LX_LoginActivity login = type("demo_user", "wrong");
		login.findViewById(R.id.btnLogin).performClick();

		AppHost.waitForToast("用户或密码错误！");
		assertEquals(null, shadowOf(login).peekNextStartedActivity());
	}

	@Test
	public void emptyNameOrPasswordSendsNothing() {
		LX_LoginActivity login = type("", "x");
		// Counts the send broadcasts before the clicks, so only requests caused by this test can
		// change the number.
		int sent = requestsSent();
		login.findViewById(R.id.btnLogin).performClick();
		// The toast is read without waiting because an empty field is refused before anything is
		// sent.
		assertEquals("请先输入用户名！", ShadowToast.getTextOfLatestToast());

		((TextView) login.findViewById(R.id.edtUserName)).setText("demo_user");
		((TextView) login.findViewById(R.id.edtUserPass)).setText("");
		login.findViewById(R.id.btnLogin).performClick();
		assertEquals("请先输入密码！", ShadowToast.getTextOfLatestToast());
		// An unchanged count shows that neither refused click broadcast a request.
		assertEquals(sent, requestsSent());
	}

	private int requestsSent() {
		// Requests reach HttpService as application broadcasts, so counting the intents with its
		// send action counts the requests.
		return (int) shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.filter(i -> HttpService.action_send_http_service.equals(i.getAction())).count();
	}

	@Test
	public void rememberMeKeepsNameAndPasswordForNextStart() {
		LX_LoginActivity login = type("demo_user", "PASSWORD_PLACEHOLDER");
		// Ticks remember-me before signing in, so the values are saved with the successful
		// sign-in.
		login.findViewById(R.id.llCheck).performClick();
		login.findViewById(R.id.btnLogin).performClick();
		assertNotNull(AppHost.next(login));

		// A new instance has to read the saved name and password back into its fields.
		LX_LoginActivity again = AppHost.open(LX_LoginActivity.class);
		assertEquals("demo_user", ((TextView) again.findViewById(R.id.edtUserName)).getText().toString());
		assertEquals("PASSWORD_PLACEHOLDER", ((TextView) again.findViewById(R.id.edtUserPass)).getText().toString());
	}

	@Test
	public void backStopsTheServiceAndClosesTheScreen() {
		LX_LoginActivity login = AppHost.open(LX_LoginActivity.class);
		// Both key down and key up are sent, as the system does for one press, and the screen then
		// stops the service and finishes.
		login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(HttpService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
		assertTrue(login.isFinishing());
	}

	@Test
	public void withoutRememberMeTheFieldsStayEmpty() {
		host.signIn();

		LX_LoginActivity again = AppHost.open(LX_LoginActivity.class);
		// host.signIn never ticks the box, so a later opening starts with the flag off and the
		// fields blank.
		assertFalse(again.isRemember);
		assertEquals("", ((TextView) again.findViewById(R.id.edtUserName)).getText().toString());
	}
}
