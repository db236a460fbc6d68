/*
 * Binds doctor contacts to rows that show an avatar, XM, GZDM and a group letter, and maps index
 * letters to list positions. getView reuses the holder cached in a recycled row. It fills or
 * clears each field so a row never keeps another contact's data, and shows the first PY letter
 * only where it differs from the previous item's. It then attaches a ContactClickListener for the
 * row's position. getPositionForSection scans the same list in order for the first contact whose
 * PY starts with the requested letter.
 */
package com.lenovo.doctor.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.DoctorContact;
import com.lenovo.doctor.publics.asynimageview.AsynImageView;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class ContactAdapter extends BaseListAdapter<DoctorContact> implements SectionIndexer {
	
	public ContactAdapter(List<DoctorContact> list) {
		super(list);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = CommonUtils.inflateView(R.layout.doctor_concact_row);
			holder = new ViewHolder();
			holder.avatar = (AsynImageView) convertView.findViewById(R.id.imgHead);
			holder.nameText = (TextView)convertView.findViewById(R.id.tvName);
			holder.deptText = (TextView)convertView.findViewById(R.id.tvGZDM);
			holder.catalogLetter = (TextView)convertView.findViewById(R.id.catalog);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		DoctorContact info = getItem(position);
		
		String IMGURLString = info.getIMGURL();
		if (!CommonUtils.isBlank(IMGURLString)) {
			holder.avatar.setImageUrl(IMGURLString);
			holder.avatar.setImageScaleType(true);
		}else {
			// A blank URL still sets an empty URL, so a recycled row is not left pointing at the
			// previous contact's image.
			holder.avatar.setImageUrl("");
			holder.avatar.setImageScaleType(true);
		}
		
		String XMString = info.getXM();
		if (!CommonUtils.isBlank(XMString)) {
			holder.nameText.setText(XMString);
		}else {
			holder.nameText.setText("");
		}
		
		String GZDMString = info.getGZDM();
		if (!CommonUtils.isBlank(GZDMString)) {
			holder.deptText.setText(GZDMString);
		}else {
			holder.deptText.setText("");
		}
		
		// PY defaults to the empty string, which the blank check below treats as having no letter,
		// so the header stays hidden.
		String pyString = "";
		if (CommonUtils.isNotNull(info.getPY())) {
			pyString = info.getPY();
		}
		// 首字母与上一项不同时显示分组字母
		holder.catalogLetter.setVisibility(View.GONE);
		if (!CommonUtils.isBlank(pyString)) {
			if (position == 0) {
				holder.catalogLetter.setVisibility(View.VISIBLE);
				holder.catalogLetter.setText(String.valueOf(pyString.charAt(0)));
			}else {
				// The compare looks only at the first character and is case-sensitive. For
				// example, PY "wang" after "wu" hides the letter, while "Wang" after "wu" shows
				// "W". A previous item with a blank PY always lets this row show its letter.
				if (!CommonUtils.isBlank(getList().get(position-1).getPY())) {
					String preString = String.valueOf(getList().get(position-1).getPY().charAt(0));
					if(String.valueOf(pyString.charAt(0)).equals(preString)){
						holder.catalogLetter.setVisibility(View.GONE);
					}else{
						holder.catalogLetter.setVisibility(View.VISIBLE);
						holder.catalogLetter.setText(String.valueOf(pyString.charAt(0)));
					}
				}else {
					holder.catalogLetter.setVisibility(View.VISIBLE);
					holder.catalogLetter.setText(String.valueOf(pyString.charAt(0)));
				}
			}
		}
		
		// A new listener is set on every bind and replaces the one the recycled row carried, so a
		// tap always uses this row's position.
		convertView.setOnClickListener(new ContactClickListener(this, position));
		
		return convertView;
	}
	
	private class ViewHolder {
		AsynImageView avatar;
		TextView nameText;
		TextView deptText;
		TextView catalogLetter;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public int getPositionForSection(int section) {

		if(section==33)
			{
			return 0;
			}
		// The first letter is upper-cased before the compare, so PY "li" matches section 'L'. The
		// result is the match index plus one: a first match at index 2 returns 3. No match returns
		// -1.
		for (int i = 0; i < getCount(); i++) {
			DoctorContact doctor = getList().get(i);
			
			if (!CommonUtils.isBlank(doctor.getPY())) {
				String sortStr = String.valueOf(doctor.getPY().charAt(0));
				char firstChar = sortStr.toUpperCase().charAt(0);
				if(firstChar==section)
					{
					return i + 1;
					}
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

	@Override
	public Object[] getSections() {
		return null;
	}
}
