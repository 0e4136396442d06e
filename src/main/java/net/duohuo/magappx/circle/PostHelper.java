package net.duohuo.magappx.circle;

import android.app.Activity;

import net.duohuo.core.build.UrlSchemeProxy;

/**
 * Opens the post screen of a circle: a show post, or a thread in a forum board, for the result
 * of the request code (-1 for none, as startActivityForResult takes it); jumpTo, when given, is
 * handed on to the post screen.
 */
public class PostHelper {
    private final Activity activity;
    private final String jumpTo;

    public PostHelper(Activity activity, String jumpTo) {
        this.activity = activity;
        this.jumpTo = jumpTo;
    }

    public void toShow(String circleId, String name, int requestCode) {
        UrlSchemeProxy.showPost(activity).circle_id(circleId).circleTitle(name).jumpTo(jumpTo).goForResult(requestCode);
    }

    public void toDiscuzz(String fid, String circleId, String name, int requestCode) {
        UrlSchemeProxy.threadPost(activity).fid(fid).circleId(circleId).name(name).jumpTo(jumpTo).goForResult(requestCode);
    }
}
