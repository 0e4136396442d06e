// Stand-in for the umeng social SDK's sign-in entry: no third-party app is reached, so a sign-in
// ends in onCancel, unless a test has set the next answer with answerNextAuth.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static Map<String, String> next;

    /** The next doOauthVerify completes with this data (a test's own call). */
    public static void answerNextAuth(Map<String, String> data) {
        next = data;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    /** Calls onStart at once; the result comes later on the main looper, as from the other app. */
    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = next;
        next = null;
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (data == null) {
                    listener.onCancel(platform, 0);
                } else {
                    listener.onComplete(platform, 0, data);
                }
            }
        });
    }
}
