package net.duohuo.magappx.video.util;

/**
 * Settings choices of the short-video recorder and transcoder.
 */
public class RecordSettings {
    /**
     * Clockwise rotations of the output, in degrees.
     */
    public static final int[] ROTATION_LEVEL_ARRAY = {0, 90, 180, 270};
    /**
     * Recording speeds from super slow to super fast.
     */
    public static final double[] RECORD_SPEED_ARRAY = {0.25, 0.5, 1, 2, 4};
    /**
     * Longest short video, in ms.
     */
    public static final int MAX_RECORD_DURATION = 15 * 1000;
}
