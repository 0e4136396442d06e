/*
 * Records a voice clip while the finger is down: ACTION_DOWN starts a MediaRecorder into a new
 * cache file, and ACTION_UP or ACTION_CANCEL stops it, measures the hold and hands the clip to the
 * listener only when it qualifies. The recorder, file and start time are the state carried from
 * press to release; a null recorder means no recording is running.
 */
package net.duohuo.magappx.chat.util.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

import net.duohuo.core.util.FileUtil;

/**
 * Hold to talk: records while pressed and hands the file and its length to the listener on
 * release; a press shorter than a second, one that moves off the button, or one that recorded
 * nothing is dropped.
 */
public class AudioRecorderButton extends Button {
    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long start;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Idle label, restored after each release; the pressed label is set only once recording
        // has started.
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".amr");
                    recorder = new MediaRecorder();
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    recorder.setOutputFile(file.getAbsolutePath());
                    recorder.prepare();
                    recorder.start();
                    // The clock starts only after start() succeeds, so setup time isn't counted as
                    // talk time.
                    start = SystemClock.uptimeMillis();
                    setText("松开 结束");
                } catch (Exception e) {
                    // A failed start leaves recorder null, so the following release does nothing.
                    if (recorder != null) recorder.release();
                    recorder = null;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recorder != null) {
                    // Example: a hold of 1500 ms gives 1.5 seconds and passes the check below; 800
                    // ms gives 0.8 and is dropped.
                    float seconds = (SystemClock.uptimeMillis() - start) / 1000f;
                    try {
                        recorder.stop();
                    } catch (RuntimeException e) {
                        // stop() throws when no audio was captured; zero seconds makes the check
                        // below drop the clip.
                        seconds = 0;
                    }
                    recorder.release();
                    recorder = null;
                    setText("按住 说话");
                    // Only the vertical position is tested; a cancel always counts as outside.
                    boolean inside = event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() >= 0 && event.getY() <= getHeight();
                    if (inside && seconds >= 1 && listener != null) {
                        listener.onFinish(seconds, file.getAbsolutePath());
                    }
                }
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture after ACTION_DOWN.
        return true;
    }
}
