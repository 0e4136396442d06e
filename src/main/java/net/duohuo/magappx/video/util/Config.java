package net.duohuo.magappx.video.util;

import android.os.Environment;

/**
 * Where the short-video screens keep their files: one folder on external storage, cleared with
 * the app's cache.
 */
public class Config {
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/MagShortVideo/";
    public static final String EDITED_FILE_PATH = VIDEO_STORAGE_DIR + "edited.mp4";
    public static final String TRANSCODE_FILE_PATH = VIDEO_STORAGE_DIR + "transcoded.mp4";
    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "recorded.mp4";
    public static final String TRIM_FILE_PATH = VIDEO_STORAGE_DIR + "trimmed.mp4";
}
