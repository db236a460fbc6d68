/*
 * Tests for the group chat screen, entered from the groups tab into either a group or a private
 * chat, against the fake server's "hyhMessage" and "hyh" tables. send types and sends a message,
 * then waits for the store's timestamp. menu opens the top bar's popup and picks an entry, and
 * other tests use it too. The tests cover showing and sending in both kinds of chat, resending
 * after a refusal, and the menu's freeze and notice entries.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_ChatQLActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	/** Enters the chat at this position of the groups tab (0 the private chat with 刘梅, 1 高血压患友会). */
	static LX_ChatQLActivity openGroupChat(AppHost host, int position) {
		LX_ChatRecordListActivity list = LX_ChatRecordListActivityTest.openChat(host);
		LX_ChatRecordListActivityTest.openGroups(list).performItemClick(null, position, 0);
		return (LX_ChatQLActivity) AppHost.next(list);
	}

	/** Picks this entry of the group chat's menu. */
	static void menu(LX_ChatQLActivity chat, int position) {
		// The popup exists only after the top bar's right button is clicked, so the button goes
		// first.
		chat.mTopBar.getBtnRight().performClick();
		((ListView) chat.popup.getContentView().findViewById(R.id.lvPopu)).performItemClick(null, position, 0);
	}

	/** Types and sends a message, then waits until the list shows it as synced back from the store. */
	private static void send(LX_ChatQLActivity chat, String text) {
		int count = chat.listmessages.size();
		chat.edtChatMessage.setText(text);
		chat.btnSend.performClick();
		// The new message appears at index count, and its FYSJ stays blank until the store's
		// answer arrives.
		AppHost.waitFor(() -> chat.listmessages.size() == count + 1 && !CommonUtils.isBlank(chat.listmessages.get(count).getFYSJ()));
	}

	private Map<String, Object> lastStored() {
		List<Map<String, Object>> rows = host.server.table("hyhMessage");
		return rows.get(rows.size() - 1);
	}

	@Test
	public void theGroupsMessagesAndNoticeAreShownAndASentMessageIsStored() {
		LX_ChatQLActivity chat = openGroupChat(host, 1);
		AppHost.waitFor(() -> chat.listmessages.size() == 2);
		assertEquals("[返回, 高血压患友会, 更多, 按时服药，定期复查, 小明(王小明), 大家好, 欢迎加入高血压患友会, 发送]", AppHost.texts(chat).toString());
		chat.btnSend.performClick();
		AppHost.waitForToast("请先添加内容！");

		send(chat, "记得量血压");
		// A group message is stored with LTDX "0" and 1001 in ysyhid.
		assertEquals("[记得量血压, 0, 1001]", List.of(lastStored().get("LTNR"), lastStored().get("LTDX"), lastStored().get("ysyhid")).toString());
		assertTrue(AppHost.texts(chat).contains("记得量血压"));
	}

	@Test
	public void aPrivateChatShowsAndSendsOnlyItsOwnMessages() {
		LX_ChatQLActivity chat = openGroupChat(host, 0);
		AppHost.waitFor(() -> chat.listmessages.size() == 1);
		assertEquals("[返回, 与刘梅的私聊, 梅子(刘梅), 张医生，我想私下问个问题, 发送]", AppHost.texts(chat).toString());
		send(chat, "可以，请说");
		// In a private chat, both BRBH and LTDX hold the patient's number, P1002.
		assertEquals("[可以，请说, P1002, P1002]", List.of(lastStored().get("LTNR"), lastStored().get("BRBH"), lastStored().get("LTDX")).toString());
	}

	@Test
	public void aMessageRefusedByTheStoreIsResentByTappingIt() {
		LX_ChatQLActivity chat = openGroupChat(host, 1);
		AppHost.waitFor(() -> chat.listmessages.size() == 2);
		// A non-empty GBSJ on the group makes the store refuse messages for it.
		host.server.table("hyh").get(0).put("GBSJ", "2024-05-09 08:00:00");
		chat.edtChatMessage.setText("记得量血压");
		chat.btnSend.performClick();
		AppHost.waitForToast("该患友会已被冻结!");
		assertEquals("sendFail", chat.listmessages.get(2).getStatus());
		// The refused message is not stored, and the table still holds 4 rows.
		assertEquals(4, host.server.table("hyhMessage").size());

		host.server.table("hyh").get(0).put("GBSJ", "");
		// Tapping the failed row resends it. The list stays at three entries, so the resent
		// message takes the failed one's place rather than being added.
		chat.lvChat.performItemClick(null, 2, 0);
		AppHost.waitFor(() -> chat.listmessages.size() == 3 && !CommonUtils.isBlank(chat.listmessages.get(2).getFYSJ()));
		assertEquals("记得量血压", lastStored().get("LTNR"));
	}

	@Test
	public void theMenuFreezesTheGroupOnceAReasonIsGiven() {
		LX_ChatQLActivity chat = openGroupChat(host, 1);
		// Entry 3 opens the close dialog, and submitting without a reason is refused.
		menu(chat, 3);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("关闭患友会", ((TextView) dialog.findViewById(R.id.tvDialogName)).getText().toString());
		dialog.findViewById(R.id.btnSubmit).performClick();
		AppHost.waitForToast("请输入关闭原因！");

		((TextView) dialog.findViewById(R.id.etNotice)).setText("活动结束");
		dialog.findViewById(R.id.btnSubmit).performClick();
		AppHost.waitForToast("成功！");
		assertEquals("活动结束", host.server.table("hyh").get(0).get("GBYY"));
		// After freezing, the chat hands over to the conversations list, whose groups tab marks
		// the group 已冻结.
		LX_ChatRecordListActivity list = (LX_ChatRecordListActivity) AppHost.next(chat);
		list.findViewById(R.id.rlPatientFriends).performClick();
		AppHost.waitFor(() -> AppHost.texts(list.llViewPatientFriends).contains("已冻结"));
	}

	@Test
	public void theMenuPublishesTheGroupsNotice() {
		LX_ChatQLActivity chat = openGroupChat(host, 1);
		// Entry 1 opens the notice dialog. An empty notice is refused, and a filled one lands in
		// GG of the group's row.
		menu(chat, 1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("发布公告", ((TextView) dialog.findViewById(R.id.tvDialogName)).getText().toString());
		dialog.findViewById(R.id.btnSubmit).performClick();
		AppHost.waitForToast("请输入公告信息！");

		((TextView) dialog.findViewById(R.id.etNotice)).setText("周六上午义诊");
		dialog.findViewById(R.id.btnSubmit).performClick();
		AppHost.waitForToast("发布成功！");
		assertEquals("周六上午义诊", host.server.table("hyh").get(0).get("GG"));
	}
}
