/*
 * Shows a paged list of the latest posts and a share panel at the bottom, built from the page's
 * extras. The list uses "show_item" rows from the newest-card endpoint. The panel is a
 * NewPostSquareDataView laid over the content and hidden at start. The navigator's "分享" action
 * shows it, and its cancel callback hides it again.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.NewPostSquareDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * Route "latestcontentlist": the latest posts of all circles under the title; the bar's action
 * opens the panel that shares this page (title, des, linkurl, picurl), its cancel closes it.
 */
public class NewPostSquareActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra
    String des;
    @Extra
    String linkurl;
    @Extra
    String picurl;
    @BindView(R.id.listview)
    MagListView listView;
    NewPostSquareDataView shareView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(title);
        // This adapter form takes a row key in place of model and view classes.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.newCardActivityPage, "show_item");
        listView.setAdapter(adapter);
        adapter.next();

        shareView = new NewPostSquareDataView(this);
        // The extras are copied into a FriendDynamicBean's share fields so that the panel shares
        // this page.
        FriendDynamicBean page = new FriendDynamicBean();
        page.shareTitle = title;
        page.shareDes = des;
        page.shareLinkurl = linkurl;
        page.sharepicurl = picurl;
        shareView.setData(page);
        // The panel stays hidden until the action is tapped. It is then added at the bottom of the
        // root, full width and at its own height; the root view is cast to FrameLayout, so the
        // root must be one.
        shareView.getRootView().setVisibility(View.GONE);
        ((FrameLayout) getRootView()).addView(shareView.getRootView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        shareView.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                // Cancel only hides the panel, so the same panel shows again on the next tap.
                shareView.getRootView().setVisibility(View.GONE);
            }
        });
        getNavigator().setActionText("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareView.getRootView().setVisibility(View.VISIBLE);
            }
        });
    }
}
