package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

/**
 * A list of actions over the bottom of the screen. setItems takes the actions comma-separated,
 * and whether a cancel button closes the sheet; a tap tells the listener the action's index.
 */
public class ActionSheet {
    private final Context context;

    private String[] items = new String[0];

    private boolean cancel;

    private OnActionClickListener<Integer> listener;

    public ActionSheet(Context context) {
        this.context = context;
    }

    public void setItems(String items, boolean cancel) {
        this.items = items.split(",");
        this.cancel = cancel;
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onAction(which);
                }
            }
        });
        if (cancel) {
            builder.setNegativeButton("取消", null);
        }
        Dialog dialog = builder.create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    public interface OnActionClickListener<T> {
        void onAction(T data);
    }
}
