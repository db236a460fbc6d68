package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LX_ChatActivityTest {

	private AppHost host;

	@Before
	public void setUp() {
		host = new AppHost();
	}

	@After
	public void tearDown() {
		host.stop();
	}

	@Test
	public void historyIsShownAndATypedMessageIsSentAndStored() {
		LX_ChatRecordListActivity list = LX_ChatRecordListActivityTest.openChat(host);
		ListView records = list.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> records.getAdapter().getCount() == 2);
		records.performItemClick(null, 1, 0);
		LX_ChatActivity chat = (LX_ChatActivity) AppHost.next(list);
		ListView messages = chat.findViewById(R.id.chat_list);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 3);
		System.out.println("TEXTS " + AppHost.texts(chat));
		System.out.println("TEXTS " + AppHost.texts(messages.getAdapter().getView(1, null, messages)));
		System.out.println("STORE " + host.server.table("chatRecord").get(0));

		chat.edtChatMessage.setText("请明天来复查");
		chat.btnSend.performClick();
		AppHost.waitFor(() -> host.server.table("chatMessage").size() == 6);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 4);
		System.out.println("TEXTS " + AppHost.texts(messages.getAdapter().getView(3, null, messages)));
		System.out.println("STORE " + host.server.table("chatMessage").get(5));
	}
}
