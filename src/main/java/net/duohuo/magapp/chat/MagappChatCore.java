package net.duohuo.magapp.chat;

import net.duohuo.magapp.chat.contact.ContactManager;
import net.duohuo.magapp.chat.conversation.ConversationService;

/**
 * Entry point of the chat client: one connection to the chat server (found through the system
 * properties chat.host and chat.port), the conversations kept in memory and their contacts.
 */
public class MagappChatCore {
    /** Chat ids of users are this prefix plus the user id. */
    public static String user_prefix = "user";

    private static final MagappChatCore instance = new MagappChatCore();

    private final ConversationService conversationService = new ConversationService();
    private final ChatConnection connection = new ChatConnection(conversationService);
    private final ContactManager contactManager = new ContactManager(conversationService);

    public static MagappChatCore getInstance() {
        return instance;
    }

    public ChatConnection getLoginService() {
        return connection;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    public ContactManager getContactManager() {
        return contactManager;
    }

    public void logout() {
        connection.logout();
    }

    public void sendPing() {
        connection.ping();
    }
}
