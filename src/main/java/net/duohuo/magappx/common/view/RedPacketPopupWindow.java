/*
 * Inflates the packet layout as a full-screen focusable popup, fills in its title and amount from
 * the RedPacketItem, and shows it centred over the activity's window. The look and close views
 * both go to onClick, which dismisses the window either way; only look first opens item.link
 * through UrlScheme.toUrl.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;

/**
 * Tells that a share won a red packet: its title and amount; "查看" opens the packet record.
 */
public class RedPacketPopupWindow extends PopupWindow implements View.OnClickListener {
    private final Context context;
    private final RedPacketItem item;

    public RedPacketPopupWindow(Context context, RedPacketItem item) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_red_packet, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.item = item;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        ((TextView) getContentView().findViewById(net.duohuo.core.R.id.title)).setText(item.title);
        ((TextView) getContentView().findViewById(R.id.money)).setText(item.money);
        getContentView().findViewById(R.id.look).setOnClickListener(this);
        getContentView().findViewById(R.id.close).setOnClickListener(this);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The link is opened before dismiss, with the context given at construction rather than
        // the activity passed to show.
        if (v.getId() == R.id.look) {
            UrlScheme.toUrl(context, item.link);
        }
        dismiss();
    }
}
