package net.duohuo.magappx.chat.util;

import android.os.SystemClock;

/**
 * Tells a tap that comes too soon after the previous one.
 */
public class OnClickUtil {
    private static long lastClick = -100000;

    /**
     * True when the last tap was less than interval ms ago; every call counts as a tap.
     */
    public static boolean isFastDoubleClick(int interval) {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - lastClick < interval;
        lastClick = now;
        return fast;
    }
}
