package net.duohuo.magapp.chat.contact;

import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.ConversationService;

/** Contacts of the conversations the client keeps; the client knows no name but the chat id. */
public class ContactManager {
    private final ConversationService conversations;

    public ContactManager(ConversationService conversations) {
        this.conversations = conversations;
    }

    /** The contact of a kept conversation (type 1 single, 2 group), or null. */
    public Contact getContact(String conversationId, int type) {
        return conversations.get(conversationId, type) == null ? null : new Contact(conversationId);
    }
}
