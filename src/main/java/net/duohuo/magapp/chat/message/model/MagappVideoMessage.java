package net.duohuo.magapp.chat.message.model;

/** A video already uploaded: its attachment id and the file it was made from. */
public class MagappVideoMessage extends MagappMessage {
    public MagappVideoMessage(String aid, String file) {
        super("video");
        content.fluentPut("aid", aid).put("file", file);
    }
}
