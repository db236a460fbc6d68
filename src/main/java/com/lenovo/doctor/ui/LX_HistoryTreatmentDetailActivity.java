/*
 * Fills the visit detail screen from the HistoryDetail selected in HistoryCache, and closes at
 * once if none is selected. Each text field is written only when its value is non-empty, so a
 * missing value leaves the layout's own text in place. The assay, drug and special-check sections
 * get click listeners built with this activity and the same detail record. initEvents stays empty
 * because all wiring happens here.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.HistoryCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.HistoryDetail;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 类名： LX_HistoryTreatmentDetailActivity <br>
 * 功能：历史就诊详情 <br>
 * <br>
 */
public class LX_HistoryTreatmentDetailActivity extends BaseActivity {

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_history_treatment_detail_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("详细信息");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		// The top-right button shows the current patient's name from UserSession; no click
		// listener is set on it here.
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);

		initDetailInfo();
	}

	@Override
	protected void initEvents() {

	}

	
	private void initDetailInfo() {
		HistoryDetail historyDetailInfo = HistoryCache.getSelectedHistoryDetail();
		if (historyDetailInfo == null) {
			finish();
			return;
		}

		// Only ZDJG is checked; PTMC is put in front as it is, so PTMC "A" and ZDJG "B" show
		// "A:B".
		String zdjg = historyDetailInfo.getZDJG();
		if (!CommonUtils.isEmpty(zdjg)) {
			((TextView)findViewById(R.id.tvDiagnose)).setText(historyDetailInfo.getPTMC() + ":" + zdjg);
		}
		
		String zdsj = historyDetailInfo.getZDSJ();
		if (!CommonUtils.isEmpty(zdsj)) {
			((TextView)findViewById(R.id.tvDateTime)).setText(zdsj);
		}
		
		// Only the doctor name decides whether this line is shown; the department name is joined
		// in front with " - " even when it is empty.
		String ysxm = historyDetailInfo.getYSXM();
		if (!CommonUtils.isEmpty(ysxm)) {
			String ksmc = historyDetailInfo.getKSMC();
			((TextView)findViewById(R.id.tvDoctor)).setText(ksmc + " - " + ysxm);
		}
		
		String bs = historyDetailInfo.getBS();
		if (!CommonUtils.isEmpty(bs)) {
			((TextView)findViewById(R.id.tvDiseaseHistory)).setText(bs);
		}
		
		String tj = historyDetailInfo.getTJ();
		if (!CommonUtils.isEmpty(tj)) {
			((TextView)findViewById(R.id.tvTiJian)).setText(tj);
		}
		
		String hytj = historyDetailInfo.getHYTJ();
		if (!CommonUtils.isEmpty(hytj)) {
			((TextView)findViewById(R.id.tvAssayTeJian)).setText(hytj);
		}
		
		((LinearLayout)findViewById(R.id.llAssay)).setOnClickListener(new HistoryDetailListOpenListener(this, historyDetailInfo));
		((LinearLayout)findViewById(R.id.llDrug)).setOnClickListener(new HistoryDetailDrugListOpenListener(this, historyDetailInfo));
		((LinearLayout)findViewById(R.id.llSpecalCheck)).setOnClickListener(new HistoryDetailCheckListOpenListener(this, historyDetailInfo));
	}
}
