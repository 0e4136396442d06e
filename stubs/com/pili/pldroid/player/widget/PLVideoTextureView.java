// Stand-in for the Qiniu player's video view: fetches, decodes and draws nothing. start() reports the
// first frame and then completion on the main looper for an http(s) URL or an existing file, else an error.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

import java.io.File;

/**
 * Fetches, decodes and draws nothing, unlike the Qiniu player, which plays the stream; start()
 * only checks that the path is an http(s) URL or an existing file before it sends the listener
 * callbacks.
 */
public class PLVideoTextureView extends FrameLayout {
    public static final int ERROR_CODE_OPEN_FAILED = -2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private long position;
    private View bufferingIndicator;
    private PLOnInfoListener infoListener;
    private PLOnCompletionListener completionListener;
    private PLOnErrorListener errorListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        this.path = path;
    }

    public void setMediaController(View controller) {
    }

    public void setBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
    }

    /**
     * Looping is ignored here, so completion is reported once, unlike the Qiniu player, which
     * replays the video.
     */
    public void setLooping(boolean looping) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setOnInfoListener(PLOnInfoListener l) {
        infoListener = l;
    }

    public void setOnCompletionListener(PLOnCompletionListener l) {
        completionListener = l;
    }

    public void setOnErrorListener(PLOnErrorListener l) {
        errorListener = l;
    }

    public void start() {
        handler.removeCallbacksAndMessages(null);
        String scheme = path == null ? null : Uri.parse(path).getScheme();
        final boolean found = path != null && (scheme != null && scheme.startsWith("http") || new File(path.replaceFirst("^file://", "")).exists());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!found) {
                    if (errorListener != null) errorListener.onError(ERROR_CODE_OPEN_FAILED);
                    return;
                }
                if (bufferingIndicator != null) bufferingIndicator.setVisibility(GONE);
                if (infoListener != null) infoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (completionListener != null) completionListener.onCompletion();
                    }
                });
            }
        });
    }

    /** Stops the pending reports, so a paused video does not complete. */
    public void pause() {
        handler.removeCallbacksAndMessages(null);
    }

    public void stopPlayback() {
        handler.removeCallbacksAndMessages(null);
    }

    public void seekTo(long position) {
        this.position = position;
    }

    /**
     * Returns the last seekTo() value, or 0 if none was made, and does not advance during playback
     * as the Qiniu player's position does.
     */
    public long getCurrentPosition() {
        return position;
    }
}
