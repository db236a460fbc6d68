/*
 * A swipeable pager over the image paths passed in the intent, opening at the given position. One
 * ImageView per path is built up front, with Glide loading into it, and the inner adapter adds and
 * removes those same views as pages come and go.
 */
package com.lenovo.doctor.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *【》》报修图片查看
 */
public class LX_RepairCenterPhotoActivity extends BaseActivity {

	public static final String PHOTO_LIST = "photoList";
	public static final String PHOTO_POSITION = "photoPosition";
	
	private List<String> listPath = new ArrayList<String>();

	private ViewPager vp;

	private ArrayList<ImageView> imageList = new ArrayList<ImageView>();

	@Override
	protected void initViews() {
		setContentView(R.layout.lx_repair_center_photo_activity);
		
		vp = (ViewPager) findViewById(R.id.vpPhoto);
		// This first adapter sees an empty imageList, so the pager stays valid but blank when the
		// intent carries no paths and the method returns early.
		vp.setAdapter(new PhotoPagerAdapter());
		
		listPath = getIntent().getStringArrayListExtra(PHOTO_LIST);
		
		if(!CommonUtils.isNotNull(listPath)||listPath.size()<1){
			return;
		}
		
		int position = getIntent().getIntExtra(PHOTO_POSITION, 0);
		
		for (int i = 0; i < listPath.size(); i++) {
			ImageView iv = new ImageView(this);
			Glide.with(this).load(listPath.get(i)).into(iv);
			iv.setOnClickListener(new RepairPhotoCloseClickListener(this));
			imageList.add(iv);
		}
		
		// Set again after imageList is filled so the pager picks up the new count; setCurrentItem
		// comes after it so the position falls within the filled pages.
		vp.setAdapter(new PhotoPagerAdapter());
		
		vp.setCurrentItem(position);
	}

	@Override
	protected void initEvents() {
		
	}
	
	class PhotoPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(imageList.get(position));
			return imageList.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
