/*
 * Shows one doctor's contact details: the name in the title bar, department, position, phone
 * numbers, QQ, two e-mail addresses and a remotely loaded head image. All of it comes from
 * DoctorCache.getSelectedDoctor, read once while the views are set up. Taps on the mobile and
 * virtual-number rows go to separate listeners that receive this activity.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.DoctorCache;
import com.lenovo.doctor.domain.DoctorContact;
import com.lenovo.doctor.publics.asynimageview.AsynImageView;
import com.lenovo.doctor.utils.CommonUtils;

public class LX_ContactDetailActivity extends BaseActivity {
	TextView tvSJHM;                  /*手机号码按钮*/
	TextView tvXNDH;                  /*虚拟电话按钮*/
	private AsynImageView imgHead;    /*医生头像*/
	private TextView tvName;             /*医生名字*/
	private TextView tvKSDM;             /*科室名字*/
	private TextView tvGZDM;             /*职位*/
	private TextView tvQQ;               /*qq*/
	private TextView tvEMAIL_YN;         /*院内邮箱*/
	private TextView tvEMAIL_YW;         /*院外邮箱*/
	private LinearLayout llSJHM;         /*手机号码布局*/
	private LinearLayout llXNDH;         /*虚拟电话布局*/
	
	DoctorContact contact;               /*联系人*/
	
	@Override
	protected void initViews() {
		setContentView(R.layout.lx_contact_detail_activity);
		mTopBar.setVisibility(View.VISIBLE);
		/*顶部Bar->标题*/
		mTopBar.setTitle("人员详情");
		
		llSJHM = (LinearLayout)findViewById(R.id.llSJHM);
		llXNDH = (LinearLayout)findViewById(R.id.llXNDH);
		
		imgHead = (AsynImageView)findViewById(R.id.imgHead);
		imgHead.setImageScaleType(true);
		tvName = (TextView)findViewById(R.id.tvName);
		tvKSDM = (TextView)findViewById(R.id.tvKSDM);
		tvGZDM = (TextView)findViewById(R.id.tvGZDM);
		tvSJHM = (TextView)findViewById(R.id.tvSJHM);
		tvXNDH = (TextView)findViewById(R.id.tvXNDH);
		tvQQ = (TextView)findViewById(R.id.tvQQ);
		tvEMAIL_YN = (TextView)findViewById(R.id.tvEMAIL_YN);
		tvEMAIL_YW = (TextView)findViewById(R.id.tvEMAIL_YW);
		
		// If no contact is cached, the text views keep their layout defaults and the title stays
		// the generic one set just above.
		contact = DoctorCache.getSelectedDoctor();
		
		if(CommonUtils.isNotNull(contact)){
			mTopBar.setTitle(contact.getXM());
			tvName.setText(contact.getXM());
			tvKSDM.setText(contact.getKSDM());
			tvGZDM.setText(contact.getGZDM());
			tvSJHM.setText(contact.getSJHM());
			tvXNDH.setText(contact.getXNDH());
			tvQQ.setText(contact.getQQ());
			tvEMAIL_YN.setText(contact.getEMALL_YN());
			tvEMAIL_YW.setText(contact.getEMALL_YW());
			String url = contact.getIMGURL();
			// An empty or missing URL still leads to a setImageUrl call, with an empty string, so
			// the image view is given a value in both branches.
			if(!CommonUtils.isEmpty(url)){
				imgHead.setImageUrl(url);
			}else{
				imgHead.setImageUrl("");
			}
		}
	}
	
	
	@Override
	protected void initEvents() {
		// The row layouts, not the number text views, receive the taps.
		llSJHM.setOnClickListener(new ContactPhoneClickListener(this));
		llXNDH.setOnClickListener(new ContactXndhClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the cached contact reference once the screen is destroyed.
		contact = null;
	}
	


}
