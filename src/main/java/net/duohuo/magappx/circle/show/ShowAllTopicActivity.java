/*
 * Lists a circle's topics page by page from one of three endpoints, chosen by two string flags.
 * Every request carries circle_id and user_id, and the items are parsed as IconName and drawn by
 * TopicItemDataView.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicItemDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Route "topiclist": the topics of a circle (circleId), page by page; isAllTopic "true" lists all
 * topics, isMyTopic "true" those of the user userId.
 */
public class ShowAllTopicActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String isAllTopic;
    @Extra
    String isMyTopic;
    @Extra
    String userId;
    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // isMyTopic wins over isAllTopic: both "true" gives myTopic, only isAllTopic "true" gives
        // allTopic, and any other value, null included, falls to topicAll.
        String url = "true".equals(isMyTopic) ? API.Show.myTopic : "true".equals(isAllTopic) ? API.Show.allTopic : API.Show.topicAll;
        DataPageAdapter adapter = new DataPageAdapter(this, url, IconName.class, TopicItemDataView.class);
        adapter.param("circle_id", circleId);
        // Sent whichever endpoint is chosen.
        adapter.param("user_id", userId);
        listView.setAdapter(adapter);
        adapter.next();
    }
}
