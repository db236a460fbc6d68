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

public class DepartmentAdapter extends BaseListAdapter<AccommodationStandards.Place> {
    private int selectedPosition = 0;

    public DepartmentAdapter(List<AccommodationStandards.Place> list) {
        super(list);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        DepartmentViewHolder departmentViewHolder;
        if (view == null) {
            view = CommonUtils.inflateView(R.layout.contact_big_department_row);
            departmentViewHolder = new DepartmentViewHolder();
            departmentViewHolder.frameLayout = (LinearLayout) view.findViewById(R.id.llFrame);
            departmentViewHolder.headImage = (ImageView) view.findViewById(R.id.ivHead);
            departmentViewHolder.nameView = (TextView) view.findViewById(R.id.tvName);
            view.setTag(departmentViewHolder);
        } else {
            departmentViewHolder = (DepartmentViewHolder) view.getTag();
        }
        AccommodationStandards.Place place = getItemAt(position);
        if (this.selectedPosition == position) {
            departmentViewHolder.headImage.setVisibility(View.VISIBLE);
            departmentViewHolder.frameLayout.setBackgroundColor(Color.WHITE);
            departmentViewHolder.nameView.setTextColor(CommonUtils.getColorById(R.color.btn1));
        } else {
            departmentViewHolder.headImage.setVisibility(View.INVISIBLE);
            departmentViewHolder.frameLayout.setBackgroundColor(CommonUtils.getColorById(R.color.bg));
            departmentViewHolder.nameView.setTextColor(Color.BLACK);
        }
        String pro = place.getPro();
        if (!CommonUtils.isBlank(pro)) {
            departmentViewHolder.nameView.setText(pro);
        }
        return view;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    private class DepartmentViewHolder {
        LinearLayout frameLayout;
        ImageView headImage;
        TextView nameView;

        private DepartmentViewHolder() {
        }
    }
}
