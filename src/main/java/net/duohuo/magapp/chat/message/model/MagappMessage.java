package net.duohuo.magapp.chat.message.model;

import com.alibaba.fastjson.JSONObject;

/** A chat message; content is what goes to the server, with its type. */
public class MagappMessage {
    public final JSONObject content = new JSONObject();

    MagappMessage(String type) {
        content.put("type", type);
    }
}
