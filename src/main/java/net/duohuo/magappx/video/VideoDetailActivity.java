/*
 * Shows a video with its description, recommendations and comments on the shared player. onCreate
 * builds the recommendation header, attaches the comment adapter, wires the player without the
 * play text on error, and calls loadDetail. loadDetail keys everything on contentId: it refreshes
 * comments and fetches the detail. It takes the video URL and cover from the response only when no
 * videoPath is set. A tap on a recommendation swaps contentId, videoPath and pic, reloads, and
 * starts playing at once.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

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
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.dataview.VideoRecommendDataView;
import net.duohuo.magappx.video.model.VideoDetailItem;

/**
 * A video with its description, the videos recommended beside it and its comments. A
 * recommended tile plays in the same player; full screen continues in VideoPlayFullScreenActivity.
 */
public class VideoDetailActivity extends BaseVideoDetailActivity {
    /**
     * Optional extras. When videoPath is empty, loadDetail fills both videoPath and pic from the
     * detail response.
     */
    @Extra(def = "")
    String videoPath;
    @Extra(def = "")
    String pic;
    @BindView(R.id.blank_for_statue)
    View blankForStatueV;
    @BindView(R.id.video_pay_box)
    ViewGroup videoPayBoxV;
    @BindView(com.umeng.R.id.webView)
    MagWebView webView;
    @BindView(R.id.listview)
    LocalListView listview;
    @BindView(R.id.full_screen_image)
    ImageView fullScreenImageV;
    @BindView(R.id.error_tip)
    View errorTipV;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    /**
     * Header of the comment list. It receives the detail's video_ids and the detail parsed as
     * VideoDetailItem.
     */
    VideoRecommendDataView recommendView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentView(R.layout.video_detail_activity);
        webView.isNestedScrolling(false);
        recommendView = new VideoRecommendDataView(this);
        recommendView.addOnClickListener(new VideoRecommendDataView.OnClickListener() {
            @Override
            public void setOnClickListener(String videoId, String videoUrl, String cover_pic_url) {
                // All three fields are replaced before loadDetail and playIconClick run, because
                // those read contentId, pic and, through videoUrl, videoPath.
                contentId = videoId;
                videoPath = videoUrl;
                pic = cover_pic_url;
                loadDetail();
                // Playback starts on the passed URL without waiting for the detail request. Since
                // videoPath is now non-empty, loadDetail keeps it rather than the response's
                // video_url.
                playIconClick();
            }
        });
        listview.addHeaderView(recommendView.getRootView());
        commentAdapter = new DataPageAdapter(this, API.Video.showCommentv2, JSONObject.class, CommentDataView.class);
        commentAdapter.set("video", true);
        listview.setAdapter(commentAdapter);
        // false means a player error shows the failure note but not the play text.
        initPlayer(false);
        loadDetail();
    }

    /**
     * Shows the video of contentId (the cover and play icon until it plays), its description,
     * recommendations and comments.
     */
    void loadDetail() {
        // The cover loads from pic immediately. When videoPath was empty, the response's cover is
        // loaded again after the request.
        picV.loadView(pic, R.color.image_def);
        // Setting content_id before refresh makes the comments follow the current video, including
        // after a recommendation tap.
        commentAdapter.param("content_id", contentId);
        commentAdapter.refresh();
        Net.url(API.Video.videoDetail).param("content_id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONObject data = result.getData();
                // Only an empty videoPath takes the server's URL and cover. A path from an extra
                // or a recommendation takes precedence.
                if (TextUtils.isEmpty(videoPath)) {
                    videoPath = data.getString("video_url");
                    pic = data.getString("cover_pic_url");
                    picV.loadView(pic, R.color.image_def);
                }
                webView.loadFromNet(data.getString("richtext_url"));
                recommendView.setTotalArrayIds(data.getJSONArray("video_ids"));
                // fastjson converts the whole response to VideoDetailItem for the header to bind.
                recommendView.setData(JSON.toJavaObject(data, VideoDetailItem.class));
            }
        });
    }

    @Override
    protected String videoUrl() {
        return videoPath;
    }

    @Override
    protected String picUrl() {
        return pic;
    }

    @OnClick(R.id.comment)
    public void commentClick() {
        // The comment posts to contentAddComment for the current contentId. CODE_COMMENT makes the
        // base class refresh the comments on return.
        UrlSchemeProxy.comment(this).postUrl(API.Video.contentAddComment + "?content_id=" + contentId)
                .contentKey("content").hint("写评论...").goForResult(CODE_COMMENT);
    }

    /**
     * The comment list sits inside a ScrollView, so this scrolls to the list's top instead of
     * selecting a list position as the column lesson screen does.
     */
    @OnClick(R.id.comment_view)
    public void commentLocation() {
        ((ScrollView) findViewById(R.id.scrollView)).smoothScrollTo(0, listview.getTop());
    }

    @OnClick(R.id.icon_navi_back)
    public void naviBackFinish() {
        finish();
    }
}
