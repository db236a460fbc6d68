/*
 * A vertical index strip that draws a search icon followed by the letters A to Z and '#' in
 * equal-height slots, and scrolls an attached ListView when touched. setListView and setTextView
 * must both be called before touch events arrive. The touch handler reads the list's adapter as a
 * SectionIndexer and shows the touched letter in that TextView as a large preview.
 */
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
    /**
     * Slot labels from top to bottom; index 0 is drawn as the search icon, so its '!' is painted
     * only when drawMode is 2.
     */
    private char[] sectionChars;
    private ListView listView;
    private TextView textView;
    private SectionIndexer sectionIndexer = null;

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs,
                   int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Only the value 2 changes drawing: it makes slot 0 paint its character instead of the icon.
     */
    private int drawMode = 1;
    private int textColor = 0xFF858C94;

    private void init() {
        this.sectionChars = new char[]{'!', 'A', 'B', 'C', 'D', 'E', 'F',
                'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
                'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '#'};
        // The icon is decoded once here so that each onDraw only has to paint it.
        searchIcon = BitmapFactory.decodeResource(getResources(),
                R.drawable.scroll_bar_search_icon);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
        // Takes whatever adapter the list holds at this moment; if that is null, onTouchEvent
        // fetches it again on the next touch.
        this.sectionIndexer = (ContactAdapter) listView.getAdapter();
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Maps the touch height to a slot using an integer slot height, e.g. a 560 px bar gives 20
        // px slots, so y = 105 falls in slot 5, which is 'E'. Touches above or below the bar are
        // clamped to the first or last slot.
        int section = (int) event.getY()
                / (getMeasuredHeight() / this.sectionChars.length);
        if (section >= this.sectionChars.length) {
            section = this.sectionChars.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE) {
            setBackgroundResource(R.drawable.sidebar_select);
            this.textView.setVisibility(View.VISIBLE);
            // Touching the search slot previews "A" but still looks up the '!' section below.
            if (section == 0) {
                this.textView.setText("A");
                this.textView.setTextSize(34);
            } else {
                this.textView.setText(String.valueOf(this.sectionChars[section]));
                this.textView.setTextSize(34);
            }
            if (this.sectionIndexer == null) {
                this.sectionIndexer = (SectionIndexer) this.listView.getAdapter();
            }
            // The char is passed as its character code; a result of -1 means no matching section,
            // so the list is not moved.
            int selPosition = this.sectionIndexer
                    .getPositionForSection(this.sectionChars[section]);
            if (selPosition == -1) {
                return true;
            }
            this.listView.setSelection(selPosition - 1);
        } else {
            // Any other action, such as a lift or a cancel, hides the preview.
            this.textView.setVisibility(View.INVISIBLE);
        }
        // Only a lift clears the highlighted background; a cancel leaves it in place.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setBackgroundResource(R.color.transparent);
        }
        return true;
    }

    Bitmap searchIcon;

    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint();

        paint.setColor(this.textColor);
        paint.setTextSize(CommonUtils.dpToPx(12));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);

        float centerX = getMeasuredWidth() / 2;

        if (this.sectionChars.length > 0) {
            // Each slot gets an equal integer share of the height. Text baselines sit at the
            // bottom of a slot, while the icon's top edge sits at its middle.
            float sectionHeight = getMeasuredHeight() / this.sectionChars.length;
            for (int i = 0; i < this.sectionChars.length; i++) {

                // the first slot shows the search icon instead of its character
                if (i == 0 && drawMode != 2) {
                    // The icon is shifted 7 px left of the centre line.
                    canvas.drawBitmap(searchIcon, centerX - 7, (i + 1) * sectionHeight
                            - sectionHeight / 2, paint);
                } else {
                    canvas.drawText(String.valueOf(this.sectionChars[i]),
                            centerX, (i + 1) * sectionHeight, paint);
                }
            }
        }
        // Requests another frame after every draw, so the view keeps redrawing while it is shown.
        invalidate();
        super.onDraw(canvas);
    }

}
