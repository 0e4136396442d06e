package net.duohuo.magapp.chat.message.model;

/** A shared card: share type, title, description, picture, cover, type label and the link it opens. */
public class MagappShareMessage extends MagappMessage {
    public MagappShareMessage(String shareType, String title, String description, String pic, String coverPicUrl, String typeText, String toChatUrl) {
        super("share");
        content.fluentPut("shareType", shareType).fluentPut("title", title).fluentPut("description", description).fluentPut("pic", pic)
                .fluentPut("coverPicUrl", coverPicUrl).fluentPut("typeText", typeText).fluentPut("toChatUrl", toChatUrl);
    }
}
