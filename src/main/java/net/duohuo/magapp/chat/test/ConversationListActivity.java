package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

import java.util.ArrayList;
import java.util.List;

/** Test screen: lists the conversations the chat client keeps, pinned first. */
public class ConversationListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> rows = new ArrayList<>();
        for (MagappChatConversation c : MagappChatCore.getInstance().getConversationService().getConversations()) {
            rows.add((c.getConversationType() == 2 ? "group " : "user ") + c.getConversation().conversationId + (c.isTop() ? " [top]" : "")
                    + (c.isNotice() ? " [mute]" : "") + " - " + c.messages.size() + " messages");
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
