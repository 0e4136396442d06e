package net.duohuo.magappx.chat.util.audio;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records voice clips with the microphone into files of one folder, one recording at a time.
 */
public class AudioManager {
    private static AudioManager instance;

    private final String dir;

    private MediaRecorder recorder;

    private String currentFilePath;

    private AudioStateListener listener;

    private AudioManager(String dir) {
        this.dir = dir;
    }

    public static synchronized AudioManager getInstance(String dir) {
        if (instance == null) {
            instance = new AudioManager(dir);
        }
        return instance;
    }

    public interface AudioStateListener {
        void wellPrepared();
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        this.listener = listener;
    }

    /**
     * Starts recording, with this many channels, into a new file of the folder; the listener hears
     * once the recorder runs. A recorder that can't start leaves no recording.
     */
    public void prepareAudio(int channels) {
        release();
        File folder = new File(dir);
        folder.mkdirs();
        currentFilePath = new File(folder, System.currentTimeMillis() + ".amr").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(channels);
            recorder.setOutputFile(currentFilePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            return;
        }
        if (listener != null) {
            listener.wellPrepared();
        }
    }

    /**
     * Stops the recording and keeps its file.
     */
    public void release() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any sound was taken: the file holds nothing usable
        }
        recorder.release();
        recorder = null;
    }

    /**
     * Stops the recording and drops its file.
     */
    public void cancel() {
        release();
        if (currentFilePath != null) {
            new File(currentFilePath).delete();
            currentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }
}
