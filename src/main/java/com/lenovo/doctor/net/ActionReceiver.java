/*
 * Listens for the service's send action, turns the parceled ThreadMessage into an HttpRequest
 * through RequestRouter, and either answers it from local mock data or runs it on a new
 * HttpAsyncTask. Any exception during handling is swallowed, so a malformed broadcast produces no
 * request and no reply.
 */
package com.lenovo.doctor.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lenovo.doctor.cache.MockDataLoader;
import com.lenovo.doctor.net.request.RequestRouter;
import com.lenovo.doctor.utils.CommonUtils;

class ActionReceiver extends BroadcastReceiver {

	/**
	 * Owning service, stored at construction but not read in onReceive.
	 */
	final HttpService service;

	ActionReceiver(HttpService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			String action = intent.getAction();
			ThreadMessage msgThread = null;

			// Only the service's own send action is handled; any other action does nothing.
			if (HttpService.action_send_http_service.equals(action)) {
				// 根据intent得到消息实体
				msgThread = intent
						.getParcelableExtra(HttpService.INTENT_THREAD_MESSAGE);
				if (msgThread != null) {

					HttpRequest httpRequest = RequestRouter
							.buildRequest(msgThread);
					// 启用时读取本地测试数据，走Mock
					if (CommonUtils.isIocEnabled()) {
						MockDataLoader.loadMockResponse(httpRequest);
					} else { // 开启Async开始网络请求
						new HttpAsyncTask().execute(httpRequest);
					}

				}
			}
		} catch (Exception e) {
			return;
		}
	}
}
