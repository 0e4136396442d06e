/*
 * Builds a one-line summary for each kept conversation, once in onCreate, and opens the chat
 * screen for the tapped row.
 */
package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.activity.MagSocketChatActivity;

import java.util.ArrayList;
import java.util.List;

/** Test screen: lists the conversations the chat client keeps, pinned first; a tap opens one. */
public class ConversationListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> rows = new ArrayList<>();
        // Taken once; rows are built in this list's order, so a tapped position indexes the same
        // conversation, and later changes show only when the screen is made again.
        final List<MagappChatConversation> conversations = MagappChatCore.getInstance().getConversationService().getConversations();
        for (MagappChatConversation c : conversations) {
            // Type 2 is labelled group and any other type user; the count covers every kept
            // message, sent and received.
            rows.add((c.getConversationType() == 2 ? "group " : "user ") + c.getConversation().conversationId + (c.isTop() ? " [top]" : "")
                    + (c.isNotice() ? " [mute]" : "") + " - " + c.messages.size() + " messages");
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, MagSocketChatActivity.class)
                .putExtra("id", conversations.get(position).getConversation().conversationId)
                .putExtra("type", conversations.get(position).getConversationType() + "")));
        setContentView(list);
    }
}
