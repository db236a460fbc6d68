/*
 * Handles a tap on one assay row. It looks up the assay at its stored position, then either shows
 * a toast saying the result is not out yet or opens the assay detail screen with that assay's MC
 * and YBH.
 */
package com.lenovo.doctor.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.domain.Assay;
import com.lenovo.doctor.ui.LX_AssayDetailActivity;
import com.lenovo.doctor.utils.CommonUtils;

// 检验列表点击事件
class AssayClickListener implements View.OnClickListener{

	AssayClickListener(AssayAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// The item is fetched when the row is tapped, not when it was bound, so it comes from the
		// adapter's list as it stands at click time.
		Assay assay = adapter.getItem(position);
		if (CommonUtils.isBlank(assay.getYBH())) {
			CommonUtils.showToast("化验结果未出", false);
		}else{
			Bundle bundle = new Bundle();
			bundle.putString("MC", assay.getMC());
			bundle.putString("YBH", assay.getYBH());
			BaseActivity.currentActivity.startCOActivity(LX_AssayDetailActivity.class, bundle);
		}
		
	}
	
	final AssayAdapter adapter;
	final int position;
}
