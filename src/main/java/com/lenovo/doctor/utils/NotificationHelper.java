/*
 * Posts a status-bar notification whose tap opens the activity tied to its NotificationType. The
 * enum ordinal serves as both the PendingIntent request code and the notification id. A new
 * notification of a type therefore replaces the previous one, and FLAG_UPDATE_CURRENT refreshes
 * the extras of the pending intent. On Android O and later, the channel is registered before each
 * build.
 */
package com.lenovo.doctor.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseApp;
import com.lenovo.doctor.ui.LX_ChatRecordListActivity;

/**
 * 状态栏通知
 */
public class NotificationHelper {

	/** 通知渠道（API 26+） */
	private static final String CHANNEL_ID = "lx_doctor";

	/** 通知类型，及点击通知打开的界面 */
	public enum NotificationType {
		/** 医患沟通消息 */
		Chat(LX_ChatRecordListActivity.class);

		/**
		 * The activity class started when the notification is tapped.
		 */
		final Class<?> activity;

		NotificationType(Class<?> activity) {
			this.activity = activity;
		}
	}

	/**
	 * 显示通知，同一类型的通知只保留最新一条
	 * @param extras	传给打开界面的参数，可为null
	 */
	public static void showNotification(NotificationType type, String title, String content, Bundle extras) {
		Context context = BaseApp.AppContext;
		// FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
		// context, not from an activity.
		Intent intent = new Intent(context, type.activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (extras != null) {
			intent.putExtras(extras);
		}
		// FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
		// request code. FLAG_IMMUTABLE stops other apps from changing the intent.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, type.ordinal(), intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating a channel that already exists is allowed, so calling this every time is
			// harmless.
			getManager().createNotificationChannel(new NotificationChannel(CHANNEL_ID,
					context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		builder.setSmallIcon(R.drawable.ic_launcher).setContentTitle(title).setContentText(content)
				.setContentIntent(pendingIntent).setAutoCancel(true);
		// Reusing the ordinal as the id replaces any notification of the same type still showing.
		getManager().notify(type.ordinal(), builder.build());
	}

	/** 清除应用的所有通知 */
	public static void cancelNotification() {
		// Removes every notification this app posted, of any type.
		getManager().cancelAll();
	}

	private static NotificationManager getManager() {
		return (NotificationManager) BaseApp.AppContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}
}
