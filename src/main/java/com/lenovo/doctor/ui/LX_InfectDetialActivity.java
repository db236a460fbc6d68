/*
 * Shows one infectious-disease report as read-only text fields. initViews binds every view, reads
 * the "type" intent extra and then starts a background detail request carrying "type" and the "bh"
 * extra. getInfectDetailFinished takes the InfectDetail from InfectCache and fills the fields. The
 * same "type" value later decides whether the hospitalized-date row is shown, so it must be read
 * before the request is sent.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.InfectCache;
import com.lenovo.doctor.domain.InfectDetail;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 传染病详细信息
 */
public class LX_InfectDetialActivity extends BaseActivity {
	/**
	 * Filled from the "type" intent extra in initViews. It is sent with the request and compared
	 * with "1" when the result arrives.
	 */
	private String type = "";
	private TextView tvReportDoctor, tvDepart, tvReportDate, tvModifyDoctor, tvModifyDate;
	private TextView tvNum, tvName, tvParentsName, tvIdCardNum, tvSex, tvBirthday, tvAge, tvCompany, tvTel, tvBelongs,
			tvAdress, tvOccupation, tvCaseClassification, tvDiagnosis, tvAttackDate, tvDiagnosisDate,
			tvHospitalizedDate, tvRemark, tvDiseaseName, tvClassification, tvReDiseaseName;
	private LinearLayout llHospitalizedDate;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_infect_detail_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("患者详细信息");
		mBottombar.setVisibility(View.GONE);
		// Must run before getInfectDetail at the end of this method, because the request sends
		// this value as its first string.
		type = getIntent().getStringExtra("type");

		tvNum = (TextView) findViewById(R.id.tvNum);
		tvName = (TextView) findViewById(R.id.tvName);
		tvParentsName = (TextView) findViewById(R.id.tvParentsName);
		tvIdCardNum = (TextView) findViewById(R.id.tvIdCardNum);
		tvSex = (TextView) findViewById(R.id.tvSex);
		tvBirthday = (TextView) findViewById(R.id.tvBirthday);
		tvAge = (TextView) findViewById(R.id.tvAge);
		tvCompany = (TextView) findViewById(R.id.tvCompany);
		tvTel = (TextView) findViewById(R.id.tvTel);
		tvBelongs = (TextView) findViewById(R.id.tvBelongs);
		tvAdress = (TextView) findViewById(R.id.tvAdress);
		tvOccupation = (TextView) findViewById(R.id.tvOccupation);
		tvCaseClassification = (TextView) findViewById(R.id.tvCaseClassification);
		tvDiagnosis = (TextView) findViewById(R.id.tvDiagnosis);
		tvAttackDate = (TextView) findViewById(R.id.tvAttackDate);
		tvDiagnosisDate = (TextView) findViewById(R.id.tvDiagnosisDate);
		llHospitalizedDate = (LinearLayout) findViewById(R.id.llHospitalizedDate);
		tvHospitalizedDate = (TextView) findViewById(R.id.tvHospitalizedDate);
		tvRemark = (TextView) findViewById(R.id.tvRemark);
		tvDiseaseName = (TextView) findViewById(R.id.tvDiseaseName);
		tvClassification = (TextView) findViewById(R.id.tvClassification);
		tvReDiseaseName = (TextView) findViewById(R.id.tvReDiseaseName);
		tvReportDoctor = (TextView) findViewById(R.id.tvReportDoctor);
		tvDepart = (TextView) findViewById(R.id.tvDepart);
		tvReportDate = (TextView) findViewById(R.id.tvReportDate);
		tvModifyDoctor = (TextView) findViewById(R.id.tvModifyDoctor);
		tvModifyDate = (TextView) findViewById(R.id.tvModifyDate);

		// Started only after every view has been found, since the callback writes into all of
		// them.
		getInfectDetail();
	}

	@Override
	protected void initEvents() {
	}

	private void getInfectDetail() {
		// Hidden again as the first step of getInfectDetailFinished.
		this.showProgressDialog(R.string.ProgressDialog_string);
		// The name "getInfectDetailFinished" matches the public callback below, so renaming one
		// means renaming the other.
		ThreadMessage msg = ThreadMessage.createThreadMessage("getInfectDetailFinished",
				RequestType.i_getInfectDetail);
		msg.setStringData1(type);
		msg.setStringData2(getIntent().getStringExtra("bh"));
		this.sendToBackgroud(msg);
	}

	/**
	 * Reads the result from InfectCache, not from msg. If the cached detail is null, no field is
	 * set and the views keep their layout text.
	 */
	public void getInfectDetailFinished(ThreadMessage msg) {
		this.hideProgressDialog();
		InfectDetail data = InfectCache.getInfectDetail();
		if (CommonUtils.isNotNull(data)) {
			tvNum.setText(data.getNum());
			tvName.setText(data.getName());
			tvParentsName.setText(data.getParentsName());
			tvIdCardNum.setText(data.getIdCardNum());
			tvSex.setText(data.getSex());

			// Removes the text "0:00:00" from the birthday, so a value of the form "X 0:00:00"
			// becomes "X " with its trailing space.
			String strTime = data.getBirthday().replaceAll("0:00:00", "");// 时间处理
			tvBirthday.setText(strTime);
			tvAge.setText(data.getAge());
			tvCompany.setText(data.getCompany());
			tvTel.setText(data.getTel());
			tvBelongs.setText(data.getBelongs());
			tvAdress.setText(data.getAdress());
			tvOccupation.setText(data.getOccupation());
			tvCaseClassification.setText(data.getCaseClassification());
			tvDiagnosis.setText(data.getDiagnosis());
			// substring(0, 10) keeps the first ten characters, so a "yyyy-MM-dd HH:mm:ss" value
			// keeps "yyyy-MM-dd". A value shorter than ten characters throws
			// StringIndexOutOfBoundsException.
			tvAttackDate.setText(data.getAttackDate().substring(0, 10));
			tvDiagnosisDate.setText(data.getDiagnosisDate().substring(0, 10));
			// 住院时间是否显示
			if (type.equals("1")) {
				// For type "1" the whole row is hidden, and getHospitalizedDate is never read.
				llHospitalizedDate.setVisibility(View.GONE);
			} else {
				llHospitalizedDate.setVisibility(View.VISIBLE);
				// Only the other types need a hospitalized date at least ten characters long.
				tvHospitalizedDate.setText(data.getHospitalizedDate().substring(0, 10));
			}
			tvRemark.setText(data.getRemark());
			tvDiseaseName.setText(data.getDiseaseName());
			tvClassification.setText(data.getClassification());
			tvReDiseaseName.setText(data.getReDiseaseName());
			tvReportDoctor.setText(data.getReportDoctor());
			tvDepart.setText(data.getDepart());
			// The report and modify dates follow the same ten-character rule as the attack date.
			tvReportDate.setText(data.getReportDate().substring(0, 10));
			tvModifyDoctor.setText(data.getModifyDoctor());
			tvModifyDate.setText(data.getModifyDate().substring(0, 10));
		}
	}

}
