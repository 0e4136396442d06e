package net.duohuo.magappx.common.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns post text into display text: web links become tappable, and depending on the place
 * #topics#, @mentions and the pinned / digest tags are marked. Faces are emoji characters (see
 * FaceLayout), so they show as they are.
 */
public class TextFaceUtil {
    static final int linkColor = 0xFF2E86DE;
    static final Pattern link = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");
    static final Pattern topic = Pattern.compile("#[^#\\s]+#");
    static final Pattern notice = Pattern.compile("@[^@\\s:：]+");

    public static CharSequence parseFaceLink(String text, boolean withTopic) {
        SpannableStringBuilder builder = links(text);
        return withTopic ? mark(builder, topic) : builder;
    }

    public static CharSequence chatParseFaceLink(String text) {
        return links(text);
    }

    public static CharSequence parseNoticeLink(String text) {
        return mark(links(text), notice);
    }

    public static CharSequence parseTopicLink(String text) {
        return mark(links(text), topic);
    }

    /**
     * Puts a "置顶" tag before the text when top is 1 and a "精华" tag when essence is 1.
     */
    public static CharSequence parseTopicAndTopLink(String text, int top, int essence) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (top == 1) {
            tag(builder, "置顶");
        }
        if (essence == 1) {
            tag(builder, "精华");
        }
        return builder.append(parseTopicLink(text));
    }

    private static void tag(SpannableStringBuilder builder, String tag) {
        int start = builder.length();
        builder.append("[").append(tag).append("] ");
        builder.setSpan(new ForegroundColorSpan(linkColor), start, builder.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static SpannableStringBuilder links(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = link.matcher(builder);
        while (matcher.find()) {
            builder.setSpan(new URLSpan(matcher.group()), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private static SpannableStringBuilder mark(SpannableStringBuilder builder, Pattern pattern) {
        Matcher matcher = pattern.matcher(builder);
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(linkColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
