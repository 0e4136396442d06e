/*
 * Previews a picked video, lets the user trim it or optionally compress it, and returns the chosen
 * file path to the caller as an activity result. onCreate reads the path from the
 * key_video_editer_path extra and builds the video view, thumbnail, transcoder, progress dialog
 * and media file from it, so every later handler depends on that path. completeClick either
 * returns the source file directly or starts a transcode whose listener callbacks post their UI
 * work to the main thread. The direct route, the transcode route and the trim route through
 * onActivityResult all fill the result, duration and mediatype extras on the activity's own
 * intent. On the first two routes, a file larger than config.videoSize megabytes is rejected with
 * a toast instead.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.util.RecordSettings;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

public class VideoTranscodeActivity extends MagBaseActivity {
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;
    @BindView(R.id.navi_back_text)
    View naviBackTextV;
    @BindView(R.id.navigator_bar)
    View navigatorBarV;
    @BindView(R.id.preview_video_img)
    ImageView previewVideoImgV;
    @BindView(R.id.video_play)
    ImageView videoPlayV;

    @BindView(R.id.radioButton_male)
    RadioButton radioButton;
    @BindView(R.id.preview)
    VideoView mPreview;
    @BindView(R.id.navi_line)
    View naviLineV;
    /**
     * Toggled by radioButton_maleClick rather than read from the button, so the flag and the
     * button stay in step only through that method.
     */
    boolean isChecked = false;
    String videoPath = "";
    SiteConfig config = Ioc.get(SiteConfig.class);
    boolean hasCompress = false;



    private PLMediaFile mMediaFile;
    private PLShortVideoTranscoder mShortVideoTranscoder;
    CustomProgressDialog mProcessingDialog;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On KitKat the status bar is made translucent; from Lollipop that flag is cleared again
        // and the bar is drawn in a solid dark color, with the layout extending beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //添加Flag把状态栏设为可绘制模式
            window.setStatusBarColor(Color.parseColor("#333333"));
        }


        setContentView(R.layout.video_transcode_activity);
        navigatorBarV.setBackgroundResource(R.color.shenghei);
        naviBackTextV.setVisibility(View.GONE);
        naviLineV.setVisibility(View.GONE);
        iconNaviBackV.setImageResource(R.drawable.navi_icon__white_back);
        // Null when the extra is absent; completeClick's empty-path check then stops before any
        // result is set.
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        previewVideoImgV.setImageBitmap(PhotoUtil.getVideoThumbnail(videoPath));
        mPreview.setVideoPath(videoPath);
        mPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        // The output path is the fixed Config.TRANSCODE_FILE_PATH, not derived from the source
        // file name.
        mShortVideoTranscoder = new PLShortVideoTranscoder(this, videoPath, Config.TRANSCODE_FILE_PATH);//videoPath    outputPath
        mProcessingDialog = new CustomProgressDialog(this, "压缩中...");
        // Cancelling the dialog, for example with back, also cancels the running transcode.
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mShortVideoTranscoder.cancelTranscode();
            }
        });



        mMediaFile = new PLMediaFile(videoPath);

    }

    /**
     * Returns the size in megabytes by dividing the byte count by 1024 twice, so 5,242,880 bytes
     * gives 5.0; a missing path, a directory or an I/O error shows a toast and returns 0.
     */
    public double getSize(String filePath){
        File f = null;
        FileChannel fc = null;    //文件通道
        long size = 0;            //文件大小
        double sizeM = 0.0;        //转化成M的大小
        try
        {
            f = new File(filePath);
            if (f.exists() && f.isFile())
            {
                fc = new FileInputStream(f).getChannel();    //如果可以就打开并且得到fc
                size = fc.size();                //得到文件大小
            }
            else
            {
                showToast("文件错误");
                return 0;
            }
        }
        catch (FileNotFoundException e)
        {
            e.getMessage();
            showToast("文件错误");
            return 0;
        }
        catch (IOException e)
        {
            e.getMessage();
            showToast("文件错误");
            return 0;
        }
        finally
        {
            if (fc != null)
            {
                try
                {
                    fc.close();
                }
                catch (IOException e)
                {
                    e.getMessage();
                    showToast("文件错误");
                }
            }
        }
        sizeM = size/1024.00/1024.00;    //转成M
        return sizeM;
    }

    /**
     * Formats v with exactly scale decimals by building the pattern "0." plus scale zeros, so
     * scale 2 gives "0.00" and 5.0 becomes "5.00"; DecimalFormat's default half-even rounding
     * applies, so 2.125 gives "2.12".
     */
    public String roundByScale(double v, int scale) {
        //如果精度小于0 抛出异常信息
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        //如果精度为0  就是except默认是有小数点的（如2.00），设置为0则没有小数点（如2）
        if (scale == 0) {
            DecimalFormat format = new DecimalFormat("0");
            return format.format(v);
        }
        //如果不为0  则按照精度设置返回字符串
        String f = "0.";
        for (int i = 0; i < scale; i++) {
            f += "0";
        }
        DecimalFormat format = new DecimalFormat(f);
        return format.format(v);
    }


    /**
     * The play icon is hidden while playing and reappears through stop, which also runs when
     * playback completes.
     */
    private void play() {
        if (mPreview != null) {
            mPreview.start();
            videoPlayV.setVisibility(View.GONE);
        }
    }

    private void stop() {
        if (mPreview != null) {
            mPreview.pause();
            videoPlayV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.video_trim)
    public void video_trimClick() {
        //裁剪
        Intent trimIntent = new Intent(this, VideoTrimActivity.class);
        trimIntent.putExtra("key_video_editer_path", videoPath);
        startActivityForResult(trimIntent, IntentUtils.code_video_edit, null);

    }

    @OnClick(R.id.video_play)
    public void videoPlayClick() {
        // The thumbnail is hidden here and stop never shows it again, so it only covers the player
        // before the first play.
        previewVideoImgV.setVisibility(View.GONE);
        play();
    }

    @OnClick(R.id.radioButton_male)
    public void radioButton_maleClick() {
        // Flipping the flag and then forcing the checked state makes each tap toggle, which a
        // RadioButton does not do on its own.
        isChecked = !isChecked;
        radioButton.setChecked(isChecked);

        if(isChecked) {
            // The label shows the source size to two decimals, so 12,582,912 bytes reads
            // 原视频(12.00M).
            radioButton.setText("原视频" + "(" + roundByScale(getSize(videoPath), 2) + "M)");
        }else{
            radioButton.setText("原视频");
        }

    }

    @OnClick(R.id.complete)
    public void completeClick() {

        // A null or empty path leaves the screen open with no result set.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        //isChecked   是否选择原视频
        //!hasCompress    是否进行了压缩，暂无
        if ( isChecked || !hasCompress ) {
            // The dialog is not shown on this route; dismiss only ensures it is closed before the
            // toast or finish.
            mProcessingDialog.dismiss();
            if (getSize(videoPath) > config.videoSize){
                showToast("该视频尺寸太大，视频大小要小于"+config.videoSize+"M");
            }else {
                JSONArray array = new JSONArray();
                array.add(videoPath);
                // The result extras are put on the intent that started this activity and sent back
                // with RESULT_OK.
                Intent intent = getIntent();
                intent.putExtra("result", array.toJSONString());
                // Duration is sent as a string of whole seconds, truncated by integer division, so
                // 12,900 ms gives "12".
                intent.putExtra("duration", "" + mShortVideoTranscoder.getSrcDurationMs()/1000);
                intent.putExtra("mediatype", 2);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            return;
        }
        LogUtil.i("video_tag", "时长： "+mShortVideoTranscoder.getSrcDurationMs());
        // The output keeps the source width and height; the dialog opens only if transcode returns
        // true, checked below.
        boolean started = mShortVideoTranscoder.transcode(mMediaFile.getVideoWidth(),mMediaFile.getVideoHeight(), 800000, RecordSettings.ROTATION_LEVEL_ARRAY[0], false, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(final String path) {
                LogUtil.i("video_tag", "转码成功后的地址："+path);
                // Each callback posts its UI work through runOnUiThread, so the dialog, toasts and
                // finish run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                        // The transcoded file faces the same megabyte limit as the original; if it
                        // is still too large, the user stays on this screen.
                        if (getSize(path) > config.videoSize){
                            showToast("该视频尺寸太大，视频大小要小于"+config.videoSize+"M");
                        }else{
                            JSONArray array = new JSONArray();
                            array.add(path);
                            Intent intent = getIntent();
                            intent.putExtra("result", array.toJSONString());
                            intent.putExtra("duration", "" + mShortVideoTranscoder.getSrcDurationMs()/1000);
                            intent.putExtra("mediatype", 2);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                    }
                });
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                        showToast("压缩失败");
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onProgressUpdate(final float percentage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fraction is scaled by 100 and truncated, so 0.456 becomes 45.
                        int rate = (int) (100 * percentage);
                        mProcessingDialog.setProgress(rate);
                    }
                });
            }
        });
        if (started) {
            mProcessingDialog.show();
        } else {
            showToast("开始转码失败！");

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result, including backing out of the trim screen, is ignored and this screen
        // stays open.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == IntentUtils.code_video_edit) {

            Intent intent = getIntent();
            // The trim screen's result and duration strings are forwarded unchanged, so a trimmed
            // file reaches the caller without completeClick's size check.
            intent.putExtra("result", data.getStringExtra("result"));
            intent.putExtra("duration", data.getStringExtra("duration"));
            intent.putExtra("mediatype", 2);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMediaFile is set in onCreate, so the null check matters only if onCreate did not reach
        // that assignment.
        if(mMediaFile != null) {
            mMediaFile.release();
        }
    }
}
