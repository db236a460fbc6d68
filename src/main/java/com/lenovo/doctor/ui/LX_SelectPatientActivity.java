/*
 * Lists the signed-in user's patients and, once one is picked, opens the screen chosen by the TYPE
 * intent extra and closes itself. getPatient requests the patients for the user's YHID, and
 * getPatientFinished copies UserSession.getPatients() into the adapter's list. The item click
 * listener set in initEvents receives this activity, and setActvityByType turns the stored aType
 * into a destination screen.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.ListView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.Patient;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.PatientSelectAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：选择患者
 */
public class LX_SelectPatientActivity extends BaseActivity
{
	/**
	 * This is the intent extra key whose int value picks the destination in setActvityByType.
	 */
	public static final String TYPE = "TYPE";

	private ListView lvPatient;

	private PatientSelectAdapter adapter;
	List<Patient> listPatient = new ArrayList<Patient>();

	private int aType = 0;

	@Override
	protected void initViews()
	{
		setContentView(R.layout.lx_select_patient_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("选择患者");
		mBottombar.setVisibility(View.GONE);

		// A missing extra gives 0, which leads to LX_MainActivity.
		aType = getIntent().getIntExtra(TYPE, 0);

		lvPatient = (ListView) findViewById(R.id.lvPatient);
		adapter = new PatientSelectAdapter(listPatient);
		lvPatient.setAdapter(adapter);

		// 获取后台数据
		getPatient();
	}

	/**
	 * 获取患者信息
	 */
	private void getPatient()
	{
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage.createThreadMessage("getPatientFinished", RequestType.i_getPatient);
		// The request parameter is the logged-in user's YHID.
		msg.setStringData1(UserSession.getUser().getYHID());
		sendToBackgroud(msg);
	}

	/**
	 * 获取成功，更新列表
	 * 
	 * @param threadMessage
	 */
	public void getPatientFinished(ThreadMessage threadMessage)
	{
		hideProgressDialog();
		// 获取本地患者列表
		List<Patient> mlist = UserSession.getPatients();
		// 判断结果列表
		if (CommonUtils.isNotNull(mlist) && mlist.size() != 0)
		{
			lvPatient.setVisibility(View.VISIBLE);
			// Rows are added to listPatient without clearing it first.
			listPatient.addAll(mlist);
			// 实时适配器刷新
			adapter.notifyDataSetChanged();
		}
		else
		{
			// 如果结果为空，则隐藏列表
			lvPatient.setVisibility(View.GONE);
		}
	}

	/**
	 * 功能说明：设置activity
	 */
	final void setActvityByType()
	{
		// Values 0 to 6 each pick one screen; for example, 2 opens LX_ReservationMainActivity and
		// 3 opens LX_HistoryDiagnosisActivity. Any other value falls back to LX_MainActivity, the
		// same as 0.
		switch (aType)
		{
			case 0:
				// Each screen is started through currentActivity rather than through this.
				currentActivity.startCOActivity(LX_MainActivity.class);

				break;
			case 1:
				currentActivity.startCOActivity(LX_DiagnosisRecordActivity.class);

				break;
			case 2:
				currentActivity.startCOActivity(LX_ReservationMainActivity.class);

				break;
			case 3:
				currentActivity.startCOActivity(LX_HistoryDiagnosisActivity.class);

				break;
			case 4:
				currentActivity.startCOActivity(LX_HistoryTreatmentActivity.class);
				break;
			case 5:
				currentActivity.startCOActivity(LX_SurveyActivity.class);
				break;
			case 6:
				currentActivity.startCOActivity(LX_AssayActivity.class);
				break;
			default:
				currentActivity.startCOActivity(LX_MainActivity.class);

				break;
		}
		// 选择完成 关闭此页面
		finish();
	}

	@Override
	protected void initEvents()
	{
		lvPatient.setOnItemClickListener(new PatientItemClickListener(this));
	}

}
