/*
 * Shows Place items by province name and marks one selected row. The selected row has a visible
 * head icon, a white background and btn1-coloured text; every other row has an invisible icon, the
 * bg colour and black text. Rows are recycled through a view holder kept in the view's tag.
 */
package com.lenovo.doctor.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.AccommodationStandards;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class ProvinceAdapter extends BaseListAdapter<AccommodationStandards.Place> {
    /**
     * Defaults to the first row, so row 0 is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    public ProvinceAdapter(List<AccommodationStandards.Place> list) {
        super(list);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ProvinceViewHolder provinceViewHolder;
        // A null view means nothing was recycled, so the row is inflated and its holder is built
        // and stored as the tag.
        if (view == null) {
            view = CommonUtils.inflateView(R.layout.contact_big_department_row);
            provinceViewHolder = new ProvinceViewHolder();
            provinceViewHolder.frameLayout = (LinearLayout) view.findViewById(R.id.llFrame);
            provinceViewHolder.headImage = (ImageView) view.findViewById(R.id.ivHead);
            provinceViewHolder.nameView = (TextView) view.findViewById(R.id.tvName);
            view.setTag(provinceViewHolder);
        } else {
            provinceViewHolder = (ProvinceViewHolder) view.getTag();
        }
        AccommodationStandards.Place place = getItemAt(position);
        // Both branches set the icon, background and text colour, because a recycled row still
        // carries the look of whatever row used it last.
        if (this.selectedPosition == position) {
            provinceViewHolder.headImage.setVisibility(View.VISIBLE);
            provinceViewHolder.frameLayout.setBackgroundColor(Color.WHITE);
            provinceViewHolder.nameView.setTextColor(CommonUtils.getColorById(R.color.btn1));
        } else {
            provinceViewHolder.headImage.setVisibility(View.INVISIBLE);
            provinceViewHolder.frameLayout.setBackgroundColor(CommonUtils.getColorById(R.color.bg));
            provinceViewHolder.nameView.setTextColor(Color.BLACK);
        }
        String pro = place.getPro();
        // A blank province name leaves the TextView's current text as it is.
        if (!CommonUtils.isBlank(pro)) {
            provinceViewHolder.nameView.setText(pro);
        }
        return view;
    }

    /**
     * Only stores the index. The highlight moves when getView runs again, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    private class ProvinceViewHolder {
        LinearLayout frameLayout;
        ImageView headImage;
        TextView nameView;

        private ProvinceViewHolder() {
        }
    }
}
