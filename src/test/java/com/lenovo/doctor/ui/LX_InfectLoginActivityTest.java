/*
 * Tests the module's own sign-in screen, which is reached from grid cell 7 after the main sign-in.
 * setUp leaves that screen in login, and signIn types a password and presses the button. The tests
 * check the prefilled user name, the success toast and the date screen it opens, plus refusals for
 * an empty password, an empty name and a wrong password.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LX_InfectLoginActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private Activity login;

	@Before
	public void setUp() {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(7, null, grid).performClick();
		// This is the screen that grid cell 7 started.
		login = AppHost.next(main);
	}

	/** Signs in on the module's own sign-in screen, as the doctor does after opening the module. */
	static Activity signIn(Activity login, String password) {
		((TextView) login.findViewById(R.id.edtUserPass)).setText(password);
		login.findViewById(R.id.btnLogin).performClick();
		// Returns the same activity rather than the next screen, so callers wait on a toast or
		// call AppHost.next themselves.
		return login;
	}

	@Test
	public void rightCredentialsOpenTheDateRange() {
		// The user name field arrives already filled, so only the password has to be typed.
		assertTrue(AppHost.texts(login).contains("demo_user"));
		signIn(login, "PASSWORD_PLACEHOLDER");
		AppHost.waitForToast("登录成功！");
		assertTrue(AppHost.next(login) instanceof LX_InfectDateActivity);
	}

	@Test
	public void wrongOrEmptyCredentialsAreRefused() {
		// The name is still prefilled here, so the empty-password toast appears.
		signIn(login, "");
		AppHost.waitForToast("请先输入密码！");
		((TextView) login.findViewById(R.id.edtUserName)).setText("");
		login.findViewById(R.id.btnLogin).performClick();
		// With both fields now empty, the name toast appears, so the name is checked before the
		// password.
		AppHost.waitForToast("请先输入用户名！");

		((TextView) login.findViewById(R.id.edtUserName)).setText("demo_user");
		signIn(login, "wrong");
		AppHost.waitForToast("用户或密码错误！");
		// None of the refused attempts started a screen.
		assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
	}
}
