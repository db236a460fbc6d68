/*
 * Feeds Gson-parsed lists into SQLAsyncTask, calling doInBackground directly, then reads the
 * tables back through the DAOs. Records keyed by JLID are updated in place and listed latest reply
 * first. A synced message replaces the unsent row with the same text. Group and private chat lines
 * are kept apart by LTDX. The group row is updated in place, while each private chat (BRBH) gets
 * its own row.
 */
package com.lenovo.doctor.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.lenovo.doctor.domain.ChatMessage;
import com.lenovo.doctor.domain.ChatQLMessage;
import com.lenovo.doctor.domain.ChatRecord;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules by which the chat's local tables take what the server sends and what the doctor sends. */
@RunWith(RobolectricTestRunner.class)
public class SQLAsyncTaskTest {

	/**
	 * Gson's fromJson reads leniently, so the unquoted keys and single-quoted strings in the test
	 * JSON parse.
	 */
	private static <T> T of(String json, Class<T> type) {
		return new Gson().fromJson(json, type);
	}

	private static void save(List<ChatMessage> messages, List<ChatRecord> records, List<PatientFriends> friends, List<ChatQLMessage> ql) {
		// Runs the save on the test thread; null is passed for each kind of list not under test.
		new SQLAsyncTask(messages, records, friends, ql, ThreadMessage.createThreadMessage("", RequestType.i_getChatRecord)).doInBackground();
	}

	@Test
	public void conversationsAreListedNewestReplyFirstUpdatedByRecordAndAnOpenEndIsBlank() {
		save(null, Arrays.asList(of("{JLID:1,YSYHID:'1001',ZHHFSJ:'2024-05-05 09:10:00',GBZXSJ:'0001-01-01T00:00:00',SFWD:1}", ChatRecord.class),
				of("{JLID:2,YSYHID:'1001',ZHHFSJ:'2024-05-06 08:00:00',GBZXSJ:'2024-06-01 00:00:00',SFWD:1}", ChatRecord.class)), null, null);
		// The second save of record 1 brings a later reply time and SFWD 0, which must overwrite
		// the existing row, not add one.
		save(null, Arrays.asList(of("{JLID:1,YSYHID:'1001',ZHHFSJ:'2024-05-07 10:00:00',GBZXSJ:'0001-01-01T00:00:00',SFWD:0}", ChatRecord.class)), null, null);

		ChatRecordDao dao = new ChatRecordDao();
		List<ChatRecord> list = dao.listByDoctor("1001");
		assertEquals(2, list.size());
		assertEquals(1, list.get(0).getJLID());
		// The zero-year end time is read back as an empty string, marking a chat that is still
		// open.
		assertEquals("", list.get(0).getGBZXSJ());
		assertEquals(0, list.get(0).getSFWD());
		assertEquals("2024-06-01 00:00:00", list.get(1).getGBZXSJ());
		assertEquals("2024-05-07 10:00:00", dao.getLatestTime("1001"));
		// A doctor with no rows gets null, not an empty list.
		assertNull(dao.listByDoctor("1002"));
	}

	@Test
	public void theSyncedCopyOfAMessageReplacesItsUnsentRowAndASentOneIsNotSavedTwice() {
		save(Arrays.asList(of("{JLID:1,YSYHID:1001,text:'请复查',status:'sendFail'}", ChatMessage.class)), null, null, null);
		// A message already marked sended is not saved. The other message matches the sendFail row
		// by text and replaces it, so one row with a reply time is left.
		save(Arrays.asList(of("{JLID:1,YSYHID:1001,text:'早点休息',status:'sended',HFSJ:'2024-05-07 10:00:00'}", ChatMessage.class),
				of("{JLID:1,YSYHID:1001,text:'请复查',HFSJ:'2024-05-07 09:00:00'}", ChatMessage.class)), null, null, null);

		ChatMessageDao dao = new ChatMessageDao();
		List<ChatMessage> list = dao.listByRecordId(1);
		assertEquals(1, list.size());
		assertEquals("2024-05-07 09:00:00", list.get(0).getHFSJ());
		assertEquals("2024-05-07 09:00:00", dao.getLatestTime(1));
	}

	@Test
	public void groupAndPrivateMessagesAreKeptApartAndReadSinceATime() {
		save(null, null, null, Arrays.asList(of("{CurrentYSYHID:'1001',HYHID:'H01',LTDX:'0',LTNR:'大家好',FYSJ:'2024-05-07 08:00:00'}", ChatQLMessage.class),
				of("{CurrentYSYHID:'1001',HYHID:'H01',LTDX:'0',LTNR:'欢迎',FYSJ:'2024-05-07 08:05:00'}", ChatQLMessage.class),
				of("{CurrentYSYHID:'1001',HYHID:'H01',LTDX:'P1002',LTNR:'私下问',FYSJ:'2024-05-07 09:00:00'}", ChatQLMessage.class)));

		ChatQtDao dao = new ChatQtDao();
		// LTDX 0 marks group lines; the P1002 line belongs to a separate private chat and is not
		// counted.
		assertEquals(2, dao.listMessages("1001", "H01", "0").size());
		assertEquals("欢迎", dao.listMessagesSince("1001", "H01", "2024-05-07 08:00:00", "0").get(0).getLTNR());
		assertEquals("2024-05-07 09:00:00", dao.getLatestTime("1001", "H01", "P1002"));
	}

	@Test
	public void aGroupIsUpdatedInPlaceAndEachPrivateChatKeepsItsOwnRow() {
		save(null, null, Arrays.asList(of("{YSYHID:'1001',HYHID:'H01',SFSL:'0',BRBH:'',FYSJ:'2024-05-07 08:05:00'}", PatientFriends.class),
				of("{YSYHID:'1001',HYHID:'H01',SFSL:'1',BRBH:'P1002',FYSJ:'2024-05-07 09:00:00'}", PatientFriends.class)), null);
		save(null, null, Arrays.asList(of("{YSYHID:'1001',HYHID:'H01',SFSL:'0',BRBH:'',GBSJ:'2024-05-09 08:00:00',FYSJ:'2024-05-09 08:00:00'}", PatientFriends.class),
				of("{YSYHID:'1001',HYHID:'H01',SFSL:'1',BRBH:'P1001',FYSJ:'2024-05-08 09:00:00'}", PatientFriends.class)), null);

		ChatFriendsDao dao = new ChatFriendsDao();
		List<PatientFriends> list = dao.listByDoctor("1001");
		// Three rows: the group row (blank BRBH) updated in place by the second save, plus the
		// private chats P1002 and P1001.
		assertEquals(3, list.size());
		assertEquals("2024-05-09 08:00:00", list.get(0).getGBSJ());
		// SFSL 1 picks out the two private chats.
		assertEquals(2, dao.listByDoctorAndFlag("1001", "1").size());
		assertEquals("2024-05-09 08:00:00", dao.getLatestTime("1001"));
	}
}
