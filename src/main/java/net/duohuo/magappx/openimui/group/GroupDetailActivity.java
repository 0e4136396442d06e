/*
 * Runs the group chat settings screen. It reads the group id from the launching intent, ties the
 * local conversation's notice and pinned state to two toggles, and loads group info from the
 * server to fill in the announcement, the member count and the controls that depend on the user's
 * role. The values it loads (the server group id, the master and manager flags, the audit setting
 * and the QR code address) go into fields that the click handlers read later. Until that request
 * returns, the handlers that check for the server group id return early and the others send it
 * unset. Dissolving or quitting calls the server and fires an event, and an announcementSend event
 * hands the new text back to the caller and closes the screen.
 */
package net.duohuo.magappx.openimui.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * initView reads the group id for this scheme-launched screen from the chatterid extra.
 */
@SchemeName(value="groupchatdetail")
public class GroupDetailActivity extends MagBaseActivity {

    @BindView(R.id.apply_text)
    TextView applyText;
    @BindView(R.id.add_group_number)
    TextView addGroupNumber;
    @BindView(R.id.group_notify_tb)
    ToggleButton groupNotifyTb;
    @BindView(R.id.group_top_chat)
    ToggleButton topChat;
    @BindView(R.id.group_manage)
    LinearLayout groupManageView;
    @BindView(R.id.dissolution_group)
    TextView dissolutionGroup;
    @BindView(R.id.group_member_layout)
    RelativeLayout groupMemberLayout;

    /**
     * group_id comes from the intent and keys the conversation and the info request; maggroupId
     * comes from the info response and keys the manage, apply, report and dissolve calls.
     */
    String group_id;
    //是否是群主
    boolean is_master;
    //是否是管理员
    boolean isManager;
    //入群是否需要管理员审批
    String need_audit;

    @BindView(R.id.group_members)
    TextView groupMembers;

    @BindView(R.id.group_announcement)
    TextView groupAnnouncement;
    @BindView(R.id.group_announcement_layout)
    LinearLayout groupAnnouncementLayout;

    private EventBus bus;

    String maggroupId;

    /**
     * Filled from the info response and null until it arrives.
     */
    String qrcodeUrl;

    /**
     * Passes both ids and both role flags, so the member list sees whatever the info request has
     * loaded by the time of the tap.
     */
    @OnClick(R.id.group_member_layout)
    void onclick() {
        Intent intent=new Intent();
        intent.setClass(this, GroupListInfoActivity.class);
        intent.putExtra("groupId",group_id);
        intent.putExtra("isManager",isManager);
        intent.putExtra("is_master",is_master);
        intent.putExtra("id",maggroupId);
        startActivity(intent);
    }

    @OnClick(R.id.group_announcement_layout)
    void click() {
        UrlSchemeProxy.groupAnnouncement(this)
                .group_id(group_id).go();
    }

    @OnClick(R.id.group_qr_code)
    public void groupQRcodeClick(){

    // qrcodeUrl is still null if the info request has not returned yet.
    UrlSchemeProxy.groupQRcode(getActivity()).groupid(group_id).qrcode_url(qrcodeUrl).go();
    }

    @OnClick(R.id.group_dispose)
    public void groupRisposeClick(){
        // The pending badge is hidden before the checks, so any tap clears it even when the list
        // does not open; initData hides this row entirely from ordinary members.
        addGroupNumber.setVisibility(View.GONE);
        if(TextUtils.isEmpty(maggroupId)) return;
        if(is_master || isManager) {
            Intent intent = new Intent(this, JoinGroupApplysActivity.class);
            intent.putExtra("groupId", maggroupId);
            startActivity(intent);
        }
    }
    @OnClick(R.id.group_report)
    public void groupReportClick(){
        JSONObject commonJson =new JSONObject();
        // type_value is itself a JSON string nested as a value inside this JSON object, and its id
        // of 10 matches the type set below.
        commonJson.put("type_value","{\"id\":10}");
        commonJson.put("toUserId",maggroupId);
        commonJson.put("type",10);
        UrlSchemeProxy.simple_edit(this).contentKey("des").title("群聊举报").url("http://app.example/mag/user/v1/User/userReport").commonJsonStr(commonJson.toString()).go();
    }

    @OnClick(R.id.group_manage)
    public void groupManageClick(){
        // The row is shown only to the master (see initData), yet this also returns early until
        // the server group id has loaded.
        if(TextUtils.isEmpty(maggroupId)) return;
        Intent intent = new Intent(this, GroupManageAcitivity.class);
        intent.putExtra("groupId", maggroupId);
        intent.putExtra("need_audit", need_audit);
        intent.putExtra("longGroupId", group_id);
        startActivity(intent);
    }

    @OnClick(R.id.dissolution_group)
    public void dissolutionGroupClick(){
        // The master dismisses the group and anyone else quits it; both paths need a positive
        // dialog answer and send the server group id as id.
        if(is_master) {
            Ioc.get(IDialog.class).showDialog(this, "提示", "确定解散该群？", new DialogCallBack() {
                @Override
                public void onClick(int i) {
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        Net net = Net.url(API.Chat.dismissGroups);
                        net.param("id", maggroupId);
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    showToast("解散成功");
                                    // Dismissing and quitting both fire the same "dissolveGroup"
                                    // event before this screen closes.
                                    Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                                    finish();
                                } else {
                                    showToast("解散失败");
                                }
                            }
                        });
                    }
                }
            });
        }else {
            Ioc.get(IDialog.class).showDialog(this, "提示", "确定退出该群？", new DialogCallBack() {
                @Override
                public void onClick(int i) {
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        Net net = Net.url(API.Chat.quitGroups);
                        net.param("id", maggroupId);
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    showToast("退出成功");
                                    Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                                    finish();
                                } else {
                                    showToast("退出失败");
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        appPreference = Ioc.get(AppPreference.class);
        // If initView throws, for instance while binding the conversation toggles, the user sees
        // an error toast and the screen is finished.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("参数有误");
            finish();
        }
        initData();
        bus=Ioc.get(EventBus.class);
        // Pending announcementSend events are cleared first, then the listener is registered under
        // this class's name, the same key onDestroy uses to remove it.
        bus.clearEvents("announcementSend");
        bus.registerListener("announcementSend", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                    // The launching intent is reused, so the returned intent carries its original
                    // chatterid extra alongside announcement.
                    Intent intent=getIntent();
                    intent.putExtra("announcement", event.getParams()[0].toString());
                // The caller gets the new announcement text in the returned intent.
                setResult(RESULT_OK,intent);
                finish();

                return false;
            }
        });
    }

    AppPreference appPreference;
    /**
     * Posts group_id and fills fields and views from the response; on failure nothing changes, so
     * the role flags stay false and the views keep their layout state.
     */
    private void initData() {
        Net net = Net.url("http://app.example/mag/easemob/ChatGroups/getChatGroupInfo");
        net.param("groupid", group_id);
        net.cache();
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject data = result.getData();
                    is_master=data.getBoolean("is_master");
                    isManager=data.getBoolean("is_manager");
                    if (TextUtils.isEmpty(data.getString("announcement"))) {
                        groupAnnouncement.setText("暂无公告");
                    }else {
                        groupAnnouncement.setText(data.getString("announcement"));

                    }
                    groupMembers.setText(data.getString("members_number"));
                    maggroupId=data.getString("group_id");
                    need_audit = data.getString("need_audit");
                    qrcodeUrl = data.getString("qrcode_url");
                    // Role decides the controls: only the master gets the dissolve wording and the
                    // manage row, while managers share just the apply row with the master.
                    dissolutionGroup.setText(is_master?"解散该群":"退出群聊");
                    groupManageView.setVisibility(is_master ? View.VISIBLE : View.GONE);
                    if (is_master || isManager) {
                        applyText.setText("入群申请");
                        // A count of 0 or less hides the badge, while a count of 3 shows it with
                        // the text 3; the text is set in either case.
                        if (data.getInteger("apply_count") <= 0){
                            addGroupNumber.setVisibility(View.GONE);
                        }else {
                            addGroupNumber.setVisibility(View.VISIBLE);
                        }
                        addGroupNumber.setText(""+data.getInteger("apply_count"));
                    } else {
                        // Ordinary members lose the apply row entirely, so groupRisposeClick
                        // cannot be reached by them.
                        findViewById(R.id.group_dispose).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initView() {
        // group_id is also the conversation id used just below.
        group_id = getIntent().getStringExtra("chatterid");
        getNavigator().setTitle("群聊详情");
        // 2 = group conversation
        final MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(group_id, 2);
        // The saved state is set before the listener is attached, so loading it sends no request.
        groupNotifyTb.setChecked(conversation.isNotice());
        groupNotifyTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean b) {
                // self keeps this listener so it can be attached again after a revert.
                final CompoundButton.OnCheckedChangeListener self = this;
                Net net = null;
                //判断true 打开免打扰
                net = Net.url(API.Chat.noDisturbGroup);
                net.param("user_id", Ioc.get(UserPreference.class).userId);
                net.param("group_id", group_id);
                net.param("open", b ? 1 : -1);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            if (b) {
                                MagappChatCore.getInstance().getConversationService().setNotice(conversation);
                            }else {
                                MagappChatCore.getInstance().getConversationService().clearNotice(conversation);
                            }
                        } else {
                            // The listener is removed while reverting; otherwise setChecked(!b)
                            // would fire it again and send a second request for the old state.
                            groupNotifyTb.setOnCheckedChangeListener(null);
                            groupNotifyTb.setChecked(!b);
                            groupNotifyTb.setOnCheckedChangeListener(self);
                        }
                    }
                });
            }
        });
        // Pinning is local only: no request is made, and the conversation service just adds or
        // removes the top flag.
        topChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    MagappChatCore.getInstance().getConversationService().addTop(conversation);
                } else {
                    MagappChatCore.getInstance().getConversationService().removeTop(conversation);
                }
            }
        });
        // Set after the listener is attached, so if the stored state differs from the layout's
        // default, addTop or removeTop runs once with the stored value.
        topChat.setChecked(conversation.isTop());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener under the same class-name key that onCreate registered it with.
        bus.unregisterListener("announcementSend",getClass().getName());
    }
}
