package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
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
public class LX_ChatRecordListActivityTest {

	private AppHost host;

	@Before
	public void setUp() {
		host = new AppHost();
	}

	@After
	public void tearDown() {
		host.stop();
	}

	/** Signs in and opens the seventh grid module, the doctor's conversations. */
	static LX_ChatRecordListActivity openChat(AppHost host) {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(6, null, grid).performClick();
		return (LX_ChatRecordListActivity) AppHost.next(main);
	}

	@Test
	public void conversationsComeFromTheStoreThroughTheLocalTable() {
		LX_ChatRecordListActivity chat = openChat(host);
		ListView list = chat.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
		System.out.println("TEXTS " + AppHost.texts(chat));
	}

	@Test
	public void groupsTabListsTheGroupsAndAJoinRequestIsAccepted() {
		LX_ChatRecordListActivity chat = openChat(host);
		AppHost.waitFor(() -> chat.listApply.size() == 1);
		chat.findViewById(R.id.rlPatientFriends).performClick();
		ListView groups = chat.llViewPatientFriends.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> groups.getAdapter().getCount() == 3);
		long t0=System.currentTimeMillis();
		Dialog dialog = chat.dialog;
		assertTrue(dialog.isShowing());
		ListView applies = dialog.findViewById(R.id.lvApply);
		System.out.println("TEXTS " + AppHost.texts(applies.getAdapter().getView(0, null, applies)));
		applies.getAdapter().getView(0, null, applies).findViewById(R.id.btnAgree).performClick();
		AppHost.waitFor(() -> !dialog.isShowing());
		System.out.println("TIME " + (System.currentTimeMillis()-t0));
		assertEquals(View.GONE, chat.findViewById(R.id.tvApplyNum).getVisibility());
		assertTrue(host.server.table("joinApply").isEmpty());
		assertEquals(3, host.server.table("hyhMember").stream().filter(m -> "H01".equals(m.get("HYHID"))).count());
	}
}
