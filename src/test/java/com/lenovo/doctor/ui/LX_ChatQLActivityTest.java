package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_ChatQLActivityTest {

	private AppHost host;

	@Before
	public void setUp() {
		host = new AppHost();
	}

	@After
	public void tearDown() {
		host.stop();
	}

	/** Opens the groups tab and enters the chat at this position (0 the private chat with 刘梅, 1 高血压患友会). */
	static LX_ChatQLActivity openGroupChat(AppHost host, int position) {
		LX_ChatRecordListActivity list = LX_ChatRecordListActivityTest.openChat(host);
		AppHost.waitFor(() -> list.listApply.size() == 1);
		list.findViewById(R.id.rlPatientFriends).performClick();
		list.dialog.cancel();
		ListView groups = list.llViewPatientFriends.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> groups.getAdapter().getCount() == 3);
		groups.performItemClick(null, position, 0);
		return (LX_ChatQLActivity) AppHost.next(list);
	}

	@Test
	public void groupMessagesAreShownAndASentOneIsStored() {
		LX_ChatQLActivity chat = openGroupChat(host, 1);
		ListView messages = chat.findViewById(R.id.chat_list);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 2);
		System.out.println("TEXTS " + AppHost.texts(chat));
		chat.edtChatMessage.setText("记得量血压");
		chat.btnSend.performClick();
		AppHost.waitFor(() -> host.server.table("hyhMessage").size() == 4);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 3);
		System.out.println("TEXTS " + AppHost.texts(chat));
		System.out.println("STORE " + host.server.table("hyhMessage").get(3));
	}

	@Test
	public void privateChat() {
		LX_ChatQLActivity chat = openGroupChat(host, 0);
		ListView messages = chat.findViewById(R.id.chat_list);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 1);
		System.out.println("TEXTS " + AppHost.texts(chat));
		chat.edtChatMessage.setText("可以，请说");
		chat.btnSend.performClick();
		AppHost.waitFor(() -> host.server.table("hyhMessage").size() == 4);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 2);
		System.out.println("TEXTS " + AppHost.texts(chat));
		System.out.println("STORE " + host.server.table("hyhMessage").get(3));
	}

	@Test
	public void aMessageThatFailedIsResent() {
		LX_ChatQLActivity chat = openGroupChat(host, 1);
		ListView messages = chat.findViewById(R.id.chat_list);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 2);
		host.server.table("hyh").get(0).put("GBSJ", "2024-05-09 08:00:00");
		chat.edtChatMessage.setText("记得量血压");
		chat.btnSend.performClick();
		AppHost.waitForToast("该患友会已被冻结!");
		System.out.println("TEXTS " + AppHost.texts(chat));
		host.server.table("hyh").get(0).put("GBSJ", "");
		messages.performItemClick(null, 2, 0);
		AppHost.waitFor(() -> host.server.table("hyhMessage").size() == 4);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 3 && messages.isEnabled());
		System.out.println("TEXTS " + AppHost.texts(chat));
	}

	@Test
	public void theMenuFreezesTheGroupAfterAReasonIsGiven() {
		LX_ChatQLActivity chat = openGroupChat(host, 1);
		chat.mTopBar.getBtnRight().performClick();
		ListView menu = chat.popup.getContentView().findViewById(R.id.lvPopu);
		menu.performItemClick(null, 3, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println("TEXTS " + AppHost.texts(dialog.getWindow().getDecorView()));
		dialog.findViewById(R.id.btnSubmit).performClick();
		AppHost.waitForToast("请输入关闭原因！");
		((TextView) dialog.findViewById(R.id.etNotice)).setText("活动结束");
		dialog.findViewById(R.id.btnSubmit).performClick();
		AppHost.waitForToast("成功！");
		System.out.println("STORE " + host.server.table("hyh").get(0));
		LX_ChatRecordListActivity list = (LX_ChatRecordListActivity) AppHost.next(chat);
		list.findViewById(R.id.rlPatientFriends).performClick();
		ListView groups = list.llViewPatientFriends.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> AppHost.texts(groups).contains("已冻结"));
		System.out.println("TEXTS " + AppHost.texts(groups));
	}
}
