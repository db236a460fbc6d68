/*
 * Static helpers that use BaseApp.AppContext for resources, screen metrics, a private
 * SharedPreferences file, assets and system services. Preference-backed switches treat a missing
 * value as false. Time helpers compare formatted strings or parsed dates. The keyboard and call
 * helpers act through BaseActivity.currentActivity, so a current activity must be set.
 * sendUiMessage broadcasts a ThreadMessage for the UI, and the bitmap helpers load images scaled
 * down by powers of two.
 */
package com.lenovo.doctor.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.base.BaseApp;
import com.lenovo.doctor.net.HttpService;
import com.lenovo.doctor.net.ThreadMessage;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * 通用工具类
 */
public class CommonUtils {

	/** 应用的配置文件名 */
	private static final String PREFERENCE_NAME = "lx_doctor";

	/** 模拟数据开关（读取assets中的json代替网络请求） */
	public static final String IOC_KEY = "isIocEnabled";

	/** 调试模式开关 */
	public static final String DEBUG_KEY = "isDebug";

	/** 当前时间的格式 */
	private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/** 图片压缩后的最大边长 */
	private static final int MAX_IMAGE_SIDE = 1024;

	/** 字符串为null或只有空白 */
	public static boolean isBlank(String str) {
		// Trimming first makes "   " blank, while isEmpty below counts it as non-empty.
		return str == null || str.trim().length() == 0;
	}

	/** 字符串为null或长度为0 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** 对象不为null */
	public static boolean isNotNull(Object obj) {
		return obj != null;
	}

	/** str中是否含有sub */
	public static boolean contains(String str, String sub) {
		return str != null && sub != null && str.contains(sub);
	}

	/** 取open与close之间的字符串，找不到时返回null */
	public static String substringBetween(String str, String open, String close) {
		// close is searched only after the end of open. For "a[b]c" with "[" and "]", start is 1
		// and end is 3, so the result is "b".
		int start = str.indexOf(open);
		if (start < 0) {
			return null;
		}
		int end = str.indexOf(close, start + open.length());
		return end < 0 ? null : str.substring(start + open.length(), end);
	}

	/** 生成UUID */
	public static String generateUuid() {
		// The 36-character UUID loses its four hyphens, leaving 32 hex characters.
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 显示提示
	 * @param isLong	true显示较长时间
	 */
	public static void showToast(String text, boolean isLong) {
		Toast.makeText(BaseApp.AppContext, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** 按布局id生成View */
	public static View inflateView(int layoutId) {
		return LayoutInflater.from(BaseApp.AppContext).inflate(layoutId, null);
	}

	/** 按资源id取颜色 */
	public static int getColorById(int colorId) {
		return BaseApp.AppContext.getResources().getColor(colorId);
	}

	/** 按资源id取颜色 */
	public static int getColor(int colorId) {
		return getColorById(colorId);
	}

	/** 按资源id取字符串 */
	public static String getStringById(int stringId) {
		return BaseApp.AppContext.getString(stringId);
	}

	/** 屏幕宽度(px) */
	public static int getScreenWidth() {
		return BaseApp.AppContext.getResources().getDisplayMetrics().widthPixels;
	}

	/** 屏幕高度(px) */
	public static int getScreenHeight() {
		return BaseApp.AppContext.getResources().getDisplayMetrics().heightPixels;
	}

	/** dp转px */
	public static int dpToPx(float dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
		// 0.5 = 5.
		return (int) (dp * BaseApp.AppContext.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** 应用版本名 */
	public static String getVersionName() {
		try {
			return BaseApp.AppContext.getPackageManager().getPackageInfo(BaseApp.AppContext.getPackageName(), 0).versionName;
		} catch (Exception e) {
			// Any failure, including a missing package entry, yields an empty string.
			return "";
		}
	}

	/** 读取配置 */
	public static String getPreference(String key) {
		// Returns null when the key has never been stored.
		return getPreferences().getString(key, null);
	}

	/** 保存配置 */
	public static void putPreference(String key, String value) {
		// commit writes synchronously and blocks the calling thread until the file is saved.
		getPreferences().edit().putString(key, value).commit();
	}

	private static SharedPreferences getPreferences() {
		return BaseApp.AppContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	/** 是否调试模式（配置DEBUG_KEY为true时开启，默认关闭） */
	public static boolean isDebug() {
		// parseBoolean returns false for null or any text other than "true" (case ignored), so the
		// default is off.
		return Boolean.parseBoolean(getPreference(DEBUG_KEY));
	}

	/** 是否使用assets中的模拟数据（配置IOC_KEY为true时开启，默认关闭） */
	public static boolean isIocEnabled() {
		return Boolean.parseBoolean(getPreference(IOC_KEY));
	}

	/** 读取assets下的文本文件 */
	public static String readAssetText(String fileName) {
		// try-with-resources closes the asset stream. Any IOException returns an empty string
		// instead of throwing.
		try (InputStream in = BaseApp.AppContext.getAssets().open(fileName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			copy(in, out);
			return out.toString("UTF-8");
		} catch (IOException e) {
			return "";
		}
	}

	/** 读取游标中列的字符串 */
	public static String getCursorString(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndex(column));
	}

	/** 读取游标中列的整数 */
	public static int getCursorInt(Cursor cursor, String column) {
		return cursor.getInt(cursor.getColumnIndex(column));
	}

	/** 当前时间，如2013-09-09 12:02:30 */
	public static String getCurrentTime() {
		// A new formatter is made on every call because SimpleDateFormat instances are not
		// thread-safe.
		return new SimpleDateFormat(TIME_FORMAT).format(new Date());
	}

	/** date1是否晚于date2（yyyy-MM-dd HH:mm） */
	public static boolean isDateAfter(String date1, String date2) {
		return DateUtil.parseDate(date1, "yyyy-MM-dd HH:mm").after(DateUtil.parseDate(date2, "yyyy-MM-dd HH:mm"));
	}

	/** time1是否晚于time2（同数据库中按字符比较时间），time2为空时视为晚于 */
	public static boolean isAfter(String time1, String time2) {
		// The comparison relies on the fixed-width time format. For example, 12:02:30 sorts after
		// 09:15:00 because '1' > '0' at the first character that differs. A blank time1 is never
		// later, and a blank time2 makes any non-blank time1 later.
		return !isBlank(time1) && (isBlank(time2) || time1.compareTo(time2) > 0);
	}

	/** 从日期（yyyy-MM-dd）到今年相差的年数，即年龄 */
	public static int getYearDiff(String date) {
		Calendar birth = Calendar.getInstance();
		birth.setTime(DateUtil.parseDate(date, "yyyy-MM-dd"));
		// Only the year fields are subtracted, so the month and day are ignored and the result can
		// exceed the true age by one before the birthday.
		return Calendar.getInstance().get(Calendar.YEAR) - birth.get(Calendar.YEAR);
	}

	/** 由左侧滑入：index为0是显示的View，1是隐藏的View */
	public static void slideInFromLeft(View view, int index) {
		// Index 0 moves from one parent width to the left into place (-1 to 0). Index 1 moves from
		// its place one width to the right (0 to 1).
		slide(view, index == 0 ? -1f : 0f, index == 0 ? 0f : 1f);
	}

	/** 由右侧滑入：index为0是显示的View，1是隐藏的View */
	public static void slideInFromRight(View view, int index) {
		slide(view, index == 0 ? 1f : 0f, index == 0 ? 0f : -1f);
	}

	private static void slide(View view, float fromX, float toX) {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX,
				Animation.RELATIVE_TO_PARENT, toX, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
		// Takes 300 ms. fillAfter is not set, so the view is drawn at its layout position once the
		// animation ends.
		animation.setDuration(300);
		view.startAnimation(animation);
	}

	/** 隐藏当前界面的软键盘 */
	public static void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) BaseApp.AppContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The window token comes from the current activity's decor view.
		imm.hideSoftInputFromWindow(BaseActivity.currentActivity.getWindow().getDecorView().getWindowToken(), 0);
	}

	/**
	 * 拨打电话
	 * @param call	true直接呼叫，false打开拨号界面
	 */
	public static void callOrDial(String phone, boolean call) {
		// ACTION_CALL needs the CALL_PHONE permission, while ACTION_DIAL only opens the dialer
		// with the number filled in.
		Intent intent = new Intent(call ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		BaseActivity.currentActivity.startActivity(intent);
	}

	/** 不经后台服务，直接把消息广播回界面，由界面调用消息中的回调方法 */
	public static void sendUiMessage(ThreadMessage msg) {
		// Receivers registered for action_send_ui read the message from the INTENT_REVICE_UI
		// extra.
		Intent intent = new Intent(HttpService.action_send_ui);
		intent.putExtra(HttpService.INTENT_REVICE_UI, msg);
		BaseApp.AppContext.sendBroadcast(intent);
	}

	/** 复制文件，成功返回true */
	public static boolean copyFile(String from, String to) {
		try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
			copy(in, out);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		// Copies in 4096-byte chunks until read returns -1. Neither stream is closed here, because
		// the callers close them.
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
	}

	/** 按比例缩小读取图片，最大边长不超过MAX_IMAGE_SIDE；不能读取时返回null */
	public static Bitmap loadAndCompressBitmap(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A bounds-only decode fills outWidth and outHeight without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		// The sample size doubles until the longer side divided by it is at most 1024. For
		// 4000x3000: 4000/1 and 4000/2 are too large, and 4000/4 = 1000 fits, so the sample size
		// is 4. An unreadable file leaves the bounds at -1, the loop does not run, and the second
		// decode returns null.
		while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/** 相册返回的Intent中图片的文件路径 */
	public static String getFilePathFromUri(Intent data) {
		Uri uri = data.getData();
		// A file Uri already holds the path. Other Uris are resolved through the MediaStore DATA
		// column, and the result is null when the query has no row.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		try (Cursor cursor = BaseApp.AppContext.getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null)) {
			return cursor.moveToFirst() ? getCursorString(cursor, MediaStore.Images.Media.DATA) : null;
		}
	}
}
