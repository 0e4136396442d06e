/*
 * Posts the given content id to the play-count endpoint with no progress dialog. The empty
 * onResult ignores the reply, so callers get no result back.
 */
package net.duohuo.magappx.video.util;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Tells the server that a video was played once.
 */
public class VideoPlayNumCount {

    public static void videoPlayNumCount(String contentId) {
        Net.url(API.Video.playNumCount).param("content_id", contentId).showProgress(false).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        });
    }
}
