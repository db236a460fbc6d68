package com.lenovo.doctor.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lenovo.doctor.R;
import com.lenovo.doctor.ui.adapter.ContactAdapter;
import com.lenovo.doctor.utils.CommonUtils;

public class SideBar extends View {
    private char[] sectionChars;
    private ListView listView;
    private TextView textView;
    private SectionIndexer sectionIndexer = null;

    public SideBar(Context paramContext) {
        super(paramContext);
        init();
    }

    public SideBar(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init();
    }

    public SideBar(Context paramContext, AttributeSet paramAttributeSet,
                   int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init();
    }

    private int drawMode = 1;
    private int textColor = -8024940;

    private void init() {
        this.sectionChars = new char[]{'!', 'A', 'B', 'C', 'D', 'E', 'F',
                'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
                'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '#'};
        searchIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.scroll_bar_search_icon);
    }

    public void setListView(ListView paramListView) {
        this.listView = paramListView;
        this.sectionIndexer = ((ContactAdapter) paramListView.getAdapter());
    }

    public void setTextView(TextView paramTextView) {
        this.textView = paramTextView;
    }

    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        super.onTouchEvent(paramMotionEvent);
        int i = (int) paramMotionEvent.getY()
                / (getMeasuredHeight() / this.sectionChars.length);
        if (i >= this.sectionChars.length) {
            i = -1 + this.sectionChars.length;
        } else if (i < 0) {
            i = 0;
        }
        if ((paramMotionEvent.getAction() == 0)
                || (paramMotionEvent.getAction() == 2)) {
            setBackgroundResource(R.drawable.sidebar_select);
            this.textView.setVisibility(0);
            if (i == 0) {
                this.textView.setText("A");
                this.textView.setTextSize(34);
            } else {
                this.textView.setText(String.valueOf(this.sectionChars[i]));
                this.textView.setTextSize(34);
            }
            if (this.sectionIndexer == null) {
                this.sectionIndexer = ((SectionIndexer) this.listView.getAdapter());
            }
            int selPosition = this.sectionIndexer
                    .getPositionForSection(this.sectionChars[i]);
            if (selPosition == -1) {
                return true;
            }
            this.listView.setSelection(selPosition - 1);
        } else {
            this.textView.setVisibility(4);
        }
        if (paramMotionEvent.getAction() == 1) {
            setBackgroundResource(R.color.transparent);
        }
        return true;
    }

    Bitmap searchIcon;

    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas paramCanvas) {
        Paint localPaint = new Paint();

        localPaint.setColor(this.textColor);
        localPaint.setTextSize(CommonUtils.dpToPx(12));
        localPaint.setStyle(Paint.Style.FILL);
        localPaint.setTextAlign(Paint.Align.CENTER);

        float f2 = getMeasuredWidth() / 2;

        if (this.sectionChars.length > 0) {
            float f3 = getMeasuredHeight() / this.sectionChars.length;
            for (int i = 0; i < this.sectionChars.length; i++) {

                // the first slot shows the search icon instead of its character
                if (i == 0 && drawMode != 2) {
                    paramCanvas.drawBitmap(searchIcon, f2 - 7, (i + 1) * f3
                            - f3 / 2, localPaint);
                } else {
                    paramCanvas.drawText(String.valueOf(this.sectionChars[i]),
                            f2, (i + 1) * f3, localPaint);
                }
            }
        }
        invalidate();
        super.onDraw(paramCanvas);
    }

}
