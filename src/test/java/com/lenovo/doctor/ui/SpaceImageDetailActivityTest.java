/*
 * Takes a photo in the chat and opens it full screen. The camera item of the chooser dialog starts
 * a capture intent. The test writes a 40×30 JPEG to the output path that intent names, returns
 * RESULT_OK and waits for the thumbnail to show. Clicking the thumbnail must open a screen that
 * stays open and holds a SpaceImageView as the first child of its layout.
 */
package com.lenovo.doctor.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.lenovo.doctor.AppHost;
import com.lenovo.doctor.R;
import com.lenovo.doctor.view.SpaceImageView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpaceImageDetailActivityTest {

	@Rule
	public final AppHost host = new AppHost();

	@Test
	public void aPhotoTakenInTheChatOpensFullScreen() throws Exception {
		// External storage is marked as mounted before the chat opens.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		LX_ChatActivity chat = LX_ChatActivityTest.openConsultation(host);

		chat.findViewById(R.id.btnCamera).performClick();
		AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
		// Item 0 of the chooser is the camera; the intent it starts for a result carries the
		// EXTRA_OUTPUT Uri.
		shadowOf(choose).clickOnItem(0);
		Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
		Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// No camera runs under Robolectric, so the test writes the image itself to that path
		// before delivering the result. The result intent is empty, so the chat must read the file
		// at the Uri it chose.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", new File(photo.getPath()));
		shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, new Intent());
		AppHost.waitFor(() -> chat.ivPhoto.getVisibility() == View.VISIBLE);

		chat.ivPhoto.performClick();
		Activity full = AppHost.next(chat);
		assertFalse(full.isFinishing());
		// The first child of android.R.id.content is the inflated layout, and that layout's first
		// child must be the zoomable view.
		View content = ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(((ViewGroup) content).getChildAt(0) instanceof SpaceImageView);
	}
}
