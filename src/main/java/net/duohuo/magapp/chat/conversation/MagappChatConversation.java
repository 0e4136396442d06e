/*
 * Holds one conversation's state and the path of its messages: sendMessage stores a message and
 * then hands it to the shared chat connection, while received ones are appended by
 * ConversationService, which then calls the listeners. The unread count is derived from the list
 * size and a read mark, so anything that adds messages raises it until markRead.
 */
package net.duohuo.magapp.chat.conversation;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.message.model.MagappImageMessage;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magapp.chat.message.model.MagappVideoMessage;
import net.duohuo.magapp.chat.message.model.MagappVoiceMessage;

import java.util.ArrayList;
import java.util.List;

/** One conversation: its id and type (1 single, 2 group), do-not-disturb and pin flags, and the messages sent and received in it. */
public class MagappChatConversation {
    /**
     * One builder shared by every conversation; it keeps no state and only wraps its arguments in
     * new message objects.
     */
    private static final MessageCreater creater = new MessageCreater();

    private final Conversation conversation;
    private final int type;
    /**
     * Package-private so ConversationService can set them; this class only reads them through the
     * getters.
     */
    boolean notice, top;
    public final List<MagappMessage> messages = new ArrayList<>();
    /** Told of each message received in the conversation, on the main thread. */
    public final List<OnReceiveListener> listeners = new ArrayList<>();
    /** How many of the messages have been shown. */
    private int read;

    MagappChatConversation(String id, int type) {
        conversation = new Conversation(id);
        this.type = type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public int getConversationType() {
        return type;
    }

    public boolean isNotice() {
        return notice;
    }

    public boolean isTop() {
        return top;
    }

    public MessageCreater getMessageCreater() {
        return creater;
    }

    /** Keeps the message and sends it; the callback runs on the main thread. */
    public void sendMessage(MagappMessage message, OnSendCallback callback) {
        // Added before sending, so the message is in the list and counts toward getUnreadCount
        // even if sending later fails.
        messages.add(message);
        MagappChatCore.getInstance().getLoginService().send(this, message, callback);
    }

    public void clearAllMessage() {
        messages.clear();
        // Reset together with the list, else size minus read goes negative: 4 read, then a clear,
        // gives 0 - 4 = -4.
        read = 0;
    }

    /** Messages kept since the conversation was last shown. */
    public int getUnreadCount() {
        // Example: 5 messages and markRead sets read to 5; 2 more arrive, and unread is 7 - 5 = 2.
        return messages.size() - read;
    }

    public void markRead() {
        read = messages.size();
    }

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    public interface OnReceiveListener {
        void onReceive(MagappMessage message);
    }

    public static class Conversation {
        public final String conversationId;

        Conversation(String conversationId) {
            this.conversationId = conversationId;
        }
    }

    public static class MessageCreater {
        public MagappTextMessage createTextMessage(String text) {
            return new MagappTextMessage(text);
        }

        public MagappShareMessage createShareMessage(String shareType, String title, String description, String pic, String coverPicUrl, String typeText, String toChatUrl) {
            return new MagappShareMessage(shareType, title, description, pic, coverPicUrl, typeText, toChatUrl);
        }

        public MagappImageMessage createImageMessage(String aid, String url) {
            return new MagappImageMessage(aid, url);
        }

        public MagappVoiceMessage createVoiceMessage(String file, int seconds) {
            return new MagappVoiceMessage(file, seconds);
        }

        public MagappVideoMessage createVideoMessage(String aid, String file) {
            return new MagappVideoMessage(aid, file);
        }
    }
}
