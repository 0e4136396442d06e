/*
 * Shows one board's threads in a paged list. The fid and circleId extras become the fid and
 * circle_id request parameters, and ForumItemDataView draws the rows.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The threads of a forum board (route "forumThreadList": fid, circleId).
 */
public class ForumStyleListActivity extends MagBaseActivity {
    @Extra
    String fid;
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.thread_list, ForumDataItem.class, ForumItemDataView.class);
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        // Parameters are set before next(), so the first request already carries them.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
