package net.duohuo.magappx.chat.bean;

/**
 * One private letter: its sender's avatar and name, and the text.
 */
public class LetterChatBean {
    public String head;
    public String name;
    public String content;
}
