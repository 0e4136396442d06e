/*
 * Pages through API.Video.albumList with showPages. Each item is mapped to AllVideoAlbumItem and
 * rendered by AllVideoAlbumDataView, so the activity keeps no state of its own.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.AllVideoAlbumDataView;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

/**
 * All video albums (route videoAlbumList): a row each, which opens its album.
 */
public class AllVideoAlbumActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the lookup, or findViewById returns null.
        setContentView(R.layout.include_listview);
        ((MagListView) findViewById(R.id.listview)).showPages(API.Video.albumList, AllVideoAlbumItem.class, AllVideoAlbumDataView.class);
    }
}
