package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * Shows a command word (a text that opens shared content when pasted into the app). A platform
 * button copies the word and opens that platform's app, where the user pastes it to a friend.
 */
public class ShareWordOfCommandPopwindow extends PopupWindow {
    TextView titleV;
    TextView contentV;

    Context mContext;

    public ShareWordOfCommandPopwindow(Context context, String title, String command) {
        super(LayoutInflater.from(context).inflate(R.layout.share_word_of_command_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        titleV.setText(title);
        contentV.setText(command);
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void wxFriendClick() {
        copyAndOpen("com.tencent.mm", "微信");
    }

    public void qqClick() {
        copyAndOpen("com.tencent.mobileqq", "QQ");
    }

    public void sinaClick() {
        copyAndOpen("com.sina.weibo", "微博");
    }

    /**
     * Taps on the panel stay in it, so only the space around the panel closes the window.
     */
    public void boxClick() {
    }

    public void layoutClicl() {
        dismiss();
    }

    private void copyAndOpen(String pkg, String app) {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, contentV.getText()));
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            Ioc.get(IDialog.class).showToastShort(mContext, "口令已复制，未安装" + app);
        } else {
            mContext.startActivity(intent);
        }
        dismiss();
    }
}
