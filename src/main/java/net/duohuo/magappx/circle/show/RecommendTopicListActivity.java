/*
 * Lists the topics recommended for one circle, page by page, from API.Show.recommendTopicPage.
 * Each page's items are parsed as IconName and drawn by RecommendTopicListDataView, and the
 * circleId extra is sent as circle_id with every page request.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.RecommendTopicListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Route "topicrecommendlist": the topics recommended in a circle (circleId), page by page.
 */
public class RecommendTopicListActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("推荐话题");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.recommendTopicPage, IconName.class, RecommendTopicListDataView.class);
        // Set before the first load, so every page, the first included, carries the circle.
        adapter.param("circle_id", circleId);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
