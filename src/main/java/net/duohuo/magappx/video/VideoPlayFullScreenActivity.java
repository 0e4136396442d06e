/*
 * Plays one video full screen in landscape and reports the playback position back to the launching
 * screen when the user leaves. onCreate binds the views and then calls setVideo, which configures
 * the player, installs info, completion and error listeners, and starts playback through
 * startCurVideoView. Leaving through the back key, the finish or full-screen button, or reaching
 * the end puts a JSON string with a "speed" value into the launching intent and finishes with
 * RESULT_OK. Lifecycle callbacks pause the player on stop, start it again on restart and release
 * it on destroy.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.video.util.VideoPlayNumCount;
import net.duohuo.magappx.video.widget.MediaController;

@SchemeName("fullScreen")
public class VideoPlayFullScreenActivity extends LyeahActivity {
    @Extra(def = "")
    String videoPath;
    @Extra(def = "")
    String picPath;
    @BindView(R.id.loading_view)
    View loadingV;
    @BindView(R.id.play_icon)
    ImageView stopPlayImage;
    @BindView(R.id.videoView)
    PLVideoTextureView videoView;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_toast)
    View videoToastV;
    @BindView(R.id.media_controller)
    MediaController mediaController;
    @Extra(def = "")
    String contentId;
    @Extra(def = "0")
    String videoPross;
    /**
     * Result payload. Only the "speed" key is written here, and the payload is serialized into the
     * "obj" extra before finishing.
     */
    JSONObject object = new JSONObject();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView or Android throws. Binding and
        // ProxyTool.inject also run before setVideo, which reads the bound views and videoPath,
        // picPath, contentId and videoPross.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_play_full_sureen_activity);
        IUtil.init(this);
        ButterKnife.bind(this);
        ProxyTool.inject(this);
        setVideo();
    }

    public void setVideo() {
        // The cover image is hidden but still loaded, so the error listener can later reveal it
        // behind the video toast.
        picV.setVisibility(View.GONE);
        videoView.setMediaController(mediaController);
        videoView.setBufferingIndicator(loadingV);
        videoView.setLooping(false);
        videoView.setDisplayAspectRatio(1);
        videoView.setVideoPath(videoPath);
        picV.loadView(picPath, R.color.image_def);
        // When the first frame renders, the play icon and controller are hidden so they do not
        // cover the video.
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    stopPlayImage.setVisibility(View.GONE);
                    mediaController.hide();
                }
            }
        });
        // On reaching the end, the result carries the constant -10086 as "speed". onFinish sends
        // the current position there instead.
        videoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                //播放完成后的完成事件
                stopCurVideoView();
                stopPlayImage.setVisibility(View.GONE);
                object.put("speed", -10086);
                Intent it = getIntent();
                it.putExtra("obj",object.toJSONString());
                setResult(RESULT_OK,it);
                finish();
            }
        });
        LogUtil.i("xsx", "videoPross: "+ new Long(videoPross));
        mediaController.setTag(contentId);
        startCurVideoView();
        // On error, playback pauses and the screen switches to the cover image and the video
        // toast. That toast's play_textview button calls playTextviewClick to retry.
        videoView.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                //播放出错的错误事件
                LogUtil.i("xsx", "error: " + errorCode);
                videoView.pause();
                picV.setVisibility(View.VISIBLE);
                loadingV.setVisibility(View.GONE);
                videoToastV.setVisibility(View.VISIBLE);
                stopPlayImage.setVisibility(View.GONE);
                return true;
            }
        });
    }

    /**
     * Pauses and then calls startCurVideoView, which sets the video path again before starting.
     */
    @OnClick(R.id.play_icon)
    public void playIconClick() {
        stopCurVideoView();
        startCurVideoView();
    }

    @OnClick(R.id.play_textview)
    public void playTextviewClick() {
        videoToastV.setVisibility(View.GONE);
        picV.setVisibility(View.GONE);
        stopCurVideoView();
        startCurVideoView();
    }

    @OnClick(R.id.full_screen_image)
    public void fullScreenImageClick() {
        onFinish();
    }

    /**
     * Each call reports a play count for contentId, so every replay or retry tap is counted again.
     */
    public void startCurVideoView() {
        videoView.setVideoPath(videoPath);
        videoView.start();
        loadingV.setVisibility(View.VISIBLE);
        stopPlayImage.setVisibility(View.GONE);
        VideoPlayNumCount.videoPlayNumCount(contentId);
    }

    public void stopCurVideoView() {
        videoView.pause();
        loadingV.setVisibility(View.GONE);
        stopPlayImage.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.finish_view)
    public void finishViewClick() {
        onFinish();
    }

    /**
     * Shared exit path. It pauses, stores getCurrentPosition under "speed" and returns it as the
     * "obj" extra of the launching intent with RESULT_OK.
     */
    public void onFinish(){
        stopCurVideoView();
        stopPlayImage.setVisibility(View.GONE);
        object.put("speed", videoView.getCurrentPosition());
        Intent it = getIntent();
        it.putExtra("obj",object.toJSONString());
        setResult(RESULT_OK,it);
        finish();
    }

    @Override
    public void onBackPressed() {
        onFinish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses while the activity is hidden. onRestart starts playback again when the activity
        // returns.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
