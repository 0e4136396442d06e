// Stand-in for Luban image compression: re-encodes each image as a JPEG in the target folder, on
// the main looper after launch(); images under the ignoreBy size (KB) or refused by the filter are
// handed back as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    /**
     * ignoreKb starts at 0, so any non-empty image is re-encoded; Luban's own default threshold is
     * 100 KB.
     */
    private int ignoreKb, quality = 60;
    private String targetDir;
    private CompressionPredicate filter;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public Luban setCompressQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public Luban filter(CompressionPredicate filter) {
        this.filter = filter;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        // The decoding and encoding run on the main looper itself, whereas Luban compresses on a
        // background executor and only posts the callbacks to the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onStart();
                for (String path : paths) {
                    try {
                        File file = compress(path);
                        if (listener != null) listener.onSuccess(file);
                    } catch (Exception e) {
                        if (listener != null) listener.onError(e);
                    }
                }
            }
        });
    }

    private File compress(String path) throws IOException {
        File in = new File(path);
        if (filter != null && !filter.apply(path)) return in;
        if (!in.isFile()) throw new IOException("no image at " + path);
        if (in.length() <= ignoreKb * 1024L) return in;
        Bitmap bitmap;
        try (InputStream is = new FileInputStream(in)) {
            bitmap = BitmapFactory.decodeStream(is);
        }
        if (bitmap == null) throw new IOException("not an image: " + path);
        File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath());
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + in.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // The full-size bitmap is re-encoded as it is, with no sampling down of its dimensions
            // as Luban does.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
