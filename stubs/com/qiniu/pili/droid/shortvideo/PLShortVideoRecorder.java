// Stand-in for the Qiniu short-video recorder: there is no camera, so sections hold no frames and
// camera, flash, filter, beauty and speed settings change nothing; it keeps the count of sections,
// and concatSections writes the (empty) output file and reports it on the main looper.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class PLShortVideoRecorder {
    private String output;
    private int sections;
    private boolean recording;

    public void prepare(GLSurfaceView preview, String outputPath) {
        output = outputPath;
    }

    public boolean beginSection() {
        if (output == null || recording) return false;
        recording = true;
        return true;
    }

    public boolean endSection() {
        if (!recording) return false;
        recording = false;
        sections++;
        return true;
    }

    public boolean deleteLastSection() {
        if (recording || sections == 0) return false;
        sections--;
        return true;
    }

    public void concatSections(final PLVideoSaveListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    File out = new File(output);
                    if (sections == 0) throw new IllegalStateException("no sections");
                    if (out.getParentFile() != null) out.getParentFile().mkdirs();
                    out.delete();
                    out.createNewFile();
                } catch (Exception e) {
                    listener.onSaveVideoFailed(-1);
                    return;
                }
                listener.onProgressUpdate(1f);
                listener.onSaveVideoSuccess(output);
            }
        });
    }

    public void switchCamera() {
    }

    public void setFlashEnabled(boolean enabled) {
    }

    public void setBuiltinFilter(String name) {
    }

    public void setFaceBeautyLevel(float level) {
    }

    public void setRecordSpeed(double speed) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
