/*
 * Feeds a grid of image path strings into Glide, one ImageView per cell, with one marker entry
 * that loads a bundled drawable instead of a file.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class ImageGridAdapter extends BaseListAdapter<String> {
    public ImageGridAdapter(List<String> list) {
        super(list);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ImageViewHolder imageViewHolder;
        if (view == null) {
            view = CommonUtils.inflateView(R.layout.gv_repair_itme);
            imageViewHolder = new ImageViewHolder();
            imageViewHolder.imageView = (ImageView) view.findViewById(R.id.imgRepair);
            view.setTag(imageViewHolder);
        } else {
            imageViewHolder = (ImageViewHolder) view.getTag();
        }
        String path = getItemAt(position);
        // The literal "ADD_IMAGE" selects the ic_addpic resource id, and any other string goes to
        // Glide as a path. Glide is bound to BaseActivity.currentActivity. Because equals is
        // called on each item, items must be non-null.
        Glide.with(BaseActivity.currentActivity).load(path.equals("ADD_IMAGE") ? Integer.valueOf(R.drawable.ic_addpic) : path).into(imageViewHolder.imageView);
        return view;
    }

    private class ImageViewHolder {
        ImageView imageView;

        private ImageViewHolder() {
        }
    }
}
