package net.duohuo.magappx.chat.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A waiting dialog with a message, shown over the activity until dismissed.
 */
public class CustomerDialog extends ProgressDialog {

    public CustomerDialog(Activity activity, String message) {
        super(activity);
        setMessage(message);
        setCancelable(true);
    }
}
