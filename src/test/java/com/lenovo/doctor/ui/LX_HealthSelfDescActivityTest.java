/*
 * Tests the patient self-description screen from both ways in: tapping a member's head in a group
 * chat, and tapping the patient's head in a consultation. The group path checks the listed
 * entries, and that muting writes a JYSJ time to the member's hyhMember row. The consultation path
 * sends an invite to a group and checks the new joinInvite row.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_HealthSelfDescActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	@Test
	public void aGroupMembersSelfDescriptionIsShownAndTheMemberMuted() {
		LX_ChatQLActivity chat = LX_ChatQLActivityTest.openGroupChat(host, 1);
		// The group chat is used once its two messages have loaded. The head in row 0 opens that
		// member's description.
		AppHost.waitFor(() -> chat.listmessages.size() == 2);
		chat.lvChat.getAdapter().getView(0, null, chat.lvChat).findViewById(R.id.ivHeadGet).performClick();
		LX_HealthSelfDescActivity desc = (LX_HealthSelfDescActivity) AppHost.next(chat);
		ListView list = desc.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
		// The screen's texts in layout order: header, patient details and buttons, then each
		// entry's title, time and text.
		assertEquals("[返回, 患者信息, 王小明, 男, 昵称：小明, 私聊, 禁言, 踢出, 头晕, 2024-05-06 07:30:00, 早上起床头晕，持续半小时, "
				+ "血压, 2024-05-07 07:30:00, 今早血压150/95]", AppHost.texts(desc).toString());

		desc.findViewById(R.id.btnGag).performClick();
		AppHost.waitForToast("设置成功");
		// After the mute succeeds, the button reads 解禁.
		assertEquals("解禁", ((android.widget.TextView) desc.findViewById(R.id.btnGag)).getText().toString());
		assertFalse(host.server.table("hyhMember").get(0).get("JYSJ").toString().isEmpty());
	}

	@Test
	public void aConsultingPatientIsInvitedToAGroup() {
		LX_ChatRecordListActivity list = LX_ChatRecordListActivityTest.openChat(host);
		// openGroups gets past the join-request dialog. The consultation tab is then chosen again
		// to reach the patient's chat.
		LX_ChatRecordListActivityTest.openGroups(list);
		list.findViewById(R.id.llHealthConsultation).performClick();
		ListView records = list.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> records.getAdapter().getCount() == 2);
		records.performItemClick(null, 1, 0);
		LX_ChatActivity chat = (LX_ChatActivity) AppHost.next(list);
		// The consultation is ready at three messages. The head in row 0 opens the patient's
		// description, which offers the invite button.
		AppHost.waitFor(() -> chat.listmessages.size() == 3);
		chat.lvChat.getAdapter().getView(0, null, chat.lvChat).findViewById(R.id.ivHeadGet).performClick();
		LX_HealthSelfDescActivity desc = (LX_HealthSelfDescActivity) AppHost.next(chat);
		AppHost.waitFor(() -> AppHost.texts(desc).contains("邀请加入患友会"));

		desc.findViewById(R.id.btnInvitation).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView groups = dialog.findViewById(R.id.lvTemplate);
		// Row 1 of the group picker is 糖尿病患友会. Picking it stores an invite to H02 for patient
		// P1001.
		assertEquals("[糖尿病患友会]", AppHost.texts(groups.getAdapter().getView(1, null, groups)).toString());
		groups.performItemClick(null, 1, 0);
		AppHost.waitForToast("已发送邀请");
		Map<String, Object> invite = host.server.table("joinInvite").get(0);
		assertEquals("H02 P1001", invite.get("HYHID") + " " + invite.get("BRBH"));
	}
}
