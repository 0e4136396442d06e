package net.duohuo.core.util;

import java.util.List;

/**
 * List helpers.
 */
public class ListUtil {

    /**
     * Adds src to dst; a null src adds nothing.
     */
    @SuppressWarnings("unchecked")
    public static void addAll(List dst, List src) {
        if (dst != null && src != null) {
            dst.addAll(src);
        }
    }
}
