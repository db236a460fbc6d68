/*
 * Searches doctors by a free-text condition and lists the matches. The search button and the
 * keyboard's editor action go to listeners given this activity. getDoctorDate sends condition as a
 * background request. getDoctorDateFinished then fills the list from
 * DoctorCache.getSearchedDoctors.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DoctorCache;
import com.lenovo.doctor.domain.DoctorContact;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.ContactAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * [功能：首页搜索]
 */
public class LX_ContactSearchActivity extends BaseActivity {
	
	/**
	 * getDoctorDate sends this value as it stands, and this class never assigns it after
	 * initialisation, so it has to be set before each search is started.
	 */
	String condition = "";
	EditText etSearch;  
	private Button ibSearch;
	
	private ListView lvDoctorContact;
	private ContactAdapter adapter;
	private List<DoctorContact> listDoctorContact = new ArrayList<DoctorContact>();
	
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_contact_search_activity);
		mTopBar.setVisibility(View.VISIBLE);
		/*顶部Bar->标题*/
		mTopBar.setTitle("搜索");
		
		etSearch = (EditText)findViewById(R.id.search_et);
		ibSearch = (Button)findViewById(R.id.search_btn);
		lvDoctorContact = (ListView)findViewById(R.id.lv_doctor);
		adapter = new ContactAdapter(listDoctorContact);
		lvDoctorContact.setAdapter(adapter);
		
		// Focus together with SOFT_INPUT_STATE_ALWAYS_VISIBLE opens the keyboard on the search box
		// as soon as the screen appears.
		etSearch.setFocusable(true);
		etSearch.setFocusableInTouchMode(true);
		etSearch.requestFocus();
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);  
		
	}
	
	
	@Override
	protected void initEvents() {
		ibSearch.setOnClickListener(new ContactSearchButtonListener(this));
		etSearch.setOnEditorActionListener(new ContactSearchEditorActionListener(this));
	}
	
	/**
	 * 获取医生列表
	 */
	final void getDoctorDate(){
			showProgressDialog(R.string.ProgressDialog_string);
			ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getDoctorDateFinished", RequestType.i_GetDoctorByHZ);
			threadMessage.setStringData1(condition);
			sendToBackgroud(threadMessage);
		}
		
		/**
		 * 获取医生列表完成
		 * @param message
		 */
		public void getDoctorDateFinished(ThreadMessage message){
			hideProgressDialog();
			List<DoctorContact> list = DoctorCache.getSearchedDoctors();

			// Null means the fetch failed and an empty list means no match; both clear earlier
			// results so old matches do not stay on screen. Matches are shown in the order
			// DoctorCache returns them, without the pinyin sort used by the directory screen.
			if(list==null){
				listDoctorContact.clear();
				adapter.notifyDataSetChanged();
				CommonUtils.showToast("获取数据失败！", false);
			}else if(list.size()==0){
				listDoctorContact.clear();
				adapter.notifyDataSetChanged();
				CommonUtils.showToast("暂无结果！", false);
			}else{
				listDoctorContact.clear();
				listDoctorContact.addAll(list);
				adapter.notifyDataSetChanged();
			}
			
		}
	

}
