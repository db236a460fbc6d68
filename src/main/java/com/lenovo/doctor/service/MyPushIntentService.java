/*
 * Takes a push JSON string from the MESSAGE extra and wraps it in a ThreadMessage aimed at
 * getChatToListFinished. If the screen in front has that method, the message goes to that screen;
 * otherwise a chat notification is posted. The check uses the same public-method lookup that
 * BaseActivity uses for dispatch, so both sides agree on whether the screen can receive it.
 */
package com.lenovo.doctor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.domain.PushMessage;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.parse.ResultParser;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.NotificationHelper;
import com.lenovo.doctor.utils.NotificationHelper.NotificationType;

/**
 * 推送消息服务。
 * 代替厂商推送SDK的消息服务（SDK不在本工程中，无法取得）：由PushHelper启动/停止。
 * 推送到达时，以extra MESSAGE中带有推送消息JSON（{"result":PushMessage}）的Intent启动本服务，如厂商SDK交给消息服务那样；
 * 当前界面有getChatToListFinished时把它作为该界面消息发出（CommonUtils.sendUiMessage），否则经setShowChatQLNotification显示为通知。
 */
public class MyPushIntentService extends Service {

	/** 启动Intent中推送消息JSON的键 */
	public static final String MESSAGE = "MESSAGE";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent or blank text does nothing.
		String json = intent == null ? null : intent.getStringExtra(MESSAGE);
		if (!CommonUtils.isBlank(json)) {
			ThreadMessage msg = ThreadMessage.createThreadMessage("getChatToListFinished", RequestType.i_getNewMessage);
			msg.setStringData1(json);
			if (canReceive(msg)) {
				CommonUtils.sendUiMessage(msg);
			} else {
				// The JSON is parsed only on this path; on the path above, the screen gets the raw
				// string in stringData1.
				setShowChatQLNotification(ResultParser.parsePushMessage(json), "notify");
			}
		}
		// If the process is killed, the system does not restart the service to redeliver anything.
		return START_NOT_STICKY;
	}

	/** 当前界面有没有接收该消息的方法 */
	private static boolean canReceive(ThreadMessage msg) {
		if (BaseActivity.currentActivity == null) {
			return false;
		}
		try {
			BaseActivity.currentActivity.getClass().getMethod(msg.getRetunaMethodName(), ThreadMessage.class);
			return true;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

	/**
	 * 把不属于当前聊天界面的推送消息显示为通知
	 * @param msg	推送消息
	 * @param flag	通知来源标记（"notify"）
	 */
	public static void setShowChatQLNotification(PushMessage msg, String flag) {
		// Passes the message's ZSXM and NR fields, with null as the last argument.
		NotificationHelper.showNotification(NotificationType.Chat, msg.getZSXM(), msg.getNR(), null);
	}
}
