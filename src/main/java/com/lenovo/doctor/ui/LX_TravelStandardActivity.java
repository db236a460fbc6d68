/*
 * Shows travel accommodation standards as two linked lists: provinces, as Place entries, and the
 * cities of one chosen province. It reuses the contact main-list layout and hides its search
 * button and side bar. One background request is sent, and getAccommodationFinished reads
 * AccommodationDataManager to fill the province list and load the first province's cities. Item
 * clicks go to listener classes that receive this activity.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.ListView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.AccommodationDataManager;
import com.lenovo.doctor.domain.AccommodationStandards;
import com.lenovo.doctor.domain.CityBean;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.CityAdapter;
import com.lenovo.doctor.ui.adapter.ProvinceAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 差旅标准界面
 */
public class LX_TravelStandardActivity extends BaseActivity {
	private ListView lvPro;
	ListView lvCity;
	ProvinceAdapter proAdapter;
	CityAdapter cityAdapter;
	/**
	 * Set from the accommodation data's remark each time provinces load successfully.
	 */
	String remark;
	List<AccommodationStandards.Place> listPro = new ArrayList<AccommodationStandards.Place>();
	List<CityBean> listCity = new ArrayList<CityBean>();

	@Override
	protected void initViews() {
		// The layout's department list and doctor list are reused here for provinces and cities.
		this.setContentView(R.layout.lx_contact_mainlist_activity);

		// 顶部栏
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("差旅标准");
		//底部栏
		mBottombar.setVisibility(View.GONE);
		findViewById(R.id.btnMainSearch).setVisibility(View.GONE);
		
		lvPro = (ListView) findViewById(R.id.lvDepartment);
		proAdapter = new ProvinceAdapter(listPro);
		lvPro.setAdapter(proAdapter);

		lvCity = (ListView) findViewById(R.id.lvDoctorContact);
		cityAdapter = new CityAdapter(listCity);
		lvCity.setAdapter(cityAdapter);

		findViewById(R.id.sideBar).setVisibility(View.GONE);
		
		getCityStandarData();

	}

	@Override
	protected void initEvents() {
		lvPro.setOnItemClickListener(new ProvinceItemClickListener(this));
		lvCity.setOnItemClickListener(new CityItemClickListener(this));

	}

	private void getCityStandarData() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage msg = ThreadMessage.createThreadMessage(
				"getAccommodationFinished", RequestType.i_GetAccommodation);
		sendToBackgroud(msg);
	}

	public void getAccommodationFinished(ThreadMessage msg) {
		hideProgressDialog();
		if (AccommodationDataManager.getAccommodationData() != null) {
			List<AccommodationStandards.Place> temp = AccommodationDataManager
					.getAccommodationData().getNode();
			// With no provinces the list is cleared and a toast shown, while the city list keeps
			// whatever it held.
			if (temp == null || temp.size() == 0) {
				listPro.clear();
				proAdapter.notifyDataSetChanged();
				CommonUtils.showToast("抱歉,暂时找不到数据！", false);
				hideProgressDialog();
				return;
			}
			listPro.clear();
			listPro.addAll(temp);
			proAdapter.notifyDataSetChanged();
			// The first province's cities are shown by default, so temp must be non-empty here,
			// which the check above ensures.
			getCityData(temp.get(0));
			remark=AccommodationDataManager.getAccommodationData().getRemark();
		} else {
			CommonUtils.showToast("抱歉,暂时找不到数据！", false);
		}

	}

	/**
	 * Replaces the city list with the given Place's cities. A null list and an empty list both
	 * clear it but show different toasts. It is also reached without a pending request, so its
	 * hideProgressDialog call may find no dialog open.
	 */
	public void getCityData(AccommodationStandards.Place pro) {
		hideProgressDialog();
		List<CityBean> temp = pro.getCitys();
		if (temp == null) {
			listCity.clear();
			cityAdapter.notifyDataSetChanged();
			CommonUtils.showToast("获取数据失败！", false);
		} else if (temp.size() == 0) {
			listCity.clear();
			cityAdapter.notifyDataSetChanged();
			CommonUtils.showToast("该部门暂无数据！", false);
		} else {
			listCity.clear();
			listCity.addAll(temp);
			cityAdapter.notifyDataSetChanged();
		}

	}
}
