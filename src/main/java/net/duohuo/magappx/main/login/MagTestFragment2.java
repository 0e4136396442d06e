/*
 * Shows a two-column staggered list of items loaded by a MagRecycleAdapter from a circle content
 * endpoint, with pull-to-refresh and load-more. onActivityCreated builds everything and needs the
 * "circle_id" argument and optionally "refreshable". Adapter load callbacks end the refresh and
 * mark the end of data when a page is short. refresh() does nothing until the list view exists.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

public class MagTestFragment2 extends TabFragment {

    /**
     * Page size used to detect the end of data: a loaded list with fewer than 10 items means no
     * more pages.
     */
    private static final int REQUEST_COUNT = 10;
    MagScollerRecyclerView mRecyclerView = null;

    MagRecycleAdapter recycleAdapter ;

    LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params from the XML are not applied
        // against a container.
        return inflater.inflate(R.layout.mag_test_fragment,null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mRecyclerView = (MagScollerRecyclerView) getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        // The first load is requested before the adapter is attached to the list view.
        recycleAdapter = new MagRecycleAdapter(getActivity(),"http://app.example/mag/circle/v2/show/contentVideo");
        // getArguments() must be non-null here; a missing "circle_id" is passed as a null
        // parameter value.
        recycleAdapter.param("circle_id",getArguments().getString("circle_id"));
        recycleAdapter.refresh();
        // Pull-to-refresh defaults to enabled when "refreshable" is absent.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task responseTask, int loadType) {
                // refreshComplete is told the page size on every successful load, refresh or next
                // page alike.
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                // Example: a page of 7 items is below 10, so setNoMore(true) stops further
                // load-more calls; a page of exactly 10 still allows another request.
                if(responseTask.getResult().getList().size()<REQUEST_COUNT){
                    mRecyclerView.setNoMore(true);
                }

            }
        });
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        // Items are not shifted to close gaps between the two columns.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh reloads from the first page, and load-more asks the adapter for the next
        // page.
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                recycleAdapter.refresh();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recycleAdapter.next();
            }
        });
    }

    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        return recycleAdapter;
    }

    /**
     * When the list is already at the top, a refresh is forced. Otherwise the list only scrolls to
     * the top, so a second call is needed to reload. Before onActivityCreated, mRecyclerView is
     * null and the call does nothing.
     */
    @Override
    public void refresh() {
        if (mRecyclerView != null) {
            if (mRecyclerView.isOnTop()) {
                mRecyclerView.forceToRefresh();
            } else {
                mRecyclerView.smoothScrollToPosition(0);
            }
        }
    }
}
