/*
 * Shows the contact directory: a department list and the doctors of the chosen department, sorted
 * by the first character of their pinyin, with a side letter bar over the doctors list. Setting up
 * the views immediately requests the departments. When they arrive, the first department's doctors
 * are requested. Department taps and the search button go to listeners given this activity. A
 * floating letter view is added to the window in initViews and removed in onDestroy, so the two
 * steps must stay paired.
 */
package com.lenovo.doctor.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DoctorCache;
import com.lenovo.doctor.domain.DepartProject;
import com.lenovo.doctor.domain.DoctorContact;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.ui.adapter.ContactAdapter;
import com.lenovo.doctor.ui.adapter.DepartmentAdapter;
import com.lenovo.doctor.utils.CommonUtils;
import com.lenovo.doctor.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** 
 * [功能：通讯录界面]
 */
public class LX_ContactMainListActivity extends BaseActivity {
	private Button btnMainSearch;               /*主页搜索框*/
	
	private ListView lvDepartment;                 /*科室列表*/
	ListView lvDoctorContact;          /*科室医生*/
	private SideBar indexBar;                     /*右侧字母索引*/
	private TextView mDialogText;
	
	DepartmentAdapter adapter;             /*医生分类适配器*/
	List<DepartProject> listDepartment = new ArrayList<DepartProject>();      /*科室*/
	private List<DoctorContact> listDoctorContact = new ArrayList<DoctorContact>();    /*科室医生*/
	ContactAdapter contactAdapter;
	
	private WindowManager mWindowManager;
	
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_contact_mainlist_activity);
		mTopBar.setVisibility(View.VISIBLE);
		/*顶部Bar->标题*/
		mTopBar.setTitle("通讯录");
		
		lvDepartment = (ListView)findViewById(R.id.lvDepartment);
		adapter = new DepartmentAdapter(listDepartment);
		lvDepartment.setAdapter(adapter);
		/*获取科室列表*/
		getDepartmentClassDate();
		
		btnMainSearch = (Button)findViewById(R.id.btnMainSearch);
		
		/*显示科室医生列表*/
		lvDoctorContact = (ListView)findViewById(R.id.lvDoctorContact);
		contactAdapter = new ContactAdapter(listDoctorContact);
		lvDoctorContact.setAdapter(contactAdapter);
		
		/*右侧字母索引*/
		indexBar = (SideBar)findViewById(R.id.sideBar);
		// Inflated with no parent because it is added straight to the window as an overlay rather
		// than to this layout.
		mDialogText = (TextView) LayoutInflater.from(this).inflate(R.layout.list_position, null);
        mDialogText.setVisibility(View.INVISIBLE);
        mWindowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // The overlay can take neither focus nor touches, so it never intercepts input meant for
        // the lists beneath it; it is then handed to SideBar together with the doctors list.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);

        mWindowManager.addView(mDialogText, lp);
        indexBar.setTextView(mDialogText);
        indexBar.setListView(lvDoctorContact);
		
	}
	
	/**
	 * 获取科室列表
	 */
	private void getDepartmentClassDate(){
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getDepartmentClassDateFinished", RequestType.i_GetDepartment);
		sendToBackgroud(threadMessage);
	}
	
	/**
	 * 获取科室列表完成
	 * @param message
	 */
	public void getDepartmentClassDateFinished(ThreadMessage message){
		hideProgressDialog();
		List<DepartProject> list = DoctorCache.getDepartProjects();
		// A null or empty result clears the department list, shows a toast, and requests no
		// doctors.
		if(list==null||list.size()==0){
			listDepartment.clear();
			adapter.notifyDataSetChanged();
			CommonUtils.showToast("抱歉,暂时找不到数据！",false);
			hideProgressDialog();
			return;
		}else{
			listDepartment.clear();
			listDepartment.addAll(list);
			adapter.notifyDataSetChanged();
			// Requests the doctors of the department at index 0, so the doctor list is filled
			// without a tap.
			getDoctorDate(list.get(0).getDM());
		}
		
	}
	
	/**
	 * 获取医生列表
	 */
	final void getDoctorDate(String sKsdm){
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage threadMessage = ThreadMessage.createThreadMessage("getDoctorDateFinished", RequestType.i_GetDoctorByDep);
		threadMessage.setStringData1(sKsdm);
		sendToBackgroud(threadMessage);
	}
	
	/**
	 * 获取医生列表完成
	 * @param message
	 */
	public void getDoctorDateFinished(ThreadMessage message){
		hideProgressDialog();
		List<DoctorContact> list = DoctorCache.getDoctorContacts();
		// Null is reported as a failed fetch and an empty list as a department with no data; in
		// both cases the previous doctors are cleared first.
		if(list==null){
			listDoctorContact.clear();
			contactAdapter.notifyDataSetChanged();
			CommonUtils.showToast("获取数据失败！", false);
		}else if(list.size()==0){
			listDoctorContact.clear();
			contactAdapter.notifyDataSetChanged();
			CommonUtils.showToast("该部门暂无数据！", false);
		}else{
			listDoctorContact.clear();
			listDoctorContact.addAll(list);
			Collections.sort(listDoctorContact,new ContactPinyinComparator());//对list排名序
			contactAdapter.notifyDataSetChanged();
		}
		
	}
	
	@Override
	protected void initEvents() {
		lvDepartment.setOnItemClickListener(new ContactDepartmentItemClickListener(this));
		btnMainSearch.setOnClickListener(new ContactSearchClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		// Removes the overlay added in initViews before the base class tears the activity down.
		mWindowManager.removeView(mDialogText);
		super.onDestroy();
	}
	
	/**
	 * 对列表按拼音进行排序
	 * */
	class ContactPinyinComparator implements Comparator<Object> {
		@Override
		public int compare(Object o1, Object o2) {
			return comparePinyin((DoctorContact) o1, (DoctorContact) o2);
		}
		public int comparePinyin(DoctorContact data1, DoctorContact data2) {
			int result = -1;
			if(CommonUtils.isNotNull(data1)&&CommonUtils.isNotNull(data2)){/*都不为空*/
				if(!CommonUtils.isEmpty(data1.getPY())&&!CommonUtils.isEmpty(data2.getPY())){
					String py1 = String.valueOf(data1.getPY().charAt(0));
					String py2 = String.valueOf(data2.getPY().charAt(0));
					if(py1.equals(py2)){
						result = 0;
					}else if(py1.equals("@")||py2.equals("#")){
						result = -1;
					}else if(py1.equals("#")||py2.equals("@")){
						result = 1;
					}else{/*都不是非字母开头*/
						// Comparing one-character strings returns the character difference, e.g.
						// "A" vs "C" gives -2, so lowercase initials follow all uppercase ones.
						result = py1.compareTo(py2);
					}
				}else{/*没有拼音的排在最后*/
					// Boolean.compare puts false before true, so a contact without PY sorts after
					// one that has it, and two contacts without PY compare equal.
					result = Boolean.compare(CommonUtils.isEmpty(data1.getPY()), CommonUtils.isEmpty(data2.getPY()));
				}
			}

			return result;
		}
	}
	
	
}
