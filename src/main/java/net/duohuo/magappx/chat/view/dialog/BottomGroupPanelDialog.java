/*
 * Bottom sheet shown for a member of a group chat, offering their home page, muting or unmuting
 * them in the group, and removing them from it. Both constructors store the member's chat user
 * name, and each action trims MagappChatCore.user_prefix off it to get the user id sent to the
 * server or home page. onCreate inflates the layout, binds views through ButterKnife and docks the
 * window at the bottom; the group_add_black row shows only when isManager is true. Each server
 * action asks for confirmation first and closes the sheet only after a successful reply.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.List;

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
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.bean.GroupBlackBean;

public class BottomGroupPanelDialog extends Dialog {


    private Activity context;

    /**
     * Member's chat user name; the part after MagappChatCore.user_prefix is the numeric user id.
     */
    private String userName;

    @BindView(R.id.panel_homepage)
    TextView panelHomepage;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.panel_cancel)
    TextView panelCancel;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;
    @BindView(R.id.panel_removeBlack)
    TextView panelRemoveBlack;

    private ChatMessageAdapter adapter;
    /**
     * Written by getAllBlackLists as it walks the group's block list.
     */
    private int blackId;
    /**
     * Sent as groupid to the block endpoints, whereas group_id is sent as id to the remove-member
     * endpoint; callers pass the two separately.
     */
    private String groupId;
    private String blackName;
    private String name;
    private boolean isManager;
    String group_id;

    @BindView(R.id.group_add_black)
    RelativeLayout groupAddBlack;

    /**
     * Stores the adapter but does not set name or group_id, both of which removeGroupClick reads.
     */
    public BottomGroupPanelDialog(Activity context, String userName, String groupId, ChatMessageAdapter adapter, boolean isManager) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.adapter = adapter;
        this.isManager = isManager;
        this.groupId = groupId;
    }

    /**
     * Also sets name and group_id, which removeGroupClick uses for its prompt and its request.
     */
    public BottomGroupPanelDialog(Activity context, String userName, String groupId, String group_id, String shownName, boolean isManager) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.name = shownName;
        this.isManager = isManager;
        this.groupId = groupId;
        this.group_id = group_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature must come before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_panel);
        // Binding to the decor view after setContentView lets ButterKnife find the layout's views
        // and attach the click handlers.
        ButterKnife.bind(this, window.getDecorView());
        // Clearing the decor padding together with MATCH_PARENT width makes the sheet span the
        // full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.AnimBottom;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        if (isManager) {
            groupAddBlack.setVisibility(View.VISIBLE);
        } else {
            groupAddBlack.setVisibility(View.GONE);
        }
        // Changes to lp take effect only once it is set back on the window.
        window.setAttributes(lp);
    }

    @OnClick(R.id.remove_group)
    public void removeGroupClick() {
        // The prompt quotes name; after confirmation the member is removed using group_id and the
        // trimmed user id, and the sheet closes only if the server reports success.
        Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + name + "\"移出群聊么？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == Dialog.BUTTON_POSITIVE) {
                    Net request = Net.url(API.Chat.removeGroupsUser);
                    request.param("id", group_id);
                    // With a three-character prefix, a user name such as abc42 sends 42.
                    request.param("user_id", userName.substring(MagappChatCore.user_prefix.length()));
                    request.get(new Task<Result>() {
                        @Override
                        public void onResult(Result res) {
                            if (res.success()) {
                                showToast("移出群聊成功");
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Shared handler for four rows, each giving touch feedback first; home page and cancel close
     * the sheet at once, while the mute actions close it only after the server replies.
     */
    @OnClick({R.id.panel_homepage, R.id.panel_addBlack, R.id.panel_removeBlack, R.id.panel_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.panel_homepage:
                IUtil.touchAlpha(view);
                UrlSchemeProxy.userHome(context).userId(userName.substring(MagappChatCore.user_prefix.length())).go();
                dismiss();
                break;
            case R.id.panel_addBlack:
                IUtil.touchAlpha(view);
                addBlackList();
                break;
            case R.id.panel_removeBlack:
                IUtil.touchAlpha(view);
                removeBlack();
                break;
            case R.id.panel_cancel:
                IUtil.touchAlpha(view);
                dismiss();
                break;
        }
    }

    /**
     * An empty list leaves both buttons as they are. blackId and blackName end up holding this
     * user's entry, or else the last one.
     */
    private void getAllBlackLists() {
        //服务器返回的群黑名单
        Net request = Net.url("http://app.example/mag/easemob/ChatGroups/listChatGroupBlocksUserv2");
        request.param("groupid", groupId);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result res) {

                // The list is turned back into a JSON string so fastjson can map each entry to a
                // GroupBlackBean.
                List<GroupBlackBean> blackBeanList = JSON.parseArray(res.getList().toString(), GroupBlackBean.class);

                if (blackBeanList.size() != 0) {
                    for (int i = 0; i < blackBeanList.size(); i++) {
                        blackId = blackBeanList.get(i).getUser_id();
                        blackName = blackBeanList.get(i).getName();
                        // Integer.valueOf throws if the trimmed name is not numeric; breaking at
                        // the match keeps later entries from switching the buttons back.
                        if (blackId == Integer.valueOf(userName.substring(MagappChatCore.user_prefix.length()))) {
                            panelAddBlack.setVisibility(View.GONE);
                            panelRemoveBlack.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            panelRemoveBlack.setVisibility(View.GONE);
                            panelAddBlack.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    private void addBlackList() {

        // After confirmation the member is muted in groupId; on a failed reply nothing is shown
        // and the sheet stays open.
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == Dialog.BUTTON_POSITIVE) {
                    Net request = Net.url("http://app.example/mag/easemob/ChatGroups/addBlocksUser");
                    request.param("groupid", groupId);
                    request.param("user_id", userName.substring(MagappChatCore.user_prefix.length()));
                    // Sent as POST, whereas the remove-member request uses GET.
                    request.post(new Task<Result>() {
                        @Override
                        public void onResult(Result res) {
                            if (res.success()) {
                                showToast("禁言成功");
                               dismiss();
                            }
                        }
                    });
                }
            }
        });
    }

    private void removeBlack() {

        // On success the buttons are switched back to the mute option before the sheet is
        // dismissed.
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定要取消此用户禁言吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == Dialog.BUTTON_POSITIVE) {
                    Net request = Net.url("http://app.example/mag/easemob/ChatGroups/deleteBlocksUser");
                    request.param("groupid", groupId);
                    request.param("user_id", userName.substring(MagappChatCore.user_prefix.length()));
                    request.post(new Task<Result>() {
                        @Override
                        public void onResult(Result res) {
                            if (res.success()) {
                                showToast("取消禁言成功");
                                panelRemoveBlack.setVisibility(View.GONE);
                                panelAddBlack.setVisibility(View.VISIBLE);
                                dismiss();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Toasts use the Activity passed to the constructor.
     */
    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
