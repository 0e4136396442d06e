/*
 * Plays one video full screen with its cover image on top. onInfo hides the cover when the first
 * frame renders. onResume and onPause start and pause playback, and onDestroy stops it.
 */
package net.duohuo.magappx.video.videoplay;

import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Plays a post's video full screen: extra "url", with the cover "urlPic" shown until the first
 * frame. The screen closes when the video ends, fails, or is tapped.
 */
public class VideoPicActivity extends MagBaseActivity {
    @Extra
    String url;
    @Extra
    String urlPic;

    PLVideoTextureView videoV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the navigation bar so the video fills the screen.
        hasNavigatorBar(false);
        setContentView(R.layout.video_pic_activity);
        final FrescoImageView coverV = (FrescoImageView) findViewById(R.id.video_cover);
        // FIT_CENTER keeps the cover's aspect ratio inside the box.
        coverV.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        coverV.loadView(urlPic, R.color.grey_dark);
        videoV = (PLVideoTextureView) findViewById(R.id.video_view);
        videoV.setVideoPath(url);
        videoV.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // The cover is hidden only once a frame is drawn, so no blank view shows while the
                // stream loads.
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    coverV.setVisibility(View.GONE);
                }
            }
        });
        videoV.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {
                finish();
            }
        });
        videoV.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                showToast("视频播放失败");
                finish();
                // Returning true marks the error as handled after the toast and finish.
                return true;
            }
        });
        findViewById(R.id.video_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts here rather than in onCreate, so it also resumes when the screen returns
        // to the foreground.
        videoV.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoV.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player when the activity is destroyed.
        videoV.stopPlayback();
    }
}
