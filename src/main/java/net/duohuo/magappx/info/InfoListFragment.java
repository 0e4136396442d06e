/*
 * Shows one category's info feed in a MagListView. A DataPageAdapter pages API.Info.list and turns
 * each WeiBoInfoItem into a WeiBoInfoListDataView. Because getAdapter returns that adapter,
 * TabFragment.refresh reloads this feed.
 */
package net.duohuo.magappx.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.info.model.WeiBoInfoItem;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Fragment "infolist": the info feed of a category (argument cat_id), page by page.
 */
public class InfoListFragment extends TabFragment {
    MagListView listview;
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the list view itself becomes the fragment's view.
        listview = (MagListView) inflater.inflate(R.layout.include_listview, null);
        adapter = new DataPageAdapter(getActivity(), API.Info.list, WeiBoInfoItem.class, WeiBoInfoListDataView.class);
        // Set before next() so that the first page request already carries the category. A
        // fragment created without arguments fails here.
        adapter.param("cat_id", getArguments().getString("cat_id"));
        listview.setAdapter(adapter);
        // Requests the first page as soon as the view is created.
        adapter.next();
        return listview;
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
