package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;

/**
 * The app's list: a "load more" row at the end (tap it, or reach it when auto-load is on, to load
 * the next page of a DataPageAdapter) and pull-down-to-refresh at the top.
 */
public class MagListView extends ListView implements AbsListView.OnScrollListener {
    private final TextView moreView;

    private boolean autoLoad;

    private boolean refreshAble = true;

    private float downY = -1;

    public MagListView(Context context) {
        this(context, null);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        moreView = new TextView(context);
        moreView.setText(R.string.list_more);
        moreView.setGravity(Gravity.CENTER);
        moreView.setPadding(0, 30, 0, 30);
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPageAdapter() != null) {
                    getPageAdapter().next();
                }
            }
        });
        addFooterView(moreView);
        setOnScrollListener(this);
    }

    DataPageAdapter getPageAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof DataPageAdapter ? (DataPageAdapter) adapter : null;
    }

    /**
     * Shows the pages of url, each item in a row of the data view, from the first page on.
     */
    public DataPageAdapter showPages(String url, Class beanClass, Class dataViewClass) {
        DataPageAdapter adapter = new DataPageAdapter(getContext(), url, beanClass, dataViewClass);
        adapter.next();
        setAdapter(adapter);
        return adapter;
    }

    /**
     * Loads the next page whenever the end of the list comes into view.
     */
    public void setAutoLoad() {
        autoLoad = true;
    }

    public void hideMoreView() {
        removeFooterView(moreView);
    }

    public void hideTopBottom() {
        refreshAble = false;
        hideMoreView();
    }

    public void isRefreshAble(boolean refreshAble) {
        this.refreshAble = refreshAble;
    }

    public void addHeader(View header) {
        addHeaderView(header);
    }

    /**
     * Goes to the top and reloads the first page.
     */
    public void autoRefresh() {
        setSelection(0);
        if (getPageAdapter() != null) {
            getPageAdapter().refresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && refreshAble && downY >= 0
                && ev.getY() - downY > getHeight() / 4) {
            autoRefresh();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (autoLoad && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && getPageAdapter() != null) {
            getPageAdapter().next();
        }
    }
}
