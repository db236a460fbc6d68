/*
 * A static in-memory map from file name to soft references of bitmaps decoded from app-private
 * files that AsynImageView downloads. loadBitmap checks the map, falls back to decoding the file
 * and caches the result. Once the map holds more than 100 entries, each new insert evicts and
 * recycles one arbitrary entry. Keys come from getFileName, so URLs with the same last segment
 * share one entry and one file.
 */
package com.lenovo.doctor.publics.asynimageview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class BitmapCache {
	/**
	 * Created lazily by the first loadBitmap call with a non-empty key.
	 */
	private static HashMap<String, SoftReference<Bitmap>> cache;

	/**
	 * Returns null for an empty key, a missing or undecodable file, or any exception while
	 * reading.
	 */
	public synchronized static Bitmap loadBitmap(String url, ImageView imageView) {
		Bitmap image = null;
		FileInputStream fis = null;
		String key = getFileName(url);
		if (!isEmpty(key)) {
			if (cache == null) {
				cache = new HashMap<String, SoftReference<Bitmap>>();
			}

			if (cache.containsKey(key)) {
				image = cache.get(key).get();
				// A reference the garbage collector has cleared yields null, so the file is
				// decoded again.
				if (isNonNull(image)) {
					return image;
				}
			}
			if (image == null) {
				try {
					fis = AsynImageView.appContext.openFileInput(key);
					image = BitmapFactory.decodeStream(fis, null,
							new BitmapFactory.Options());

					if (cache.size() > 100 && isNonNull(image)) {

						// The first key in HashMap iteration order is taken, not the oldest one.
						Object obj = cache.keySet().toArray()[0];
						Bitmap delBitmap = cache.get(obj).get();
						cache.remove(obj);
						if (isNonNull(delBitmap)) {
							delBitmap.recycle();
						}
						putCache(key, image);

					} else if (isNonNull(image)) {
						putCache(key, image);
					} else {
						return null;
					}
				} catch (Exception ex) {

				} finally {
					if (fis != null) {
						try {
							fis.close();
						} catch (IOException e) {
						}
					}
				}
			}
		}

		return image;
	}

	/** 读取内部存储中已下载的图片（按url中的文件名） */
	public static Bitmap loadFromInternalStorage(String url) {
		return loadBitmap(url, null);
	}

	/** 读取文件路径的图片 */
	public static Bitmap loadFromFile(String path) {
		return BitmapFactory.decodeFile(path);
	}

	public static void putCache(String key, Bitmap bitmap) {
		cache.put(key, new SoftReference<Bitmap>(bitmap));
	}

	/**
	 * For example, "a/b/c.jpg" gives "c.jpg"; a URL with no slash, or one ending in a slash, gives
	 * "".
	 */
	public static String getFileName(String url) {
		if (isEmpty(url)) {
			return "";
		}

		int index = url.lastIndexOf('/');
		if (index < 0 || index + 1 > url.length()) {
			return "";
		}

		return url.substring(index + 1);
	}

	private static boolean isEmpty(Object obj) {
		// The comparison is exact, so a whitespace-only string counts as non-empty.
		return obj == null || "".equals(obj);
	}

	private static boolean isNonNull(Object obj) {
		return obj != null;
	}

}
