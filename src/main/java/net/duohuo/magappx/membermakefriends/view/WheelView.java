/*
 * Builds one fixed-height TextView row per item inside a vertical LinearLayout, plus offset blank
 * rows at each end, so the first and last items can reach the middle row. The scroll position maps
 * to an index by rounding to the nearest row. The selected row is drawn dark and the others light.
 * setOffset has to come before setItems, which builds the rows, and setItems before the view
 * scrolls.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.util.IUtil;

/**
 * A picker wheel: the items in a column with offset rows above and below the middle one; the item
 * in the middle row is the selection, told to the listener whenever it changes. A drag ends on a
 * whole row.
 */
public class WheelView extends ScrollView {
    private final LinearLayout views;
    private final int itemHeight;
    private List<String> items;
    /**
     * Number of blank rows above and below the items; the view is 2*offset+1 rows tall, which is 3
     * with the default.
     */
    private int offset = 1;
    private int selectedIndex;
    private OnWheelViewListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // Row height of 40dp in pixels; every conversion between index and scroll position uses
        // it.
        itemHeight = IUtil.dip2px(context, 40);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> items) {
        this.items = items;
        views.removeAllViews();
        // Runs from -offset to size+offset-1, so item i sits at child i+offset and the padding
        // rows get empty text.
        for (int i = -offset; i < items.size() + offset; i++) {
            TextView textV = new TextView(getContext());
            textV.setGravity(Gravity.CENTER);
            textV.setTextSize(18);
            textV.setTextColor(0xFFBBBBBB);
            textV.setText(i >= 0 && i < items.size() ? items.get(i) : "");
            views.addView(textV, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
        // The rows were just rebuilt in the light color, so the remembered selection is darkened
        // again.
        mark(selectedIndex, 0xFF222222);
    }

    public void setSelection(final int position) {
        mark(selectedIndex, 0xFFBBBBBB);
        selectedIndex = position;
        mark(position, 0xFF222222);
        // Posted so the scroll runs after the queued layout, when the rows have their height.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    private void mark(int index, int color) {
        // Skips an index past the last child, e.g. any call before setItems has built rows.
        if (index + offset < views.getChildCount()) {
            ((TextView) views.getChildAt(index + offset)).setTextColor(color);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced whatever the parent asks; with offset 1 and 120px rows that is
        // 360px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds to the nearest row and clamps to the item range; with 120px rows, t of 170 gives
        // (170+60)/120 = 1.
        int index = Math.max(0, Math.min(items.size() - 1, (t + itemHeight / 2) / itemHeight));
        if (index != selectedIndex) {
            mark(selectedIndex, 0xFFBBBBBB);
            selectedIndex = index;
            mark(index, 0xFF222222);
            if (listener != null) {
                listener.onSelected(index, items.get(index));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // On finger up the scroll settles on the current row; posting lets ScrollView handle the
        // event first.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(0, selectedIndex * itemHeight);
                }
            });
        }
        return super.onTouchEvent(ev);
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
