/*
 * CallBack whose complete ignores all passed parameters and calls exit on the image detail
 * activity.
 */
package com.lenovo.doctor.ui;

import com.lenovo.doctor.domain.CallBack;

class ExitCallBack implements CallBack {
    final SpaceImageDetailActivity activity;

    ExitCallBack(SpaceImageDetailActivity spaceImageDetailActivity) {
        this.activity = spaceImageDetailActivity;
    }

    public void complete(Object... params) {
        activity.exit();
    }
}
