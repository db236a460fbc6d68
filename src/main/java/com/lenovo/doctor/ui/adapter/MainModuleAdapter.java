/*
 * Binds main-menu modules to grid cells showing an icon and a name, and routes a tap through
 * MainModuleClickListener. openModule picks the destination. With a blank login-user YHID it opens
 * the module's own activity; otherwise it opens the patient selection screen, which receives the
 * module type under the key TYPE.
 */
package com.lenovo.doctor.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.UserSession;
import com.lenovo.doctor.domain.MainModule;
import com.lenovo.doctor.ui.LX_SelectPatientActivity;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class MainModuleAdapter extends BaseListAdapter<MainModule> {

    public MainModuleAdapter(List<MainModule> list) {
        super(list);
    }

    private class MainModuleViewHolder {
        LinearLayout itemLayout;
        ImageView moduleIcon;
        TextView moduleNameText;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MainModuleViewHolder holder = null;
        if (convertView == null) {
            convertView = CommonUtils.inflateView(R.layout.lx_main_row);
            holder = new MainModuleViewHolder();
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.llMain);
            holder.moduleIcon = (ImageView) convertView.findViewById(R.id.ivMainIco);
            holder.moduleNameText = (TextView) convertView.findViewById(R.id.tvMainName);
            convertView.setTag(holder);
        } else {
            holder = (MainModuleViewHolder) convertView.getTag();
        }
        MainModule model = getItemAt(position);
        // Each cell is made one third of the screen width tall, using integer division: a
        // 1080-pixel-wide screen gives 360. The height is written into the existing LayoutParams
        // object rather than set anew.
        int columnWidth = CommonUtils.getScreenWidth() / 3;
        holder.itemLayout.getLayoutParams().height = columnWidth;

        holder.moduleIcon.setImageResource(model.getImageId());
        holder.moduleNameText.setText(model.getName());
        convertView.setOnClickListener(new MainModuleClickListener(MainModuleAdapter.this, position));
        return convertView;
    }

    /**
     * Called by MainModuleClickListener for the first six modules. The type int is only passed on
     * in the patient-selection branch, and getLoginUser must return a non-null user here.
     */
    final void openModule(Class<?> clazz, int type) {
        String docId =  UserSession.getLoginUser().getYHID();
        if (CommonUtils.isBlank(docId)) {
            BaseActivity.currentActivity.startCOActivity(clazz);
        } else {
            BaseActivity.currentActivity.startCOActivity(LX_SelectPatientActivity.class, "TYPE", type);
        }
    }
}
