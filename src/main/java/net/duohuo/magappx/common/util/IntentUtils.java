package net.duohuo.magappx.common.util;

/**
 * Request codes of screens started for a result. They differ from the literal codes the screens
 * use themselves (0x1001-0x1004: camera, album, capture, location).
 */
public class IntentUtils {
    public static final int code_image_zoom = 0x1011;
    public static final int code_bg_came = 0x1012;
    public static final int code_bg_pick = 0x1013;
    public static final int code_start_userinfo = 0x1014;
    public static final int code_video_edit = 0x1015;
}
