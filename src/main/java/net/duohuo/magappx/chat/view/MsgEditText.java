/*
 * A plain EditText subclass whose two constructors only pass through, for code and for layout
 * inflation.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the chat screen.
 */
public class MsgEditText extends EditText {
    public MsgEditText(Context context) {
        super(context);
    }

    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
