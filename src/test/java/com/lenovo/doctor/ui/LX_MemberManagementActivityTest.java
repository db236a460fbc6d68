/*
 * Tests the member list of a group chat, which is opened through openGroupChat(1) and menu item 0;
 * setUp waits for its two members. The tests mute a member, remove one after confirmation and
 * check both the server table and the local ChatFriendsDao, and open a private chat. row builds a
 * fresh view each time, so it shows the adapter's current data.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.sqlite.ChatFriendsDao;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_MemberManagementActivityTest {

	@Rule
	public final AppHost host = new AppHost();
	private LX_MemberManagementActivity members;
	private ListView list;

	@Before
	public void setUp() {
		LX_ChatQLActivity chat = LX_ChatQLActivityTest.openGroupChat(host, 1);
		LX_ChatQLActivityTest.menu(chat, 0);
		members = (LX_MemberManagementActivity) AppHost.next(chat);
		list = members.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
	}

	private View row(int position) {
		// Passing no view to reuse makes the adapter build a new row from the member's current
		// state.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void aListedMemberIsMuted() {
		// Each row shows the name with the gender, followed by its three actions: chat, mute and
		// remove.
		assertEquals("[小明   男, 私聊, 禁言, 踢出, 梅子   女, 私聊, 禁言, 踢出]", AppHost.texts(list).toString());
		row(0).findViewById(R.id.tvGag).performClick();
		AppHost.waitForToast("设置成功");
		// After muting, the action reads as unmute, and the member's JYSJ field in the store is no
		// longer empty.
		assertEquals("[小明   男, 私聊, 解禁, 踢出]", AppHost.texts(row(0)).toString());
		assertFalse(host.server.table("hyhMember").get(0).get("JYSJ").toString().isEmpty());
	}

	@Test
	public void aMemberIsRemovedAfterConfirming() {
		ChatFriendsDao chats = new ChatFriendsDao();
		// Before removal, the local friend table holds member P1002 under doctor 1001 with flag 1.
		assertEquals("P1002", chats.listByDoctorAndFlag("1001", "1").get(0).getBRBH());
		row(1).findViewById(R.id.tvGoOut).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("[小明   男, 私聊, 禁言, 踢出]", AppHost.texts(row(0)).toString());
		assertEquals(0, host.server.table("hyhMember").stream().filter(m -> "P1002".equals(m.get("BRBH"))).count());
		// After removal, the group entry H01 with flag 0 is still found, so its id is not -1.
		assertNotEquals(-1, chats.findTabId("1001", "H01", "0"));
		// No flag-1 friend remains for the doctor, and the lookup returns null rather than an
		// empty list.
		assertNull(chats.listByDoctorAndFlag("1001", "1"));
	}

	@Test
	public void chatWithAMemberOpensTheirPrivateChat() {
		row(1).findViewById(R.id.tvChat).performClick();
		LX_ChatQLActivity chat = (LX_ChatQLActivity) AppHost.next(members);
		// Waits for the single stored private message to load before reading the screen.
		AppHost.waitFor(() -> chat.listmessages.size() == 1);
		assertEquals("[返回, 与刘梅的私聊, 梅子(刘梅), 张医生，我想私下问个问题, 发送]", AppHost.texts(chat).toString());
	}
}
