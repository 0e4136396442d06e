/*
 * Binds one letter's avatar, sender name and text into a row inflated once in the constructor;
 * bindView only fills in the fields.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;

/**
 * One private letter: the sender's avatar and name, and the text.
 */
public class LetterChatDataView extends DataView<LetterChatBean> {
    FrescoImageView headV;
    TextView nameV;
    TextView contentV;

    public LetterChatDataView(Context context) {
        super(context);
        // Inflated with no parent, so layout params on the row's root element are not applied
        // here.
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_letter_chat, null));
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        // The content view's id comes from the core library's R, not the app's.
        contentV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.content);
    }

    @Override
    public void bindView(LetterChatBean data) {
        headV.loadView(data.head, R.drawable.default_avatar, true);
        nameV.setText(data.name);
        contentV.setText(data.content);
    }
}
