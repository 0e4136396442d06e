/*
 * Shows a user's forum content as one list with two tabs, posts and replies. onCreate builds one
 * shared header and two paged adapters, one per tab, and starts the first load of each at once,
 * but only the post adapter is attached to the list at first. The two click handlers restyle the
 * tab labels and underlines, then call adapterRefresh, which swaps the header mode and the adapter
 * on the same list view. Between onStart and onStop a bus listener refreshes the post list
 * whenever a "threadPost" event arrives.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserForumDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * 论坛帖子
 *
 */
@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity {

    @BindView(R.id.listview) MagListView listview;
    @BindView(R.id.list_line_left) View listLineLeft;
    @BindView(R.id.list_line_right) View listLineRight;
    @BindView(R.id.nearby_left) TextView nearbyTextLeft;
    @BindView(R.id.nearby_right) TextView nearbyTextRight;

    /**
     * The header is added to the list once in onCreate and kept across tab switches; setData
     * changes its mode instead of replacing the view.
     */
    UserPostHeadDataView userPostDataView;
    private DataPageAdapter postAdapter;
    private DataPageAdapter replyAdapter;
    @Inject EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("论坛帖子");

        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("forum");
        listview.addHeaderView(userPostDataView.getRootView());
        String uri = "http://app.example/mag/user/v1/user/userContentList";
        postAdapter = new DataPageAdapter(this, uri, FriendDynamicBean.class, UserForumDataView.class);
        postAdapter.param("type", 1);
        postAdapter.cache();
        // Both adapters start loading in onCreate, so the reply tab already has data when first
        // chosen, although only the post adapter is set on the list here.
        postAdapter.next();
        listview.setAdapter(postAdapter);


        //回复
        String uri_2 = "http://app.example/mag/user/v1/User/userReplyList?type=1";
        // The reply adapter is not attached until rightAdapter runs, yet it is created and loaded
        // now.
        replyAdapter = new DataPageAdapter(this, uri_2, ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type", 1);
        replyAdapter.cache();
        replyAdapter.next();


    }


    @OnClick(R.id.forum_layout)
    public void liftAdapter() {
        // Dark text and a visible underline mark the chosen tab; rightAdapter applies the mirror
        // styling.
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);

        adapterRefresh(true);
    }

    @OnClick(R.id.show_layout)
    public void rightAdapter() {
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        adapterRefresh(false);

    }

    /**
     * Reuses the same list view and header for both tabs: true shows posts with header mode
     * "forum", false shows replies with the header data set to null. Each adapter keeps the pages
     * it already holds, and nothing here starts a new load.
     */
    public void adapterRefresh(boolean isPost) {
        if (isPost) {   //帖子
            userPostDataView.setData("forum");
            listview.setAdapter(postAdapter);
        } else {    //回复列表
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Keyed by the class's simple name, which onStop uses to remove this same listener; only
        // the post adapter is refreshed, the reply list is left as it is.
        bus.registerListener("threadPost", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                postAdapter.refresh();
                return super.doInUI(event);
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so the listener lives only while the screen is
        // visible.
        bus.unregisterListener("threadPost", getClass().getSimpleName());//取消跟踪

    }
}
