// Stand-in for the Qiniu short-video trimmer: cuts nothing; the output file is a copy of the input,
// reported to the listener on the main looper.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.media.MediaMetadataRetriever;

public class PLShortVideoTrimmer {
    private final String source, dest;
    private PLMediaFile.Save save;

    public PLShortVideoTrimmer(Context context, String source, String dest) {
        this.source = source;
        this.dest = dest;
    }

    public long getSrcDurationMs() {
        return PLMediaFile.meta(source, MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public void trim(long beginMs, long endMs, PLVideoSaveListener listener) {
        save = new PLMediaFile.Save(source, dest, listener);
    }

    public void cancelTrim() {
        if (save != null) save.cancel();
    }

    public void destroy() {
    }
}
