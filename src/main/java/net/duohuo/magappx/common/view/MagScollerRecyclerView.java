/*
 * Three flags keep refresh and load-more apart: forceToRefresh sets refreshing, the scroll
 * listener sets loadingMore, and setNoMore sets noMore. While any of them is set, no load-more
 * starts. refreshComplete clears the first two and hides the header, and it also hides the footer
 * unless noMore holds. The header and footer must be set before setAdapter, the only place they
 * are added, and they are added only when the adapter is an LRecyclerViewAdapter.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;

/**
 * A RecyclerView with pull-to-refresh (pull down at the top and let go) and load-more (scrolling
 * to the end), showing its refresh header and loading footer as rows of its LRecyclerViewAdapter.
 */
public class MagScollerRecyclerView extends RecyclerView {
    private MagRefreshHeader header;

    private MagLoadingFooter footer;

    private boolean pullRefreshEnabled = true;

    private boolean refreshing;

    private boolean loadingMore;

    private boolean noMore;

    private OnRefreshListener onRefreshListener;

    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Holds the Y of the last press, or -1 when the list was not at its top then, so only a pull
     * that begins at the top can refresh.
     */
    private float downY = -1;

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to scrolls toward the end, and canScrollVertically(1) being
                // false means the last row is in view. loadingMore is set before the listener
                // runs, so later scroll events do not ask again until refreshComplete.
                if (dy > 0 && !canScrollVertically(1) && !refreshing && !loadingMore && !noMore && onLoadMoreListener != null) {
                    loadingMore = true;
                    showFooter("正在加载…");
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setRefreshHeader(MagRefreshHeader header) {
        this.header = header;
    }

    public void setLoadMoreFooter(MagLoadingFooter footer) {
        this.footer = footer;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LRecyclerViewAdapter) {
            if (header != null) {
                ((LRecyclerViewAdapter) adapter).addHeaderView(header);
            }
            if (footer != null) {
                ((LRecyclerViewAdapter) adapter).addFooterView(footer);
            }
        }
    }

    public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
        this.pullRefreshEnabled = pullRefreshEnabled;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public boolean isOnTop() {
        return !canScrollVertically(-1);
    }

    /**
     * Shows the header and asks the listener for page 1, as a pull does.
     */
    public void forceToRefresh() {
        // Returns at once while a refresh is running, so repeated pulls make only one call to the
        // listener.
        if (!pullRefreshEnabled || refreshing || onRefreshListener == null) {
            return;
        }
        refreshing = true;
        // A refresh starts again from the first page, so the no-more state is cleared, which hides
        // the footer and lets load-more fire again.
        setNoMore(false);
        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }
        scrollToPosition(0);
        onRefreshListener.onRefresh();
    }

    /**
     * Ends the refresh or the page load that is showing.
     */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loadingMore = false;
        if (header != null) {
            header.setVisibility(View.GONE);
        }
        // The footer stays visible when noMore is set, keeping its no-more text on screen after
        // the last page.
        if (!noMore && footer != null) {
            footer.setVisibility(View.GONE);
        }
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        if (noMore) {
            showFooter("没有更多了");
        } else if (footer != null) {
            footer.setVisibility(View.GONE);
        }
    }

    private void showFooter(String text) {
        if (footer != null) {
            footer.setText(text);
            footer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A release counts as a pull when the finger has moved down more than 80 dp since a press
        // at the top; at density 3 that is 240 px. Every event still goes on to RecyclerView for
        // normal scrolling.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = isOnTop() ? e.getY() : -1;
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0
                && e.getY() - downY > 80 * getResources().getDisplayMetrics().density) {
            forceToRefresh();
        }
        return super.onTouchEvent(e);
    }
}
