package net.duohuo.magappx.common.util;

import net.duohuo.core.util.StrUtil;

/**
 * The MD5 digest of a text, as 32 lowercase hex digits.
 */
public class MD5Encoder {
    public static String encode(String text) {
        return StrUtil.md5(text);
    }
}
