/*
 * Shows two-button confirm dialogs and short or long toasts; each dialog is built and shown at
 * once, and its single listener forwards the pressed button's which value to the callback.
 */
package net.duohuo.core.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Confirm dialogs and toasts. showDialog shows the dialog at once and returns it.
 */
public class IDialog {

    public Dialog showDialog(Context context, String title, String msg, DialogCallBack callBack) {
        // Supplies fixed cancel and confirm labels for the negative and positive buttons.
        return showDialog(context, title, msg, "取消", "确定", callBack);
    }

    /**
     * cancel is the negative button, action the positive one.
     */
    public Dialog showDialog(Context context, String title, String msg, String cancel, String action, final DialogCallBack callBack) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null callback still lets either button close the dialog.
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg)
                .setNegativeButton(cancel, listener).setPositiveButton(action, listener);
        // An empty or null title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.show();
    }

    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
