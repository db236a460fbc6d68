/*
 * Turns a tap on a main-menu cell into navigation by switching on the image resource id of the
 * module at the stored position. Six modules go through MainModuleAdapter.openModule with types 1
 * to 6, which may send the user to patient selection first. The rest start their activity directly
 * from BaseActivity.currentActivity, and an id with no case does nothing.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.ui.LX_AssayActivity;
import com.lenovo.doctor.ui.LX_ChatRecordListActivity;
import com.lenovo.doctor.ui.LX_ContactMainListActivity;
import com.lenovo.doctor.ui.LX_DiagnosisRecordActivity;
import com.lenovo.doctor.ui.LX_FamiliHealthMainActivity;
import com.lenovo.doctor.ui.LX_HistoryDiagnosisActivity;
import com.lenovo.doctor.ui.LX_HistoryTreatmentActivity;
import com.lenovo.doctor.ui.LX_InfectLoginActivity;
import com.lenovo.doctor.ui.LX_RepairHistoryActivity;
import com.lenovo.doctor.ui.LX_ReservationMainActivity;
import com.lenovo.doctor.ui.LX_SurveyActivity;
import com.lenovo.doctor.ui.LX_TravelStandardActivity;

class MainModuleClickListener implements View.OnClickListener {
    final int position;
	final MainModuleAdapter adapter;

	MainModuleClickListener(MainModuleAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

	@Override
	public void onClick(View v) {
		// Switching on R.drawable ids works because they are compile-time constants in an app
		// module; the icon id doubles as the module key.
		switch (adapter.getItemAt(position).getImageId()) {
		case R.drawable.i_index_xzd: // 选择模块
			adapter.openModule(LX_DiagnosisRecordActivity.class, 1);
			break;
		case R.drawable.i_index_yyzx: // 选择模块
			adapter.openModule(LX_ReservationMainActivity.class, 2);

			break;
		case R.drawable.i_index_lszd: // 选择模块
			adapter.openModule(LX_HistoryDiagnosisActivity.class, 3);

			break;
		case R.drawable.i_index_lszl: // 选择模块
			adapter.openModule(LX_HistoryTreatmentActivity.class, 4);

			break;
		case R.drawable.i_index_yktjd: // 选择模块
			adapter.openModule(LX_SurveyActivity.class, 5);

			break;
		case R.drawable.i_index_ykhyd: // 选择模块
			adapter.openModule(LX_AssayActivity.class, 6);
			break;
		// From here on, cases skip openModule and so never check the login user's YHID.
		case R.drawable.i_index_yhgt: // 选择模块
			BaseActivity.currentActivity.startCOActivity(LX_ChatRecordListActivity.class);
			break;
		case R.drawable.i_addressbook: // 选择模块
			BaseActivity.currentActivity.startCOActivity(LX_ContactMainListActivity.class );
			break;
		case R.drawable.i_familyhealth: // 选择模块
			BaseActivity.currentActivity.startCOActivity(LX_FamiliHealthMainActivity.class );
			break;
		case R.drawable.ico_repair: // 选择模块
			BaseActivity.currentActivity.startCOActivity(LX_RepairHistoryActivity.class );
			break;
			case R.drawable.ico_travel: // 选择模块
				BaseActivity.currentActivity.startCOActivity(LX_TravelStandardActivity.class );
				break;
		case R.drawable.i_index_crbcx:
			// No break follows, so control falls into default, which only breaks; the result is
			// the same as with a break.
			BaseActivity.currentActivity.startCOActivity(LX_InfectLoginActivity.class );
		default:
			break;
		}

	}

}
