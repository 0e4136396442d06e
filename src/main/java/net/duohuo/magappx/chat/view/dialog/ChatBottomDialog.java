/*
 * Bottom sheet for a one-to-one chat partner, offering their home page, adding them to the
 * blacklist, reporting them, and clearing the chat history. It builds and shows itself inside the
 * constructor, so creating an instance puts it on screen. id is the partner's chat user name: the
 * home page, blacklist and report actions strip MagappChatCore.user_prefix from it, while clearing
 * messages uses it whole as the conversation key.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

public class ChatBottomDialog extends Dialog {


    private Activity context;

    /**
     * Partner's chat user name: the prefix is stripped for server and page ids, and the whole name
     * is used for the local conversation.
     */
    private String id;

    @BindView(R.id.panel_homepage)
    TextView panelHomepage;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.panel_clearMsg)
    TextView panelClearMsg;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;

    /**
     * Notified after the conversation is cleared so the message list redraws.
     */
    private ChatMsgAdapter adapter;

    public ChatBottomDialog(Activity context, String id, ChatMsgAdapter adapter) {
        super(context);
        this.context = context;
        this.id = id;
        this.adapter = adapter;
        init();
    }

    private void init() {
        // Full-width sheet docked at the bottom: the no-title feature is requested before
        // setContentView, and ButterKnife binds against the decor view so the click handlers work.
        final Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.chat_bottom_dialog);
        ButterKnife.bind(this, window.getDecorView());
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.AnimBottom;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        // Showing from init means the constructor alone displays the sheet.
        show();
    }

    /**
     * panel_report is handled here although no field is bound to it; home page, cancel and report
     * close the sheet at once, while blacklist and clear act after a confirmation.
     */
    @OnClick({R.id.panel_homepage, R.id.panel_addBlack, R.id.panel_report, R.id.panel_removeBlack, R.id.panel_cancel, R.id.panel_clearMsg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.panel_homepage:
                IUtil.touchAlpha(view);
                UrlSchemeProxy.userHome(context).userId(id.substring(MagappChatCore.user_prefix.length())).go();
                dismiss();
                break;
            case R.id.panel_addBlack:
                IUtil.touchAlpha(view);
                addBlackList();
                break;
            case R.id.panel_removeBlack:
                IUtil.touchAlpha(view);
                break;
            case R.id.panel_cancel:
                IUtil.touchAlpha(view);
                dismiss();
                break;
            case R.id.panel_report:
                IUtil.touchAlpha(view);
                // Report gets the trimmed numeric id, and the sheet closes right after the report
                // is started.
                report(id.substring(MagappChatCore.user_prefix.length()));
                dismiss();
                break;
            case R.id.panel_clearMsg:
                IUtil.touchAlpha(view);
                clearMsg();
                break;
        }
    }

    private void clearMsg() {

        // Either answer closes the sheet, but only the positive button clears the messages.
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否清空消息？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == Dialog.BUTTON_POSITIVE) {
                    // 1: 单聊会话
                    MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, 1).clearAllMessage();
                    // Notified after the stored conversation is emptied so the visible list
                    // matches it.
                    adapter.notifyDataSetChanged();
                    showToast("消息记录已被清空");
                    dismiss();
                } else {
                    dismiss();
                }
            }
        });
    }

    private void addBlackList() {

        Ioc.get(IDialog.class).showDialog(context, "提示", "是否加入黑名单", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == Dialog.BUTTON_POSITIVE) {
                    // The trimmed id is sent as black_id; on success the sheet closes, and on
                    // failure it stays open with a failure toast.
                    Net request = Net.url("http://app.example/mag/user/v1/User/blackAdd");
                    request.param("black_id", id.substring(MagappChatCore.user_prefix.length()));
                    request.post(new Task<Result>() {
                        @Override
                        public void onResult(Result res) {
                            if (res.success()) {
                                showToast("加入黑名单成功");
                               dismiss();
                            } else {
                                showToast("加入黑名单失败");
                            }
                        }
                    });
                }
            }
        });
    }

    private void report(String id) {
        // The parameter hides the id field and already holds the trimmed id; ReportComp gets it
        // both when built and in reportUser.
        new ReportComp(getContext(), id).reportUser(id);
    }

    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
