/*
 * Shows RecordFile items as rows whose text is the rounded getTime() value followed by a double
 * quote mark. Each row's frame width grows linearly with that value.
 */
package com.lenovo.doctor.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.domain.RecordFile;
import com.lenovo.doctor.utils.CommonUtils;

import java.util.List;

public class RecordAdapter extends BaseListAdapter<RecordFile> {
    /**
     * Both width bounds come from the screen width when the adapter is built: 60% is spread over
     * 60 time units, and 15% is a base added to every row.
     */
    private int maxWidth = ((int) (CommonUtils.getScreenWidth() * 0.6f));
    private int minWidth = ((int) (CommonUtils.getScreenWidth() * 0.15f));

    public RecordAdapter(List<RecordFile> list, Context context) {
        super(list);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        RecordViewHolder recordViewHolder;
        if (view == null) {
            view = CommonUtils.inflateView(R.layout.record_row);
            recordViewHolder = new RecordViewHolder();
            recordViewHolder.lengthView = (TextView) view.findViewById(R.id.tvRecordLength);
            recordViewHolder.frameView = view.findViewById(R.id.flRecord);
            view.setTag(recordViewHolder);
        } else {
            recordViewHolder = (RecordViewHolder) view.getTag();
        }
        float time = getItemAt(position).getTime();
        if (!CommonUtils.isBlank("" + time)) {
            recordViewHolder.lengthView.setText(Math.round(time) + "\"");
        }
        ViewGroup.LayoutParams layoutParams = recordViewHolder.frameView.getLayoutParams();
        // Width is time × maxWidth/60 + minWidth. On a 1000 px screen, time 30 gives 30 × 10 + 150
        // = 450 px, and time 60 gives 750 px.
        layoutParams.width = (int) ((time * (this.maxWidth / 60.0f)) + this.minWidth);
        return view;
    }

    private class RecordViewHolder {
        TextView lengthView;
        View frameView;

        private RecordViewHolder() {
        }
    }
}
