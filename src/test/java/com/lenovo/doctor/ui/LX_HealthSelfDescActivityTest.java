package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_HealthSelfDescActivityTest {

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
	public void aGroupMembersSelfDescriptionIsShownAndTheMemberMuted() {
		LX_ChatQLActivity chat = LX_ChatQLActivityTest.openGroupChat(host, 1);
		ListView messages = chat.findViewById(R.id.chat_list);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 2);
		messages.getAdapter().getView(0, null, messages).findViewById(R.id.ivHeadGet).performClick();
		LX_HealthSelfDescActivity desc = (LX_HealthSelfDescActivity) AppHost.next(chat);
		ListView list = desc.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
		System.out.println("TEXTS " + AppHost.texts(desc));
		desc.findViewById(R.id.btnGag).performClick();
		AppHost.waitForToast("设置成功");
		System.out.println("TEXTS " + AppHost.texts(desc));
		System.out.println("STORE " + host.server.table("hyhMember").get(0));
	}

	@Test
	public void aConsultingPatientIsInvitedToAGroup() {
		LX_ChatRecordListActivity list = LX_ChatRecordListActivityTest.openChat(host);
		AppHost.waitFor(() -> list.listApply.size() == 1);
		list.findViewById(R.id.rlPatientFriends).performClick();
		list.dialog.cancel();
		ListView groups = list.llViewPatientFriends.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> groups.getAdapter().getCount() == 3);
		list.findViewById(R.id.llHealthConsultation).performClick();
		ListView records = list.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> records.getAdapter().getCount() == 2);
		records.performItemClick(null, 1, 0);
		LX_ChatActivity chat = (LX_ChatActivity) AppHost.next(list);
		ListView messages = chat.findViewById(R.id.chat_list);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 3);
		messages.getAdapter().getView(0, null, messages).findViewById(R.id.ivHeadGet).performClick();
		LX_HealthSelfDescActivity desc = (LX_HealthSelfDescActivity) AppHost.next(chat);
		AppHost.waitFor(() -> AppHost.texts(desc).contains("王小明"));
		System.out.println("TEXTS " + AppHost.texts(desc));
		desc.findViewById(R.id.btnInvitation).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println("TEXTS " + AppHost.texts(dialog.getWindow().getDecorView()));
		((ListView) dialog.findViewById(R.id.lvTemplate)).performItemClick(null, 1, 0);
		AppHost.waitForToast("已发送邀请");
		System.out.println("STORE " + host.server.table("joinInvite"));
	}
}
