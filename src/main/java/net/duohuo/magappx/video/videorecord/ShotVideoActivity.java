/*
 * Drives the short-video recorder through a shutter, a pause button and a count-down. Its own list
 * of section lengths is the source of the time shown. startRecord and videoShotIconSuspendClick
 * open and close a section and flip the recording flag. While a section runs, the tick runnable
 * polls the main handler every 100 ms and ends the section at the limit. showSections redraws
 * every control from the recording flag and the section list, so it runs after each change of
 * either. Done asks the recorder to join the sections and sends the file to the preview screen. A
 * saved preview result is passed back to this screen's caller.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.util.RecordSettings;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * Shoots a short video in sections: the shutter starts a section and the pause button ends it,
 * up to RecordSettings.MAX_RECORD_DURATION in all; a count-down can start it hands-free. Done
 * (concat) joins the sections and opens VideoPreviewActivity with the chosen filter; its saved
 * video comes back to the caller under "video" and "duration".
 */
public class ShotVideoActivity extends MagBaseActivity {
    /**
     * Request code that onActivityResult checks to pick out the preview's answer.
     */
    static final int CODE_PREVIEW = 1;
    @BindView(R.id.delete_video) View mDeleteBtn;
    @BindView(R.id.flash_lamp) View mSwitchFlashBtn;
    @BindView(R.id.preview) GLSurfaceView preview;
    @BindView(R.id.record_progressbar) SectionProgressBar mSectionProgressBar;
    @BindView(R.id.video_camera_slider) View rlbuttonV;
    @BindView(R.id.video_camera_progress) CircleProgressBar progressBar;
    @BindView(R.id.concat) ImageView mConcatBtn;
    @BindView(R.id.shot_time) TextView shotTimeV;
    @BindView(R.id.beauty_icon) ImageView beautyIconV;
    @BindView(R.id.beauty_text) TextView beautyTextV;
    @BindView(R.id.filter_icon) ImageView filterIconV;
    @BindView(R.id.filter_text) TextView filterTextV;
    @BindView(R.id.focus_indicator) FocusIndicator mFocusIndicator;
    @BindView(R.id.ll_speed) View allSpeedV;
    @BindView(R.id.super_slow_speed_text) TextView superSlowSpeedV;
    @BindView(R.id.slow_speed_text) TextView slowSpeedV;
    @BindView(R.id.normal_speed_text) TextView normalSpeedV;
    @BindView(R.id.fast_speed_text) TextView fastSlowSpeedV;
    @BindView(R.id.super_fast_speed_text) TextView superfastSlowSpeedV;
    @BindView(R.id.bg_view_white) View bgViewWhite;
    @BindView(R.id.close) View closev;
    @BindView(R.id.top_item) View topItemV;
    @BindView(R.id.right_item) View rightItemV;
    @BindView(R.id.bottom_item) View bottomItemV;
    @BindView(R.id.top_item_right) View topItemRightV;
    @BindView(R.id.video_shot_icon_suspend) View videoShotIconSuspendV;
    @BindView(R.id.video_shot_icon) ImageView videoShotIconV;
    @BindView(R.id.count_down_img) ImageView countDownImgV;
    @BindView(R.id.time_view) View timeviewV;
    @BindView(net.duohuo.core.R.id.time) TextView countDowntimeV;
    @BindView(R.id.video_camera_tip) TextView videoCameraTip;
    @BindView(R.id.count_down_text) TextView countDownTextV;
    @BindView(R.id.flash_lamp_text) TextView flashLampTextV;
    @BindView(R.id.rotate_text) TextView rotateTextV;
    @BindView(R.id.rl_button) View rlView;
    @BindView(R.id.count_down_view) View countDownViewV;
    @BindColor(R.color.white) int white;
    @BindColor(R.color.short_red) int short_red;
    /**
     * Bound to the main looper, so the tick and count-down steps run on the UI thread and can
     * touch views.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created with the activity, but it only gets its preview surface and output path in onCreate.
     */
    final PLShortVideoRecorder recorder = new PLShortVideoRecorder();
    /**
     * Lengths of the finished sections, in ms.
     */
    final List<Long> sections = new ArrayList<Long>();
    /**
     * Uptime in ms when the running section began; it is read only while recording is true.
     */
    long sectionStart;
    boolean recording, flashOn;
    /**
     * 1-based positions passed back to ShortPopWindow to mark the current choice.
     */
    int beauty = 1, filter = 1;
    /**
     * The filter name sent to the preview; it stays "normal" until the user picks a filter.
     */
    String filterName = "normal";
    CustomProgressDialog progressDialog;
    /**
     * Shows the recorded time while a section runs, and ends it at the limit.
     */
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Polled every 100 ms, so the label and bars move in tenths of a second.
            long time = recordedTime();
            showTime(time);
            // At 15,000 ms this ends the section through the pause handler, so the same
            // bookkeeping runs as on a tap.
            if (time >= RecordSettings.MAX_RECORD_DURATION) {
                videoShotIconSuspendClick();
            } else {
                // Reposts only below the limit, so the loop stops by itself once the section is
                // closed.
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasNavigatorBar(false);
        setContentView(R.layout.shot_video_activity);
        setSwipeBackEnable(false);
        // Ties the camera preview surface and the record output path to the recorder before any
        // section can begin.
        recorder.prepare(preview, Config.RECORD_FILE_PATH);
        mSectionProgressBar.setMax(RecordSettings.MAX_RECORD_DURATION);
        progressDialog = new CustomProgressDialog(this, "合成中...");
        videoShotIconV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecord();
            }
        });
        // Sets the first state: no sections, so the tip shows and delete and done stay hidden.
        showSections();
    }

    /**
     * Sums the kept sections and, while recording, the running one. For example, kept sections of
     * 4,000 and 3,500 ms plus 1,200 ms running give 8,700 ms.
     */
    long recordedTime() {
        // uptimeMillis only moves forward, so changing the wall clock can't change the measured
        // length.
        long time = recording ? SystemClock.uptimeMillis() - sectionStart : 0;
        for (Long section : sections) {
            time += section;
        }
        return time;
    }

    void showTime(long time) {
        mSectionProgressBar.setProgress((int) time);
        // Percent of the limit for the ring, so 7,500 of 15,000 ms gives 50.
        progressBar.setProgress(100f * time / RecordSettings.MAX_RECORD_DURATION);
        // One decimal of seconds, so 8,700 ms shows "8.7秒".
        shotTimeV.setText(String.format("%.1f秒", time / 1000f));
    }

    /**
     * Delete and done show once a section is kept; the settings hide while a section runs.
     */
    void showSections() {
        showTime(recordedTime());
        // The settings rows hide while recording, so speed, flash and filter can't change in the
        // middle of a section.
        int idle = recording ? View.GONE : View.VISIBLE;
        topItemV.setVisibility(idle);
        rightItemV.setVisibility(idle);
        allSpeedV.setVisibility(idle);
        videoShotIconSuspendV.setVisibility(recording ? View.VISIBLE : View.GONE);
        // The tip shows only before the first section is kept.
        videoCameraTip.setVisibility(recording || !sections.isEmpty() ? View.GONE : View.VISIBLE);
        mDeleteBtn.setVisibility(recording || sections.isEmpty() ? View.GONE : View.VISIBLE);
        mConcatBtn.setVisibility(recording || sections.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void startRecord() {
        // Stops a new section once the total has reached the limit, for example after a section
        // was cut off at 15 s.
        if (recordedTime() >= RecordSettings.MAX_RECORD_DURATION) {
            showToast("已达到最长拍摄时间");
            return;
        }
        // State changes only when the recorder accepts the section; if it refuses, nothing here
        // changes.
        if (recorder.beginSection()) {
            recording = true;
            sectionStart = SystemClock.uptimeMillis();
            showSections();
            // Runs the first tick right away; each tick then reposts itself.
            handler.post(tick);
        }
    }

    @OnClick(R.id.video_shot_icon_suspend)
    public void videoShotIconSuspendClick() {
        // The recording check makes a second call after the section has ended do nothing, for
        // example a tap that comes just after the limit tick.
        if (recording && recorder.endSection()) {
            // Stops the tick before the length is taken, so no tick adds the finished section a
            // second time.
            handler.removeCallbacks(tick);
            // Keeps the section length measured on the same uptime clock as the tick, so the total
            // shown stays the same after the section ends.
            sections.add(SystemClock.uptimeMillis() - sectionStart);
            recording = false;
            showSections();
        }
    }

    @OnClick(R.id.delete_video)
    public void deleteVideoClick() {
        // The list is trimmed only when the recorder dropped its section, so both keep the same
        // count.
        if (recorder.deleteLastSection()) {
            // The button shows only when the list is not empty and nothing is recording, so there
            // is a last element to remove when it is tapped.
            sections.remove(sections.size() - 1);
            showSections();
        }
    }

    @OnClick(R.id.concat)
    public void concatClick() {
        // The dialog stays up until one of the save callbacks dismisses it.
        progressDialog.show();
        recorder.concatSections(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String path) {
                progressDialog.dismiss();
                Intent it = new Intent(ShotVideoActivity.this, VideoPreviewActivity.class);
                it.putExtra("path", path);
                // Passes the filter name as last chosen, or "normal" if none was picked.
                it.putExtra("name", filterName);
                startActivityForResult(it, CODE_PREVIEW);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                progressDialog.dismiss();
                showToast("视频合成失败");
            }

            @Override
            public void onSaveVideoCanceled() {
                progressDialog.dismiss();
            }

            @Override
            public void onProgressUpdate(float percentage) {
                progressDialog.setProgress((int) (100 * percentage));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved preview hands its video on; leaving the preview keeps the sections for more shots.
        if (requestCode == CODE_PREVIEW && resultCode == RESULT_OK && data.hasExtra("video")) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @OnClick(R.id.flash_lamp)
    public void onClickSwitchFlash(View view) {
        // The local flag is the only record of the flash state and also sets the label.
        flashOn = !flashOn;
        recorder.setFlashEnabled(flashOn);
        flashLampTextV.setText(flashOn ? "闪光灯开" : "闪光灯关");
    }

    @OnClick(R.id.rotate)
    public void onClickSwitchCamera(View view) {
        recorder.switchCamera();
    }

    @OnClick({R.id.beauty_icon, R.id.beauty_text})
    public void onClickBeauty(View view) {
        ShortPopWindow pop = new ShortPopWindow(this, 1, beauty);
        pop.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                // The pop-up returns a level as text. Storing it plus one matches the 1-based
                // position, and level/5 gives the strength, so "3" sets position 4 and strength
                // 0.6.
                beauty = Integer.parseInt(name) + 1;
                recorder.setFaceBeautyLevel(Integer.parseInt(name) / 5f);
                beautyTextV.setText("美颜" + name);
            }
        });
        pop.show(this);
    }

    @OnClick({R.id.filter_icon, R.id.filter_text})
    public void onClickFilter(View view) {
        ShortPopWindow pop = new ShortPopWindow(this, 2, filter);
        pop.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                filterName = name;
                // The position is the name's index in short_filters plus one; a name not in the
                // array gives -1, so the position becomes 0.
                filter = Arrays.asList(getResources().getStringArray(R.array.short_filters)).indexOf(name) + 1;
                recorder.setBuiltinFilter(name);
                filterTextV.setText(name);
            }
        });
        pop.show(this);
    }

    @OnClick({R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed})
    public void onSpeedClicked(View view) {
        // texts, ids and RECORD_SPEED_ARRAY share one order, so index i picks all three. The third
        // button, normal, sets speed 1.
        TextView[] texts = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        int[] ids = {R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed};
        for (int i = 0; i < ids.length; i++) {
            // Only the tapped speed turns red and all others turn white, so exactly one speed is
            // highlighted.
            texts[i].setTextColor(ids[i] == view.getId() ? short_red : white);
            if (ids[i] == view.getId()) {
                recorder.setRecordSpeed(RecordSettings.RECORD_SPEED_ARRAY[i]);
            }
        }
    }

    @OnClick(R.id.count_down)
    public void countDownClick() {
        // The count-down button only toggles the panel; recording starts from the panel's own
        // button.
        countDownViewV.setVisibility(countDownViewV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Counts 3, 2, 1 and then starts a section.
     */
    @OnClick(R.id.count_down_btn_view)
    public void countDownViewClick() {
        countDownViewV.setVisibility(View.GONE);
        timeviewV.setVisibility(View.VISIBLE);
        // Posts four steps that show 3, 2, 1 and 0; the step that shows 0 hides the counter and
        // starts a section.
        for (int i = 3; i >= 0; i--) {
            final int left = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    countDowntimeV.setText(String.valueOf(left));
                    if (left == 0) {
                        timeviewV.setVisibility(View.GONE);
                        startRecord();
                    }
                }
            }, (3 - i) * 1000);
        }
    }

    @OnClick(R.id.close)
    public void closeClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the recorder with the activity and pauses it with onPause.
        recorder.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        recorder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tick and any count-down steps so none of them reach the recorder after
        // it is destroyed.
        handler.removeCallbacksAndMessages(null);
        recorder.destroy();
    }
}
