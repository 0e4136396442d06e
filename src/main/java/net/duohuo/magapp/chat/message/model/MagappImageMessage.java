package net.duohuo.magapp.chat.message.model;

/** A picture already uploaded: its attachment id and the file it was made from. */
public class MagappImageMessage extends MagappMessage {
    public MagappImageMessage(String aid, String url) {
        super("image");
        content.fluentPut("aid", aid).put("url", url);
    }
}
