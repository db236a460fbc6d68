package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LX_AddPatientFriendsActivityTest {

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
	public void aGroupIsCreatedOnceEveryFieldIsFilled() {
		LX_ChatRecordListActivity list = LX_ChatRecordListActivityTest.openChat(host);
		list.findViewById(R.id.rlPatientFriends).performClick();
		list.llViewPatientFriends.findViewById(R.id.llAddPatientFriends).performClick();
		LX_AddPatientFriendsActivity add = (LX_AddPatientFriendsActivity) AppHost.next(list);
		System.out.println("TEXTS " + AppHost.texts(add));
		add.edtTheme.setText("冠心病患友会");
		add.findViewById(R.id.btnAddPatientFriends).performClick();
		AppHost.waitForToast("请填写完整信息");
		add.edtDisease.setText("冠心病");
		add.edtIntroduction.setText("冠心病患者交流");
		add.findViewById(R.id.btnAddPatientFriends).performClick();
		AppHost.waitForToast("创建成功！");
		System.out.println("STORE " + host.server.table("hyh"));
	}

	@Test
	public void theMenuEditsTheGroup() {
		LX_ChatQLActivity chat = LX_ChatQLActivityTest.openGroupChat(host, 1);
		chat.mTopBar.getBtnRight().performClick();
		((ListView) chat.popup.getContentView().findViewById(R.id.lvPopu)).performItemClick(null, 2, 0);
		LX_AddPatientFriendsActivity edit = (LX_AddPatientFriendsActivity) AppHost.next(chat);
		System.out.println("TEXTS " + AppHost.texts(edit));
		edit.edtIntroduction.setText("高血压患者交流与随访");
		edit.findViewById(R.id.btnAddPatientFriends).performClick();
		AppHost.waitForToast("创建成功！");
		System.out.println("STORE " + host.server.table("hyh"));
	}
}
