/*
 * A RelativeLayout that holds one image child, shows a placeholder resource, and fills the child
 * from a URL. setImageUrl first asks BitmapCache for a bitmap decoded from an app-private file
 * named by the URL's last path segment. On a miss it starts an ImageLoadTask, which downloads the
 * URL into that file with a GET request and then, on the UI thread, reads the file back through
 * BitmapCache and shows it. When conver is set, each shown bitmap first passes through
 * createReflection. The static appContext is set by the constructor and used by both the download
 * and BitmapCache to open files, so a view must exist before either runs.
 */
package com.lenovo.doctor.publics.asynimageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader.TileMode;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import com.lenovo.doctor.R;

import com.lenovo.doctor.utils.UrlConfig;
import com.lenovo.doctor.utils.CommonUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class AsynImageView extends RelativeLayout {
	private boolean conver;
	/**
	 * Height in pixels of the band drawn between the image and its reflection in createReflection.
	 */
	final int reflectionGap = 4; // 倒影
	/**
	 * Shared by all instances, so the most recently constructed view's context is the one used to
	 * open files.
	 */
	public static Context appContext;
	/**
	 * showResult reads this field rather than the task's own parameter, so it always names the URL
	 * of the latest setImageUrl call.
	 */
	private String imageUrl;
	private SafeImageView imageView;
	private int placeholderRes;
	/**
	 * Kept so that a newer setImageUrl call can cancel the running download.
	 */
	private ImageLoadTask loadTask;

	@SuppressLint("Recycle")
	public AsynImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		appContext = context;

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.AsynImagelatyout);
		// Both dimensions default to 0 when the attribute is absent.
		int width = (int) typedArray.getDimension(R.styleable.AsynImagelatyout_imageWidth, 0);
		int height = (int) typedArray.getDimension(R.styleable.AsynImagelatyout_imageHeight, 0);
		placeholderRes = typedArray.getResourceId(R.styleable.AsynImagelatyout_placeholder, 0);

		// The child receives the same attribute set as this layout, so ImageView attributes
		// declared on this element also apply to it.
		imageView = new SafeImageView(context, attrs);
		LayoutParams lpLay = null;
		if (width > 0)
			lpLay = new LayoutParams(width, height);
		else {
			lpLay = new LayoutParams(width, LayoutParams.FILL_PARENT);
		}

		LayoutParams lpImg = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		// Centers the children, while the image child itself fills the layout.
		setGravity(Gravity.CENTER);
		imageView.setLayoutParams(lpImg);
		imageView.setImageResource(placeholderRes);

		addView(imageView);
		imageView.setScaleType(ScaleType.CENTER_INSIDE);
		imageView.setVisibility(View.VISIBLE);

	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
	}

	/**
	 * true stretches the image to the view's bounds (FIT_XY); false keeps the aspect ratio and
	 * only shrinks images larger than the view (CENTER_INSIDE).
	 */
	public void setImageScaleType(boolean flag) {

		if (flag) {

			imageView.setScaleType(ScaleType.FIT_XY);
		} else {
			imageView.setScaleType(ScaleType.CENTER_INSIDE);
		}
	}

	public void setImageBitmap(Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
		imageView.setVisibility(View.VISIBLE);
	}

	public void setImageUrl(String url) {
		imageUrl = url;
		// A task cancelled here gets onCancelled instead of onPostExecute, so its showResult never
		// runs.
		if (loadTask != null) {
			loadTask.cancel(true);
		}
		// A blank URL shows only the placeholder.
		if (CommonUtils.isBlank(url)) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(placeholderRes);
		} else {
			// A hit comes either from the in-memory map or from a file left on disk by an earlier
			// download.
			Bitmap bitmap = BitmapCache.loadBitmap(url, imageView);
			if (bitmap != null) {
				Bitmap shownImage = null;
				if (conver) {
					shownImage = createReflection(bitmap);
				} else {
					shownImage = bitmap;
				}

				imageView.setImageBitmap(shownImage);
				imageView.setVisibility(View.VISIBLE);
				// The tag is the file-name key; a URL ending in /img/a.png tags the view with
				// a.png.
				String key = BitmapCache.getFileName(url);
				setTag(key);
			} else {
				if (loadTask != null) {
					loadTask.cancel(true);
				}
				// The placeholder stays until showResult replaces it.
				imageView.setImageResource(placeholderRes);
				loadTask = new ImageLoadTask(imageView);
				loadTask.execute(url);
			}
		}
	}

	/**
	 * For https URLs whose connection is an HttpsURLConnection, installs a socket factory from a
	 * new TLS SSLContext initialised with the default key managers, trust managers and random
	 * source. A GeneralSecurityException is rethrown as IOException, so callers handle a single
	 * exception type.
	 */
	private HttpURLConnection openConnection(URL url) throws IOException {
		String urlStr = url.toString();

		HttpURLConnection conn = (HttpURLConnection) url.openConnection();

		// 如果是HTTPS
		if (urlStr.toLowerCase(Locale.CHINA).startsWith("https")
				&& conn instanceof HttpsURLConnection) {
			try {
				SSLContext sslContext = SSLContext.getInstance("TLS");
				sslContext.init(null, null, null);
				((HttpsURLConnection) conn).setSSLSocketFactory(sslContext
						.getSocketFactory());
			} catch (GeneralSecurityException e) {
				throw new IOException(e.toString());
			}
		}

		return conn;
	}

	class ImageLoadTask extends AsyncTask<String, String, String> {
		private SafeImageView imageView;

		public ImageLoadTask(SafeImageView imageView) {
			super();
			this.imageView = imageView;
		}

		/**
		 * Writes the response body to the app-private file named by getFileName, replacing any
		 * earlier file of that name. Any exception returns null; a status other than 200 writes
		 * nothing yet still returns "success".
		 */
		protected String downloadImage(String... params) {
			URL url = null;
			HttpURLConnection conn = null;
			String result = "success";
			FileOutputStream fos = null;
			try {
				url = new URL(params[0]);
				conn = openConnection(url);
				conn.setRequestMethod("GET");
				conn.setDoOutput(false);

				conn.setDoInput(true);

				conn.setConnectTimeout(6000);
				// Sends UrlConfig's auth key in a "key" header.
				conn.setRequestProperty("key", UrlConfig.getAuthKey());

				conn.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");

				conn.connect();
				if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
					byte[] buffer = new byte[1024];
					InputStream in = conn.getInputStream();
					String key = BitmapCache.getFileName(params[0]);
					fos = appContext
							.openFileOutput(key, Context.MODE_PRIVATE);
					int numRead;

					// Copies in 1024-byte chunks until read reports no more data.
					while ((numRead = in.read(buffer)) > 0) {
						fos.write(buffer, 0, numRead);
					}
				} else {
					fos = null;
				}
			} catch (Exception e) {
				result = null;
			} finally {
				// Closing errors are ignored so that they cannot change the result.
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
					}
				}
				if (conn != null) {
					try {
						conn.getInputStream().close();
						conn.disconnect();
					} catch (IOException e) {
					}
				}
			}
			return result;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected String doInBackground(String... params) {
			return downloadImage(params);
		}

		/**
		 * Runs on the UI thread. On success it decodes the downloaded file through BitmapCache,
		 * which also caches it, and adds the reflection when conver is set; on failure the
		 * placeholder stays.
		 */
		protected void showResult(String result) {
			super.onPostExecute(result);
			imageView.setVisibility(View.VISIBLE);
			if ("success".equals(result)) {

				String key = BitmapCache.getFileName(imageUrl);
				// Calls the outer view's setTag, matching the tag set on a cache hit in
				// setImageUrl.
				setTag(key);
				Bitmap bitmap = BitmapCache.loadBitmap(imageUrl, imageView);
				if (bitmap != null) {
					if (conver)
						bitmap = createReflection(bitmap);

					imageView.setImageBitmap(bitmap);
				}
			}

		}

		@Override
		protected void onPostExecute(String result) {
			showResult(result);
		}

	}

	/**
	 * 
	 * 设置是否将原图片和倒影合在一起
	 * 
	 */
	public synchronized void setConver(boolean sign) {
		// Affects only bitmaps shown after this call.
		conver = sign;
	}

	/**
	 * Example: a 100×80 bitmap gives a 100×120 result. The original occupies rows 0–79, and a band
	 * in the default opaque black paint covers rows 80–83. Its lower 40 rows, flipped, are drawn
	 * from row 84, so their last 4 rows fall outside the canvas.
	 */
	public Bitmap createReflection(Bitmap bitmap) {

		// 原始图片的宽高
		int originalWidth = bitmap.getWidth();
		int originalHeight = bitmap.getHeight();

		Matrix matrix = new Matrix();
		// 设置翻转
		matrix.preScale(1, -1);
		// 倒影的图片
		Bitmap reflectionImage = Bitmap.createBitmap(bitmap, 0,
				originalHeight / 2, originalWidth, originalHeight / 2, matrix,
				false);
		// 合成的图片
		Bitmap bitmapWithReflection = Bitmap.createBitmap(originalWidth,
				(originalHeight + originalHeight / 2), Config.ARGB_8888);
		// draw the original bitmap
		Canvas canvas = new Canvas(bitmapWithReflection);
		canvas.drawBitmap(bitmap, 0, 0, null);

		// 倒影
		Paint defaultPaint = new Paint();
		canvas.drawRect(0, originalHeight, originalWidth, originalHeight
				+ reflectionGap, defaultPaint);
		// draw the reflection's bitmap
		canvas.drawBitmap(reflectionImage, 0, originalHeight + reflectionGap,
				null);

		Paint paint = new Paint();
		LinearGradient shader = new LinearGradient(0, bitmap.getHeight(), 0,
				bitmapWithReflection.getHeight() + reflectionGap, 0x70ffffff,
				0x00ffffff, TileMode.CLAMP);

		paint.setShader(shader);
		// DST_IN keeps the pixels already drawn, scaled by the gradient's alpha. The reflection
		// area therefore starts at about 44% opacity (0x70 of 0xff) and fades to fully
		// transparent.
		paint.setXfermode(new PorterDuffXfermode(Mode.DST_IN));

		canvas.drawRect(0, originalHeight,
				originalWidth,
				bitmapWithReflection.getHeight() + reflectionGap, paint);

		return bitmapWithReflection;
	}

	public synchronized SafeImageView getImageView() {
		return imageView;
	}

	/**
	 * Replaces only this field, not the child already added to the layout.
	 */
	public synchronized void setImageView(SafeImageView imageView) {
		this.imageView = imageView;
	}

	/**
	 * An ImageView whose onDraw catches any exception, prints a message and skips that frame. One
	 * such exception is drawing a bitmap that BitmapCache has recycled on eviction.
	 */
	public class SafeImageView extends ImageView {

		public SafeImageView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			try {
				super.onDraw(canvas);
			} catch (Exception e) {
				System.out.println("trying to use a recycled bitmap");
			}

		}
	}

}
