/*
 * Keeps every conversation in one map, makes each on demand and routes each received message into
 * its conversation before calling that conversation's listeners. The pin and notice setters change
 * the conversation objects directly, so a list already taken from getConversations shows the new
 * flags but keeps its old order.
 */
package net.duohuo.magapp.chat.conversation;

import net.duohuo.magapp.chat.message.model.MagappMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The conversations the client keeps in memory, by id and type (1 single, 2 group). */
public class ConversationService {
    /**
     * Key is type, a colon, then id: id "42" of type 2 becomes "2:42", so the same id as single
     * and as group gives two conversations; insertion order is kept.
     */
    private final Map<String, MagappChatConversation> conversations = new LinkedHashMap<>();

    public MagappChatConversation get(String id, int type) {
        return conversations.get(type + ":" + id);
    }

    public MagappChatConversation createConversatinIfNotExist(String id, int type) {
        MagappChatConversation c = get(id, type);
        if (c == null) conversations.put(type + ":" + id, c = new MagappChatConversation(id, type));
        return c;
    }

    /** Takes a message received into its conversation, made if need be, and tells the conversation's listeners. */
    public void receive(String id, int type, MagappMessage message) {
        MagappChatConversation c = createConversatinIfNotExist(id, type);
        c.messages.add(message);
        for (MagappChatConversation.OnReceiveListener listener : c.listeners) {
            listener.onReceive(message);
        }
    }

    /** All conversations, pinned ones first. */
    public List<MagappChatConversation> getConversations() {
        List<MagappChatConversation> list = new ArrayList<>(conversations.values());
        // A copy is sorted, not the map; the sort is stable, so pinned and unpinned conversations
        // each keep their order of first creation.
        Collections.sort(list, (a, b) -> Boolean.compare(b.top, a.top));
        return list;
    }

    public void deleteAllConversation() {
        conversations.clear();
    }

    public void setNotice(MagappChatConversation c) {
        c.notice = true;
    }

    public void clearNotice(MagappChatConversation c) {
        c.notice = false;
    }

    public void addTop(MagappChatConversation c) {
        c.top = true;
    }

    public void removeTop(MagappChatConversation c) {
        c.top = false;
    }
}
