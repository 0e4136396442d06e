/*
 * Shows a paid column's video lesson on the shared player of BaseVideoDetailActivity. onCreate
 * moves the lesson header into the comment list, starts paging comments, wires the player and
 * calls loadInfo. loadInfo stores the lesson in info, which videoUrl, picUrl and onBuy all read,
 * so they rely on a successful load first. A login or a direct purchase calls loadInfo again to
 * switch the screen to its bought state. A written comment returns through CODE_COMMENT, and the
 * base class then refreshes commentAdapter.
 */
package net.duohuo.magappx.specialcolumn;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.BaseVideoDetailActivity;

/**
 * A video lesson of a paid column: the player (the video plays once the lesson is bought), its
 * text, the buy bar while unbought, and the comments.
 */
public class VideoCourseDetailActivity extends BaseVideoDetailActivity {
    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.listview_empty)
    View emptyLayout;
    @BindView(R.id.list_empty_image)
    ImageView emptyImageV;
    @BindView(R.id.list_empty_text)
    TextView emptyTextV;
    @BindView(R.id.video_pay_box)
    ViewGroup videoPayBoxV;
    @BindView(com.umeng.R.id.webView)
    MagWebView webView;
    @BindView(R.id.full_screen_image)
    ImageView fullScreenImageV;
    @BindView(R.id.error_tip)
    View errorTipV;
    @BindView(R.id.buy_layout)
    View buylayoutV;
    @BindView(R.id.buy)
    TextView buyV;
    /**
     * Set by loadInfo from the contentView response. videoUrl, picUrl and onBuy read it, so they
     * depend on that load having succeeded.
     */
    JSONObject info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentView(R.layout.video_course_detail_activity);
        webView.isNestedScrolling(false);
        // The lesson text and the empty-comments note scroll with the comments, as the list's header.
        View head = findViewById(R.id.top);
        ((ViewGroup) head.getParent()).removeView(head);
        listV.addHeaderView(head);
        emptyImageV.setImageResource(R.drawable.content_pic_default);
        emptyTextV.setText("暂无评论");
        commentAdapter = new DataPageAdapter(this, API.SpecialColumn.commentList, JSONObject.class, CommentDataView.class);
        commentAdapter.set("column", true);
        commentAdapter.param("content_id", contentId);
        // Runs after every page load. The empty note shows only while the adapter holds no
        // comments: a count of 0 shows it, and it hides once any comment arrives.
        commentAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                emptyLayout.setVisibility(commentAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        listV.setAdapter(commentAdapter);
        commentAdapter.next();
        // true means a player error reveals the play text as well as the failure note.
        initPlayer(true);
        // The play icon stays hidden until loadInfo knows whether the lesson was bought.
        stopPlayImage.setVisibility(View.GONE);
        loadInfo();
    }

    /**
     * Loads the lesson. Unbought, the play icon gives way to the buy note and the buy bar shows
     * the price.
     */
    void loadInfo() {
        Net.url(API.SpecialColumn.contentView).param("id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                info = result.getData();
                picV.loadView(info.getString("pic"), R.color.image_def);
                webView.loadFromNet(info.getString("richtext_url"));
                // Any has_buy value other than -1 counts as bought.
                boolean bought = SafeJsonUtil.getInteger(info, "has_buy") != -1;
                buylayoutV.setVisibility(bought ? View.GONE : View.VISIBLE);
                buyV.setText(info.getString("price_str"));
                // A bought lesson gets the play icon. An unbought one gets the buy note in its
                // place, so playback is offered only after purchase.
                stopPlayImage.setVisibility(bought ? View.VISIBLE : View.GONE);
                videoToastV.setVisibility(bought ? View.GONE : View.VISIBLE);
                videoToastDesV.setText("购买后即可观看");
                // The play text is hidden here; only a player error shows it again.
                playTextview.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected String videoUrl() {
        return info.getString("video_url");
    }

    @Override
    protected String picUrl() {
        return info.getString("pic");
    }

    @OnClick(R.id.buy)
    public void onBuy() {
        // When the user is not logged in, the tap only waits for login and then reloads the
        // lesson. The user must tap buy again to purchase.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin(this, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    loadInfo();
                }
            });
            return;
        }
        // When buy_type is "column", the column's link opens instead of a purchase request for
        // this lesson.
        if ("column".equals(info.getString("buy_type"))) {
            UrlScheme.toUrl(this, info.getString("column_link"));
            return;
        }
        // Buys this lesson by contentId. On success the lesson reloads, so the buy bar hides and
        // the play icon appears.
        Net.url(API.SpecialColumn.buyContent).param("id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loadInfo();
                } else if ("200001".equals(result.code())) {
                    Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                UrlScheme.toUrl(getActivity(), API.SpecialColumn.recharge);
                            }
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.comment_view)
    public void commentLocation() {
        // Header views come before the comments in the list, so selecting the position equal to
        // the header count jumps to the first comment.
        listV.setSelection(listV.getHeaderViewsCount());
    }

    @OnClick(R.id.comment)
    public void commentClick() {
        // contentId travels as a query parameter on the reply URL. CODE_COMMENT makes the base
        // class refresh the comments when the editor returns RESULT_OK.
        UrlSchemeProxy.comment(this).postUrl(API.SpecialColumn.commentReply + "?content_id=" + contentId)
                .contentKey("content").hint("写评论...").goForResult(CODE_COMMENT);
    }

    @OnClick(R.id.finish)
    public void naviBackFinish() {
        finish();
    }
}
