/*
 * Robolectric tests cover the chat screens: ChatView for a peer or a group, the socket chat
 * reached from the conversation list, and the assistant chat. Helpers from ChatAreaTestBase start
 * screens, log the client in, poll with until, and expose chatServer, whose messages list is read
 * in arrival order. A message a screen sends is checked by waiting for the server's count to reach
 * a number and then reading that message's body. Incoming traffic comes from extra ChatConnection
 * clients logged in under other ids. Each has its own ConversationService, so their conversations
 * stay apart from the service in MagappChatCore.
 */
package net.duohuo.magappx.openimui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.io.FileOutputStream;
import java.time.Duration;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.ChatConnection;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.ConversationService;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.chat.ChatAreaTestBase;
import net.duohuo.magappx.chat.activity.MagSocketChatActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.chat.ChatView;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatViewTest extends ChatAreaTestBase {
    /**
     * No-op send callback for messages whose delivery the test does not check.
     */
    static final MagappChatConversation.OnSendCallback IGNORE = new MagappChatConversation.OnSendCallback() {
        public void onSucess() {
        }

        public void onFail() {
        }
    };

    Activity chat(String id, boolean group) {
        // Starts ChatView directly with the peer or group id, the group flag and a display name.
        return start(new Intent(RuntimeEnvironment.getApplication(), ChatView.class).putExtra("id", id).putExtra("group", group).putExtra("name", "nine"));
    }

    /**
     * Waits until the server has received count messages, then returns the body of message number
     * count. count must be at least 1.
     */
    JSONObject lastSent(int count) {
        until(() -> chatServer.messages.size() == count);
        return chatServer.messages.get(count - 1).getJSONObject("body");
    }

    @Test
    public void chatSendsTextFacesAndVoiceThroughTheClient() throws Exception {
        login();
        Activity a = chat("user9", false);
        View root = a.getWindow().getDecorView();
        // This first send, with an empty input, sends nothing, which is why the "hi" that follows
        // is message 1.
        click(root, R.id.chat_bottom_send);
        ((EditText) a.findViewById(R.id.chat_input_frame)).setText("hi");
        click(root, R.id.chat_bottom_send);
        assertEquals("hi", lastSent(1).getString("text"));
        assertEquals("user9", chatServer.messages.get(0).getString("to"));
        // Sending a text clears the input box.
        assertEquals("", ((EditText) a.findViewById(R.id.chat_input_frame)).getText().toString());

        // chat_face opens the face panel, and a second tap shuts it.
        click(root, R.id.chat_face);
        assertEquals(View.VISIBLE, a.findViewById(R.id.facelayout).getVisibility());
        click(root, R.id.chat_face);
        assertEquals(View.GONE, a.findViewById(R.id.facelayout).getVisibility());

        // Voice mode hides the text box and uses the recorder button instead.
        click(root, R.id.chat_bottom_voice);
        View recorder = a.findViewById(R.id.chat_btn_recorder);
        assertEquals(View.GONE, a.findViewById(R.id.chat_input_frame).getVisibility());
        // The first press is held for only 300 ms of Robolectric clock time and sends nothing. The
        // second, held for 2 s, becomes the second message sent and reports seconds 2.
        recorder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        recorder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        recorder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        recorder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(2, lastSent(2).getIntValue("seconds"));
        click(root, R.id.chat_bottom_type);
        assertEquals(View.VISIBLE, a.findViewById(R.id.chat_input_frame).getVisibility());

        // After logout a send fails and shows the failure toast.
        MagappChatCore.getInstance().logout();
        ((EditText) a.findViewById(R.id.chat_input_frame)).setText("lost");
        click(root, R.id.chat_bottom_send);
        until(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void openingTellsOfMessagesKeptSinceAndOfAMention() {
        Ioc.get(UserPreference.class).name = "me";
        // The second argument is 1 for a peer conversation; the group tests use 2.
        MagappChatConversation c = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user9", 1);
        c.sendMessage(c.getMessageCreater().createTextMessage("first"), IGNORE);
        // markRead sets the point the new-message count starts from, so only "hey @me" and "bye"
        // count as new.
        c.markRead();
        // "@me" matches the UserPreference name set above, and that match brings up the mention
        // bar.
        c.sendMessage(c.getMessageCreater().createTextMessage("hey @me"), IGNORE);
        c.sendMessage(c.getMessageCreater().createTextMessage("bye"), IGNORE);
        Activity a = chat("user9", false);
        assertEquals("2条新消息", ((TextView) a.findViewById(R.id.chat_message_tv)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.at_msg).getVisibility());
        click(a, R.id.at_msg);
        assertEquals(View.GONE, a.findViewById(R.id.at_msg).getVisibility());
        // Tapping the new-messages bar hides it.
        click(a, R.id.chat_message);
        assertEquals(View.GONE, a.findViewById(R.id.chat_message).getVisibility());

        // After the first opening, the same messages no longer bring up the bar.
        Activity again = chat("user9", false);
        assertEquals(View.GONE, again.findViewById(R.id.chat_message).getVisibility());
    }

    /** Another user's client, with its own conversations, logged in to the stand-in chat server. */
    static ChatConnection client(String chatId, ConversationService conversations) {
        // The connection is built on the given service, so what it sends or receives is stored
        // there and not in MagappChatCore's service.
        ChatConnection client = new ChatConnection(conversations);
        login(client, chatId);
        return client;
    }

    @Test
    public void messageFromAnotherUserShowsInTheReceiversChatWithItsBars() {
        Ioc.get(UserPreference.class).name = "me";
        login();
        // The sender's conversation lives in a throwaway service. The message is addressed to
        // user7 and sent by user9.
        MagappChatConversation toSeven = new ConversationService().createConversatinIfNotExist("user7", 1);
        client("user9", new ConversationService()).send(toSeven, toSeven.getMessageCreater().createTextMessage("hi @me"), IGNORE);
        // Waits until the app's own service has a conversation keyed by the sender, user9, which
        // is where an incoming peer message lands.
        until(() -> MagappChatCore.getInstance().getConversationService().get("user9", 1) != null);
        Activity a = chat("user9", false);
        // The received mention counts as one new message and shows the mention bar.
        assertEquals("1条新消息", ((TextView) a.findViewById(R.id.chat_message_tv)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.at_msg).getVisibility());
        MagappMessage received = MagappChatCore.getInstance().getConversationService().get("user9", 1).messages.get(0);
        assertEquals("hi @me", received.content.getString("text"));
        // The stored content records the sender under "from".
        assertEquals("user9", received.content.getString("from"));
    }

    @Test
    public void groupMessageReachesTheOtherMembersOpenChatOnly() {
        // The server is told the members of g1 before anyone logs in, so it can pass the group
        // message on to them.
        chatServer.groups.put("g1", Arrays.asList("user9", "user7"));
        login();
        // The receiving screen is open on g1 before the message is sent.
        Activity a = chat("g1", true);
        ConversationService nine = new ConversationService(), outsider = new ConversationService();
        ChatConnection sender = client("user9", nine);
        // user3 is logged in but is not a member of g1.
        client("user3", outsider);
        MagappChatConversation group = nine.createConversatinIfNotExist("g1", 2);
        sender.send(group, group.getMessageCreater().createTextMessage("all"), IGNORE);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.chat_main_recyclerView);
        until(() -> list.getAdapter().getItemCount() == 1);
        // Because the message arrives in the open screen, the group's unread count stays at 0.
        assertEquals(0, MagappChatCore.getInstance().getConversationService().get("g1", 2).getUnreadCount());
        // The sender's own group conversation gets no copy of its message, and the outsider gets
        // no conversation at all.
        assertTrue(group.messages.isEmpty());
        assertTrue(outsider.getConversations().isEmpty());
    }

    /** The peer panel, opened from the chat's title bar. */
    View panel(Activity a) {
        // The tests call this before every panel action, so each tap works on a newly opened
        // dialog, found as the latest one.
        click(a, R.id.navi_action_second);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void peerPanelOpensHomeBlacklistsAndClearsMessages() {
        ApiServer.answer("/mag/user/v1/User/blackAdd", "{\"success\":true}");
        // The stored message gives clear-messages something to delete.
        MagappChatConversation c = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user9", 1);
        c.sendMessage(c.getMessageCreater().createTextMessage("old"), IGNORE);
        Activity a = chat("user9", false);
        click(panel(a), R.id.panel_homepage);
        // The peer's user id is the chat id without its "user" prefix, so "user9" gives "9".
        assertEquals("9", next(a).getStringExtra("userId"));
        click(panel(a), R.id.panel_addBlack);
        // Blacklisting and clearing go ahead only after the confirmation dialog is accepted.
        confirm();
        assertEquals("9", ApiServer.last("/mag/user/v1/User/blackAdd").params.get("black_id"));
        assertEquals("加入黑名单成功", ShadowToast.getTextOfLatestToast());
        click(panel(a), R.id.panel_clearMsg);
        confirm();
        assertTrue(c.messages.isEmpty());
        assertEquals("消息记录已被清空", ShadowToast.getTextOfLatestToast());
        click(panel(a), R.id.panel_report);
        // Report passes the peer id inside its JSON payload.
        assertTrue(next(a).getStringExtra("commonJsonStr").contains("9"));
    }

    @Test
    public void groupChatOpensDetailsShowsTheAnnouncementAndClosesWhenTheGroupGoes() {
        Activity a = chat("g1", true);
        // In a group chat, the same title-bar button opens the group details instead of the peer
        // panel.
        click(a, R.id.navi_action_second);
        Intent detail = next(a);
        assertEquals("g1", detail.getStringExtra("chatterid"));
        // The details screen's result can carry an announcement, which is shown in the
        // announcement bar.
        shadowOf(a).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("announcement", "rules"));
        assertEquals("rules", ((TextView) a.findViewById(R.id.group_announcement_content)).getText().toString());
        click(a, R.id.group_announcement_layout);
        // Tapping the bar opens the announcement, with the group id as group_id.
        assertEquals("g1", next(a).getStringExtra("group_id"));
        click(a, R.id.group_announcement_close);
        assertEquals(View.GONE, a.findViewById(R.id.group_announcement_layout).getVisibility());
        // A dissolveGroup event on the EventBus closes the open group chat.
        Ioc.get(EventBus.class).fireEvent("dissolveGroup");
        TestMagApplication.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pictureIsPickedZoomedUploadedAndSent() throws Exception {
        login();
        ApiServer.answer("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"55\"}}");
        Activity a = chat("user9", false);
        click(a, R.id.chat_more);
        GridView menu = (GridView) a.findViewById(R.id.menu_gv);
        // Menu item 1 starts the camera and item 0 the picture picker.
        menu.performItemClick(null, 1, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, next(a).getAction());
        menu.performItemClick(null, 0, 0);
        Intent pick = next(a);
        File picked = File.createTempFile("picked", ".jpg");
        // The picker returns a JSON array of paths, and the chosen file is passed on to a zoom
        // screen.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked.getAbsolutePath() + "\"]"));
        Intent zoom = next(a);
        assertEquals(picked.getAbsolutePath(), zoom.getStringExtra("file"));
        // The zoom screen's output path is topath, so the test writes a real 400 by 400 JPEG there
        // for the upload to read.
        try (FileOutputStream out = new FileOutputStream(zoom.getStringExtra("topath"))) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(a).receiveResult(zoom, Activity.RESULT_OK, new Intent());
        TestMagApplication.idle();
        // The message carries the aid from the upload answer.
        assertEquals("55", lastSent(1).getString("aid"));
        assertTrue(ApiServer.last("/core/attachment/attachment/uploadPicNew").files.containsKey("file"));
        // The upload sends the image as a "file" part, with type "1".
        assertEquals("1", ApiServer.last("/core/attachment/attachment/uploadPicNew").params.get("type"));
    }

    @Test
    public void socketChatSendsTextMentionAndShareAndClears() {
        login();
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user9", 1);
        // The conversation list shows the conversation created above as its first row.
        Activity rows = start(new Intent(RuntimeEnvironment.getApplication(), ConversationListActivity.class));
        ListView list = (ListView) ((ViewGroup) rows.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent conversation = next(rows);
        assertEquals(MagSocketChatActivity.class.getName(), conversation.getComponent().getClassName());
        // The row opens the socket chat, with the conversation type as the string "1".
        assertEquals("1", conversation.getStringExtra("type"));
        // shareInfo is given by a caller that shares a card into the chat.
        Activity a = start(conversation.putExtra("shareInfo", "{\"shareType\":3,\"title\":\"pic\"}"));
        View root = a.getWindow().getDecorView();
        // at_message puts "@" in the empty input, so appending "me" gives "@me".
        click(root, R.id.at_message);
        ((EditText) a.findViewById(R.id.et_input)).append("me");
        click(root, R.id.send);
        assertEquals("@me", lastSent(1).getString("text"));
        click(root, R.id.shareClick);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming the share popup sends the shareInfo card, with its title, as the second
        // message.
        click(pop.getContentView(), R.id.confirm);
        assertEquals("pic", lastSent(2).getString("title"));
        click(root, R.id.clear_all);
        // clear_all empties the conversation's stored messages.
        assertTrue(MagappChatCore.getInstance().getConversationService().get("user9", 1).messages.isEmpty());
        click(root, R.id.video);
        // The video button opens a picker with ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, next(a).getAction());
    }

    @Test
    public void assistantShowsItsMessagesAndMenuAndTakesText() {
        login();
        ApiServer.answer("/mag/operative/v1/assistant/pullAssistantMsg", "{\"success\":true,\"list\":[{\"content\":\"welcome\"}]}");
        // The assistant menu is passed in the link, URL-encoded, as a JSON array of name and link
        // pairs.
        Activity a = open("assistant?id=3&name=aide&menu=" + Uri.encode("[{\"name\":\"docs\",\"link\":\"magapp://communityInfo?assistantId=3\"}]"));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.chat_main_recyclerView);
        // The single message from pullAssistantMsg fills the list. It is fetched with the id from
        // the link.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("3", ApiServer.last("/mag/operative/v1/assistant/pullAssistantMsg").params.get("id"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_menu_layout).getVisibility());
        View menu = ((ViewGroup) a.findViewById(R.id.customlayout)).getChildAt(0);
        // A menu entry opens its link, which here carries assistantId 3.
        menu.performClick();
        assertEquals("3", next(a).getStringExtra("assistantId"));

        // Tapping the menu bar switches to the text input bar.
        click(a, R.id.bottom_menu_layout);
        assertEquals(View.VISIBLE, a.findViewById(R.id.chat_ll_bottom).getVisibility());
        ((EditText) a.findViewById(R.id.mail_chat_et)).setText("help");
        click(a, R.id.chat_bottom_send);
        assertEquals("help", lastSent(1).getString("text"));
        // The sent text is added to the list after the welcome message.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
