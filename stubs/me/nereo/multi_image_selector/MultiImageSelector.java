package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 代替 multi-image-selector（me.nereo.multi_image_selector，未发布到可用的仓库）的 MultiImageSelector：
 * 打开系统的图片选择界面；应答的一方（图库或测试）把选中图片的路径放在
 * 字符串列表 "select_result" 中返回给调用界面的 onActivityResult。
 */
public class MultiImageSelector {

	/** 最多选择的张数 */
	private int count = 9;

	/** 是否多选 */
	private boolean multi = false;

	public static MultiImageSelector create(Activity activity) {
		return new MultiImageSelector();
	}

	/**
	 * 是否提供拍照：系统图片选择界面是否带拍照入口由系统决定，这里不处理
	 */
	public MultiImageSelector showCamera(boolean show) {
		return this;
	}

	public MultiImageSelector count(int count) {
		this.count = count;
		return this;
	}

	/**
	 * 多选
	 */
	public MultiImageSelector multi() {
		multi = true;
		return this;
	}

	/**
	 * 打开选择界面
	 * @param requestCode	返回 onActivityResult 时的请求码
	 */
	public void start(Activity activity, int requestCode) {
		Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
		if (multi) {
			intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, count);
		}
		activity.startActivityForResult(intent, requestCode);
	}
}
