/*
 * Tests for the one-to-one consultation chat, opened from the conversations list. They run against
 * the fake server's "chatMessage" and "chatRecord" tables and the local ChatRecordDao. They cover
 * showing history and marking it read, sending text, a failed send, sending an album picture and
 * caching it, and a push that makes the open chat fetch a new message. push starts the push
 * service directly with the message JSON.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.publics.asynimageview.AsynImageView;
import com.lenovo.doctor.publics.asynimageview.BitmapCache;
import com.lenovo.doctor.service.MyPushIntentService;
import com.lenovo.doctor.sqlite.ChatRecordDao;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.UrlConfig;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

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
		// The conversation loads three messages asynchronously before any test runs.
		AppHost.waitFor(() -> messages.getAdapter().getCount() == 3);
	}

	/** Opens the consultation with 王小明 from the conversations list. */
	static LX_ChatActivity openConsultation(AppHost host) {
		LX_ChatRecordListActivity list = LX_ChatRecordListActivityTest.openChat(host);
		ListView records = list.findViewById(R.id.lvListview);
		AppHost.waitFor(() -> records.getAdapter().getCount() == 2);
		// Row 1 of the two conversations is opened; the item view is not needed, so null is
		// passed.
		records.performItemClick(null, 1, 0);
		return (LX_ChatActivity) AppHost.next(list);
	}

	/** Delivers a push message's JSON as the vendor's SDK would: by starting the push service with it. */
	static void push(String json) {
		Intent push = new Intent(RuntimeEnvironment.getApplication(), MyPushIntentService.class).putExtra(MyPushIntentService.MESSAGE, json);
		// The service is created and sent one start command carrying the intent, with flags 0 and
		// start id 1.
		Robolectric.buildService(MyPushIntentService.class, push).create().startCommand(0, 1);
	}

	@Test
	public void theHistoryIsShownAndTheConversationMarkedRead() {
		assertEquals("[返回, 张明, 最近胸闷怎么办？, 建议做心电图检查。, 好的，谢谢医生。, 发送]", AppHost.texts(chat).toString());
		// Opening the chat sets SFWD to "0" on the server, and the local record at index 1 of the
		// doctor's list follows.
		AppHost.waitFor(() -> "0".equals(host.server.table("chatRecord").get(0).get("SFWD")));
		assertEquals(0, new ChatRecordDao().listByDoctor("1001").get(1).getSFWD());
	}

	@Test
	public void aTypedMessageIsSentAndStoredAnEmptyOneIsNot() {
		chat.btnSend.performClick();
		AppHost.waitForToast("请先输入内容！");
		// An empty send is refused and the six stored messages stay six; the typed message below
		// is then stored at index 6.
		assertEquals(6, host.server.table("chatMessage").size());

		chat.edtChatMessage.setText("请明天来复查");
		chat.btnSend.performClick();
		// The new message shows at once, but HFSJ fills in only when the server answers, which is
		// what the wait checks.
		AppHost.waitFor(() -> chat.listmessages.size() == 4 && !chat.listmessages.get(3).getHFSJ().isEmpty());
		assertEquals("请明天来复查", host.server.table("chatMessage").get(6).get("text"));
		assertEquals("[请明天来复查]", AppHost.texts(messages.getAdapter().getView(3, null, messages)).toString());
	}

	@Test
	public void aMessageTheServerDoesNotTakeIsMarkedFailed() {
		// Appending "gone/" to the base URL sends the message to a path the fake server does not
		// serve.
		CommonUtils.putPreference(UrlConfig.BASE_URL_KEY, host.server.baseUrl() + "gone/");
		chat.edtChatMessage.setText("请明天来复查");
		chat.btnSend.performClick();
		AppHost.waitForToast("发送异常,请重试!");
		assertEquals("sendFail", chat.listmessages.get(3).getStatus());
	}

	@Test
	public void aPictureFromTheAlbumIsSentAndShownFromTheStoresAnswer() throws Exception {
		File picked = new File(chat.getCacheDir(), "ecg.jpg");
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picked);
		chat.findViewById(R.id.btnCamera).performClick();
		// Item 1 of the camera dialog opens the album, and the album's answer is faked with the
		// file's URI.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent album = shadowOf(chat).getNextStartedActivityForResult().intent;
		shadowOf(chat).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		AppHost.waitFor(() -> chat.ivPhoto.getVisibility() == View.VISIBLE);
		chat.ivPhoto.performClick();
		assertFalse(AppHost.next(chat).isFinishing());

		chat.btnSend.performClick();
		// Sending hides the preview at once, before the upload finishes.
		assertEquals(View.GONE, chat.ivPhoto.getVisibility());
		AppHost.waitFor(() -> host.server.table("chatMessage").size() == 7);
		String url = (String) host.server.table("chatMessage").get(6).get("URL");
		assertTrue(url, url.startsWith(host.server.baseUrl() + "files/"));
		// The list entry ends up with the URL the server stored, not the local file.
		AppHost.waitFor(() -> chat.listmessages.size() == 4 && url.equals(chat.listmessages.get(3).getURL()));
		View picture = messages.getAdapter().getView(3, null, messages).findViewById(R.id.ivMessageImgSeed);
		// The image view downloads asynchronously, so its first child gets a drawable only later.
		AppHost.waitFor(() -> ((ImageView) ((ViewGroup) picture).getChildAt(0)).getDrawable() != null);
		picture.performClick();
		assertFalse(AppHost.next(chat).isFinishing());

		// the row is bound to another picture and, while that one still downloads, back to this one (kept from before)
		try (ServerSocket other = new ServerSocket(0)) {
			// A download that never connects fails the test after 20 seconds rather than hanging.
			other.setSoTimeout(20000);
			((AsynImageView) picture).setImageUrl("http://127.0.0.1:" + other.getLocalPort() + "/files/other.jpg");
			Socket download = other.accept();
			((AsynImageView) picture).setImageUrl(url);
			download.getOutputStream().write("HTTP/1.0 200 OK\r\nConnection: close\r\nContent-Length: 3\r\n\r\nold".getBytes());
			// Reading to the end waits until the client closes the connection, so the late "old"
			// answer has been taken in before the check.
			download.getInputStream().readAllBytes();
		}
		// The cached file for the URL must hold the server's real bytes, which shows the answer
		// for the other picture did not overwrite it.
		assertArrayEquals(new URL(url).openStream().readAllBytes(), Files.readAllBytes(chat.getFileStreamPath(BitmapCache.getFileName(url)).toPath()));
	}

	@Test
	public void aPushMakesTheOpenChatFetchTheNewMessage() {
		// Copies the third stored message with new text and times, so only a fetch can bring it
		// into the chat.
		Map<String, Object> added = new LinkedHashMap<>(host.server.table("chatMessage").get(2));
		added.putAll(Map.of("text", "心电图做完了", "HFSJ", "2024-05-05 10:00:00", "datetime", "2024-05-05 10:00:00"));
		host.server.table("chatMessage").add(added);
		// The push carries only the conversation keys and text, so the chat must fetch the new
		// message from the server, bringing the count to four.
		push("{\"result\":{\"LTID\":\"1\",\"BRBH\":\"P1001\",\"YHID\":\"1001\",\"ZSXM\":\"王小明\",\"NR\":\"心电图做完了\",\"FSXXLX\":2}}");
		AppHost.waitFor(() -> chat.listmessages.size() == 4);
		assertEquals(List.of("心电图做完了"), AppHost.texts(messages.getAdapter().getView(3, null, messages)));
	}
}
