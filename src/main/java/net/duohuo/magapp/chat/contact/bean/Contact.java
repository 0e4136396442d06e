package net.duohuo.magapp.chat.contact.bean;

/** The other side of a conversation. */
public class Contact {
    public final String showName;

    public Contact(String showName) {
        this.showName = showName;
    }
}
