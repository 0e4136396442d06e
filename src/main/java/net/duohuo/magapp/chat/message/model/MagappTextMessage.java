/*
 * Text message: content holds type "text" and the text itself.
 */
package net.duohuo.magapp.chat.message.model;

public class MagappTextMessage extends MagappMessage {
    public MagappTextMessage(String text) {
        super("text");
        content.put("text", text);
    }
}
