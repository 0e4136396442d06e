/*
 * Shows a bottom popup that starts recording audio as soon as it is built. The recording runs up
 * to a 60 second cap, and the user can then play it back, pause it, discard it or submit it. The
 * constructor asks the shared AudioManager to prepare. Its wellPrepared callback switches to the
 * recording state and starts a 100 ms tick on mHandler, which drives the timer text and the
 * circular progress. mCurrentState is shared by the handler, the click handlers and setViewState,
 * and each tick or click checks it before acting. Submitting dismisses the popup and then hands
 * the length in seconds and the file path to the registered callback.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.io.File;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.chat.util.audio.AudioManager;
import net.duohuo.magappx.chat.util.audio.MediaPlayerManager;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;

/**
 * 录音弹窗
 */
public class RecordPopWindow extends PopupWindow {
    @BindView(R.id.progress)
    CircleProgressBar progressBar;
    @BindView(R.id.iv_record_state)
    ImageView ivRecordStateV;
    @BindView(R.id.tv_cancel)
    TextView tvCancelV;
    @BindView(R.id.tv_submit)
    @ClickAlpha
    TextView tvSubmitV;
    @BindView(R.id.tv_time)
    TextView tvTimeV;
    @BindView(R.id.tv_tip)
    TextView tvTipV;


    private Context mContext;

    private boolean isRecording = false;
    /**
     * Recording cap in seconds: once mTime reaches it, the tick loop releases the recorder and
     * stops posting.
     */
    private float MAX_TIME_SECOND = 60;
    /**
     * Full scale of the progress bar, so progress is a percentage of MAX_TIME_SECOND while
     * recording and of mTime while playing.
     */
    private float MAX_PROGRESS = 100;


    private static final int STATE_CANCEL = -1;
    private static final int STATE_PREPARE = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_RECORDED = 3;
    private static final int STATE_AUDIO_PLAYING = 4;
    private static final int STATE_AUDIO_PAUSE = 5;

    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGED = 0x111;
    private static final int MSG_DIALOG_DIMISS = 0x112;
    private static final int MSG_AUDIO_PLAYING = 0x113;

    private final AudioManager mAudioManager;
    /**
     * Recorded length in seconds, raised by 0.1 per tick. Playback never changes it, so it stays
     * the length reported on submit and the divisor for playback progress.
     */
    private float mTime;
    private final boolean mReady;
    private int mCurrentState = STATE_PREPARE;

    StringBuilder stringBuilder = new StringBuilder();


    /**
     * Created on the thread that builds the popup, so its messages and the view updates inside
     * them run on that thread's looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Each tick adds 0.1 s and re-posts itself 100 ms later while still recording, so
                // at 30 s the bar shows 30 * 100 / 60 = 50. At 60 s the recorder is released and
                // no further tick is posted, which ends the loop.
                case MSG_VOICE_CHANGED:
                    if (mCurrentState == STATE_RECORDING) {
                        mTime += 0.1f;
                        // Whole seconds, truncated, so 9.9 s displays as 9''.
                        String time  = (Float.valueOf(mTime).intValue()) + "''";
                        tvTimeV.setText(time);
                        progressBar.setProgress(mTime * MAX_PROGRESS / (MAX_TIME_SECOND));
                        if (mTime >= MAX_TIME_SECOND) {
                            mAudioManager.release();
                            setViewState(STATE_RECORDED);
                        } else {
                            mHandler.sendEmptyMessageDelayed(MSG_VOICE_CHANGED, 100);
                        }

                    }


                    break;

                // The player position in ms is divided by 10 and by mTime, so 5000 ms into a 10 s
                // clip gives 5000 / 10 / 10 = 50. The loop stops once the state leaves playing or
                // completion removes pending ticks.
                case MSG_AUDIO_PLAYING:
                    if(mCurrentState == STATE_AUDIO_PLAYING){
                        progressBar.setProgress(MediaPlayerManager.getPlayPosition()/10 / mTime);
                        tvTimeV.setText(TimerUtils.getTypeTime((int)
                                (MediaPlayerManager.getPlayPosition() / 1000)) + "''");
                        mHandler.sendEmptyMessageDelayed(MSG_AUDIO_PLAYING,100);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Stores the new state and updates the views. STATE_RECORDING has no case, so entering it only
     * changes mCurrentState.
     */
    private void setViewState(int state) {
        mCurrentState = state;
        switch (mCurrentState) {
            // After recording ends or playback pauses, the bar is emptied, cancel and submit
            // appear, and the time text returns to the full recorded length.
            case STATE_RECORDED:
            case STATE_AUDIO_PAUSE:
                progressBar.setProgress(0);
                tvCancelV.setVisibility(View.VISIBLE);
                tvSubmitV.setVisibility(View.VISIBLE);
                ivRecordStateV.setImageResource(R.drawable.advisory_recording_icon_end);
                tvTipV.setText("点击播放试听");
                tvTimeV.setText(Float.valueOf(mTime).intValue() + "''");
                break;
            case STATE_AUDIO_PLAYING:
                tvTipV.setText("播放中,点击停止播放");
                ivRecordStateV.setImageResource(R.drawable.advisory_recording_icon_play);
                break;

        }
    }


    private AudioFinishRecorderCallBack finishRecorderCallBack;

    /**
     * Tapping the record icon steps the state: recording stops and keeps the file, recorded or
     * paused starts playback, and playing pauses.
     */
    @OnClick(R.id.iv_record_state)
    public void ivRecordStateClick() {
        // Ignores taps within 200 ms of the previous one and any tap before one second is
        // recorded, so a recording cannot be stopped shorter than one second.
        if (OnClickUtil.isFastDoubleClick(200) || mTime<1) {
            return;
        }
        switch (mCurrentState) {
            case STATE_RECORDING:
                mAudioManager.release();
                setViewState(STATE_RECORDED);
                break;
            case STATE_RECORDED:
            case STATE_AUDIO_PAUSE:
                File file = new File(mAudioManager.getCurrentFilePath());
                // If the file is missing, nothing happens and the state is unchanged.
                if (file.exists()){
                    MediaPlayerManager.playSound(file.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            // Pending progress ticks are dropped before moving to paused, which
                            // resets the bar.
                            mHandler.removeMessages(MSG_AUDIO_PLAYING);
                            setViewState(STATE_AUDIO_PAUSE);
                        }
                    });
                    // The first tick is only queued, so it runs after setViewState below has set
                    // STATE_AUDIO_PLAYING and passes the state check.
                    mHandler.sendEmptyMessage(MSG_AUDIO_PLAYING);
                    setViewState(STATE_AUDIO_PLAYING);
                }
                break;
            case STATE_AUDIO_PLAYING:
                MediaPlayerManager.pause();
                setViewState(STATE_AUDIO_PAUSE);
                break;
        }
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        dismiss();
    }


    /**
     * The content spans the display width and full height. The listener is registered before
     * prepareAudio is called, so the wellPrepared notification has a receiver.
     */
    public RecordPopWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.item_record_popwindow, null),
                IUtil.getDisplayWidth(),
                LinearLayout.LayoutParams.MATCH_PARENT);
        View contentView = getContentView();
        ButterKnife.bind(this,contentView);

        setFocusable(true);
        mContext = context;

        mAudioManager = AudioManager.getInstance(Environment
                .getExternalStorageDirectory() + "/duohuo/magapp/chat/.MagVoice/");

        mAudioManager.setOnAudioStateListener(new AudioManager.AudioStateListener() {
            @Override
            public void wellPrepared() {
                mCurrentState = STATE_RECORDING;
                mHandler.sendEmptyMessage(MSG_VOICE_CHANGED);

            }
        });
        progressBar.setBarSize(IUtil.dip2px(context,33f));
        mReady = true;
        mAudioManager.prepareAudio(1);
    }

    /**
     * Anchors at the bottom of the activity's decor view and slides the layout up 150 dp while
     * fading it in over 200 ms.
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        View layout = this.getContentView().findViewById(R.id.layout);
        ObjectAnimator.ofFloat(layout, "translationY", IUtil.dip2px(mContext, 150), 0).setDuration(200).start();
        ObjectAnimator.ofFloat(layout, "alpha", 0, 1).setDuration(200).start();
    }

    /**
     * Cancels a recording in progress and stops pending ticks and playback at once. The window
     * itself closes only when the 200 ms slide-down animation ends.
     */
    @Override
    public void dismiss() {
        if (mCurrentState == STATE_RECORDING) {
            mAudioManager.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        MediaPlayerManager.release();
        View layout = this.getContentView().findViewById(R.id.layout);
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationY", 0, IUtil.dip2px(mContext, 150))
                .setDuration(200);
        ObjectAnimator.ofFloat(layout, "alpha", 1, 0).setDuration(200).start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Lets the animation listener reach PopupWindow.dismiss, since calling dismiss() there would
     * re-enter the override and start the exit animation again.
     */
    private void superDismiss() {
        super.dismiss();
    }


    /**
     * Dismisses first, which stops playback and ticks, then reports mTime and the file path if a
     * callback is set.
     */
    @OnClick(R.id.tv_submit)
    public void submitClick() {
        dismiss();
        if (finishRecorderCallBack!=null) {
            finishRecorderCallBack.onFinish(mTime, mAudioManager.getCurrentFilePath());
        }
    }

    public void setFinishRecorderCallBack(AudioFinishRecorderCallBack finishRecorderCallBack) {
        this.finishRecorderCallBack = finishRecorderCallBack;
    }

    /**
     * Receives the recorded length in seconds and the path of the recorded file.
     */
    public interface AudioFinishRecorderCallBack {
        void onFinish(float seconds, String filePath);
    }


}
