package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture helpers: scaled decoding, zooming a picture into a smaller JPEG, GIF check, video
 * thumbnail.
 */
public class PhotoUtil {

    /**
     * Decodes the picture scaled down to about width x height.
     */
    public static Bitmap getLocalImage(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Writes the picture at path, scaled to about width x height, as a JPEG of that quality into
     * the cache folder; null when it can't be read.
     */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        Bitmap bitmap = getLocalImage(new File(path), width, height);
        if (bitmap == null) {
            return null;
        }
        File out = new File(FileUtil.getCacheDir(), "zoom_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (IOException e) {
            return null;
        }
        return out;
    }

    public static boolean isGifFile(File file) {
        byte[] head = new byte[3];
        try (InputStream in = new FileInputStream(file)) {
            return in.read(head) == 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F';
        } catch (IOException e) {
            return false;
        }
    }

    public static Bitmap getVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }
}
