package net.duohuo.magappx.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.video.dataview.VideoRecommendDataView;
import net.duohuo.magappx.video.model.VideoDetailItem;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * A video with its description, the videos recommended beside it and its comments. A
 * recommended tile plays in the same player; full screen continues in VideoPlayFullScreenActivity.
 */
public class VideoDetailActivity extends MagBaseActivity {
    static final int CODE_FULL_SCREEN = 1, CODE_COMMENT = 2;
    @Extra(def = "")
    String contentId;
    @Extra(def = "")
    String videoPath;
    @Extra(def = "")
    String pic;
    @BindView(R.id.blank_for_statue)
    View blankForStatueV;
    @BindView(R.id.video_pay_box)
    ViewGroup videoPayBoxV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(com.umeng.R.id.webView)
    MagWebView webView;
    @BindView(R.id.play_icon)
    ImageView stopPlayImage;
    @BindView(R.id.play_again)
    View playAgainV;
    @BindView(R.id.loading_view)
    View loadingV;
    @BindView(R.id.video_toast)
    View videoToastV;
    @BindView(R.id.video_toast_des)
    TextView videoToastDesV;
    @BindView(R.id.play_textview)
    TextView playTextview;
    @BindView(R.id.listview)
    LocalListView listview;
    @BindView(R.id.media_controller)
    MediaController mediaController;
    @BindView(R.id.full_screen_image)
    ImageView fullScreenImageV;
    @BindView(R.id.error_tip)
    View errorTipV;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    VideoRecommendDataView recommendView;
    DataPageAdapter commentAdapter;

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
                contentId = videoId;
                videoPath = videoUrl;
                pic = cover_pic_url;
                loadDetail();
                playIconClick();
            }
        });
        listview.addHeaderView(recommendView.getRootView());
        commentAdapter = new DataPageAdapter(this, API.Video.showCommentv2, JSONObject.class, CommentDataView.class);
        listview.setAdapter(commentAdapter);
        videoView.setBufferingIndicator(loadingV);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mediaController.hide();
                }
            }
        });
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                picV.setVisibility(View.VISIBLE);
                playAgainV.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                videoView.pause();
                loadingV.setVisibility(View.GONE);
                picV.setVisibility(View.VISIBLE);
                videoToastV.setVisibility(View.VISIBLE);
                videoToastDesV.setText("视频加载失败");
                return true;
            }
        });
        loadDetail();
    }

    /**
     * Shows the video of contentId (the cover and play icon until it plays), its description,
     * recommendations and comments.
     */
    void loadDetail() {
        picV.loadView(pic, R.color.image_def);
        commentAdapter.param("content_id", contentId);
        commentAdapter.refresh();
        Net.url(API.Video.videoDetail).param("content_id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    return;
                }
                JSONObject data = result.getData();
                if (TextUtils.isEmpty(videoPath)) {
                    videoPath = data.getString("video_url");
                    pic = data.getString("cover_pic_url");
                    picV.loadView(pic, R.color.image_def);
                }
                webView.loadFromNet(data.getString("richtext_url"));
                recommendView.setTotalArrayIds(data.getJSONArray("video_ids"));
                recommendView.setData(JSON.toJavaObject(data, VideoDetailItem.class));
            }
        });
    }

    @OnClick(R.id.play_icon)
    public void playIconClick() {
        picV.setVisibility(View.GONE);
        stopPlayImage.setVisibility(View.GONE);
        playAgainV.setVisibility(View.GONE);
        videoToastV.setVisibility(View.GONE);
        loadingV.setVisibility(View.VISIBLE);
        videoView.setVideoPath(videoPath);
        videoView.start();
        VideoPlayNumCount.videoPlayNumCount(contentId);
    }

    @OnClick(R.id.play_again)
    public void playAgainClick() {
        playIconClick();
    }

    @OnClick(R.id.play_textview)
    public void playTextviewClick() {
        playIconClick();
    }

    @OnClick(R.id.full_screen_image)
    public void fullScreenImageClick() {
        videoView.pause();
        UrlSchemeProxy.fullScreen(this).videoPath(videoPath).picPath(pic).contentId(contentId)
                .videoPross(videoView.getCurrentPosition()).goForResult(CODE_FULL_SCREEN);
    }

    @OnClick(R.id.comment)
    public void commentClick() {
        UrlSchemeProxy.comment(this).postUrl(API.Video.contentAddComment + "?content_id=" + contentId)
                .contentKey("content").hint("写评论...").goForResult(CODE_COMMENT);
    }

    @OnClick(R.id.comment_view)
    public void commentLocation() {
        ((ScrollView) findViewById(R.id.scrollView)).smoothScrollTo(0, listview.getTop());
    }

    @OnClick(R.id.icon_navi_back)
    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CODE_COMMENT) {
            commentAdapter.refresh();
        } else if (requestCode == CODE_FULL_SCREEN) {
            // The full-screen player reports -10086 when the video played to its end.
            if (JSON.parseObject(data.getStringExtra("obj")).getLongValue("speed") == -10086) {
                picV.setVisibility(View.VISIBLE);
                playAgainV.setVisibility(View.VISIBLE);
            } else {
                playIconClick();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.pause();
    }
}
