/*
 * Previews a recorded file, chosen by the "name" extra, either as a still image or as a filtered
 * video, and returns the user's choice to the caller. Without a name, the "path" file is decoded
 * into an ImageView and the bottom bar offers delete or concat. With a name, a PLShortVideoEditor
 * plays the file through that built-in filter, which can be changed from a popup, and next saves a
 * filtered copy and returns its path and duration. A status enum tracks editor playback so start
 * and stop calls stay consistent.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

public class VideoPreviewActivity extends MagBaseActivity {
    @BindView(R.id.preview_video)
    GLSurfaceView preview;
    @BindView(R.id.right_item)
    View rightItemV;
    @BindView(R.id.next)
    View nextV;
    @BindView(R.id.pic)
    ImageView picV;
    @BindView(R.id.bottom_item)
    View bottomItemV;
    @BindView(R.id.filter_text)
    TextView filterTextV;
    /**
     * filePath is the "path" extra. name is both the mode switch and the current built-in filter
     * name.
     */
    String filePath = "";
    String name = "";
    /**
     * Colour resource for the filter label's shadow.
     */
    int color = R.color.grey_shallow;
    /**
     * Starts Idle, so the first startPlayback starts the editor instead of resuming it.
     */
    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
    /**
     * The dialog, editor and setting are created only in video mode and stay null in image mode.
     * Every handler that uses them is either on a view hidden in image mode or guarded by a name
     * check.
     */
    private CustomProgressDialog mProcessingDialog;
    private PLShortVideoEditor plShortVideoEditor;
    private PLVideoEditSetting setting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_preview_pop_window);
        setSwipeBackEnable(false);
        // Shadow with radius 8, offset 3 px right and 3 px down, in grey_shallow.
        filterTextV.setShadowLayer(8, 3, 3, getResources().getColor(color));
        filePath = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");
        // An empty or missing name selects image mode. The decoded bitmap may be null if the file
        // cannot be read.
        if(TextUtils.isEmpty(name)){
            preview.setVisibility(View.GONE);
            picV.setVisibility(View.VISIBLE);
            picV.setImageBitmap(getLoacalBitmap(filePath));
            rightItemV.setVisibility(View.GONE);
            nextV.setVisibility(View.GONE);
            bottomItemV.setVisibility(View.VISIBLE);
        } else {
            preview.setVisibility(View.VISIBLE);
            picV.setVisibility(View.GONE);
            // The filter-change item is shown only when the initial filter is "normal".
            rightItemV.setVisibility(name.equals("normal") ? View.VISIBLE : View.GONE);
            nextV.setVisibility(View.VISIBLE);
            bottomItemV.setVisibility(View.GONE);
            setting = new PLVideoEditSetting();
            setting.setSourceFilepath(filePath);
            // The editor reads filePath and writes the filtered copy to Config.EDITED_FILE_PATH.
            setting.setDestFilepath(Config.EDITED_FILE_PATH);
            setting.setKeepOriginFile(true);
            plShortVideoEditor = new PLShortVideoEditor(preview, setting);
            plShortVideoEditor.setBuiltinFilter(name);
            startPlayback();
            mProcessingDialog = new CustomProgressDialog(getActivity(), "处理中...");
            // Cancelling the progress dialog cancels the running save.
            mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    plShortVideoEditor.cancelSave();
                }
            });
            plShortVideoEditor.setVideoSaveListener(new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(final String path) {
                    mProcessingDialog.dismiss();
                    LogUtil.i("xsx", "s："+path);
                    final long time = plShortVideoEditor.getDurationMs();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //获取到处理后的文件地址
                            Intent it = getIntent();
                            it.putExtra("video", path);
                            it.putExtra("duration", time);
                            setResult(RESULT_OK, it);
                            stopPlayback();
                            finish();
                        }
                    });
                }

                @Override
                public void onSaveVideoFailed(final int errorCode) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.i("xsx", "错误码： " + errorCode);
                            mProcessingDialog.dismiss();
                            Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onSaveVideoCanceled() {
                    LogUtil.i("xsx", "取消");
                }

                @Override
                public void onProgressUpdate(float percentage) {
                    // Maps the 0..1 fraction to whole percent, truncating. For example, 0.375
                    // becomes 37.
                    mProcessingDialog.setProgress((int) (100 * percentage));
                }
            });
        }
    }

    @OnClick(R.id.black)
    public void blackClick() {
        // stopPlayback dereferences plShortVideoEditor, which exists only when name is non-empty.
        if (!TextUtils.isEmpty(name)) {
            stopPlayback();
        }
        finish();
    }

    @OnClick(R.id.right_item)
    public void rightItemClick() {
        // The popup callback replaces name and applies the new filter to the running preview at
        // once.
        ShortPopWindow shortPopWindow = new ShortPopWindow(getActivity(), 2, 1);
        shortPopWindow.show(getActivity());
        shortPopWindow.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                VideoPreviewActivity.this.name = name;
                plShortVideoEditor.setBuiltinFilter(VideoPreviewActivity.this.name);
            }
        });
    }

    @OnClick(R.id.next)
    public void nextClick() {
        // Shows the dialog first. Progress, success and failure then arrive through the save
        // listener set in onCreate.
        mProcessingDialog.show();
        plShortVideoEditor.save();
    }

    @OnClick(R.id.delete_video)
    public void deleteVideoClick() {
        finish();
    }

    @OnClick(R.id.concat)
    public void concatClick() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Idle starts, Paused resumes, and Playing does nothing, so a repeated call does not restart
     * playback.
     */
    private void startPlayback() {
        if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
            plShortVideoEditor.startPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
            plShortVideoEditor.resumePlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
        }
    }

    private void stopPlayback() {
        // Resets to Idle, so a later startPlayback starts playback again instead of resuming.
        plShortVideoEditor.stopPlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
    }


    private void pausePlayback() {
        plShortVideoEditor.pausePlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Paused;
    }

    /**
     * Returns null when the file cannot be opened, and BitmapFactory also returns null for data it
     * cannot decode. The finally block closes the stream on both paths.
     */
    public static Bitmap getLoacalBitmap(String url) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(url);
            return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtil.i("xsx", "error: " + e.getMessage());
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same guard as blackClick: only video mode has an editor to stop.
        if (!TextUtils.isEmpty(name)) {
            stopPlayback();
        }
        finish();
    }

    private enum PLShortVideoEditorStatus {
        Idle,    //闲置
        Playing,  //播放中
        Paused    //暂停
    }

}
