package com.lenovo.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.net.HttpService;
import com.lenovo.doctor.server.HospitalServer;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.UrlConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A test rule that plays Android's part around the app under Robolectric: runs the server stand-in, points the app's base URL
 * setting at it, creates the services the app starts, opens the screens it starts and waits for their callbacks.
 */
public class AppHost extends ExternalResource {

	/**
	 * Started fresh in before() for every test and stopped in after(), so no table changes carry
	 * from one test to the next.
	 */
	public HospitalServer server;

	@Override
	protected void before() {
		// Order matters: the server must run before its base URL can be stored, and the preference
		// must hold it before startServices() creates HttpService.
		server = HospitalServer.start();
		UserSession.clear();
		CommonUtils.putPreference(UrlConfig.BASE_URL_KEY, server.baseUrl());
		startServices();
	}

	/** Creates each service the app has asked to start, as the system would. */
	public void startServices() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent;
		// Drains the queue of started-service intents; anything other than HttpService is taken
		// off the queue and not created.
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			if (HttpService.class.getName().equals(intent.getComponent().getClassName())) {
				// Flags 0 and start id 1, the values a first start would get.
				Robolectric.buildService(HttpService.class, intent).create().startCommand(0, 1);
			}
		}
	}

	/** Signs in on the login screen as the seeded doctor and opens the main screen. */
	public Activity signIn() {
		Activity login = open(com.lenovo.doctor.ui.LX_LoginActivity.class);
		((TextView) login.findViewById(R.id.edtUserName)).setText("demo_user");
		((TextView) login.findViewById(R.id.edtUserPass)).setText("PASSWORD_PLACEHOLDER");
		login.findViewById(R.id.btnLogin).performClick();
		// Times out if the login screen never starts another screen, for example when sign-in is
		// refused.
		return next(login);
	}

	@Override
	protected void after() {
		// ExternalResource runs this even when the test fails.
		server.stop();
	}

	/** Runs the main looper until the condition holds; the requests themselves run on background threads. */
	public static void waitFor(BooleanSupplier condition) {
		// A 20-second wall-clock limit, since the awaited work runs on real threads.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			// Idles before checking, so an already-true condition returns after one pass;
			// waitFor(() -> true) is used to run posted main-thread work once.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			try {
				// Gives the background threads time between checks.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits for a toast with this text. */
	public static void waitForToast(String text) {
		// Only the latest toast counts; a matching toast followed by another one is missed. With
		// no toast shown the text is null and never equal.
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	public static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	public static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() runs the screen through create, start and resume, so views and listeners exist
		// on return.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Waits until the screen starts another one, then opens it. */
	public static Activity next(Activity from) {
		// Peek leaves the intent queued; get below then takes it, so the same intent is never
		// opened twice.
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			// Needs an explicit intent; an implicit one has no component to name the class.
			return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The texts a person sees on the screen, in order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		// A hidden or gone view hides its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		// Buttons are TextViews too, so their labels are included; empty texts are left out.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			// Depth first: a view's own text comes before its children's.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	public static List<String> texts(Activity screen) {
		return texts(screen.getWindow().getDecorView());
	}

}
