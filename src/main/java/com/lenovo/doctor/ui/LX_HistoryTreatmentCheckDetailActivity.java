/*
 * Shows one special-examination request: its header fields and a list of check items. initViews
 * reads the id, name and status from the intent and binds the views, then init attaches the
 * adapter before requesting the detail for checkId. The reply is read from HistoryCache; its
 * getResult part fills the text fields through fuzhi, and its getXmList part is appended to the
 * item list. The two tab buttons get their listeners in initEvents.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.HistoryCache;
import com.lenovo.doctor.domain.HistoryCheckDetail;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.CheckDetailAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <PRE>
 * 历史诊疗-特检单详情界面
 * 
 * </PRE>
 */
public class LX_HistoryTreatmentCheckDetailActivity extends BaseActivity
{
	//跳转中夹带的数据
	public static final String CHECK_ID = "checkId";//特检单号
	/**
	 * These three extras are shown as they arrive; only checkId is sent to the server.
	 */
	public static final String CHECK_NAME = "checkName";
	public static final String CHECK_STATUS = "checkStatus";//申请单状态
	private String checkId;
	private String checkName;
	private String checkStatus;
	Button btncheckResult,btncheckDetail;//切换按钮
	ScrollView svCheckResult;//检查结果布局
	private ListView lvCheckDetail;//检查详情列表
	LinearLayout listTitleLayout;//列表标题栏
	//查询结果需要赋值的TextView
	private TextView tvApplyId,tvName,tvStatus,tvPatientName,tvGender
					,tvAge,tvOutpatientNo,tvPhone,tvAddress,tvCheckAim
					,tvClinicalDiagnosis,tvDiseaseHistory,tvExamination,
					tvAssayCheck,tvDeliverDoctor,tvDatetime;
	private CheckDetailAdapter adapter;
	//检查项列表集合
	private List<HistoryCheckDetail.CheckItem> listCheckDetail = new ArrayList<HistoryCheckDetail.CheckItem>();
	/**
	 * checkDetail holds the whole reply and result only its getResult part, which fuzhi reads;
	 * both stay null until the reply comes.
	 */
	private HistoryCheckDetail checkDetail = null;//封装的查询结果
	private HistoryCheckDetail result = null;//用于承装特检单的详细信息
	
	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_historytreatment_check_detail_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("特检单详细");
		mBottombar.setVisibility(View.GONE);
		checkId = getIntent().getStringExtra(CHECK_ID);
		checkName = getIntent().getStringExtra(CHECK_NAME);
		checkStatus = getIntent().getStringExtra(CHECK_STATUS);
		//初始化控件
		btncheckResult = (Button) findViewById(R.id.checkResultBtn);
        btncheckDetail = (Button) findViewById(R.id.checkDetailBtn);
        svCheckResult = (ScrollView) findViewById(R.id.svcheckResult);
        lvCheckDetail = (ListView) findViewById(R.id.checkDetailList);
        listTitleLayout = (LinearLayout) findViewById(R.id.listTitle);
        tvApplyId = (TextView) findViewById(R.id.applyId);
        tvName = (TextView) findViewById(R.id.name);
        tvStatus = (TextView) findViewById(R.id.status);
        tvPatientName = (TextView) findViewById(R.id.patientName);
        tvGender = (TextView) findViewById(R.id.gender);
        tvAge = (TextView) findViewById(R.id.age);
        tvOutpatientNo = (TextView) findViewById(R.id.outpatientNo);
        tvPhone = (TextView) findViewById(R.id.phone);
        tvAddress = (TextView) findViewById(R.id.address);
        tvCheckAim = (TextView) findViewById(R.id.checkAim);
        tvClinicalDiagnosis = (TextView) findViewById(R.id.clinicalDiagnosis);
        tvDiseaseHistory = (TextView) findViewById(R.id.diseaseHistory);
        tvExamination = (TextView) findViewById(R.id.examination);
        tvAssayCheck = (TextView) findViewById(R.id.assayCheck);
        tvDeliverDoctor = (TextView) findViewById(R.id.deliverDoctor);
        tvDatetime = (TextView) findViewById(R.id.datetime);
		init();
	}
	
	/**
	 * 初始化，设置适配器，或获取服务器相关数据
	 */
	private void init(){
		// The adapter is set before the request so that items appended by the reply show once
		// notifyDataSetChanged is called.
		adapter = new CheckDetailAdapter(listCheckDetail);
		lvCheckDetail.setAdapter(adapter);
		getMyRecordsCheckDetail();
	}
	
	@Override
	protected void initEvents()
	{
		btncheckResult.setOnClickListener(new HistoryCheckResultTabListener(this));//特检结果
        btncheckDetail.setOnClickListener(new HistoryCheckDetailTabListener(this));//检查项目
	}
	
	// 获取申请单详情请求
	private void getMyRecordsCheckDetail()
	{
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage task = ThreadMessage.createThreadMessage("getMyRecordsCheckDetailFinished",
				RequestType.i_getHistoryTreatmentCheckDetail);
		task.setStringData1(checkId);
		sendToBackgroud(task);
	}
	
	// 获取申请单详情返回
	public void getMyRecordsCheckDetailFinished(ThreadMessage message)
	{
		hideProgressDialog();
		checkDetail = HistoryCache.getHistoryCheckDetail();//获取查询结果
		// A null reply shows "未找到相关预约记录！"; a reply whose result or item list is null skips that
		// part, leaving the fields or the list empty.
		if (CommonUtils.isNotNull(checkDetail)) 
		{
			if(CommonUtils.isNotNull(checkDetail.getResult()))
			{
				result = checkDetail.getResult();
				fuzhi();//赋值
			}
			if (CommonUtils.isNotNull(checkDetail.getXmList())) 
			{
				// Items are appended, without clearing, to the list the adapter was built over.
				listCheckDetail.addAll(checkDetail.getXmList());
				adapter.notifyDataSetChanged();
			}
		}else
		{
			CommonUtils.showToast("未找到相关预约记录！", false);
		}
	}
	// 申请单详情赋值
	private void fuzhi()
    {
		// The first three fields come from the intent extras, not from the reply.
		tvApplyId.setText(checkId);
		tvName.setText(checkName);
		tvStatus.setText(checkStatus);
	    tvPatientName.setText(result.getXM());
	    // XB "1" in any case shows "男"; every other value shows "女".
	    tvGender.setText(result.getXB().equalsIgnoreCase("1")?"男":"女");
	    // tvAge is filled with CSRQ as received, with no calculation from it.
	    tvAge.setText(result.getCSRQ());
	    tvOutpatientNo.setText(result.getZYH());
	    tvPhone.setText(result.getLXDH());
	    tvAddress.setText(result.getLXDZ());
	    String jcmd = result.getJCMD();
	    // JCMD codes "0001" to "0006" map to fixed labels, compared ignoring case; any other code,
	    // e.g. "0007", is shown as it is.
	    if(jcmd.equalsIgnoreCase("0001")){
	    	tvCheckAim.setText("辅助检查");
	    }else if(jcmd.equalsIgnoreCase("0002")){
	    	tvCheckAim.setText("手术前");
	    }else if(jcmd.equalsIgnoreCase("0003")){
	    	tvCheckAim.setText("手术后");
	    }else if(jcmd.equalsIgnoreCase("0004")){
	    	tvCheckAim.setText("除外肿瘤");
	    }else if(jcmd.equalsIgnoreCase("0005")){
	    	tvCheckAim.setText("门诊复诊前");
	    }else if(jcmd.equalsIgnoreCase("0006")){
	    	tvCheckAim.setText("复查后出院");
	    }else{
	    	tvCheckAim.setText(result.getJCMD());
	    }
	    tvClinicalDiagnosis.setText(result.getLCZD());
	    tvDiseaseHistory.setText(result.getBS());
	    tvExamination.setText(result.getTJ());
	    tvAssayCheck.setText(result.getHYTJ());
	    tvDeliverDoctor.setText(result.getYZYSXM());
	    tvDatetime.setText(result.getYZSJ());
    }
}
