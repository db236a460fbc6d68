/*
 * Base screen that puts each subclass layout between a top bar and a bottom bar, sends requests to
 * HttpService as broadcasts, and receives the replies as broadcasts. Each reply is dispatched by
 * reflection to a public method of the subclass whose name the message carries. The static
 * currentActivity is set in onCreate and again in onResume. A reply is handled only by the
 * activity that equals currentActivity. Each call to showProgressDialog replaces the dialog it
 * showed before, so one field is enough to track it.
 */
package com.lenovo.doctor.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lenovo.doctor.net.HttpService;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.BottomBar;
import com.lenovo.doctor.view.LX_ProgressDialog;
import com.lenovo.doctor.view.TopBar;

import java.lang.reflect.InvocationTargetException;

/**
 * 界面基类：顶部栏 + 界面内容 + 底部栏；
 * 通过广播把线程消息交给HttpService，并接收结果回调界面的同名方法
 */
public abstract class BaseActivity extends Activity {

	/**
	 * 当前显示的界面
	 */
	public static BaseActivity currentActivity;

	/**
	 * 顶部栏
	 */
	public TopBar mTopBar;

	/**
	 * 底部栏
	 */
	public BottomBar mBottombar;

	/**
	 * 网络加载提示框
	 */
	private LX_ProgressDialog mProgressDialog;

	/**
	 * 接收HttpService返回的界面消息
	 */
	private BroadcastReceiver uiReceiver = new BroadcastReceiver() {
		// Every registered BaseActivity receives each reply broadcast.
		@Override
		public void onReceive(Context context, Intent intent) {
			ThreadMessage msg = intent.getParcelableExtra(HttpService.INTENT_REVICE_UI);
			// Only the activity last created or resumed handles the reply; any other screen still
			// alive drops it.
			if (currentActivity == BaseActivity.this) {
				receiveMessage(msg);
			}
		}
	};

	/**
	 * 只有本应用持有的权限（签名级），Android 13 以下用它拒收其他应用发来的广播
	 */
	public static final String RECEIVER_PERMISSION = "com.lenovo.doctor.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

	/**
	 * 资源类型
	 */
	public enum ResourceType {
		string
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen counts as current as soon as it is created, before onResume runs.
		currentActivity = this;
		// BaseApp keeps this activity in its list so that exit() can finish it.
		BaseApp.getInstance().addActivity(this);
		IntentFilter filter = new IntentFilter(HttpService.action_send_ui);
		// From Android 13 the receiver can be marked not exported; on older versions the
		// permission argument limits who can send to it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(uiReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(uiReceiver, filter, RECEIVER_PERMISSION, null);
		}
		// initViews and initEvents run after the receiver is registered, so a request sent from
		// either of them can have its reply delivered.
		initViews();
		initEvents();
	}

	@Override
	protected void onResume() {
		super.onResume();
		currentActivity = this;
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed before the activity goes away. Unregistering matches the
		// registration in onCreate. Removing the activity from BaseApp keeps exit() from finishing
		// an activity that is already destroyed.
		hideProgressDialog();
		unregisterReceiver(uiReceiver);
		BaseApp.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/**
	 * 初始化界面
	 */
	protected abstract void initViews();

	/**
	 * 初始化事件
	 */
	protected abstract void initEvents();

	/**
	 * 把界面布局放在顶部栏和底部栏之间
	 * @param layoutResID 界面布局
	 */
	@Override
	public void setContentView(int layoutResID) {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		mTopBar = new TopBar(this, null);
		mTopBar.getBtnLeft().setOnClickListener(v -> finish());   // 左上角按钮默认返回
		root.addView(mTopBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		View content = getLayoutInflater().inflate(layoutResID, root, false);
		// A height of 0 with weight 1 makes the content fill all the space left between the two
		// bars.
		root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		mBottombar = new BottomBar(this, null);
		root.addView(mBottombar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		super.setContentView(root);
	}

	/**
	 * 发送线程消息到后台HttpService
	 * @param msg 线程消息
	 */
	public void sendToBackgroud(ThreadMessage msg) {
		Intent intent = new Intent(HttpService.action_send_http_service);
		// setPackage keeps the broadcast inside this app, so only receivers in this package can
		// get the message.
		intent.setPackage(getPackageName());
		intent.putExtra(HttpService.INTENT_THREAD_MESSAGE, msg);
		sendBroadcast(intent);
	}

	/**
	 * 收到后台结果：出错时提示错误，否则调用消息指定的界面方法
	 * @param msg 线程消息
	 */
	private void receiveMessage(ThreadMessage msg) {
		// A non-zero error code is used as a string resource id for the toast text. The dialog is
		// hidden here because no result method will run on this path.
		if (msg.getErrorCode() != 0) {
			hideProgressDialog();
			CommonUtils.showToast(getString(msg.getErrorCode()), false);
			return;
		}
		try {
			// getMethod finds only public methods, inherited ones included, that take exactly one
			// ThreadMessage. For example, a message naming loginFinished calls
			// this.loginFinished(msg). The dialog is not hidden on this path, so the called method
			// is the one that hides it.
			getClass().getMethod(msg.getRetunaMethodName(), ThreadMessage.class).invoke(this, msg);
		} catch (NoSuchMethodException e) {
			// 消息没有指定界面方法
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			// The cause is rethrown so the crash shows the subclass's own exception and not the
			// reflection wrapper.
			throw new RuntimeException(e.getCause());
		}
	}

	/**
	 * 显示网络加载提示框
	 * @param resId 提示文字
	 */
	public void showProgressDialog(int resId) {
		// Closing any earlier dialog first means a new request never leaves an old dialog on
		// screen.
		hideProgressDialog();
		mProgressDialog = new LX_ProgressDialog(getString(resId));
		mProgressDialog.show();
	}

	/**
	 * 关闭网络加载提示框
	 */
	public void hideProgressDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	/**
	 * 打开界面
	 */
	public void startCOActivity(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	/**
	 * 打开界面，带参数
	 */
	public void startCOActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 打开界面，带一个字符串参数
	 */
	public void startCOActivity(Class<?> cls, String key, String value) {
		Intent intent = new Intent(this, cls);
		intent.putExtra(key, value);
		startActivity(intent);
	}

	/**
	 * 打开界面，带一个整数参数
	 */
	public void startCOActivity(Class<?> cls, String key, int value) {
		Intent intent = new Intent(this, cls);
		intent.putExtra(key, value);
		startActivity(intent);
	}

	/**
	 * 按名称查找资源id
	 * @param name 资源名称
	 * @param type 资源类型
	 */
	public static int getIdByName(String name, ResourceType type) {
		// Looks the name up in the app's own package; getIdentifier returns 0 when no resource has
		// that name and type. The enum constants are lower case because type.name() is passed as
		// the resource type, for example string.
		return BaseApp.AppContext.getResources().getIdentifier(name, type.name(), BaseApp.AppContext.getPackageName());
	}
}
