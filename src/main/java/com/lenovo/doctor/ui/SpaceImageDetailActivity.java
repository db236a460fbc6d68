/*
 * Full-screen image viewer built in code. A black RelativeLayout holds a centred SpaceImageView
 * showing the picture whose path arrives under FILEPATH, scaled to the screen width. Exits come
 * from ExitClickListener on the background, ExitCallBack on the image and the Back key, which
 * calls exit. If the bitmap cannot be loaded, the activity finishes without setting a layout.
 */
package com.lenovo.doctor.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lenovo.doctor.publics.asynimageview.BitmapCache;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.SpaceImageView;

/**
 * 图片查看器
 */
public class SpaceImageDetailActivity extends Activity {
	private RelativeLayout rlImageDetail;
	public static final String FILEPATH="FILEPATH";
	private ViewTreeObserver viewTreeObserver;
	private Bitmap bitmap;
	SpaceImageView imageView;
	int state_height;
	private	String fileName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The path is used directly by indexOf below, so the extra has to be present.
		fileName=getIntent().getStringExtra(FILEPATH);

		float mScreenWidth = CommonUtils.getScreenWidth();
		float mScreenHeight = CommonUtils.getScreenHeight();

		rlImageDetail=new RelativeLayout(this);
		rlImageDetail.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		rlImageDetail.setBackgroundColor(0xff000000);
		rlImageDetail.setOnClickListener(new ExitClickListener(this));

		imageView = new SpaceImageView(this);
		RelativeLayout.LayoutParams para;
		para = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		para.addRule(RelativeLayout.CENTER_IN_PARENT);
		imageView .setLayoutParams(para);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setBackgroundColor(0xff000000);

		// Paths containing ClinicData are read from a file; every other path is read from internal
		// storage.
		if (fileName.indexOf("ClinicData") < 0) {
			// Internal Storage
			bitmap = BitmapCache.loadFromInternalStorage(fileName);
		} else {
			// SdCard
			bitmap = BitmapCache.loadFromFile(fileName);
		}

		if (CommonUtils.isNotNull(bitmap)) {
			// The scaled copy fits the screen width. For example, a 540-pixel-wide bitmap on a
			// 1080-pixel screen is doubled in both directions.
			imageView.setImageBitmap(getBitmap(bitmap, (int) mScreenWidth,bitmap.getHeight()));
			imageView.setmActivity(this);
			viewTreeObserver = imageView.getViewTreeObserver();
			viewTreeObserver.addOnGlobalLayoutListener(new ImageLayoutListener(
					this, mScreenHeight, mScreenWidth));
			imageView.setCallBack(new ExitCallBack(this));
			rlImageDetail.addView(imageView);
			setContentView(rlImageDetail);
		} else {
			// No bitmap was loaded, so the activity closes without any content view.
			finish();
		}
	}

	/**
	 * Scales uniformly by screenWidth divided by the bitmap width, keeping the aspect ratio: 1080
	 * / 720 = 1.5, so 720x480 becomes 1080x720. The float cast matters, because integer division
	 * would give 1 here. createBitmap with filter set to true smooths the scaled result.
	 */
	public Bitmap getBitmap(Bitmap bitmap, int screenWidth, int screenHigh) {
		Matrix matrix = new Matrix();
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		float scaleWidht = ((float) screenWidth / w);
		matrix.postScale(scaleWidht, scaleWidht);
		return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
	}

	/**
	 * Single closing path, used by onBackPressed; it finishes the viewer.
	 */
	@SuppressLint("HandlerLeak")
	final void exit() {
		finish();
	}

	@Override
	public void onBackPressed() {
		exit();
	}
}
