/*
 * Records and plays back a voice message on the screen reached from grid item 11 and the top bar's
 * right button. The test grants the record permission, then holds the button with a down event and
 * a long click. It waits until at least two seconds are counted, releases the button, and expects
 * one list row labelled with the seconds. It then registers media info for the recorded file and
 * checks that clicking the row starts playback.
 */
package com.lenovo.doctor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ListView;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderButtonTest {

	@Rule
	public final AppHost host = new AppHost();

	@Test
	public void aHeldButtonRecordsAVoiceMessageThatPlaysBack() {
		Activity main = host.signIn();
		GridView grid = main.findViewById(R.id.gvMain);
		grid.getAdapter().getView(11, null, grid).performClick();
		Activity history = AppHost.next(main);
		((BaseActivity) history).mTopBar.getBtnRight().performClick();
		Activity repair = AppHost.next(history);
		// The permission is granted on the running application before the button is pressed.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

		AudioRecorderButton button = repair.findViewById(R.id.btnRecorder);
		// A touch down followed by a long click imitates holding the button; the up event later
		// ends the recording.
		button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		button.performLongClick();
		// recordSeconds is read directly. Waiting for 2 gives a label such as 2" that the regex of
		// one digit from 2 to 9 plus a quote accepts.
		AppHost.waitFor(() -> button.recordSeconds >= 2);
		button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		ListView records = repair.findViewById(R.id.lvRecorders);
		assertEquals(1, records.getAdapter().getCount());
		assertTrue(AppHost.texts(records.getAdapter().getView(0, null, records)).get(0).matches("[2-9]\""));

		String path = button.recorder.getFilePath();
		// ShadowMediaPlayer needs info for a data source before it can play it. A 2000 ms duration
		// with no preparation delay is registered for the recorded path.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
		records.performItemClick(records.getAdapter().getView(0, null, records), 0, 0);
		assertTrue(AudioPlayer.isPlaying());
	}
}
