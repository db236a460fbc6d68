package com.lenovo.doctor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lenovo.doctor.domain.PushMessage;
import com.lenovo.doctor.utils.NotificationHelper;
import com.lenovo.doctor.utils.NotificationHelper.NotificationType;

/**
 * 推送消息服务。
 * 代替厂商推送SDK的消息服务（SDK不在本工程中，无法取得）：只是一个普通的Service，
 * 由PushHelper启动/停止，不接收推送；界面收到的推送消息经setShowChatQLNotification显示为通知。
 */
public class MyPushIntentService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * 把不属于当前聊天界面的推送消息显示为通知
	 * @param msg	推送消息
	 * @param flag	通知来源标记（"notify"）
	 */
	public static void setShowChatQLNotification(PushMessage msg, String flag) {
		NotificationHelper.showNotification(NotificationType.Chat, msg.getZSXM(), msg.getNR(), null);
	}
}
