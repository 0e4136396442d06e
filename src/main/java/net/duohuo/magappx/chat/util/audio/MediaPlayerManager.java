package net.duohuo.magappx.chat.util.audio;

import android.media.MediaPlayer;

/**
 * Plays one sound file at a time.
 */
public class MediaPlayerManager {
    private static MediaPlayer player;

    /**
     * Stops what plays and plays the file from its start; a file that can't be played plays
     * nothing.
     */
    public static void playSound(String path, MediaPlayer.OnCompletionListener listener) {
        release();
        player = new MediaPlayer();
        player.setOnCompletionListener(listener);
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            release();
        }
    }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Milliseconds played, 0 when nothing plays.
     */
    public static int getPlayPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }
}
