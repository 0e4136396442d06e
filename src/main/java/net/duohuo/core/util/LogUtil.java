/*
 * Logs at info level; a null message is logged as "null".
 */
package net.duohuo.core.util;

import android.util.Log;

/**
 * Debug log.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
