/*
 * Item listener on the consultation record list that marks the tapped record through updateStatus,
 * then opens LX_ChatActivity with the record's fields in a Bundle.
 */
package com.lenovo.doctor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lenovo.doctor.domain.ChatRecord;
import com.lenovo.doctor.utils.CommonUtils;

/**
 * 资讯列表点击跳转监听
 */
class ChatRecordItemClickListener implements AdapterView.OnItemClickListener {

    final LX_ChatRecordListActivity activity;

    ChatRecordItemClickListener(LX_ChatRecordListActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        ChatRecord chatRecord = activity.listChatRecord.get(position);
        // The status update runs by JLID on every tap, before the Bundle is built and before
        // navigation.
        activity.updateStatus(chatRecord.getJLID());
        Bundle bundle = new Bundle();
        bundle.putInt("TABID", chatRecord.getTabID());
        bundle.putString("BRBH", chatRecord.getBRBH());
        // PATIENT_NAME is filled from YSXM.
        bundle.putString("PATIENT_NAME", chatRecord.getYSXM());
        bundle.putLong("JLID", chatRecord.getJLID());
        bundle.putString("FLAG", "recordList");

        //根据关闭时间判断会话是否已关闭
        if (!CommonUtils.isBlank(chatRecord.getGBZXSJ())) {
            // ISCLOSE is true only when GBZXSJ is set and isDateAfter(current time, GBZXSJ) holds;
            // a blank GBZXSJ or a time not yet reached gives false.
            if (CommonUtils.isDateAfter(CommonUtils.getCurrentTime(), chatRecord.getGBZXSJ())) {
                bundle.putBoolean("ISCLOSE", true);
            } else {
                bundle.putBoolean("ISCLOSE", false);
            }
        } else {
            bundle.putBoolean("ISCLOSE", false);
        }
        // All extras, including FLAG "recordList" and ISCLOSE, reach the chat screen in the one
        // Bundle.
        activity.startCOActivity(LX_ChatActivity.class, bundle);
    }

}
