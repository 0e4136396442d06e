// Stand-in for the Qiniu player's error callback; returns true when the error was handled.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
