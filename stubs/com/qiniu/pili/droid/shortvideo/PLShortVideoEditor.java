// Stand-in for the Qiniu short-video editor: shows no preview and applies no filter; save() makes
// the output file a copy of the source, reported to the listener on the main looper.
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;

public class PLShortVideoEditor {
    private final PLVideoEditSetting setting;
    private PLVideoSaveListener listener;
    private PLMediaFile.Save save;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void setBuiltinFilter(String name) {
    }

    public void startPlayback() {
    }

    public void resumePlayback() {
    }

    public void pausePlayback() {
    }

    public void stopPlayback() {
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.listener = listener;
    }

    public void save() {
        save = new PLMediaFile.Save(setting.source, setting.dest, listener);
    }

    public void cancelSave() {
        if (save != null) save.cancel();
    }

    public long getDurationMs() {
        return PLMediaFile.meta(setting.source, MediaMetadataRetriever.METADATA_KEY_DURATION);
    }
}
