package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LX_MemberManagementActivityTest {

	private AppHost host;
	private LX_MemberManagementActivity members;
	private ListView list;

	@Before
	public void setUp() {
		host = new AppHost();
		LX_ChatQLActivity chat = LX_ChatQLActivityTest.openGroupChat(host, 1);
		chat.mTopBar.getBtnRight().performClick();
		((ListView) chat.popup.getContentView().findViewById(R.id.lvPopu)).performItemClick(null, 0, 0);
		members = (LX_MemberManagementActivity) AppHost.next(chat);
		list = members.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
	}

	@After
	public void tearDown() {
		host.stop();
	}

	private View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void aMemberIsMuted() {
		System.out.println("TEXTS " + AppHost.texts(row(0)) + AppHost.texts(row(1)));
		row(0).findViewById(R.id.tvGag).performClick();
		AppHost.waitForToast("设置成功");
		System.out.println("TEXTS " + AppHost.texts(row(0)));
		System.out.println("STORE " + host.server.table("hyhMember").get(0));
	}

	@Test
	public void aMemberIsRemovedAfterConfirming() {
		row(1).findViewById(R.id.tvGoOut).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppHost.waitFor(() -> list.getAdapter().getCount() == 1);
		System.out.println("TEXTS " + AppHost.texts(row(0)));
		System.out.println("STORE " + host.server.table("hyhMember"));
	}

	@Test
	public void chatWithAMemberOpensThePrivateChat() {
		row(1).findViewById(R.id.tvChat).performClick();
		LX_ChatQLActivity chat = (LX_ChatQLActivity) AppHost.next(members);
		ListView messages = chat.findViewById(R.id.chat_list);
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 1);
		System.out.println("TEXTS " + AppHost.texts(chat));
	}
}
