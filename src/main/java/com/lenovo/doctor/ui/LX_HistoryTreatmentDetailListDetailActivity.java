/*
 * Shows one lab report: a header of sample and patient details, and the list of tested items.
 * Loading takes two chained background requests. The first is keyed by the TXM of the assay held
 * in HistoryCache, and only the first report it returns is used to fill the header. That report's
 * SAMPLENO then keys the second request, which returns the item rows; reportModle and sampleno
 * carry the first result into this step. Once the rows arrive, the ListView's height is set to the
 * sum of its rows so every row is shown.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.HistoryCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.AssayReport;
import com.lenovo.doctor.domain.HistoryAssayDetailProject;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.HistoryAssayProjectAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_HistoryTreatmentDetailListDetailActivity extends BaseActivity {
	private TextView tvSampleNo;// 申请单号
	private TextView tvBarCode;// 申请单条码
	private TextView tvCheckProject;// 送检目的
	private TextView tvSamplesType;// 标本类型
	private TextView tvName;// 姓名
	private TextView tvSex;// 性别
	private TextView tvAge;// 年龄
	private TextView tvHospitalizedNo;// 住院号
	private TextView tvInpatientArea;// 住院区域(病区名称)
	private TextView tvBedNo;// 床号(病床号或科室)
	private TextView tvClinicalDiagnosis;// 临床诊断
	private TextView tvDoctor;// 送检医生
	private TextView tvCheckor;// 检验者
	private TextView tvAssessor;// 采集者
	private TextView tvAcquisitionTime;// 采集时间
	private TextView tvReceivingTime;// 接收时间
	private TextView tvReviewTime;// 审核时间

	private ListView lvProjectlist;
	private HistoryAssayProjectAdapter adapter;
	private List<HistoryAssayDetailProject> listProject = new ArrayList<HistoryAssayDetailProject>();
	/**
	 * Shown in place of the item list when the second request returns nothing.
	 */
	private LinearLayout llEmptyView;
	private TextView tvEmpty;
	/**
	 * Set from the first report in the first callback and read by initDate; it is null until then.
	 */
	private AssayReport reportModle;
	private String sampleno;

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_history_treatment_detail_assay_detail_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("化验单详情");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		mBottombar.setVisibility(View.GONE);

		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		tvSampleNo = (TextView) findViewById(R.id.tvSampleNo);
		tvBarCode = (TextView) findViewById(R.id.tvBarCode);
		tvCheckProject = (TextView) findViewById(R.id.tvCheckProject);
		tvSamplesType = (TextView) findViewById(R.id.tvSamplesType);
		tvName = (TextView) findViewById(R.id.tvName);
		tvSex = (TextView) findViewById(R.id.tvSex);
		tvAge = (TextView) findViewById(R.id.tvAge);
		tvHospitalizedNo = (TextView) findViewById(R.id.tvHospitalizedNo);
		tvInpatientArea = (TextView) findViewById(R.id.tvInpatientArea);
		tvBedNo = (TextView) findViewById(R.id.tvBedNo);
		tvClinicalDiagnosis = (TextView) findViewById(R.id.tvClinicalDiagnosis);
		tvDoctor = (TextView) findViewById(R.id.tvDoctor);
		tvCheckor = (TextView) findViewById(R.id.tvCheckor);
		tvAssessor = (TextView) findViewById(R.id.tvAssessor);
		tvAcquisitionTime = (TextView) findViewById(R.id.tvAcquisitionTime);
		tvReceivingTime = (TextView) findViewById(R.id.tvReceivingTime);
		tvReviewTime = (TextView) findViewById(R.id.tvReviewTime);

		lvProjectlist = (ListView) findViewById(R.id.lvHistoryAssayDetail);
		adapter = new HistoryAssayProjectAdapter(listProject);
		lvProjectlist.setAdapter(adapter);

		tvEmpty.setText("暂无数据");
		geMyRecordsAssayDetailDate();
	}

	@Override
	protected void initEvents() {

	}

	/**
	 * 获取化验单信息 <br>
	 *
	 */
	private void geMyRecordsAssayDetailDate() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage.createThreadMessage("geMyRecordsAssayDetailDateFinished", RequestType.i_getAssayReportList);
		// Requires HistoryCache.getAssay() to be set before this screen opens; its TXM is the only
		// parameter.
		msg.setStringData1(HistoryCache.getAssay().getTXM());
		sendToBackgroud(msg);
	}

	/**
	 * 获取化验单详情回来之后 <br>
	 *
	 */
	public void geMyRecordsAssayDetailDateFinished(ThreadMessage msg) {
		hideProgressDialog();
		List<AssayReport> reportList = HistoryCache.getAssayReports();
		// A null or empty list ends with a toast, so neither the header nor the second request
		// runs.
		if (reportList != null && !reportList.isEmpty()) {
			reportModle = reportList.get(0);
			sampleno = reportModle.getSAMPLENO();
			// The header is filled before the item request starts, so it shows even if no items
			// come back.
			initDate();
			// An empty SAMPLENO skips the item request, and the list and empty view stay in their
			// initial state.
			if (!CommonUtils.isEmpty(sampleno)) {
				getAssayProjectList();
			}
		} else {
			CommonUtils.showToast("抱歉，找不到相关内容！", false);
		}
	}

	private void getAssayProjectList() {
		// The first callback has already hidden the earlier dialog, so a dialog is shown again for
		// this second request.
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage.createThreadMessage("getAssayProjectListFinished", RequestType.i_getHistoryDetailAssayDetail);
		msg.setStringData1(sampleno);
		sendToBackgroud(msg);
	}

	public void getAssayProjectListFinished(ThreadMessage msg) {
		hideProgressDialog();
		List<HistoryAssayDetailProject> list = HistoryCache.getHistoryAssayDetailProjects();
		if (!CommonUtils.isNotNull(list) || list.size() == 0) {
			lvProjectlist.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);
			return;
		}
		lvProjectlist.setVisibility(View.VISIBLE);
		llEmptyView.setVisibility(View.GONE);
		// Cleared before adding, so a repeated callback replaces the rows instead of appending to
		// them.
		listProject.clear();
		listProject.addAll(list);
		adapter.notifyDataSetChanged();
		// Runs after notifyDataSetChanged, so the adapter's count and row views include the new
		// items.
		setListViewHeightBasedOnChildren(lvProjectlist);
	}

	private void initDate() {
		tvSampleNo.setText(reportModle.getSAMPLENO());
		// The barcode comes from the cached assay's YZID, not from the report.
		tvBarCode.setText(HistoryCache.getAssay().getYZID());
		tvCheckProject.setText(reportModle.getEXAMINAIM());
		tvSamplesType.setText(reportModle.getSAMPLETYPE());
		tvName.setText(reportModle.getPATIENTNAME());
		// Only "1" gives 男; every other value, empty included, gives 女.
		tvSex.setText(reportModle.getSEX().equalsIgnoreCase("1") ? "男" : "女");
		tvAge.setText(CommonUtils.isEmpty(reportModle.getNL()) ? "" : reportModle.getNL());
		tvHospitalizedNo.setText(CommonUtils.isEmpty(reportModle.getPATIENTID()) ? "" : reportModle.getPATIENTID());
		// An empty area or bed value becomes a single space, while an empty age or patient id
		// becomes an empty string.
		tvInpatientArea.setText(CommonUtils.isEmpty(reportModle.getBQMC()) ? " " : reportModle.getBQMC());
		tvBedNo.setText(CommonUtils.isEmpty(reportModle.getDEPART_BED()) ? " " : reportModle.getDEPART_BED());
		tvClinicalDiagnosis.setText(reportModle.getDIAGNOSTIC());
		tvDoctor.setText("送检医生：" + reportModle.getRECEIVER());
		tvCheckor.setText("检验者：" + reportModle.getEXECUTOR());
		tvAssessor.setText("采集者：" + reportModle.getCHECKOPERATOR());
		tvAcquisitionTime.setText("采集时间：" + reportModle.getEXECUTETIME());
		tvReceivingTime.setText("接收时间：" + reportModle.getRECEIVETIME());
		tvReviewTime.setText("审核时间：" + reportModle.getCHECKTIME());
	}

	/**
	 * Measures every row and sets the ListView's layout height to the rows' total plus the
	 * dividers between them. For example, three rows of 40 px with a 2 px divider give 3 × 40 + 2
	 * × 2 = 124 px.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			// listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// Passing 0 for both specs means size 0 in UNSPECIFIED mode, so each row reports its
			// own preferred size.
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Here it is only called after a non-empty list, so count minus one is never negative.
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}
}
