/*
 * Three checks on the network layer. A signed-in screen shows the 未知错误 toast when its requests get
 * 404 answers. A GET answered with an error status gives an unsuccessful message.
 * HttpReturnMessage keeps its content, success flag and exception through a Bundle written to a
 * Parcel.
 */
package com.lenovo.doctor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.GridView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.UrlConfig;

import java.net.SocketTimeoutException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpServiceTest {

	@Rule
	public final AppHost host = new AppHost();

	@Test
	public void aScreenIsToldWhenTheServersAnswerCantBeHandled() {
		Activity main = host.signIn();
		// Set after sign-in, so only the requests made from here on are sent to the new base.
		CommonUtils.putPreference(UrlConfig.BASE_URL_KEY, host.server.baseUrl() + "gone/");   // every path answers 404
		GridView grid = main.findViewById(R.id.gvMain);
		// Clicks the view the grid's adapter builds for position 6, the seventh cell; AppHost.next
		// then opens the screen it starts, where the toast is awaited.
		grid.getAdapter().getView(6, null, grid).performClick();
		AppHost.next(main);
		AppHost.waitForToast("未知错误");
	}

	@Test
	public void aGetAnsweredWithAnErrorStatusIsNoSuccess() {
		HttpRequest request = new HttpRequest();
		request.setType(HttpRequest.HttpType.GET);
		request.setUrl(host.server.baseUrl() + "files/none.jpg");
		// doInBackground is called directly on the test thread, so the request runs synchronously
		// with no executor.
		assertFalse(new HttpAsyncTask().doInBackground(request).isSuccess());
	}

	@Test
	public void aMessageComesBackFromAParcelWithItsFlagAndException() {
		HttpReturnMessage answered = new HttpReturnMessage();
		answered.setResultContent("{}");
		answered.setSuccess(true);
		HttpReturnMessage timedOut = new HttpReturnMessage();
		timedOut.setResultException(new SocketTimeoutException());
		Bundle bundle = new Bundle();
		bundle.putParcelable("answered", answered);
		bundle.putParcelable("timedOut", timedOut);
		Parcel parcel = Parcel.obtain();
		bundle.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		// The class loader lets the Bundle find HttpReturnMessage's class while unparcelling.
		Bundle read = parcel.readBundle(HttpReturnMessage.class.getClassLoader());
		HttpReturnMessage answeredBack = read.getParcelable("answered");
		assertEquals("{}", answeredBack.getResultContent());
		assertTrue(answeredBack.isSuccess());
		assertNull(answeredBack.getResultException());
		assertTrue(((HttpReturnMessage) read.getParcelable("timedOut")).getResultException() instanceof SocketTimeoutException);
		parcel.recycle();
	}
}
