/*
 * Tests for the patient-group form, which creates a group from the groups tab and edits one from
 * the group chat's menu. Both are checked against the fake server's "hyh" table, which starts with
 * two rows.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LX_AddPatientFriendsActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	@Test
	public void aGroupIsCreatedOnceEveryFieldIsFilled() {
		LX_ChatRecordListActivity list = LX_ChatRecordListActivityTest.openChat(host);
		LX_ChatRecordListActivityTest.openGroups(list);
		list.llViewPatientFriends.findViewById(R.id.llAddPatientFriends).performClick();
		LX_AddPatientFriendsActivity add = (LX_AddPatientFriendsActivity) AppHost.next(list);
		assertTrue(AppHost.texts(add).contains("创建患友会"));
		add.edtTheme.setText("冠心病患友会");
		add.findViewById(R.id.btnAddPatientFriends).performClick();
		AppHost.waitForToast("请填写完整信息");
		// With only the theme filled, the form is refused and the table keeps its two seeded rows.
		assertEquals(2, host.server.table("hyh").size());

		add.edtDisease.setText("冠心病");
		add.edtIntroduction.setText("冠心病患者交流");
		add.findViewById(R.id.btnAddPatientFriends).performClick();
		AppHost.waitForToast("创建成功！");
		// The new group is appended at index 2, after the two seeded rows, and carries 1001 in
		// YSYHID.
		Map<String, Object> created = host.server.table("hyh").get(2);
		assertEquals("[冠心病患友会, 冠心病, 冠心病患者交流, 1001]",
				List.of(created.get("HYHMC"), created.get("JBGJZ"), created.get("HYHJJ"), created.get("YSYHID")).toString());
		assertTrue(add.isFinishing());
	}

	@Test
	public void theGroupMenuEditsTheGroup() {
		LX_ChatQLActivity chat = LX_ChatQLActivityTest.openGroupChat(host, 1);
		LX_ChatQLActivityTest.menu(chat, 2);
		LX_AddPatientFriendsActivity edit = (LX_AddPatientFriendsActivity) AppHost.next(chat);
		// Opened from the menu, the form comes prefilled with the first group's name, disease and
		// introduction, and its button reads 修改.
		assertEquals("[返回, 修改患友会, 高血压患友会, 高血压, 高血压患者交流, 修改]", AppHost.texts(edit).toString());
		edit.edtIntroduction.setText("高血压患者交流与随访");
		edit.findViewById(R.id.btnAddPatientFriends).performClick();
		AppHost.waitForToast("创建成功！");
		assertEquals("高血压患者交流与随访", host.server.table("hyh").get(0).get("HYHJJ"));
		// The edit changes row 0 in place, so the count stays at 2; the success toast text is the
		// same as for creation.
		assertEquals(2, host.server.table("hyh").size());
	}
}
