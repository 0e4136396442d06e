// Stand-in for Tongdun's device-fingerprint agent: no fingerprint is collected, so it gives an empty one.
package cn.tongdun.android.shell;

import android.content.Context;

public class FMAgent {
    public static String onEvent(Context context) {
        return "";
    }
}
