package net.duohuo.magappx.common.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Makes saved files known to the system's media store, so the gallery shows them.
 */
public class RecognitionUtil {
    public static void scanSystemFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
