/*
 * Loading indicator: a centered dialog with a transparent background that spins an image with the
 * rotate_loading animation and shows the given text. It is always bound to
 * BaseActivity.currentActivity, so that activity must be set before one is constructed.
 */
package com.lenovo.doctor.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;

/**
 * @ClassName: com.lenovo.doctor.view.LX_ProgressDialog
 * @Description: 网络加载提示框
 */
public class LX_ProgressDialog extends Dialog {
    private LX_ProgressDialog currentDialog = this;

    private ImageView ivLoading;

    private TextView tvNetWorkInfo;

    public LX_ProgressDialog(String info) {
        super(BaseActivity.currentActivity);
        // The title feature has to be turned off before setContentView, because Android rejects
        // window feature requests once content has been added.
        currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lx_networkinfo_view);
        Window window = getWindow();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        currentDialog.setCancelable(true);// 设置可以按返回键取消
        currentDialog.setCanceledOnTouchOutside(false);// 点击对话框外的区域时不取消
        ivLoading = (ImageView) findViewById(R.id.ivLoading);
        // The animation is started here, before show() is called, so it is already running when
        // the dialog appears.
        Animation rotate = AnimationUtils.loadAnimation(BaseActivity.currentActivity, R.anim.rotate_loading);
        ivLoading.startAnimation(rotate);
        tvNetWorkInfo = (TextView) findViewById(R.id.tvNetWorkInfo);
        tvNetWorkInfo.setText(info);
    }
}
