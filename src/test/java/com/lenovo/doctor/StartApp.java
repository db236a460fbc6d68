/*
 * Walks through the app's start the way a person would. It opens the launcher activity and follows
 * each activity it starts. On the login screen it enters the test account and taps login. It then
 * waits for the main screen's toast containing 手机热线, printing each screen's visible texts along
 * the way. The AppHost rule starts the server and services before the test body runs.
 */
package com.lenovo.doctor;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): launches the app's launcher activity under Robolectric with the server
 * stand-in running, signs in as demo_user and prints what each screen it reaches shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Rule
	public final AppHost host = new AppHost();

	@Test
	public void start() throws Exception {
		System.out.println("server stand-in at " + host.server.baseUrl());
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity welcome = AppHost.open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		show(welcome);
		// Advances the main looper clock by one second, so work the welcome screen posted with a
		// delay in that time runs before next looks for the started activity.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

		Activity login = AppHost.next(welcome);
		show(login);
		((TextView) login.findViewById(R.id.edtUserName)).setText("demo_user");
		((TextView) login.findViewById(R.id.edtUserPass)).setText("PASSWORD_PLACEHOLDER");
		System.out.println("signing in as demo_user");
		login.findViewById(R.id.btnLogin).performClick();

		Activity main = AppHost.next(login);
		AppHost.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("手机热线"));
		show(main);
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}

	private static void show(Activity screen) {
		System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", AppHost.texts(screen)));
	}
}
