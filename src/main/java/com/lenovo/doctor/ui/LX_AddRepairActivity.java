/*
 * Builds and submits a repair request. initViews binds the views and puts adapters over
 * listImagePath and listRecords. initEvents hands each control to a listener object built with
 * this activity, and those listeners reach back through package-private fields and final methods.
 * Requests without attachments post straight from addDataNoAttach. Otherwise CompressImagesTask
 * fills imageFiles in the background and then calls addDataWithAttach on the main thread, which
 * posts the form fields with both file maps. Repair items come from RepairCache, with a background
 * request only when the cache is empty, and AudioPlayer follows the activity's pause, resume and
 * destroy.
 */
package com.lenovo.doctor.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.RepairCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.RecordFile;
import com.lenovo.doctor.domain.RepairItem;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.publics.xlistview.ListViewForScrollView;
import com.lenovo.doctor.ui.adapter.ImageGridAdapter;
import com.lenovo.doctor.ui.adapter.RecordAdapter;
import com.lenovo.doctor.ui.adapter.RepairItemAdapter;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.DateUtil;
import com.lenovo.doctor.utils.ImageFileUtil;
import com.lenovo.doctor.utils.UrlConfig;
import com.lenovo.doctor.view.AudioPlayer;
import com.lenovo.doctor.view.AudioRecorderButton;
import com.lenovo.doctor.view.GridViewForScrollView;
import com.lenovo.doctor.view.TimePickerBuilder;
import com.lenovo.doctor.view.WheelView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LX_AddRepairActivity extends BaseActivity {
	private final String LEVEL_1 = "1";
	private final String LEVEL_2 = "2";
	static final int REQUEST_EXTERNAL_STORAGE = 1;
	/**
	 * The only request code onActivityResult accepts; results returned under any other code are
	 * ignored.
	 */
	static final int REQUEST_IMAGE = 1;
	private static final int REQUEST_SCANNING = 2;
	static String[] PERMISSIONS_STORAGE = { "android.permission.READ_EXTERNAL_STORAGE",
			"android.permission.WRITE_EXTERNAL_STORAGE" };
	private Button btnSubmit;
	Button btnRepairType;
	EditText edtAddress;
	EditText edtRepairDes;
	LinearLayout llCheck;
	ImageView imgIsUrgent;
	Button btnWantTime;
	View animView;

	private GridViewForScrollView gvImage;
	/**
	 * The same list object is given to imageAdapter in initViews, so code that appends to it must
	 * call notifyDataSetChanged afterwards, as onActivityResult does.
	 */
	ArrayList<String> listImagePath = new ArrayList<String>();
	// 媒体文件
	ListViewForScrollView lvRecorders;
	/**
	 * Backs recordAdapter; deleteVoice and addDataWithAttach both read each entry's file path from
	 * here.
	 */
	ArrayList<RecordFile> listRecords = new ArrayList<RecordFile>();
	RecordAdapter recordAdapter;
	AudioRecorderButton mAudioRecorderButton;
	ImageGridAdapter imageAdapter;

	private Button btnAddImage;

	/**
	 * Sent as the TASKID form field, with an empty string in its place when it is blank.
	 */
	String TASKID;
	/**
	 * Sent as ISURGENT: "1" when true, "2" when false.
	 */
	boolean isUrgent;

	/**
	 * Rebuilt on each compression run and keyed by decoded size plus file name, e.g. an 800x600
	 * file a.jpg gives the key "w:800h:600fileName:a.jpg".
	 */
	private Map<String, File> imageFiles = new HashMap<String, File>();
	/**
	 * Keyed by bare file name only, so two recordings whose paths end in the same name leave one
	 * entry.
	 */
	private Map<String, File> voiceFiles = new HashMap<String, File>();

	@Override
	protected void initViews() {
		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.lx_add_repair_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mBottombar.setVisibility(View.GONE);
		mTopBar.setTitle("\u65b0\u589e\u62a5\u4fee\u5355");
		// The top bar's right button is reused as the submit button, so its look is set here
		// rather than in the layout.
		btnSubmit = mTopBar.getBtnRight();
		btnSubmit.setVisibility(View.VISIBLE);
		btnSubmit.setText("\u5b8c\u6210");
		btnSubmit.setTextColor(Color.WHITE);
		btnSubmit.setTextSize(15);
		btnRepairType = (Button) findViewById(R.id.btnRepairType);
		edtAddress = (EditText) findViewById(R.id.edtAddress);
		edtRepairDes = (EditText) findViewById(R.id.edtRepairDes);
		llCheck = (LinearLayout) findViewById(R.id.llCheck);
		imgIsUrgent = (ImageView) findViewById(R.id.imgIsUrgent);
		btnWantTime = (Button) findViewById(R.id.btnWantTime);
		gvImage = (GridViewForScrollView) findViewById(R.id.gvRepair);
		lvRecorders = (ListViewForScrollView) findViewById(R.id.lvRecorders);
		mAudioRecorderButton = (AudioRecorderButton) findViewById(R.id.btnRecorder);

		btnAddImage = (Button) findViewById(R.id.btnAddImage);

		imageAdapter = new ImageGridAdapter(listImagePath);
		gvImage.setAdapter(imageAdapter);
		recordAdapter = new RecordAdapter(listRecords, this);
		lvRecorders.setAdapter(recordAdapter);
	}

	@Override
	protected void initEvents() {
		// Each listener receives this activity so it can call back into its fields and methods.
		mTopBar.getBtnLeft().setOnClickListener(
				new AddRepairExitDialogListener(this));
		btnRepairType.setOnClickListener(new RepairItemsClickListener(this));
		llCheck.setOnClickListener(new UrgentToggleListener(this));
		btnWantTime.setOnClickListener(new WantTimeClickListener(this));
		mAudioRecorderButton
				.setAudioFinishRecorderListener(new RecordFinishListener(this));
		btnAddImage.setOnClickListener(new PickImageClickListener(this));
		gvImage.setOnItemClickListener(new PhotoItemClickListener(this));
		gvImage.setOnItemLongClickListener(new AddRepairItemLongClickListener(this));
		lvRecorders.setOnItemClickListener(new RecordPlayClickListener(this));
		lvRecorders.setOnItemLongClickListener(new RecordLongClickListener(this));
		btnSubmit.setOnClickListener(new SubmitClickListener(this));
	}

	/**
	 * Works depth first: children are removed before their directory, because File.delete fails on
	 * a directory that is not empty. A path that does not exist is left alone.
	 */
	final void deleteRecursively(File file) { // file为要删除的文件或目录
		if (file.exists()) { // 判断文件是否存在
			if (file.isFile()) { // 判断是否是文件
				file.delete(); // 删除文件
			} else { // 否则是一个目录
				File[] files = file.listFiles(); // 声明目录下所有的文件 files[];
				for (int i = 0; i < files.length; i++) { // 遍历目录下所有的文件
					this.deleteRecursively(files[i]); // 把每个文件用这个方法进行迭代
				}
				file.delete(); // 删除文件夹
			}
		}
	}

	/**
	 * Removes each recording's file from disk but leaves the entries in listRecords; paths that
	 * are missing or are directories are skipped.
	 */
	private void deleteVoice() {
		if (listRecords == null) {
			return;
		}
		if (listRecords.size() == 0) {
			return;
		}
		for (RecordFile record : listRecords) {
			File file = new File(record.getFilePath());
			if (file.exists() && file.isFile()) {
				file.delete();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Needs both RESULT_OK and the image request code. The "select_result" paths are appended,
		// so repeated picks accumulate and duplicates are kept.
		if (resultCode == RESULT_OK && REQUEST_IMAGE == requestCode) {
			ArrayList<String> path = data
					.getStringArrayListExtra("select_result");
			listImagePath.addAll(path);
			imageAdapter.notifyDataSetChanged();

		}

	}

	/**
	 * The wheel text size is set through a static call before the picker is built, and the picker
	 * starts at the current time.
	 */
	final void pickExactTime() {
		WheelView.setTEXT_SIZE(30);
		final TimePickerBuilder timePicker = new TimePickerBuilder(
				currentActivity, new Date());
		timePicker
				.setPositiveButton("\u786e\u5b9a", new WantTimeConfirmListener(this,
						timePicker))
				.setNegativeButton("\u53d6\u6d88", new DismissClickListener(this)).show();
	}

	final void pickWantTime() {
		ListView lisView = (ListView) CommonUtils.inflateView(R.layout.lx_listview);
		lisView.setAdapter(new SimpleAdapter(this, getWantTime(),
				R.layout.lx_list_project_b_row, new String[] { "name" },
				new int[] { R.id.tv_project_name }));
		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setView(lisView);
		final AlertDialog alertDialog = builder.show();
		// The shown dialog is handed to the item listener so the listener can reach it after a
		// choice.
		lisView.setOnItemClickListener(new WantTimeItemClickListener(this, alertDialog));
	}

	/**
	 * Six labels, shown in this order by pickWantTime through getWantTime.
	 */
	private final String[] wantTime = { "\u5c3d\u5feb\u7ef4\u4fee", "\u4eca\u5929", "\u660e\u5929",
			"\u540e\u5929", "\u672c\u5468", "\u7cbe\u786e\u65f6\u95f4" };

	/**
	 * Wraps each label in a map under "name", the key that pickWantTime's SimpleAdapter maps to
	 * tv_project_name; the two keys must stay equal.
	 */
	protected ArrayList<HashMap<String, String>> getWantTime() {
		ArrayList<HashMap<String, String>> listWantTime = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < wantTime.length; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("name", wantTime[i]);
			listWantTime.add(map);
		}
		return listWantTime;
	}

	List<RepairItem> listRepairItem = new ArrayList<RepairItem>();

	/**
	 * Cache first: a null or empty RepairCache list triggers a background request. The request's
	 * callback string names getRepairItemsByPYFinished below, so the string and the method name
	 * must stay in step.
	 */
	final void getRepairItems() {
		listRepairItem = RepairCache.getRepairItems();
		if (listRepairItem == null || listRepairItem.size() == 0) {
			sendToBackgroud(ThreadMessage.createThreadMessage("getRepairItemsByPYFinished",
					RequestType.i_getRepairItems));
		} else {
			initRepairtItmeSelect();
		}

	}

	private void initRepairtItmeSelect() {
		ListView lisView = (ListView) CommonUtils.inflateView(R.layout.lx_listview);
		lisView.setAdapter(new RepairItemAdapter(listRepairItem));
		final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(
				lisView).show();
		lisView.setOnItemClickListener(new RepairTypeItemClickListener(this, alertDialog));
	}

	/**
	 * Reads the cache again after the request. An empty result gives a toast instead of the
	 * selection dialog.
	 */
	public void getRepairItemsByPYFinished(ThreadMessage msg) {
		listRepairItem = RepairCache.getRepairItems();
		if (CommonUtils.isNotNull(listRepairItem) && listRepairItem.size() != 0) {
			initRepairtItmeSelect();
		} else {
			CommonUtils.showToast("\u83b7\u53d6\u4e0d\u5230\u670d\u52a1\u9879", false);
		}
	}

	/**
	 * 网络请求不带上传文件
	 */
	
	final void addDataNoAttach() {
		// Both button tags are read with toString, so a repair type must have set btnRepairType's
		// tag before this runs. A blank want-time tag is replaced by the current date and time.
		OkHttpUtils
				.post()
				.url(UrlConfig.getBaseUrl() + "Repair/ApplyToRepairNoFile")
				.addParams("RYKID", UserSession.getCurrentUser().getRYKID())
				.addParams("FWDM", btnRepairType.getTag().toString())
				.addParams("ADDR", edtAddress.getText().toString())
				.addParams("ISURGENT", isUrgent ? "1" : "2")
				.addParams(
						"YQFWSJ",
						CommonUtils.isBlank(btnWantTime.getTag().toString()) ? DateUtil
								.currentDateTime() : btnWantTime
								.getTag().toString())
				.addParams("RWMS", edtRepairDes.getText().toString()).build()
				.execute(new SubmitCallback(this));

	}
	
	/**
	 * Only params[0] is used. doInBackground compresses each path off the main thread, and
	 * onPostExecute then starts the upload on the main thread, where addDataWithAttach can touch
	 * views.
	 */
	class CompressImagesTask extends AsyncTask<ArrayList<String>, Void, Void> {
		Context context;

		public CompressImagesTask(Context context) {
			super();
			this.context = context;
		}

		@Override
		protected Void doInBackground(ArrayList<String>... params) {
			return compressImages(params);
		}

		protected Void compressImages(ArrayList<String>... params) {
			// Cleared first so a repeated submit does not send files from an earlier run.
			imageFiles.clear();
			for (int i = 0; i < params[0].size(); i++) {
				String basePath = params[0].get(i);
				// The path returned by compressAndSave, not the picked path, is what gets measured
				// and uploaded.
				basePath = ImageFileUtil.compressAndSave(basePath, context);
				File file = new File(basePath);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// With inJustDecodeBounds, decodeFile returns null and only fills in outWidth and
				// outHeight, which stay -1 if the file cannot be decoded.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(basePath, options);
				int w = options.outWidth;
				int h = options.outHeight;
				String fileName = file.getName(); // 获取文件名
				imageFiles.put("w:" + w + "h:" + h + "fileName:"
						+ fileName, file);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			uploadAfterCompress(result);
		}

		protected void uploadAfterCompress(Void result) {
			addDataWithAttach();
		}
	}

	private void addDataWithAttach() {
		// Rebuilt from listRecords on every call, so recordings removed from the list are not
		// sent.
		voiceFiles.clear();
		for (int i = 0; i < listRecords.size(); i++) {
			File file = new File(listRecords.get(i).getFilePath());
			String fileName = file.getName(); // 获取文件名
			voiceFiles.put(fileName, file);
		}
		showProgressDialog(R.string.Submit_string);
		OkHttpUtils
				.post()
				.url(UrlConfig.getBaseUrl() + "Repair/ApplyToRepairHasFile")
				.addParams("TASKID",
						CommonUtils.isBlank(TASKID) ? "" : TASKID)
				.addParams("RYKID", UserSession.getCurrentUser().getRYKID())
				.addParams("FWDM", btnRepairType.getTag().toString())
				.addParams("ADDR", edtAddress.getText().toString())
				.addParams("ISURGENT", isUrgent ? "1" : "2")
				.addParams(
						"YQFWSJ",
						CommonUtils.isBlank(btnWantTime.getTag().toString()) ? DateUtil
								.currentDateTime() : btnWantTime
								.getTag().toString())
				.addParams("RWMS", edtRepairDes.getText().toString())
				.files("images", imageFiles).files("voices", voiceFiles).build()
				.execute(new SubmitWithAttachCallback(this));
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Playback follows the activity lifecycle: paused when hidden, resumed when shown,
		// released on destroy.
		AudioPlayer.pause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AudioPlayer.resume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AudioPlayer.release();
	}

	/**
	 * Both buttons of the exit dialog share this listener; the which argument passed by the dialog
	 * tells them apart.
	 */
	DialogInterface.OnClickListener finishListener = new FinishDialogListener(this);

	// 按返回键时弹出离开确认对话框
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed (true) so the activity does not close until a dialog button is
		// chosen; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog exitDialog = new AlertDialog.Builder(this)
			.create();
			exitDialog.setTitle("\u63d0\u793a");
			exitDialog.setMessage("\u8be5\u62a5\u4fee\u5c1a\u672a\u7ed3\u675f\uff0c\u4f60\u786e\u5b9a\u8981\u79bb\u5f00\u5417\uff1f");
			exitDialog.setButton("\u786e\u5b9a", finishListener);
			exitDialog.setButton2("\u53d6\u6d88", finishListener);
			exitDialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
