/*
 * Shows the members of one group, identified by the HYHID intent extra, and handles the replies to
 * member removal and muting. Loading is a request-then-reply pair: getPatientFriendsMembers queues
 * the request, and getPatientFriendsMembersFinished reads the members from ChatCache. The removal
 * handler updates the list, then deletes the matching chat-friend rows and chat records from local
 * storage for the current doctor (ysyhid) and this group.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.ChatCache;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.PatientFriends;
import com.lenovo.doctor.domain.PatientFriendsMember;
import com.lenovo.doctor.domain.ReturnResult;
import com.lenovo.doctor.net.RequestType;
import com.lenovo.doctor.net.ThreadMessage;
import com.lenovo.doctor.sqlite.ChatFriendsDao;
import com.lenovo.doctor.sqlite.ChatQtDao;
import com.lenovo.doctor.ui.adapter.MemberManagementAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  【》》成员管理页面
 */
public class LX_MemberManagementActivity extends BaseActivity { 

	/**
	 * Intent extra key under which the caller passes the group's HYHID; it is read once in
	 * initViews.
	 */
	public static final String HYHID = "hyhid";
	
	private ListView lvMember;
	
	private String hyhid;
	
	private List<PatientFriendsMember> listMember = new ArrayList<PatientFriendsMember>();
	
	private MemberManagementAdapter adapter;
	
	private String ysyhid;
	
	private LinearLayout llEmptyView;
	private TextView tvEmpty;
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_member_management_activity);
		mTopBar.setVisibility(View.VISIBLE);
		mTopBar.setTitle("成员管理");
		mBottombar.setVisibility(View.GONE);
		
		llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
		tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text);
		lvMember = (ListView) findViewById(R.id.lvListview);
		adapter = new MemberManagementAdapter(listMember);
		lvMember.setAdapter(adapter);
		
		tvEmpty.setText("暂无成员");
		
		// Must be read before the request below, since it is that request's only string data.
		hyhid = getIntent().getStringExtra(HYHID);
		ysyhid = UserSession.getCurrentUser().getYHID();
		getPatientFriendsMembers();
	}

	@Override
	protected void initEvents() {
	}
	
	/**
	 * 查询群组成员
	 */
	private void getPatientFriendsMembers() {
		showProgressDialog(R.string.ProgressDialog_string);
		ThreadMessage tm = ThreadMessage.createThreadMessage("getPatientFriendsMembersFinished",
				RequestType.i_getPatientFriendsMembers);
		tm.setStringData1(hyhid);
		sendToBackgroud(tm);
	}
	
	public void getPatientFriendsMembersFinished(ThreadMessage tm) {
		hideProgressDialog();
		List<PatientFriendsMember> memberList = ChatCache.getPatientFriendsMembers();
		// A null or empty reply hides the list and shows the empty view; otherwise the list
		// contents are replaced and the adapter is told to redraw.
		if (!CommonUtils.isNotNull(memberList) || memberList.size() == 0) {
			lvMember.setVisibility(View.GONE);
			llEmptyView.setVisibility(View.VISIBLE);
		} else {
			lvMember.setVisibility(View.VISIBLE);
			llEmptyView.setVisibility(View.GONE);
			listMember.clear();
			listMember.addAll(memberList);
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 *删除群组成员
	 */
	public void ExitPatientFriendsFinished(ThreadMessage tm) {
		ReturnResult rr = ChatCache.getReturnResult();
		if (CommonUtils.isNotNull(rr)) {
			// RET_CODE "0" means success; any other code puts RET_INFO in the toast. Only the
			// first member whose HYHID matches string data 1 and whose BRBH matches string data 2
			// is removed.
			if (rr.getRET_CODE().equals("0")) {
				for (int i = 0; i < listMember.size(); i++) {
					if (tm.getStringData1().equals(listMember.get(i).getHYHID())) {
						if (tm.getStringData2().equals(listMember.get(i).getBRBH())) {
							listMember.remove(i);
							break;
						}
					}
				}
				// finish() only schedules the close, so the local cleanup below still runs when
				// the last member is removed.
				if (listMember.size() == 0) {
					finish();
				} else {
					adapter.notifyDataSetChanged();
				}
				
				//删除聊天好友
				ChatFriendsDao fsDao = new ChatFriendsDao();
				// Only friend rows with flag "1" for this doctor are searched. A row is deleted
				// when its HYHID equals this screen's hyhid, not string data 1, and its BRBH
				// equals string data 2. The null check in the loop condition covers a null result.
				List<PatientFriends> chats = fsDao.listByDoctorAndFlag(ysyhid, "1");
				for (int i = 0; chats != null && i < chats.size(); i++) {
					if (hyhid.equals(chats.get(i).getHYHID()) && tm.getStringData2().equals(chats.get(i).getBRBH())) {
						fsDao.deleteById(String.valueOf(chats.get(i).getTabID()));
					}
				}
				fsDao.close();
				
				//删除聊天记录
				ChatQtDao qtDao = new ChatQtDao();
				// Removes the stored chat records for this doctor, this group and the removed
				// member's BRBH.
				qtDao.delete(ysyhid, hyhid, tm.getStringData2());
				qtDao.close();
			} else {
				CommonUtils.showToast("操作失败！" + rr.getRET_INFO(),
						false);
			}
		} else {
			CommonUtils.showToast("操作失败！", false);
		}
	}
	
	/**
	 * 设置禁言
	 */
	public void SetPatientNoTalkingFinished(ThreadMessage tm) {
		// A null result shows no toast at all, so the user gets no feedback in that case.
		ReturnResult rr = ChatCache.getReturnResult();
		if (CommonUtils.isNotNull(rr)) {
			if (rr.getRET_CODE().equals("0")) {
				CommonUtils.showToast("设置成功", false);
				
			} else {
				CommonUtils.showToast("设置失败", false);
			}
		}
	}
}
