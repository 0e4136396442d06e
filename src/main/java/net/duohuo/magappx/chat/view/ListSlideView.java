package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that reloads when pulled down from its top: the listener runs, and onTopBack shows the
 * outcome in a line above the rows for a moment.
 */
public class ListSlideView extends ListView {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final TextView topV;
    private OnRefreshListener onRefreshListener;
    private float downY = -1;

    public ListSlideView(Context context) {
        this(context, null);
    }

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topV = new TextView(context);
        topV.setGravity(Gravity.CENTER);
        topV.setPadding(0, 20, 0, 20);
        topV.setVisibility(View.GONE);
        addHeaderView(topV, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Shows how the reload ended, then hides the line again.
     */
    public void onTopBack(boolean success, String text) {
        topV.setText(text);
        topV.setVisibility(View.VISIBLE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                topV.setVisibility(View.GONE);
            }
        }, success ? 800 : 1500);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0 && ev.getY() - downY > getHeight() / 4
                && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
        return super.onTouchEvent(ev);
    }
}
