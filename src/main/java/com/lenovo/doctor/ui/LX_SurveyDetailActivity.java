/*
 * Shows the detail of the survey held in SurveyStore.getSurveyInfo() as two panels, a
 * doctor-advice panel and a survey-result panel, each inflated into a field. Only the advice panel
 * is added to flContent at start, and the tab listeners set in initEvents receive this activity.
 * Two background requests run from initViews: the detail request always, and the result request
 * only when BGBS and JCLX are both non-blank. Each request names its handler, which reads the
 * response from SurveyStore and fills the matching panel.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.SurveyStore;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.SurveyDetail;
import com.lenovo.doctor.domain.SurveyResult;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.publics.xlistview.ListViewForScrollView;
import com.lenovo.doctor.ui.adapter.SurveyDetailAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_SurveyDetailActivity extends BaseActivity {
	/**
	 * Both panels are kept as fields so they can be swapped into flContent and filled while not
	 * attached.
	 */
	LinearLayout LLSurveyResult,LLDoctorAdvice;
	FrameLayout flContent;
	Button btnDoctorAdvice,btnSurveyResult;
	private ListViewForScrollView lvSurveyDetail;
	private SurveyDetailAdapter adapter;
	private TextView tvPatientInfo,tvReportName,tvReportResult,tvDiagnosisResult,tvReportDoctor,tvReportTime;
	/**
	 * Backing list of the detail adapter, appended to in getSurveyDetailFinished.
	 */
	List<SurveyDetail> listSurveyDetail=new ArrayList<SurveyDetail>();
	SurveyResult surveyResult;
	@Override
	protected void initViews() {
		
		this.setContentView(R.layout.lx_survey_detail_activity);
		//顶部栏
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("详细信息");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setText(UserSession.getCurrentPatient().getH_Name());
		//底部栏
		mBottombar.setVisibility(View.GONE);
		
		btnDoctorAdvice=(Button)findViewById(R.id.btnDoctorAdvice);
		btnSurveyResult=(Button)findViewById(R.id.btnSurveyResult);
		
		// Both panels must be inflated before the requests are sent, because each handler writes
		// into views found inside them.
		initDoctorAdviceViews();
		initSurveyResultViews();
		flContent=(FrameLayout)findViewById(R.id.fl_fragment_content);
		flContent.addView(LLDoctorAdvice);	
		getSurveyDetail();
		// The result request sends BGBS and JCLX as its two data strings, so it is skipped unless
		// both are non-blank.
		if(!CommonUtils.isBlank(SurveyStore.getSurveyInfo().getBGBS())&&!CommonUtils.isBlank(SurveyStore.getSurveyInfo().getJCLX())){
			getSurveyResult();
		}
	}
	private void initDoctorAdviceViews(){
	    LLDoctorAdvice = (LinearLayout)CommonUtils.inflateView(R.layout.ll_doctor_advice);
	    lvSurveyDetail=(ListViewForScrollView)LLDoctorAdvice.findViewById(R.id.lvxmList);
	    adapter = new SurveyDetailAdapter(listSurveyDetail);
		lvSurveyDetail.setAdapter(adapter);
	}
	private void initSurveyResultViews(){
		LLSurveyResult=(LinearLayout)CommonUtils.inflateView(R.layout.ll_survery_result);
		tvPatientInfo=(TextView)LLSurveyResult.findViewById(R.id.tvPatientInfo);
		tvReportName=(TextView)LLSurveyResult.findViewById(R.id.tvReportName);
		tvReportResult=(TextView)LLSurveyResult.findViewById(R.id.tvReportResult);
		tvDiagnosisResult=(TextView)LLSurveyResult.findViewById(R.id.tvDiagnosisResult);
		tvReportDoctor=(TextView)LLSurveyResult.findViewById(R.id.tvReportDoctor);
		tvReportTime=(TextView)LLSurveyResult.findViewById(R.id.tvReportTime);
	}
	
	/**
	 * Requests the item list for the survey identified by its Sid.
	 */
	final void getSurveyDetail() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage.createThreadMessage(
				"getSurveyDetailFinished", RequestType.i_getSurveyDetail);
		msg.setStringData1(SurveyStore.getSurveyInfo().getSid());
		sendToBackgroud(msg);
	}
	final void getSurveyResult() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage.createThreadMessage(
				"etSurveyResultFinished", RequestType.i_getSurveyResult);
		msg.setStringData1(SurveyStore.getSurveyInfo().getBGBS());
		msg.setStringData2(SurveyStore.getSurveyInfo().getJCLX());
		sendToBackgroud(msg);
	}
	/**
	 * A null result or a null HasError gives the generic failure toast. HasError "0" with no data
	 * gives the no-report toast, and HasError "0" with data fills the result panel. Any other
	 * HasError value shows the ErrorMessage it carries.
	 */
	public void etSurveyResultFinished(ThreadMessage msg) {
		hideProgressDialog();
		 surveyResult=SurveyStore.getSurveyResultData();
		 if(CommonUtils.isNotNull(surveyResult)&&CommonUtils.isNotNull(surveyResult.getHasError())){
			if(surveyResult.getHasError().equalsIgnoreCase("0")){ 
				if(!CommonUtils.isNotNull(surveyResult.getData())){
					CommonUtils.showToast("暂无报告单！", false);
				}else{
					// The age is CommonUtils.getYearDiff of CSRQ, shown after BRXM and BRXB with
					// three spaces between the parts.
					String age=""+CommonUtils.getYearDiff(surveyResult.getData().getCSRQ());
					tvPatientInfo.setText(surveyResult.getData().getBRXM()+"   "+surveyResult.getData().getBRXB()+"   "+age);
					tvReportName.setText(surveyResult.getData().getJCBW());
					tvReportResult.setText(surveyResult.getData().getJGSJ());
					tvDiagnosisResult.setText(surveyResult.getData().getJGZD());
					tvReportDoctor.setText(surveyResult.getData().getBGRY());
					tvReportTime.setText(surveyResult.getData().getBGSJ());
				}
			}else{
				CommonUtils.showToast(surveyResult.getErrorMessage(), false);
			}
		}else{
			CommonUtils.showToast("获取报告单数据失败！", false);
		}
	}
	public void getSurveyDetailFinished(ThreadMessage msg) {
		hideProgressDialog();
		// A null detail object stops here with a toast, before getAllXmList is called on it.
		if(SurveyStore.getSurveyDetailData()==null){
			CommonUtils.showToast("获取数据失败！", false);
			return;
		}
		List<SurveyDetail> temp=SurveyStore.getSurveyDetailData().getAllXmList();
		if(CommonUtils.isNotNull(temp)&&temp.size()!=0){
			lvSurveyDetail.setVisibility(View.VISIBLE);
			// Items are appended without clearing, then the adapter is notified so rows exist
			// before the height helper measures them.
			listSurveyDetail.addAll(temp);
			adapter.notifyDataSetChanged();
			if(SurveyStore.getSurveyDetailData()==null){
				CommonUtils.showToast("获取数据失败！", false);
				return;
			}else{
				// initSurveyInfo may call finish() if the detail has no Result object, but this
				// method still goes on to compute the total.
				initSurveyInfo();
				LX_HistoryTreatmentDetailListDetailActivity.setListViewHeightBasedOnChildren(lvSurveyDetail);
				// i is the position in getXmList and indexes the adapter's check boxes, so the
				// adapter must hold at least that many. An item also found in getAllXmList,
				// matched by SurveyDetail.equals, gets its box ticked and adds DJ times SL to the
				// total: DJ "12.5" and SL "2" add 25.0. Double.parseDouble throws
				// NumberFormatException on a non-numeric DJ or SL.
				int i=0;
				double toatal=0;
				List<SurveyDetail>temp1=SurveyStore.getSurveyDetailData().getAllXmList();
				for(SurveyDetail sd:SurveyStore.getSurveyDetailData().getXmList()){
					if(temp1.contains(sd)){
						adapter.getCheckBoxes().get(i).setChecked(true);
						double dj= Double.parseDouble(sd.getDJ());
						double sl=Double.parseDouble(sd.getSL());
						toatal=toatal+dj*sl;
					}
					i++;
				}
				TextView tvTotal=(TextView)findViewById(R.id.tvtotal);
				// The total is shown as the raw double string, so 25.0 prints as "25.0".
				tvTotal.setText(""+toatal);
				
			}
		}else{
			lvSurveyDetail.setVisibility(View.GONE);
		}
	}
	/**
	 * Fills the advice panel's TextViews from the detail's Result object, closing the activity if
	 * there is none. Each blank value is skipped, so that view keeps the text it has from the
	 * layout.
	 */
	private void initSurveyInfo(){
			SurveyDetail info=SurveyStore.getSurveyDetailData().getResult();
			if(!CommonUtils.isNotNull(info)){
				finish();
				return;
			}else{
				String sid=info.getSid();
				if(!CommonUtils.isBlank(sid))
				((TextView)LLDoctorAdvice.findViewById(R.id.tvSid)).setText(sid);
				String lczd=info.getLCZD();
				if(!CommonUtils.isBlank(lczd))
				((TextView)LLDoctorAdvice.findViewById(R.id.tvProject)).setText(lczd);
				String jjcd=info.getJJCD();
				if(!CommonUtils.isBlank(jjcd))
				((TextView)LLDoctorAdvice.findViewById(R.id.tvLevel)).setText(jjcd);
				String jczt=info.getJCZT();
				if(!CommonUtils.isBlank(jczt))
				((TextView)LLDoctorAdvice.findViewById(R.id.tvState)).setText(jczt);
				String grbs=info.getBS();
				if(!CommonUtils.isBlank(grbs))
				((TextView)LLDoctorAdvice.findViewById(R.id.tvGRBS)).setText(grbs);
				String tysj=info.getTJ();
				if(!CommonUtils.isBlank(tysj))
				((TextView)LLDoctorAdvice.findViewById(R.id.tvTYSJ)).setText(tysj);
				String tj=info.getHYTJ();
				if(!CommonUtils.isBlank(tj))
				((TextView)LLDoctorAdvice.findViewById(R.id.tvTJ)).setText(tj);
				String mudi=info.getJCMD();
				if(!CommonUtils.isBlank(mudi))
				((TextView)LLDoctorAdvice.findViewById(R.id.tvMudi)).setText(mudi);
				String bj=info.getZJNR();
				if(!CommonUtils.isBlank(bj))
				((TextView)LLDoctorAdvice.findViewById(R.id.tvBJ)).setText(bj);
				String time=info.getQWJCSJ();
				if(!CommonUtils.isBlank(time))
				((TextView)LLDoctorAdvice.findViewById(R.id.tvTime)).setText(time);
			}
	}
	/**
	 * Each tab listener gets this activity so it can act on the panels and buttons.
	 */
	@Override
	protected void initEvents() {
		btnDoctorAdvice.setOnClickListener(new DoctorAdviceTabListener(this));
		btnSurveyResult.setOnClickListener(new SurveyResultTabListener(this));
	}
	
}
