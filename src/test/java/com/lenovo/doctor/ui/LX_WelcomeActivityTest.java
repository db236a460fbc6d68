/*
 * Starts the app as the launcher would. It resolves the package's launch intent, builds whatever
 * activity that intent names, and lets one second of main-looper time pass. It then expects the
 * login screen to be started, with its user name and password fields. No AppHost rule is used
 * here.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseApp;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LX_WelcomeActivityTest {

	@Test
	public void launcherOpensLoginWithNameAndPassword() throws Exception {
		Intent launch = BaseApp.AppContext.getPackageManager().getLaunchIntentForPackage("com.lenovo.doctor");
		// The class is looked up by name, so the test does not hard-code which activity is the
		// launcher.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity welcome = Robolectric.buildActivity(launcher, launch).setup().get();

		// The welcome screen moves on only after posted work runs; one idle second lets that step
		// run.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(LX_LoginActivity.class.getName(), next.getComponent().getClassName());
		Activity login = Robolectric.buildActivity(LX_LoginActivity.class, next).setup().get();
		assertNotNull((EditText) login.findViewById(R.id.edtUserName));
		assertNotNull((EditText) login.findViewById(R.id.edtUserPass));
	}
}
