/*
 * Shows four travel-expense standards for one city behind bottom tab buttons: lodging, transport,
 * meals and miscellaneous fees. Lodging comes from the launching Intent, a parcelable CityBean
 * under CITY_STANDARD plus a REMARK string, and is shown in a scroll view. The other three come
 * from AccommodationDataManager and share one ListView. When a cached standard or its node list is
 * missing, the tab method sends a background request tagged with a FINISHED code.
 * getStandardFinished, named in that request, then re-runs the tab method once data exists. The
 * top bar's tag holds the current tab as "1" to "4".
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
import com.lenovo.doctor.cache.AccommodationDataManager;
import com.lenovo.doctor.domain.CityBean;
import com.lenovo.doctor.domain.TravelStandard;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.StandardListAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_TravelStandardforCityActivity extends BaseActivity  implements View.OnClickListener {

	private TextView tvTrvelPlace,tvPriceForHigh,tvPriceForOther,hotTime,tvHotPriceForHigh,tvHotPriceForOther,tvRemark,tvOhterRemark;
	private ListView lvStandard;
	public static final String CITY_STANDARD="city_standard";
	public static final String REMARK="remark";
	private ScrollView svLL_RommStandard;
	private LinearLayout llOtherStandard;
	private StandardListAdapter adapter;
	/**
	 * A single backing list for every adapter built here. It is cleared and refilled on each tab
	 * switch rather than replaced.
	 */
	private List<TravelStandard.Bean> listStandard=new ArrayList<TravelStandard.Bean>();

	private Button btnRoom,btnTraffic,btnFood,btnOther;
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_trvel_standard_forcity_activity);
		mTopBar.setVisibility(View.VISIBLE);
	
		tvTrvelPlace=(TextView)findViewById(R.id.tvTrvelPlace);
		tvPriceForHigh=(TextView)findViewById(R.id.tvPriceForHigh);
		tvPriceForOther=(TextView)findViewById(R.id.tvPriceForOther);
		hotTime=(TextView)findViewById(R.id.hotTime);
		tvHotPriceForHigh=(TextView)findViewById(R.id.tvHotPriceForHigh);
		tvHotPriceForOther=(TextView)findViewById(R.id.tvHotPriceForOther);
		tvRemark=(TextView)findViewById(R.id.tvRoomRemark);
		tvOhterRemark=(TextView)findViewById(R.id.tvOhterRemark);

		lvStandard=(ListView)findViewById(R.id.lvTravelStandard);
		svLL_RommStandard=(ScrollView)findViewById(R.id.svLL_RoomStandard);
		llOtherStandard=(LinearLayout)findViewById(R.id.LL_Standard);
	
		// The list panel starts hidden because the lodging tab is shown first.
		llOtherStandard.setVisibility(View.GONE);

		btnRoom=(Button)findViewById(R.id.btnRoom);
		btnTraffic=(Button)findViewById(R.id.btnTraffic);
		btnFood=(Button)findViewById(R.id.btnFood);
		btnOther =(Button)findViewById(R.id.btnOther);

		// Called only after the buttons are found, since getRoomStandard colours them.
		getRoomStandard();
	}

	@Override
	protected void initEvents() {
		
		btnRoom.setOnClickListener(this);
		btnTraffic.setOnClickListener(this);
		btnFood.setOnClickListener(this);
		btnOther.setOnClickListener(this);
	
	}
	
	private void getRoomStandard(){
		
		mTopBar.setTitle("住宿标准");
		// The tag marks the active tab; onClick compares it to decide whether to change the scroll
		// view's visibility.
		mTopBar.setTag("1");
		
		btnRoom.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_press));
		btnFood.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
		btnTraffic.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
		btnOther.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));

		// If the extra is missing, the lodging fields stay unset, but the remark is still set from
		// REMARK.
		CityBean cityBean=getIntent().getParcelableExtra(CITY_STANDARD);
		tvRemark.setText(getIntent().getStringExtra(REMARK));

		if(cityBean !=null){

			tvTrvelPlace.setText(cityBean.getContent());
			tvPriceForHigh.setText(cityBean.getZGZC());
			tvPriceForOther.setText(cityBean.getOther());
			// A blank time hides the whole peak-season block rather than showing empty prices;
			// nothing in this activity shows it again.
			if(!CommonUtils.isBlank(cityBean.getTime()))
			{
			hotTime.setText(cityBean.getTime());
			tvHotPriceForHigh.setText(cityBean.getWZGZC());
			tvHotPriceForOther.setText(cityBean.getWOther());
			}else{
				
				findViewById(R.id.LLHotTiem).setVisibility(View.GONE);
			}
		}
	}

	private void getTrafficStandard(){
		
		mTopBar.setTitle("出行标准");
		mTopBar.setTag("2");
		
		btnRoom.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
		btnTraffic.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_press));
		btnFood.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
		btnOther.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
		
		// A null standard or a null node list starts a fetch. An empty but non-null list goes to
		// the display branch and yields an empty adapter.
		if(AccommodationDataManager.getTrafficStandard()==null||AccommodationDataManager.getTrafficStandard().getNode()==null)
		{
			
			showProgressDialog(R.string.ProgressDialog_string);
			ThreadMessage requst=ThreadMessage.createThreadMessage("getStandardFinished",RequestType.i_GetTrafficStandard);
			// The int data tells getStandardFinished which tab to re-run when the reply arrives.
			requst.setIntData(TRAFFIC_FINISHED);
			sendToBackgroud(requst);
		}else{
			
			TravelStandard  standard=AccommodationDataManager.getTrafficStandard();
			listStandard.clear();
			// Copies the cached nodes into listStandard, so the adapter works on this activity's
			// list rather than the manager's.
			listStandard.addAll(standard.getNode());
			// A new adapter is built each time so that it carries the title of the chosen
			// standard.
			adapter=new StandardListAdapter(standard.getTitle(),listStandard);
			lvStandard.setAdapter(adapter);
			tvOhterRemark.setText(standard.getRemark());
		}
	}
	
	private void getFoodStandard(){
		
		mTopBar.setTitle("伙食标准");
		mTopBar.setTag("3");
		
		btnRoom.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
		btnTraffic.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
		btnFood.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_press));
		btnOther.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
		
		// Same fetch-or-show pattern as the transport tab, tagged FOOD_FINISHED.
		if(AccommodationDataManager.getFoodStandard()==null||AccommodationDataManager.getFoodStandard().getNode()==null)
		{
			showProgressDialog(R.string.ProgressDialog_string);
			ThreadMessage requst=ThreadMessage.createThreadMessage("getStandardFinished",RequestType.i_GetFoodStandard);
			requst.setIntData(FOOD_FINISHED);
			sendToBackgroud(requst);
		}else{
			TravelStandard  standard=AccommodationDataManager.getFoodStandard();
			listStandard.clear();
			listStandard.addAll(standard.getNode());
			adapter=new StandardListAdapter(standard.getTitle(),listStandard);
			lvStandard.setAdapter(adapter);
			tvOhterRemark.setText(standard.getRemark());
		}
	}

	private void getOhterStandard(){
		
		mTopBar.setTitle("公杂费标准");
		mTopBar.setTag("4");
		
		btnRoom.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
		btnTraffic.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
		btnFood.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_normal));
		btnOther.setBackgroundColor(CommonUtils.getColorById(R.color.bottom_colors_press));

		
		// Same pattern for miscellaneous fees, tagged MiscellaneousFee_FINISHED.
		if(AccommodationDataManager.getMiscellaneousFee()==null||AccommodationDataManager.getMiscellaneousFee().getNode()==null)
		{
			showProgressDialog(R.string.ProgressDialog_string);
			ThreadMessage requst=ThreadMessage.createThreadMessage("getStandardFinished",RequestType.i_GetMiscellaneousFee);
			requst.setIntData(MiscellaneousFee_FINISHED);
			sendToBackgroud(requst);
		}else{
			TravelStandard  standard=AccommodationDataManager.getMiscellaneousFee();
			listStandard.clear();
			listStandard.addAll(standard.getNode());
			adapter=new StandardListAdapter(standard.getTitle(),listStandard);
			lvStandard.setAdapter(adapter);
			tvOhterRemark.setText(standard.getRemark());
		}
		
	}
	
	/**
	 * Callback named in the background requests. It hides the dialog first, then re-runs the
	 * matching tab method only when the cache now holds a non-empty node list. That call therefore
	 * takes the display branch and sends no second request. A null standard or a null or empty
	 * list shows a toast instead.
	 */
	public void getStandardFinished(ThreadMessage msg)
	{
		hideProgressDialog();
		switch (msg.getIntData()) {
		case TRAFFIC_FINISHED:
			if(AccommodationDataManager.getTrafficStandard()!=null){
			List<TravelStandard.Bean> node=AccommodationDataManager.getTrafficStandard().getNode();
			
			if(node!=null && node.size()!=0){
			getTrafficStandard();
			}else{
				CommonUtils.showToast("抱歉,暂时找不到数据！",false);
			}
			}else{
				CommonUtils.showToast("抱歉,暂时找不到数据！",false);
			}
			break;
		case FOOD_FINISHED:
			if(AccommodationDataManager.getFoodStandard()!=null){
			List<TravelStandard.Bean> node=AccommodationDataManager.getFoodStandard().getNode();
			
			if(node!=null && node.size()!=0){
			getFoodStandard();
			}else{
				CommonUtils.showToast("抱歉,暂时找不到数据！",false);
			}
			}else{
				CommonUtils.showToast("抱歉,暂时找不到数据！",false);
			}
			break;
		case MiscellaneousFee_FINISHED:
			if(AccommodationDataManager.getMiscellaneousFee()!=null){
			List<TravelStandard.Bean> node=AccommodationDataManager.getMiscellaneousFee().getNode();
			
			if(node!=null && node.size()!=0){
			getOhterStandard();
			}else{
				CommonUtils.showToast("抱歉,暂时找不到数据！",false);
			}
			}else{
				CommonUtils.showToast("抱歉,暂时找不到数据！",false);
			}
			break;

		// Any other code only has its dialog hidden.
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnRoom:
			
			// Coming back to lodging from another tab shows the scroll view again, and the list
			// panel is hidden in every case.
			if(!mTopBar.getTag().equals("1")){
				svLL_RommStandard.setVisibility(View.VISIBLE);
			}
			llOtherStandard.setVisibility(View.GONE);
			getRoomStandard();
			break;
		case R.id.btnTraffic:
			
			// Leaving lodging hides the scroll view. The list panel becomes visible before any
			// fetch for this tab completes.
			if(!mTopBar.getTag().equals("2")){
				svLL_RommStandard.setVisibility(View.GONE);
			}
			llOtherStandard.setVisibility(View.VISIBLE);
			getTrafficStandard();
			
			break;
		case R.id.btnFood:
		
			if(!mTopBar.getTag().equals("3")){
				svLL_RommStandard.setVisibility(View.GONE);
			}
			llOtherStandard.setVisibility(View.VISIBLE);
			
			getFoodStandard();
		
			break;
		case R.id.btnOther:
		
			if(!mTopBar.getTag().equals("4")){
				svLL_RommStandard.setVisibility(View.GONE);
			}
			llOtherStandard.setVisibility(View.VISIBLE);
			
			getOhterStandard();
		
			break;

		default:
			break;
		}
	}

	/**
	 * Request codes carried in a ThreadMessage's int data and matched in getStandardFinished.
	 */
	private static final int TRAFFIC_FINISHED=1001;
	public static final  int FOOD_FINISHED=1002;
	public static final  int MiscellaneousFee_FINISHED =1003;
	

}
