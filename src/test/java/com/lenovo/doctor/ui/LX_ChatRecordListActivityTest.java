/*
 * Robolectric tests for the doctor's conversation list, reached by signing in and clicking the
 * seventh cell of the main grid through openChat. The tests read the adapters of the conversation
 * list, the groups tab and the join-request dialog, and change bound items to see how reused row
 * views are rebound. The AppHost rule backs the screens with a server whose tables the tests read
 * after clicks that send requests. openChat and openGroups are also used by
 * LX_HealthSelfDescActivityTest to reach the consultation and group screens.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.ChatRecord;
import com.lenovo.doctor.domain.PatientFriends;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LX_ChatRecordListActivityTest {

	/**
	 * JUnit builds a new test instance for each test method, so each test gets its own host;
	 * host.server.table exposes the rows that the screens fetch and change.
	 */
	@Rule
	public final AppHost host = new AppHost();

	/** Signs in and opens the seventh grid module, the doctor's conversations. */
	static LX_ChatRecordListActivity openChat(AppHost host) {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		// Position 6 is the seventh cell. Building its view with no convertView and clicking it
		// runs the cell's click handler without a real layout pass.
		grid.getAdapter().getView(6, null, grid).performClick();
		return (LX_ChatRecordListActivity) AppHost.next(main);
	}

	/** Opens the groups tab once the join requests are in (their dialog is closed) and waits for the three chats. */
	static ListView openGroups(LX_ChatRecordListActivity chat) {
		// Waits for the single pending join request before switching tabs, because the switch
		// shows chat.dialog listing the requests and the next lines close it.
		AppHost.waitFor(() -> chat.listApply.size() == 1);
		chat.findViewById(R.id.rlPatientFriends).performClick();
		// Cancelling the join-request dialog leaves the groups list underneath it reachable for
		// the caller.
		chat.dialog.cancel();
		ListView groups = chat.llViewPatientFriends.findViewById(R.id.lvListview);
		// The groups list fills asynchronously. It is ready at three rows: the private chat with
		// 刘梅 and two patient groups, as the groups test asserts.
		AppHost.waitFor(() -> groups.getAdapter().getCount() == 3);
		return groups;
	}

	@Test
	public void theDoctorsConversationsAreListedNewestFirstWithTheirUnreadMarks() {
		LX_ChatRecordListActivity chat = openChat(host);
		ListView list = chat.findViewById(R.id.lvListview);
		// Two conversations are shown. A third, 咳嗽咨询, must not appear anywhere on the screen, as
		// checked at the end of this test.
		AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
		View first = list.getAdapter().getView(0, null, list);
		// AppHost.texts gives the row's visible texts in layout order: doctor name, time, theme
		// and last message.
		assertEquals("[张明, 2024-05-06 08:00:00, 用药咨询, 降压药可以停吗？]", AppHost.texts(first).toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.ivHead).getVisibility());
		assertEquals("胸闷咨询", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tvChatTheme)).getText().toString());
		// Blanks the second record's doctor name and content, then binds it into the first row's
		// view. Only its time and theme may remain, so the reused view must drop the old name and
		// message.
		ChatRecord blank = (ChatRecord) list.getAdapter().getItem(1);
		blank.setYSXM("");
		blank.setNR("");
		assertEquals("[2024-05-05 09:10:00, 胸闷咨询]", AppHost.texts(list.getAdapter().getView(1, first, list)).toString());
		assertFalse(AppHost.texts(chat).contains("咳嗽咨询"));
		// The badge counts pending join requests. The one seeded request shows as "1".
		AppHost.waitFor(() -> "1".equals(((TextView) chat.findViewById(R.id.tvApplyNum)).getText().toString()));
	}

	@Test
	public void theGroupsTabListsTheGroupsAndAJoinRequestIsAccepted() {
		LX_ChatRecordListActivity chat = openChat(host);
		AppHost.waitFor(() -> chat.listApply.size() == 1);
		chat.findViewById(R.id.rlPatientFriends).performClick();
		ListView groups = chat.llViewPatientFriends.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> groups.getAdapter().getCount() == 3);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			texts.addAll(AppHost.texts(groups.getAdapter().getView(i, null, groups)));
		}
		assertTrue(texts.containsAll(List.of("与刘梅的私聊", "高血压患友会", "欢迎加入高血压患友会", "糖尿病患友会")));
		// The first group row shows its reply mark.
		assertEquals(View.VISIBLE, groups.getAdapter().getView(0, null, groups).findViewById(R.id.tvIsReply).getVisibility());
		((PatientFriends) groups.getAdapter().getItem(0)).setGBSJ("2024-05-08 12:00:00");
		((PatientFriends) groups.getAdapter().getItem(1)).setFYSJ("");
		// The first group gets a GBSJ value and the second loses its FYSJ. The second is then
		// bound into the view built for the first, and the 已冻结 label must not carry over.
		View unfrozen = groups.getAdapter().getView(1, groups.getAdapter().getView(0, null, groups), groups);
		assertFalse(AppHost.texts(unfrozen).contains("已冻结"));

		ListView applies = chat.dialog.findViewById(R.id.lvApply);
		View apply = applies.getAdapter().getView(0, null, applies);
		// The request row joins the applicant's name and sex with three spaces, followed by the
		// time, the group, and both buttons.
		assertEquals("[赵强   男, 2024-05-08 10:00:00, 申请加入高血压患友会, 同意, 拒绝]", AppHost.texts(apply).toString());
		// Agreeing hides the badge, empties joinApply, and adds patient P1003 to group H01 in
		// hyhMember.
		apply.findViewById(R.id.btnAgree).performClick();
		AppHost.waitFor(() -> chat.findViewById(R.id.tvApplyNum).getVisibility() == View.GONE);
		assertTrue(host.server.table("joinApply").isEmpty());
		assertTrue(host.server.table("hyhMember").stream().anyMatch(m -> "H01".equals(m.get("HYHID")) && "P1003".equals(m.get("BRBH"))));
	}

	@Test
	public void aPushWhileNoChatIsOpenIsShownAsANotification() {
		openChat(host);
		// A push arrives while only the list screen is open, so it becomes a system notification
		// titled with the sender's ZSXM, 刘梅.
		LX_ChatActivityTest.push("{\"result\":{\"LTID\":\"2\",\"BRBH\":\"P1002\",\"YHID\":\"1001\",\"ZSXM\":\"刘梅\",\"NR\":\"好的\",\"FSXXLX\":2}}");
		NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		assertEquals("刘梅", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());
	}
}
