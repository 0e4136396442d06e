// Stand-in for the Qiniu player's end-of-playback callback.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
