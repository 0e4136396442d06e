package net.duohuo.core.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.duohuo.core.ioc.Ioc;

/**
 * Files of the app: its cache folder, the video folders on external storage, text read and
 * written whole.
 */
public class FileUtil {

    public static File getCacheDir() {
        File dir = Ioc.getApplicationContext().getExternalCacheDir();
        if (dir == null) {
            dir = Ioc.getApplicationContext().getCacheDir();
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * The folder of that name on external storage, e.g. "/.MagVideo/".
     */
    public static File getDirVideo(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    /**
     * Deletes the folder and all it holds.
     */
    public static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }

    public static void deleteFile(String path) {
        deleteDir(new File(path));
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }

    public static void write(File file, String text) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            file.delete();
        }
    }

    /**
     * The file's text, or null when it can't be read.
     */
    public static String read(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
