/*
 * Shows one post as three header views above a paged comment list. The headers are filled from one
 * contentView request when it answers, while the comments load on their own at the same time. The
 * choice bar reports filter changes through CommentChoiceCallback, and each change alters the
 * comment adapter's URL or parameters and reloads it from the start. With a comment_id, the list
 * switches to that comment's replies and the bar to its detail variant. Comments are written in a
 * composer started for a result, and a successful return reloads the list.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentDetailChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailShareDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Route "showView": a post (id) with its head, share panel and comments, which the bar filters
 * (poster only, hot, order); with comment_id, the replies to that comment under the order bar.
 * jumpToComment "true" opens at the comments. The bar's action writes a comment (a reply to
 * comment_id) in the composer; a sent one reloads the comments.
 */
public class ShowDetailActivity extends MagBaseActivity implements ShowCommentDetailChoiceDataView.CommentChoiceCallback {
    /**
     * Request code for the composer, matched in onActivityResult.
     */
    static final int CODE_COMMENT = 1;

    @Extra
    String id;
    @Extra
    String jumpToComment;
    @Extra
    String comment_id;
    @BindView(R.id.listview)
    MagListView listview;

    ShowDetailHeadDataView headView;
    ShowDetailShareDataView shareView;
    ShowCommentDetailChoiceDataView choiceView;
    DataPageAdapter commentAdapter;
    String commentsUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_listview);
        setTitle("详情");
        getNavigator().setActionText("评论", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply target is appended only when comment_id is set; without it, the new
                // comment goes to the post itself.
                UrlSchemeProxy.comment(ShowDetailActivity.this).postUrl(API.Show.commentAdd + "?content_id=" + id
                        + (TextUtils.isEmpty(comment_id) ? "" : "&comment_id=" + comment_id))
                        .contentKey("content").picsKey("pics").goForResult(CODE_COMMENT);
            }
        });
        boolean replies = !TextUtils.isEmpty(comment_id);
        headView = new ShowDetailHeadDataView(this);
        shareView = new ShowDetailShareDataView(this);
        // The plain post gets ShowCommentChoiceDataView and the reply thread gets the detail
        // variant; both report through the same callback.
        choiceView = replies ? new ShowCommentDetailChoiceDataView(this) : new ShowCommentChoiceDataView(this);
        choiceView.setCommentChoiceCallback(this);
        listview.addHeaderView(headView.getRootView());
        listview.addHeaderView(shareView.getRootView());
        // Added last, so it is the last header; the jump in onResult relies on this order.
        listview.addHeaderView(choiceView.getRootView());
        commentsUrl = replies ? API.Show.commentDetail : API.Show.commentListv2;
        commentAdapter = new DataPageAdapter(this, commentsUrl, JSONObject.class, CommentDataView.class);
        commentAdapter.param("content_id", id);
        // Passed as is in both modes, whether empty or not.
        commentAdapter.param("comment_id", comment_id);
        listview.setAdapter(commentAdapter);
        commentAdapter.next();
        Net.url(API.Show.contentView).param("content_id", id).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the headers stay empty and the jump is skipped, but the comments
                // still load.
                if (!result.success()) {
                    return;
                }
                ShowDetail detail = JSON.toJavaObject(result.getData(), ShowDetail.class);
                headView.setData(detail);
                shareView.setData(detail);
                choiceView.setData(detail);
                if ("true".equals(jumpToComment)) {
                    // Runs only after the detail arrives and selects the last header, the choice
                    // bar, so the comments start right under it.
                    listview.setSelection(listview.getHeaderViewsCount() - 1);
                }
            }
        });
    }

    @Override
    public void isPoster(boolean isPoster) {
        // is_poster stays in the adapter's parameters, so it carries over into later order and hot
        // changes.
        commentAdapter.param("is_poster", isPoster ? 1 : 0);
        commentAdapter.refresh();
    }

    @Override
    public void order(boolean isAsc) {
        // Resets the URL to the normal list, so picking an order also leaves hot mode.
        commentAdapter.setUrl(commentsUrl);
        commentAdapter.param("order", isAsc ? "asc" : "desc");
        commentAdapter.refresh();
    }

    @Override
    public void isHot(boolean isHot) {
        // Only the URL changes; order and is_poster stay set, so they are sent to the hot endpoint
        // too.
        commentAdapter.setUrl(isHot ? API.Show.limitCommentHot : commentsUrl);
        commentAdapter.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled composer leaves the list as it is.
        if (requestCode == CODE_COMMENT && resultCode == RESULT_OK) {
            commentAdapter.refresh();
        }
    }
}
