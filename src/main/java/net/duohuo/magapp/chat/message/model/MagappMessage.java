package net.duohuo.magapp.chat.message.model;

import com.alibaba.fastjson.JSONObject;

/** A chat message; content is what goes to the server, with its type. */
public class MagappMessage {
    public final JSONObject content;

    MagappMessage(String type) {
        this(new JSONObject());
        content.put("type", type);
    }

    /** A message received: its content as it came. */
    public MagappMessage(JSONObject content) {
        this.content = content;
    }
}
