/*
 * Checks that with the IOC_KEY preference set to "true", the app still signs in and fills the
 * patient list after the server has been stopped. The list must reach three rows, and the
 * signed-in user's name must match the expected one.
 */
package com.lenovo.doctor.cache;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

import org.junit.Rule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MockDataLoaderTest {

	@Rule
	public final AppHost host = new AppHost();

	@Test
	public void mockModeSignsInAndListsPatientsFromAssetsWithoutTheServer() {
		host.server.stop();
		CommonUtils.putPreference(CommonUtils.IOC_KEY, "true");

		Activity main = host.signIn();
		main.findViewById(R.id.llPatient).performClick();
		ListView list = AppHost.next(main).findViewById(R.id.lvPatient);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 3);
		assertEquals("张明", UserSession.getUser().getYHXM());
	}
}
