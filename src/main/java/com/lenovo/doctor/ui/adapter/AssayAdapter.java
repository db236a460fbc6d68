/*
 * Binds assay orders to rows that show the project name, the assay name and the start of the order
 * time, with a delete button that is hidden when SFDEL is "0". Row clicks and delete clicks go to
 * listener objects that carry this adapter and the row position. deleteAssay shows a progress
 * dialog and posts an i_getAssayDelete message with the order's YZID to the activity's background
 * sender, naming getAssayDeleteFinished as the reply.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.Assay;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.LX_AssayActivity;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

/**
 * "Assay" list shows a ListView for "Assay" form.
 */
public class AssayAdapter extends BaseListAdapter<Assay> {
	/**
	 * Holds the row currently being bound. getView sets it before resetHolder reads it, so it is
	 * only meaningful during one getView call.
	 */
	AssayViewHolder holder = null;
	private LX_AssayActivity activity;

	public AssayAdapter(List<Assay> list, LX_AssayActivity context) {
		super(list);
		this.activity = context;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.lx_assay_row);
			holder = new AssayViewHolder();
			holder.projectText = (TextView) convertView.findViewById(R.id.tvProject);
			holder.assayText = (TextView) convertView.findViewById(R.id.tvAssay);
			holder.datetimeText = (TextView) convertView.findViewById(R.id.tvDatetime);
			holder.deleteButton = (Button) convertView.findViewById(R.id.btnDelete);
			convertView.setTag(holder);
		} 
		else {
			holder = (AssayViewHolder) convertView.getTag();
		}
		// All four views are cleared first because a recycled row keeps the previous item's text,
		// and blank fields below are skipped rather than overwritten.
		this.resetHolder();

		Assay entity = getItemAt(position);

		String hyxmmc = entity.getHYXMMC();
		if (!CommonUtils.isBlank(hyxmmc)) {
			holder.projectText.setText(hyxmmc);
		}

		String mc = entity.getMC();
		if (!CommonUtils.isBlank(mc)) {
			holder.assayText.setText(mc);
		}
		
		String yzsj = entity.getYZSJ();
		if (!CommonUtils.isBlank(yzsj)) {
			// Takes the first ten characters. A non-blank value shorter than ten makes substring
			// throw StringIndexOutOfBoundsException.
			String datetime = yzsj.substring(0, 10);
			holder.datetimeText.setText(datetime);
		}
		
		if("0".equals(entity.getSFDEL()))
			holder.deleteButton.setVisibility(View.INVISIBLE);
		else
			holder.deleteButton.setVisibility(View.VISIBLE);
		
		convertView.setOnClickListener(new AssayClickListener(this,position));
		holder.deleteButton.setOnClickListener(new DeleteAssayClickListener(this,position));

		return convertView;
	}
	
	
	final void deleteAssay(int position) {
		activity.showProgressDialog(R.string.ProgressDialog_string);
		Assay thisAssay = getItem(position);
		ThreadMessage deleteMsg = ThreadMessage.createThreadMessage("getAssayDeleteFinished",
				RequestType.i_getAssayDelete);
		deleteMsg.setStringData1(thisAssay.getYZID());
		activity.sendToBackgroud(deleteMsg);
	}
	

	private void resetHolder() {
		holder.assayText.setText("");
		holder.projectText.setText("");
		holder.deleteButton.setText("");
		holder.datetimeText.setText("");
	}

	private class AssayViewHolder {
		TextView projectText;
		TextView assayText;
		Button deleteButton;
		TextView datetimeText;
	}

}
