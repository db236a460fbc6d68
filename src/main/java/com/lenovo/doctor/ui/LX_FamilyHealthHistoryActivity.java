/*
 * Lists the device readings that the details screen last stored in PatientCache; it makes no
 * request of its own. initViews binds the list to an adapter over listDetail and fills it once
 * from the cache, in the order the details screen sorted the readings. No item events are
 * attached.
 */
package com.lenovo.doctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.base.BaseActivity;
import com.lenovo.doctor.cache.PatientCache;
import com.lenovo.doctor.domain.DevicesUserDetail;
import com.lenovo.doctor.ui.adapter.FamilyHealthHistoryAdapter;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LX_FamilyHealthHistoryActivity extends BaseActivity {
    private ListView lvHistory;
    private LinearLayout llEmptyView;
    private TextView tvEmpty;
    /**
     * The adapter holds this list object, so data is cleared and added in place and then notified.
     */
    private List<DevicesUserDetail> listDetail = new ArrayList<DevicesUserDetail>();
    private FamilyHealthHistoryAdapter adapter;

    @Override
    protected void initViews() {
        this.setContentView(R.layout.lx_family_health_history_activity);
        mTopBar.setVisibility(View.VISIBLE); // 显示顶部栏
        mTopBar.setTitle("历史测量");
        mBottombar.setVisibility(View.GONE);
        llEmptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
        tvEmpty = (TextView) findViewById(R.id.tv_empty_view_text); // 无数据
        lvHistory = (ListView) findViewById(R.id.lvListview);
        adapter = new FamilyHealthHistoryAdapter(listDetail);
        tvEmpty.setText("暂无数据");
        lvHistory.setAdapter(adapter);
        initHistory();
    }

    @Override
    protected void initEvents() {
        
    }

    /**
     * 得到了历史的测量数据信息
     */
    private void initHistory() {
        List<DevicesUserDetail> listDevices = null;
        if (CommonUtils.isNotNull(PatientCache.getDevicesDetail())) {
            listDevices = PatientCache.getDevicesDetail().getData();
        }
        // Shows the empty view when the cache is null or has no readings, which is the case after
        // the details screen resets it for a blank or empty response.
        if (listDevices == null || listDevices.size() == 0) {
            lvHistory.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
            return;
        } else {
            lvHistory.setVisibility(View.VISIBLE);
            llEmptyView.setVisibility(View.GONE);
            listDetail.clear();
            listDetail.addAll(listDevices);
            adapter.notifyDataSetChanged();
        }
    }
}
