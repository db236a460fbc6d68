/*
 * Background service that runs the request pipeline. onCreate registers an ActionReceiver for the
 * send action, and each broadcast becomes an HTTP request. receiveResult takes the finished
 * HttpReturnMessage, dispatches clean results to MessageDispatcher, maps exceptions to an error
 * string id on the ThreadMessage, and broadcasts that ThreadMessage to the UI when needed. The
 * action strings are built from BaseApp.AppContext's package name, so that context must be set
 * before this class loads. onDestroy also cancels the notification and ends the app.
 */
package com.lenovo.doctor.net;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.IBinder;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.base.BaseActivity.ResourceType;
import com.lenovo.doctor.base.BaseApp;
import com.lenovo.doctor.net.handlers.MessageDispatcher;
import com.lenovo.doctor.utils.NotificationHelper;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * http后台服务实体
 */
public class HttpService extends Service {

	public static final String INTENT_THREAD_MESSAGE = "intent_thread_message";
	
	/**
	 * 广播，传递线程消息对象
	 */
	public static final String action_send_http_service = BaseApp.AppContext.getPackageName() + ".action_send_http_service";

	public static final String INTENT_REVICE_UI = "intent_revice_ui";
	
	/**
	 * 广播，传递ui结果
	 */
	public static final String action_send_ui = BaseApp.AppContext.getPackageName() + ".action_send_ui";
	
	/**
	 * 接收广播
	 */
	private BroadcastReceiver broadcastReceiver = new ActionReceiver(this);
	
	/**
	 * 广播过滤器
	 */
	private IntentFilter intentFilter;
	
	public static final String TAG = "HttpService";
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		intentFilter = new IntentFilter();
		intentFilter.addAction(action_send_http_service);
		// Both are set just above, so this check always passes here.
		if (intentFilter != null && broadcastReceiver != null) {
			// On API 33 and later the receiver is registered as not exported, so only this app's
			// broadcasts reach it; on earlier versions senders must hold
			// BaseActivity.RECEIVER_PERMISSION.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);   // 注册广播过滤器
			} else {
				registerReceiver(broadcastReceiver, intentFilter, BaseActivity.RECEIVER_PERMISSION, null);
			}
    	}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (intentFilter != null && broadcastReceiver != null) {
    		unregisterReceiver(broadcastReceiver);   // 取消注册广播过滤器
    	}
		NotificationHelper.cancelNotification();
		// Stopping the service also ends the whole app through BaseApp.exit.
		BaseApp.getInstance().exit();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * 接收http返回结果
	 * 没有错误时调用MessageDispatcher派发消息，出错时设置错误码；
	 * 如果不是线程消息或出错，则发送广播到界面
	 * @param	msgReturn	http返回消息
	 */
	public static void receiveResult(HttpReturnMessage msgReturn) {
		// Any exception in here is swallowed, and the UI then gets no broadcast.
		try {
			ThreadMessage msgThread = msgReturn.getThreadMessage();
			// A message with no exception is dispatched even when success is false, as after a
			// non-200 response.
			if (msgReturn != null && msgReturn.getResultException() == null) {  // 没有错误，则调用dispatch方法分发给对应的项目处理
				try {
					MessageDispatcher.dispatch(msgReturn);
				} catch (Exception e) {   // 结果无法处理时也通知界面
					// A dispatch failure becomes the unknown-error id, which also triggers the UI
					// broadcast below.
					msgThread.setErrorCode(BaseActivity.getIdByName("error_unknownerror", ResourceType.string));
				}
			} else if (msgReturn.getResultException() != null) {  // 出来错误
				Exception exception = msgReturn.getResultException();
				// Classes are matched exactly, not with instanceof: SocketTimeoutException maps to
				// error_servernotexist, ConnectException and SocketException to error_netwokerror,
				// the two XML exceptions to error_xmlerror and SQLiteException to
				// error_sqliteerror. Anything else, such as UnknownHostException, maps to
				// error_unknownerror.
				msgThread.setErrorCode(
						exception.getClass() == SocketTimeoutException.class ? BaseActivity.getIdByName("error_servernotexist", ResourceType.string)
								: exception.getClass() == ConnectException.class ? BaseActivity.getIdByName("error_netwokerror", ResourceType.string)
									: exception.getClass() == SocketException.class ? BaseActivity.getIdByName("error_netwokerror", ResourceType.string)
										: exception.getClass() == ParserConfigurationException.class ? BaseActivity.getIdByName("error_xmlerror", ResourceType.string)
												: exception.getClass() == SAXException.class ? BaseActivity.getIdByName("error_xmlerror", ResourceType.string)
														 : (exception.getClass() == SQLiteException.class ? BaseActivity.getIdByName("error_sqliteerror", ResourceType.string) : BaseActivity.getIdByName("error_unknownerror", ResourceType.string)));
			}
			// Thread-mode messages reach the UI only on error; all other messages are always
			// broadcast. An error code of 0 means no error.
			if (!msgThread.isThread() || msgThread.getErrorCode() != 0) {   // 如果不是线程消息或出错，那么，发送广播到界面更新UI
				Intent intent = new Intent(action_send_ui);
				intent.putExtra(INTENT_REVICE_UI, msgThread);
    			BaseApp.AppContext.sendBroadcast(intent);  // 发送广播
			}
		} catch (Exception e) {
		}
	}
}
