package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.sqlite.ChatRecordDao;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LX_ChatActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private LX_ChatActivity chat;
	private ListView messages;

	@Before
	public void setUp() {
		chat = openConsultation(host);
		messages = chat.findViewById(R.id.chat_list);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 3);
	}

	/** Opens the consultation with 王小明 from the conversations list. */
	static LX_ChatActivity openConsultation(AppHost host) {
		LX_ChatRecordListActivity list = LX_ChatRecordListActivityTest.openChat(host);
		ListView records = list.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> records.getAdapter().getCount() == 2);
		records.performItemClick(null, 1, 0);
		return (LX_ChatActivity) AppHost.next(list);
	}

	@Test
	public void theHistoryIsShownAndTheConversationMarkedRead() {
		assertEquals("[返回, 张明, 最近胸闷怎么办？, 建议做心电图检查。, 好的，谢谢医生。, 发送]", AppHost.texts(chat).toString());
		AppHost.waitFor(() -> "0".equals(host.server.table("chatRecord").get(0).get("SFWD")));
		assertEquals(0, new ChatRecordDao().listByDoctor("1001").get(1).getSFWD());
	}

	@Test
	public void aTypedMessageIsSentAndStoredAnEmptyOneIsNot() {
		chat.btnSend.performClick();
		AppHost.waitForToast("请先输入内容！");
		assertEquals(5, host.server.table("chatMessage").size());

		chat.edtChatMessage.setText("请明天来复查");
		chat.btnSend.performClick();
		AppHost.waitFor(() -> chat.listmessages.size() == 4 && !chat.listmessages.get(3).getHFSJ().isEmpty());
		assertEquals("请明天来复查", host.server.table("chatMessage").get(5).get("text"));
		assertEquals("[请明天来复查]", AppHost.texts(messages.getAdapter().getView(3, null, messages)).toString());
	}
}
