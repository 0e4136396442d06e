// Stand-in for the Qiniu short-video SDK's media file: reads a video's size and length from its
// metadata (0 when unknown); also holds the save job that the editor, transcoder and trimmer share.
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Reads a video's width and height through MediaMetadataRetriever and gives 0 when the file or its
 * key can't be read; the Save job makes the output a plain copy of the source, without transcoding
 * it.
 */
public class PLMediaFile {
    private final String path;

    public PLMediaFile(String path) {
        this.path = path;
    }

    public int getVideoWidth() {
        return (int) meta(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
    }

    public int getVideoHeight() {
        return (int) meta(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
    }

    /**
     * Frees nothing here, since this stub keeps no open resources.
     */
    public void release() {
    }

    static long meta(String path, int key) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            return Long.parseLong(r.extractMetadata(key));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Makes dest a copy of source on the main looper, then reports progress and success. */
    static final class Save implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final String source, dest;
        private final PLVideoSaveListener listener;
        private boolean pending = true;

        Save(String source, String dest, PLVideoSaveListener listener) {
            this.source = source;
            this.dest = dest;
            this.listener = listener;
            handler.post(this);
        }

        @Override
        public void run() {
            pending = false;
            try {
                File out = new File(dest);
                if (out.getParentFile() != null) out.getParentFile().mkdirs();
                Files.copy(new File(source).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                if (listener != null) listener.onSaveVideoFailed(-1);
                return;
            }
            if (listener != null) {
                listener.onProgressUpdate(1f);
                listener.onSaveVideoSuccess(dest);
            }
        }

        void cancel() {
            if (pending) {
                pending = false;
                handler.removeCallbacks(this);
                if (listener != null) listener.onSaveVideoCanceled();
            }
        }
    }
}
