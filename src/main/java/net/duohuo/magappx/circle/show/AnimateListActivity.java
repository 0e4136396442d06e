/*
 * Lists a topic's users in a paged list. The topicId extra becomes the topic_id request parameter,
 * and UserCell draws each TopicUser row.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicWinUserDataView;
import net.duohuo.magappx.circle.show.model.TopicUser;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Route "animateList": the users of a topic (topicId), page by page, one full-width cell each.
 */
public class AnimateListActivity extends MagBaseActivity {
    @Extra
    String topicId;
    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.topicAnimateList, TopicUser.class, UserCell.class);
        adapter.param("topic_id", topicId);
        // The adapter is attached to the list before the first page is requested.
        listView.setAdapter(adapter);
        adapter.next();
    }

    /**
     * Fixes TopicWinUserDataView's second constructor argument to 1, so the adapter gets a cell
     * class whose constructor takes only a Context.
     */
    public static class UserCell extends TopicWinUserDataView {
        public UserCell(Context context) {
            super(context, 1);
        }
    }
}
