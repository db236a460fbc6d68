/*
 * Shows a patient's latest blood pressure and pulse reading, marks it normal or abnormal, and
 * shows charts from a page in MyWebView. The patient's binding id and name arrive as the intent
 * extras BDID and YHNAME. The page calls into Charts, which is exposed to JavaScript as
 * "Update2App". updateAppData forwards the JSON body as a UI message named "initDevicesData",
 * which reaches initDevicesData. That method parses the body into PatientCache, sorts the
 * readings, shows the first one, and copies each measure's limits and unit into PatientCache's
 * static fields; the history screen reads the same cached detail.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.PatientCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.DataStandard;
import com.lenovo.doctor.domain.DevicesUserDetail;
import com.lenovo.doctor.domain.User;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.parse.ResultParser;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.utils.UrlConfig;
import com.lenovo.doctor.view.HealthPatientSelectDialog;
import com.lenovo.doctor.view.MyWebView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LX_FamilyHealthDetailsActivity extends BaseActivity {
	public static final String BDID = "bdId";
	public static final String YHNAME = "yhName";
	Button btn7day;
	Button btn30day;
	TextView tvZJXY;// 血压-数值
	private TextView tvZJXYDW; // 血压--单位
	TextView tvZJMB;// 脉搏-数值
	private TextView tvZJMBDW; // 脉搏--单位
	TextView tvZJJG;// 结果
	TextView tvYHMC;
	/**
	 * The day span sent to the page by setOpenWeb; it starts at "7".
	 */
	String dayData = "7";
	// 业务操作
	String userBDID;
	String userYHMC;
	private RelativeLayout rlHistory;
	private static final String httpURL="https://api.hospital.example/eHealth/default1.html";    
	private MyWebView webView;
	HealthPatientSelectDialog dialog = null;

	@Override
	protected void initViews() {
        this.setContentView(R.layout.lx_family_health_details); // 加载内容布局
		mTopBar.setVisibility(View.VISIBLE); //显示顶部栏
		mTopBar.setTitle("家庭健康");
		mTopBar.getBtnRight().setVisibility(View.VISIBLE);
		mTopBar.getBtnRight().setBackgroundResource(R.drawable.btn_switch_patient_select);
		mTopBar.setbtnRightText("切换患者");
		mBottombar.setVisibility(View.GONE);
		userBDID = getIntent().getStringExtra(BDID);
		userYHMC = getIntent().getStringExtra(YHNAME);		
		tvYHMC = (TextView) findViewById(R.id.tvYHMC);
		tvZJXY = (TextView) findViewById(R.id.tvZJXY);
		tvZJMB = (TextView) findViewById(R.id.tvZJMB);
		tvZJXYDW = (TextView) findViewById(R.id.tvZJXYDW);
		tvZJMBDW = (TextView) findViewById(R.id.tvZJMBDW);
		tvZJJG = (TextView) findViewById(R.id.tvZJJG);
		webView = (MyWebView) findViewById(R.id.webView);
		btn7day = (Button) findViewById(R.id.btnWeek);
		btn30day = (Button) findViewById(R.id.btnMonth);
		rlHistory = (RelativeLayout) findViewById(R.id.rlHistory);
		tvYHMC.setText(userYHMC);
		// httpURL is a non-empty constant, so this return happens only if that constant is
		// emptied, and then neither the bridge nor the page is set up.
		if (CommonUtils.isBlank(httpURL)) {
			return;
		}
	
		// The interface is registered before the URL is set so that the page can find Update2App
		// once it runs.
		webView.addJavascriptInterface(new Charts(), "Update2App");
	
		webView.setOpenUrl(httpURL);
		webView.setPageListener(new FamilyHealthWebListener(this));
	}

	@Override
	protected void initEvents() {
		btn7day.setOnClickListener(new Show7DayClickListener(this));
		btn30day.setOnClickListener(new Show30DayClickListener(this));
		rlHistory.setOnClickListener(new HistoryClickListener(this));
		mTopBar.getBtnRight().setOnClickListener(new PatientSelectClickListener(this));
	}

	public class Charts {
		final LX_FamilyHealthDetailsActivity activity = LX_FamilyHealthDetailsActivity.this;

		@JavascriptInterface
		public void getHeaderKey() {
			
	        webView.setListener(new ChartsWebListener(this));
		}

		@JavascriptInterface
		public void updateAppData(String jsonbody) {
			// The method-name string has to match initDevicesData in this activity.
			ThreadMessage msg = ThreadMessage.createThreadMessage("initDevicesData", RequestType.i_getUser);
			msg.setStringData1(jsonbody);
			CommonUtils.sendUiMessage(msg);
		}

	}

	
/**
 * The sort order applied to the readings before index 0 is taken as the one displayed.
 */
Comparator<DevicesUserDetail> comparator=new TimeDescComparator(this);	
	public void initDevicesData(ThreadMessage msg) {
		try {
			// A blank body resets the display to 0/0, pulse 0 and a green "正常", and clears the
			// cached detail so the history screen shows its empty view.
			if (CommonUtils.isBlank(msg.getStringData1())) {
				tvZJXY.setText("0/" + "0");// 变成血压 收缩压
				tvZJMB.setText("0");// 变成脉搏
				tvZJJG.setText("正常");// 变成结果
				tvZJJG.setTextColor(CommonUtils.getColorById(R.color.biankuang_green_color));
				PatientCache.setDevicesDetail(null);
				return;
			}
			PatientCache.setDevicesDetail(ResultParser.parseDevicesDetail(msg.getStringData1()));
			List<DevicesUserDetail> listDevices = null;
			if (CommonUtils.isNotNull(PatientCache.getDevicesDetail())) {
				listDevices = PatientCache.getDevicesDetail().getData();
				// Sorts in place and stores the list back, so the history screen gets the same
				// order.
				Collections.sort(listDevices, comparator);
				PatientCache.getDevicesDetail().setData(listDevices);
			}
			// A detail that is missing or has no readings gets the same reset as a blank body.
			if (listDevices == null || listDevices.size() == 0) {
				tvZJXY.setText("0/" + "0");// 变成血压 收缩压
				tvZJMB.setText("0");// 变成脉搏
				tvZJJG.setText("正常");// 变成结果
				tvZJJG.setTextColor(CommonUtils.getColorById(R.color.biankuang_green_color));
				PatientCache.setDevicesDetail(null);
				return;
			}
			
			// Example: CLZ "[120,80,72]" becomes "120,80,72", then splits into systolic "120",
			// diastolic "80" and pulse "72", which display as "120/80" and "72".
			String strDevicesData = listDevices.get(0).getCLZ().replaceAll("\\[", "")
					.replaceAll("\\]", "");

			String[] strArrray = strDevicesData.split("\\,");
			String strXXY = strArrray[0] + "/" + strArrray[1];
			tvZJXY.setText(strXXY);// 变成血压 收缩压
			String strMB = strArrray[2];
			tvZJMB.setText(strMB);// 变成脉搏
			
			List<DataStandard> listDevicesUnit = PatientCache.getDevicesDetail().getUnit(); // 获取单位数据信息
			// Limits and units are matched by measure name and other names are ignored; a measure
			// missing from the list leaves its PatientCache fields as an earlier call set them.
			for (int i = 0; i < listDevicesUnit.size(); i++) {
				if (listDevicesUnit.get(i).getMC().equals("收缩压")) {
					PatientCache.systolicUpper = listDevicesUnit.get(i).getSXZ();
					PatientCache.systolicLower = listDevicesUnit.get(i).getXXZ();
					PatientCache.systolicUnit = listDevicesUnit.get(i).getDW();
				} else if (listDevicesUnit.get(i).getMC().equals("舒张压")) {
					PatientCache.diastolicUpper = listDevicesUnit.get(i).getSXZ();
					PatientCache.diastolicLower = listDevicesUnit.get(i).getXXZ();
					PatientCache.diastolicUnit = listDevicesUnit.get(i).getDW();
				} else if (listDevicesUnit.get(i).getMC().equals("脉搏")) {
					PatientCache.pulseUpper = listDevicesUnit.get(i).getSXZ();
					PatientCache.pulseLower = listDevicesUnit.get(i).getXXZ();
					PatientCache.pulseUnit = listDevicesUnit.get(i).getDW();
				}
			}
			tvZJXYDW.setText("血压" + "(" + PatientCache.systolicUnit + ")");
			tvZJMBDW.setText("脉搏" + "(" + PatientCache.pulseUnit + ")");
			
			// 大于 小于之间正常
			int hXY = Integer.valueOf(strArrray[0]);
			int lXY = Integer.valueOf(strArrray[1]);
			int mb = Integer.valueOf(strArrray[2]);
			tvZJJG.setTextColor(CommonUtils.getColorById(R.color.biankuang_green_color));
			if (PatientCache.systolicUpper > hXY && hXY > PatientCache.systolicLower) {
				tvZJJG.setText("正常");
				if (PatientCache.diastolicUpper > lXY && lXY > PatientCache.diastolicLower) {
					tvZJJG.setText("正常");
					if (PatientCache.pulseUpper > mb && mb > PatientCache.pulseLower) {
						tvZJJG.setText("正常");
					} else {
						tvZJJG.setText("异常");
						tvZJJG.setTextColor(CommonUtils.getColorById(R.color.biankuang_red_color));
					}
				} else {
					tvZJJG.setText("异常");
					tvZJJG.setTextColor(CommonUtils.getColorById(R.color.biankuang_red_color));
				}
			} else {
				tvZJJG.setText("异常");
				tvZJJG.setTextColor(CommonUtils.getColorById(R.color.biankuang_red_color));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	final void setOpenWeb() {
		User user = UserSession.getUser();
		// The user id is an empty string when no user is signed in.
		String userId = "";
		if (CommonUtils.isNotNull(user)) {
			userId = user.getYHID();
		}
		// Calls the page's getCommand with auth key, user id, binding id, day span and 'doctors'.
		// With the default span the fourth argument is '7'.
		webView.loadUrl("javascript:getCommand('" + UrlConfig.getAuthKey() + "', '" + userId +"', '" + userBDID + "', '" + dayData + "', 'doctors')");
	}
}
