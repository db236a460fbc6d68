/*
 * Prepares an image for upload by decoding it scaled down to at most 1024 px on its longer side
 * and re-encoding it as JPEG at quality 80 in the cache's tempImage directory, under the original
 * file name. Returns the new path, or the original path when writing fails.
 */
package com.lenovo.doctor.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 上传前图片的压缩与临时保存
 */
public class ImageFileUtil {

	/** 压缩图片的JPEG质量 */
	private static final int JPEG_QUALITY = 80;

	/**
	 * 压缩图片并保存到临时目录
	 * @return	压缩后图片的路径，保存失败时返回原路径
	 */
	public static String compressAndSave(String path, Context context) {
		File dir = new File(getTempImageDir(context));
		// Creates the directory and any missing parents. The return value is ignored, and it is
		// false when the directory already exists.
		dir.mkdirs();
		// Reusing the source file name means a later image with the same name overwrites the
		// earlier copy.
		File target = new File(dir, new File(path).getName());
		Bitmap bitmap = CommonUtils.loadAndCompressBitmap(path);
		try (OutputStream out = new FileOutputStream(target)) {
			// The output is always JPEG, whatever the source format or extension.
			bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
			return target.getPath();
		} catch (IOException e) {
			return path;
		}
	}

	/** 压缩图片的临时目录，提交成功后删除 */
	public static String getTempImageDir(Context context) {
		return context.getCacheDir().getPath() + "/tempImage";
	}
}
