/*
 * openConversation binds the id and kind (2 for group, 1 otherwise) first, so the adapter,
 * showUnread and every send work on conversation.messages. For a group, groupDetail fills
 * groupInfo in the background. New messages arrive through shown, which marks them read, redraws
 * and scrolls to the end. The bottom bar switches between text, voice recorder, face layout and
 * picture menu, and opening one closes the others. A dissolveGroup event closes the screen;
 * onDestroy removes that listener.
 */
package net.duohuo.magappx.openimui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.BaseChatActivity;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.MsgEditText;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * The chat screen of a conversation of the chat client: extras id (a user's chat id with
 * MagappChatCore.user_prefix, or a group id), group (or type "2") and name. Sends text, faces,
 * voice clips, pictures and a goods card (extra goods, a Share in JSON); on opening, a bar tells how
 * many messages came in since the conversation was last shown, and another points at the newest
 * of them that mentions the user. In a group, tapping a message another member sent opens that
 * member's panel.
 */
@SchemeName("chat")
public class ChatView extends BaseChatActivity {
    /**
     * Request code for the group detail screen; onActivityResult hands every other code to
     * picUpLoad.
     */
    private static final int code_group_detail = 0x1021;

    ImageView chatBottomVoice;
    MsgEditText chatInputFrame;
    ImageView chatMore;
    TextView chatBottomSend;
    RecyclerView chatMainRecyclerView;
    ImageView chatFace;
    AudioRecorderButton chatBtnRecorder;
    ImageView chatBottomType;
    GridView menuGv;
    View gvLl;
    SwipeRefreshLayout chatMainRefresh;
    LinearLayout activityChat;
    LinearLayout chatLlBottom;
    LinearLayout rootLayout;
    FaceLayout facelayout;
    ImageView groupAnnouncementClose;
    TextView groupAnnouncementContent;
    LinearLayout groupAnnouncementLayout;
    TextView chatMessageTv;
    LinearLayout chatMessage;
    View titleMore;
    View atMsgView;
    TextView atUser;
    View sendGoodsLayut;
    View sendGoodsV;

    String id;
    boolean group;
    ChatMsgAdapter adapter;
    Share goods;
    /**
     * -1 means the bar is not shown; otherwise these are positions in conversation.messages that
     * the bars scroll to.
     */
    int unreadPosition = -1;
    int atPosition = -1;
    /**
     * The group's info (its id on the app's server, the user's role), which a member's panel needs.
     */
    JSONObject groupInfo = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        id = getIntent().getStringExtra("id");
        // An explicit group extra wins; without it, type "2" marks a group chat.
        group = getIntent().getBooleanExtra("group", "2".equals(getIntent().getStringExtra("type")));
        getNavigator().setTitle(getIntent().getStringExtra("name"));
        // The adapter below is built on conversation.messages, so the conversation is opened
        // first.
        openConversation(id, group ? 2 : 1);
        adapter = new ChatMsgAdapter(conversation.messages) {
            @Override
            protected View.OnClickListener rowClick(Object item) {
                final String from = ((MagappMessage) item).content.getString("from");
                // Rows get no click handler in a one-to-one chat or when a message has no from, so
                // only group messages with a sender open the panel.
                return !group || from == null ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        memberPanel(from);
                    }
                };
            }
        };
        if (group) {
            Net.url(API.Chat.groupDetail).param("groupid", id).showProgress(false).post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        // On failure groupInfo stays the empty object.
                        groupInfo = result.getData();
                    }
                }
            });
        }
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh only redraws the kept messages; nothing is fetched here.
                adapter.notifyDataSetChanged();
                chatMainRefresh.setRefreshing(false);
            }
        });
        // Runs before anything else marks the conversation read, since it depends on the unread
        // count.
        showUnread();
        chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        facelayout.bindContentView(chatInputFrame);
        chatInputFrame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button shows only while there is text; the more button takes its place
                // when the box is empty.
                chatBottomSend.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                chatMore.setVisibility(s.length() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Position 0 is picture and 1 is camera; onItemClick passes the position straight to
        // pickPic.
        menuGv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[]{"图片", "拍照"}));
        chatBtnRecorder.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // The length is rounded to whole seconds, e.g. 2.6 s is sent as 3.
                send(conversation.getMessageCreater().createVoiceMessage(filePath, Math.round(seconds)));
            }
        });
        titleMore.setVisibility(View.VISIBLE);
        titleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (group) {
                    UrlSchemeProxy.Groupchatdetail detail = UrlSchemeProxy.groupchatdetail(getActivity());
                    detail.data("chatterid", id);
                    detail.goForResult(code_group_detail);
                } else {
                    // One-to-one chats get a bottom dialog given the chat id and the adapter.
                    new ChatBottomDialog(getActivity(), id, adapter);
                }
            }
        });
        // Without a goods extra, goods is null and the card stays hidden.
        goods = JSON.parseObject(getIntent().getStringExtra("goods"), Share.class);
        sendGoodsLayut.setVisibility(goods == null ? View.GONE : View.VISIBLE);
        Ioc.get(EventBus.class).clearEvents("dissolveGroup");
        // Keyed by this activity's toString, so onDestroy removes only this screen's listener.
        Ioc.get(EventBus.class).registerListener("dissolveGroup", toString(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    /**
     * Shows the count of messages kept since the conversation was last shown, and the newest of
     * them that mentions the user by name; both then count as read.
     */
    private void showUnread() {
        int unread = conversation.getUnreadCount();
        if (unread > 0) {
            // The unread messages are the last ones in the list, e.g. 30 messages with 5 unread
            // gives position 25.
            unreadPosition = conversation.messages.size() - unread;
            chatMessageTv.setText(unread + "条新消息");
            // The match is a plain substring test on "@" plus the user's name; the loop keeps
            // overwriting atPosition, so the last match wins.
            String at = "@" + Ioc.get(UserPreference.class).getName();
            for (int i = unreadPosition; i < conversation.messages.size(); i++) {
                String text = conversation.messages.get(i).content.getString("text");
                // Messages without a text field, such as pictures or voice, are skipped.
                if (text != null && text.contains(at)) {
                    atPosition = i;
                }
            }
            if (atPosition >= 0) {
                atUser.setText("有人@我");
            }
        }
        chatMessage.setVisibility(unreadPosition >= 0 ? View.VISIBLE : View.GONE);
        atMsgView.setVisibility(atPosition >= 0 ? View.VISIBLE : View.GONE);
        // Marked read only after both positions are taken, so reopening the chat shows no bar for
        // these messages.
        conversation.markRead();
    }

    @Override
    protected void shown(MagappMessage message) {
        // Each message that arrives while the screen is open is marked read, so it does not count
        // as unread next time.
        conversation.markRead();
        adapter.notifyDataSetChanged();
        chatMainRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_bottom_send:
                sendText(chatInputFrame);
                break;
            case R.id.chat_face:
                gvLl.setVisibility(View.GONE);
                facelayout.toggle();
                break;
            case R.id.chat_more:
                facelayout.hide();
                // The menu toggles, and the face layout and keyboard are closed so that only the
                // menu is showing.
                gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                IUtil.hideSoftInput(chatInputFrame);
                break;
            case R.id.chat_bottom_voice:
            case R.id.chat_bottom_type:
                // One branch serves both buttons: the voice button shows the recorder and the type
                // button, and the type button does the reverse.
                boolean voice = v.getId() == R.id.chat_bottom_voice;
                chatBtnRecorder.setVisibility(voice ? View.VISIBLE : View.GONE);
                chatInputFrame.setVisibility(voice ? View.GONE : View.VISIBLE);
                chatBottomVoice.setVisibility(voice ? View.GONE : View.VISIBLE);
                chatBottomType.setVisibility(voice ? View.VISIBLE : View.GONE);
                facelayout.hide();
                gvLl.setVisibility(View.GONE);
                IUtil.hideSoftInput(chatInputFrame);
                break;
        }
    }

    /**
     * The panel of the member whose message was tapped; a master or manager may also remove them.
     */
    void memberPanel(String from) {
        // The member's user id is from with MagappChatCore.user_prefix cut off. Removal is offered
        // when groupInfo marks the user master or manager; both read false while groupInfo is
        // still empty.
        new BottomGroupPanelDialog(this, from, id, groupInfo.getString("group_id"), from.substring(MagappChatCore.user_prefix.length()),
                groupInfo.getBooleanValue("is_master") || groupInfo.getBooleanValue("is_manager")).show();
    }

    void onItemClick(int position) {
        gvLl.setVisibility(View.GONE);
        // Closes the menu, then passes the chosen row (0 picture, 1 camera) on.
        pickPic(position);
    }

    void onCloseClick() {
        groupAnnouncementLayout.setVisibility(View.GONE);
    }

    void onLayoutClick() {
        // The announcement screen receives the chat id as its group_id.
        UrlSchemeProxy.groupAnnouncement(this).group_id(id).go();
    }

    void unReadMsgClick(View view) {
        // Each bar hides itself after its one scroll.
        chatMainRecyclerView.scrollToPosition(unreadPosition);
        view.setVisibility(View.GONE);
    }

    void atMsgClick() {
        chatMainRecyclerView.scrollToPosition(atPosition);
        atMsgView.setVisibility(View.GONE);
    }

    void sendGoods(View view) {
        // shareType becomes a string by appending "". The card hides after sending, so the goods
        // go out once per opening.
        send(conversation.getMessageCreater().createShareMessage(goods.shareType + "", goods.title, goods.description, goods.pic,
                goods.coverPicUrl, goods.typeText, goods.toChatUrl));
        sendGoodsLayut.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both the group detail and picture picks.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == code_group_detail) {
            // A group detail result carries the announcement text, which reopens the announcement
            // bar.
            groupAnnouncementContent.setText(data.getStringExtra("announcement"));
            groupAnnouncementLayout.setVisibility(View.VISIBLE);
        } else {
            // Any other request code is a picture pick, previewed in upload_preview.
            picUpLoad.onActivityResult(requestCode, resultCode, data, (ImageView) findViewById(R.id.upload_preview));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same key as the registration in onCreate.
        Ioc.get(EventBus.class).unregisterListener("dissolveGroup", toString());
    }
}
