/*
 * Shows the video home as one paged list. onCreateView inflates a MagListView and has it page
 * API.Video.videoHome, parsing each entry as a VideoGridHomeItem and drawing it with a
 * VideoGridDataView. The adapter it returns is kept so that getAdapter can give it to
 * TabFragment's callers.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

/**
 * The video home (fragment route videoHome): a card for each group of videos.
 */
public class VideoGridFragment extends TabFragment {
    /**
     * Stays null until onCreateView has run.
     */
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MagListView listV = (MagListView) inflater.inflate(R.layout.include_listview, null);
        adapter = listV.showPages(API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
        return listV;
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
