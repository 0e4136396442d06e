// Stand-in for the Qiniu short-video transcoder: encodes nothing; the output file is a copy of the
// input, reported to the listener on the main looper.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.media.MediaMetadataRetriever;

public class PLShortVideoTranscoder {
    private final String source, dest;
    private PLMediaFile.Save save;

    public PLShortVideoTranscoder(Context context, String source, String dest) {
        this.source = source;
        this.dest = dest;
    }

    public long getSrcDurationMs() {
        return PLMediaFile.meta(source, MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public boolean transcode(int width, int height, int bitrate, int rotation, boolean reverse, PLVideoSaveListener listener) {
        save = new PLMediaFile.Save(source, dest, listener);
        return true;
    }

    public void cancelTranscode() {
        if (save != null) save.cancel();
    }
}
