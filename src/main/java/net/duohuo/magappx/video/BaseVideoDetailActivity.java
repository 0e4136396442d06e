/*
 * Base activity for screens that show one video on a PLVideoTextureView. Subclasses bind the
 * layout, call initPlayer, fill commentAdapter and supply the source and cover through videoUrl
 * and picUrl. A play tap hides the cover and overlays, starts the stream from videoUrl and counts
 * a play for contentId. Full screen pauses here and passes on the position; its result either
 * seeks and resumes or shows the play-again state. Playback pauses in onStop and stops in
 * onDestroy.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

/**
 * The player that a video's screen and a paid column's video lesson share: play, play again, full
 * screen and back, the failure note, and the comments reloaded after one is written. Its views are
 * public as the bindings of both packages set them.
 */
public abstract class BaseVideoDetailActivity extends MagBaseActivity {
    /**
     * Request codes passed to goForResult and checked in onActivityResult. Subclasses open the
     * comment editor with CODE_COMMENT.
     */
    protected static final int CODE_FULL_SCREEN = 1, CODE_COMMENT = 2;
    /**
     * Empty when the extra is missing. Subclasses may reassign it, as the recommendation tap in
     * VideoDetailActivity does.
     */
    @Extra(def = "")
    protected String contentId;
    @BindView(R.id.pic)
    public FrescoImageView picV;
    @BindView(R.id.videoView)
    public PLVideoTextureView videoView;
    @BindView(R.id.play_icon)
    public ImageView stopPlayImage;
    @BindView(R.id.play_again)
    public View playAgainV;
    @BindView(R.id.loading_view)
    public View loadingV;
    @BindView(R.id.video_toast)
    public View videoToastV;
    @BindView(R.id.video_toast_des)
    public TextView videoToastDesV;
    @BindView(R.id.play_textview)
    public TextView playTextview;
    @BindView(R.id.media_controller)
    public MediaController mediaController;
    /**
     * The subclass must set this before a comment result can arrive, because onActivityResult
     * refreshes it.
     */
    protected DataPageAdapter commentAdapter;

    protected abstract String videoUrl();

    protected abstract String picUrl();

    /**
     * The controller hides once the picture comes; at the end the cover and "play again" show; a
     * failure shows the note over the cover, and the play text too when showPlayText.
     */
    protected void initPlayer(final boolean showPlayText) {
        // The loading view doubles as the buffering indicator, so the player shows and hides it
        // while buffering.
        videoView.setBufferingIndicator(loadingV);
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // Only the rendering-start event is handled: the controller hides once the first
                // frame is drawn.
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
                // The true return marks the error as handled by this listener.
                videoView.pause();
                loadingV.setVisibility(View.GONE);
                picV.setVisibility(View.VISIBLE);
                videoToastV.setVisibility(View.VISIBLE);
                videoToastDesV.setText("视频加载失败");
                if (showPlayText) {
                    playTextview.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
    }

    @OnClick(R.id.play_icon)
    public void playIconClick() {
        // Every overlay over the video is cleared, and only the loading view shows until the
        // player takes over the buffering indicator.
        picV.setVisibility(View.GONE);
        stopPlayImage.setVisibility(View.GONE);
        playAgainV.setVisibility(View.GONE);
        videoToastV.setVisibility(View.GONE);
        loadingV.setVisibility(View.VISIBLE);
        // videoUrl is read on each tap, so a subclass that changed its source just before this
        // call plays the new one.
        videoView.setVideoPath(videoUrl());
        videoView.start();
        // Each tap counts as a play, including play again and the play text, because both route
        // here.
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
        // The inline player pauses, and its current position goes to the full-screen screen so
        // that screen can continue from there.
        videoView.pause();
        UrlSchemeProxy.fullScreen(this).videoPath(videoUrl()).picPath(picUrl()).contentId(contentId)
                .videoPross(videoView.getCurrentPosition()).goForResult(CODE_FULL_SCREEN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return leaves the player as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CODE_COMMENT) {
            commentAdapter.refresh();
        } else if (requestCode == CODE_FULL_SCREEN) {
            // The full-screen player reports -10086 when the video played to its end.
            long speed = JSON.parseObject(data.getStringExtra("obj")).getLongValue("speed");
            // Any other value is the position to resume from. For example, 42000 is passed to
            // seekTo and inline playback continues.
            if (speed == -10086) {
                picV.setVisibility(View.VISIBLE);
                playAgainV.setVisibility(View.VISIBLE);
            } else {
                videoView.seekTo(speed);
                videoView.start();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback pauses whenever the screen stops and does not resume on its own when the user
        // comes back.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPlayback ends the stream when the screen is destroyed.
        videoView.stopPlayback();
    }
}
