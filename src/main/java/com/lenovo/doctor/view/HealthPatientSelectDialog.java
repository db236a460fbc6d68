/*
 * Shows a centred dialog listing the given patients through FamilyPatientAdapter. Tapping a row
 * reports that patient's BDID and BRXM to the registered callback and cancels the dialog; the
 * cancel button has its own listener. The same list object feeds the adapter and the click lookup,
 * so a row position maps directly to a list index.
 */
package com.lenovo.doctor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.HealthPatient;
import com.lenovo.doctor.ui.adapter.FamilyPatientAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthPatientSelectDialog extends Dialog {
	public ListView lvTemplate;
	public Button btnCancel;
	private FamilyPatientAdapter adapter;
	/**
	 * The empty initial list is replaced by the caller's list in the constructor.
	 */
	private List<HealthPatient> listPaitent = new ArrayList<HealthPatient>();
	HealthPatientSelectDialog currentDialog = this;
	private ItemSelectCallBack myItemSelectCallBack;

	public HealthPatientSelectDialog(Context context, List<HealthPatient> data) {
		super(context);
		this.listPaitent = data;
		setContentView(R.layout.health_patient_select_dialog);
		Window window = HealthPatientSelectDialog.this.getWindow();
		window.setWindowAnimations(R.style.DialogStyle);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 令window的背景透明
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		wl.gravity = Gravity.CENTER;
		window.setAttributes(wl);
		lvTemplate = (ListView) this.findViewById(R.id.lvTemplate);
		btnCancel = (Button) this.findViewById(R.id.btnCancel);
		// 给布局控件设置监听
		btnCancel.setOnClickListener(new HealthPatientSelectCancelListener(HealthPatientSelectDialog.this));
		adapter = new FamilyPatientAdapter(listPaitent);
		lvTemplate.setAdapter(adapter);
		// notifyDataSetChanged forces the list to read the adapter's data right after the adapter
		// is attached.
		adapter.notifyDataSetChanged();
		lvTemplate.setOnItemClickListener(new PatientItemClickListener());
	}

	class PatientItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			HealthPatient patient = listPaitent.get(arg2);
			if (CommonUtils.isNotNull(myItemSelectCallBack)) {
				// The id becomes a string by concatenation, so 42 becomes "42"; with no callback
				// registered, a tap only closes the dialog.
				myItemSelectCallBack.onItemSelected("" + patient.getBDID(), patient.getBRXM());
			}
			currentDialog.cancel();
		}

	};

	public interface ItemSelectCallBack {
		public void onItemSelected(String brdid, String brxm);
	}

	/**
	 * The callback is read when a row is clicked, so it must be registered before then, and a
	 * later registration replaces an earlier one.
	 */
	public void registerItemSelectCallBack(ItemSelectCallBack callBack) {
		this.myItemSelectCallBack = callBack;
	}
}
