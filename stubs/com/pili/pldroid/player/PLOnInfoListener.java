// Stand-in for the Qiniu player's info callback; what 3 means the first video frame was rendered.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    void onInfo(int what, int extra);
}
