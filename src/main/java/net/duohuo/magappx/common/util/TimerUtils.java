package net.duohuo.magappx.common.util;

import java.util.Locale;

/**
 * Durations in seconds as text.
 */
public class TimerUtils {

    /**
     * "05:09" for 309 seconds, "1:02:03" from an hour on.
     */
    public static String getTime(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * A short recording length, to be followed by the seconds mark: "45" for 45 seconds, "1'05"
     * for 65.
     */
    public static String getTypeTime(int seconds) {
        return seconds < 60 ? String.valueOf(seconds) : String.format(Locale.US, "%d'%02d", seconds / 60, seconds % 60);
    }
}
