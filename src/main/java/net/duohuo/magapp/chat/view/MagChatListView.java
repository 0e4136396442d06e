/*
 * A ListView with only the two standard constructors, so it can be built in code or inflated from
 * a layout.
 */
package net.duohuo.magapp.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The message list of the chat screen. */
public class MagChatListView extends ListView {
    public MagChatListView(Context context) {
        super(context);
    }

    public MagChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
