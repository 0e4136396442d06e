/*
 * Builds a trimmer over the video given in the intent and lets two whole-second seek bars pick the
 * start and end of the part to keep. onCreate sets both bars' range from the source length and
 * attaches one shared listener that redraws the range label. The action button runs trim(), which
 * checks the span and passes it to the trimmer; the trimmer's save callback fills the result
 * extras and closes the screen. onDestroy cancels any cut still running before it releases the
 * trimmer.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

/**
 * Cuts the video of "key_video_editer_path" to the span between the two bars. "完成" returns the
 * cut file as a JSON array in "result" and its length in seconds in "duration".
 */
public class VideoTrimActivity extends MagBaseActivity {
    SeekBar beginV, endV;
    TextView rangeV;
    PLShortVideoTrimmer trimmer;
    CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_trim_activity);
        setTitle("裁剪");
        trimmer = new PLShortVideoTrimmer(this, getIntent().getStringExtra("key_video_editer_path"), Config.TRIM_FILE_PATH);
        progressDialog = new CustomProgressDialog(this, "裁剪中...");
        beginV = (SeekBar) findViewById(R.id.begin_time);
        endV = (SeekBar) findViewById(R.id.end_time);
        rangeV = (TextView) findViewById(R.id.time);
        // Truncates to whole seconds, so a 12,800 ms source gives 12 and its last 800 ms can't be
        // chosen.
        int seconds = (int) (trimmer.getSrcDurationMs() / 1000);
        beginV.setMax(seconds);
        endV.setMax(seconds);
        // Begin stays at 0 and end starts at the full length, so the default span is the whole
        // clip.
        endV.setProgress(seconds);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both bars share this listener, so moving either one redraws the label from both
                // current values.
                rangeV.setText(TimerUtils.getTime(beginV.getProgress()) + " - " + TimerUtils.getTime(endV.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        beginV.setOnSeekBarChangeListener(listener);
        endV.setOnSeekBarChangeListener(listener);
        // Called once by hand so the label shows the full range before any touch.
        listener.onProgressChanged(endV, seconds, false);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trim();
            }
        });
    }

    void trim() {
        final int begin = beginV.getProgress(), end = endV.getProgress();
        // The bars don't limit each other, so begin can pass end; equal or reversed values are
        // rejected here.
        if (end <= begin) {
            showToast("请选择要保留的片段");
            return;
        }
        progressDialog.show();
        // Converts seconds to ms as long, so 10 seconds becomes 10,000.
        trimmer.trim(begin * 1000L, end * 1000L, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String path) {
                progressDialog.dismiss();
                JSONArray array = new JSONArray();
                array.add(path);
                // Reuses the incoming intent, so the caller also gets back the extras it sent,
                // including the source path.
                Intent it = getIntent();
                it.putExtra("result", array.toJSONString());
                // Length in whole seconds as text, so a cut from 3 to 10 gives "7".
                it.putExtra("duration", "" + (end - begin));
                setResult(RESULT_OK, it);
                finish();
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                progressDialog.dismiss();
                showToast("裁剪失败");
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
    protected void onDestroy() {
        if (trimmer != null) {
            // Cancels first so a cut still running stops before the trimmer is released.
            trimmer.cancelTrim();
            trimmer.destroy();
        }
        super.onDestroy();
    }
}
