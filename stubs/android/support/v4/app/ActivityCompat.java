/*
 * Stand-in for the support library's ActivityCompat permission calls (support-v4 r7, the served jar, predates them).
 * It hands each call on to the Activity's own methods; this class comes first on the class path.
 */
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {

	public static int checkSelfPermission(Activity activity, String permission) {
		return activity.checkSelfPermission(permission);
	}

	public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}
