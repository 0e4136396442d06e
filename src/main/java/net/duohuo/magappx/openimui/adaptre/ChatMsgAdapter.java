/*
 * Lets ChatMessageAdapter work on a list of MagappMessage by handing it each item's content
 * object.
 */
package net.duohuo.magappx.openimui.adaptre;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;

/**
 * The rows of a chat client conversation: its kept messages.
 */
public class ChatMsgAdapter extends ChatMessageAdapter {
    public ChatMsgAdapter(List<MagappMessage> messages) {
        super(messages);
    }

    /**
     * Each item is cast to MagappMessage, so the list must hold only that type.
     */
    @Override
    protected JSONObject content(Object item) {
        return ((MagappMessage) item).content;
    }
}
