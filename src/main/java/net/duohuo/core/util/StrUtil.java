/*
 * Converts camel case to underscores, hashes text as hex MD5, joins strings and turns HTML into
 * styled text.
 */
package net.duohuo.core.util;

import android.text.Html;
import android.text.Spanned;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * String helpers.
 */
public class StrUtil {

    /**
     * "accountType" becomes "account_type".
     */
    public static String camel2Underline(String name) {
        StringBuilder out = new StringBuilder();
        for (char c : name.toCharArray()) {
            // "accountType" becomes "account_type": 'T' is replaced by "_t". A leading capital
            // gives a leading underscore, so "Name" becomes "_name".
            if (Character.isUpperCase(c)) {
                out.append('_').append(Character.toLowerCase(c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // The 1 makes the number positive. %032x pads it with zeros, so the result is always
            // 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // MD5 and UTF-8 are required on every Java platform, so the checked exceptions are
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String join(String[] parts, String separator) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // The separator goes before every part except the first; an empty array gives "".
            out.append(i == 0 ? "" : separator).append(parts[i]);
        }
        return out.toString();
    }

    @SuppressWarnings("deprecation")
    public static Spanned htmlToSpan(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        // A null html is treated as empty text.
        return Html.fromHtml(html == null ? "" : html, imageGetter, tagHandler);
    }
}
