/*
 * Shows a video's thumbnail and uploads the video as soon as one is set. displayVideo(Uri) copies
 * the picked content into a cache file and hands it to displayVideo(File). displayVideo(File)
 * builds the Video, shows and saves its thumbnail, sets the uploading flag and starts the
 * FileUploader call. The upload callback updates uploading, video and the label only if no newer
 * video has replaced the one it was started for. checkUploadVideoOk and getPic read that shared
 * state.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.service.file.Video;

/**
 * Shows a chosen video's thumbnail and uploads the video (with the thumbnail) at once. getPic is
 * the uploaded video, null while there is none or after a failed upload.
 */
public class VideoUploadView extends FrameLayout {
    private final ImageView thumbV;
    private final TextView stateV;
    /**
     * Passed unchanged to FileUploader.uploadVideo; it stays null until setUploadType is called.
     */
    private String uploadType;
    private Video video;
    /**
     * True from the start of an upload until its callback arrives for the video that is still
     * current.
     */
    private boolean uploading;

    public VideoUploadView(Context context) {
        this(context, null);
    }

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbV = new ImageView(context);
        thumbV.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbV.setBackgroundColor(Color.BLACK);
        addView(thumbV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stateV = new TextView(context);
        stateV.setTextColor(Color.WHITE);
        addView(stateV, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    /**
     * False only while an upload runs.
     */
    public boolean checkUploadVideoOk() {
        return !uploading;
    }

    public Video getPic() {
        return video;
    }

    /**
     * Copies a picked video (its content Uri) into the cache, then shows and uploads it; false
     * when it can't be read.
     */
    public boolean displayVideo(Uri uri) {
        // The cache copy always gets an .mp4 name, whatever the picked content's format.
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".mp4");
        // Both streams close when the block ends, also on failure. Any exception from opening the
        // Uri, creating the file or copying lands in the catch.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            FileUtil.copy(in, out);
        } catch (Exception e) {
            // Returns before the view is shown or any state changes, so video and uploading keep
            // their earlier values.
            return false;
        }
        setVisibility(VISIBLE);
        displayVideo(file);
        return true;
    }

    public void displayVideo(File file) {
        // Replaces any earlier video at once. An upload still running for the old one keeps going,
        // but its callback is then ignored by the check below.
        video = new Video(file.getAbsolutePath());
        // The thumbnail may be null; the image view is then cleared and the upload gets no
        // thumbnail file.
        Bitmap bitmap = PhotoUtil.getVideoThumbnail(video.path);
        thumbV.setImageBitmap(bitmap);
        File thumb = null;
        if (bitmap != null) {
            thumb = new File(FileUtil.getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(thumb)) {
                // JPEG at quality 80 out of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (IOException e) {
                // If the write fails, null is passed instead of the partly written file.
                thumb = null;
            }
        }
        // The video this upload belongs to, compared by reference in the callback.
        final Video current = video;
        // Set before the upload starts, so checkUploadVideoOk reports false until the callback
        // comes.
        uploading = true;
        stateV.setText("上传中…");
        Ioc.get(FileUploader.class).uploadVideo(video, thumb, uploadType, new FileUploader.Callback() {
            @Override
            public void onUploaded(String aid) {
                // A later displayVideo call replaced the video. This stale result must not touch
                // uploading, video or the label, which now belong to the newer upload.
                if (video != current) {
                    return;
                }
                uploading = false;
                // A null aid means the upload failed: getPic then returns null and the label shows
                // the failure text. Otherwise the label is cleared.
                if (aid == null) {
                    video = null;
                }
                stateV.setText(aid == null ? "上传失败" : "");
            }
        });
    }
}
