/*
 * Drives the chat area's screens: each test opens a screen by its app route through
 * ChatAreaTestBase.open, with ApiServer answers registered beforehand, then clicks rows and
 * buttons and checks the requests sent, the texts shown and the intents started. row() builds a
 * list row and attaches it to the screen so its clicks go through, and next(activity) reads the
 * screen that activity started last. The base starts a chat server for each test and afterwards
 * destroys the opened screens, logs the chat client out and deletes its conversations.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.chat.activity.ChatTestActivity;
import net.duohuo.magappx.chat.activity.CommunityHistoryActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest extends ChatAreaTestBase {

    @Test
    public void chatApplyListsOpensAndReloadsAfterAnAnswer() {
        ApiServer.answer("/mag/user/v1/UserRelation/listFriendApply", "{\"success\":true,\"list\":[{\"friend_id\":\"9\",\"name\":\"ann\",\"content\":\"hi\"}]}");
        ApiServer.answer("/mag/user/v1/UserRelation/applyAgree", "{\"success\":true}");
        Activity a = open("chatApply");
        ListView list = (ListView) a.findViewById(R.id.listSlideView);
        View row = row(list, 0);
        assertEquals("hi", ((TextView) row.findViewById(R.id.content)).getText().toString());

        // Item positions count the list's headers, so the first item sits right after them.
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        assertEquals("9", next(a).getStringExtra("userId"));
        // A row of the first page still opens its own user once a second page has loaded.
        ApiServer.answer("/mag/user/v1/UserRelation/listFriendApply", "{\"success\":true,\"list\":[{\"friend_id\":\"4\"}]}");
        ((DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()).next();
        // After page 2 arrives, position headers+1 is its item and opens user 4, while the first
        // row still opens 9.
        TestMagApplication.idle();
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        assertEquals("9", next(a).getStringExtra("userId"));
        list.performItemClick(row, list.getHeaderViewsCount() + 1, 0);
        assertEquals("4", next(a).getStringExtra("userId"));

        // The list's answer is made to fail before agreeing, so the reload that the agree click
        // triggers is refused.
        ApiServer.answer("/mag/user/v1/UserRelation/listFriendApply", "{\"success\":false}");
        click(row, R.id.agree);
        // Agreeing sends the row's friend_id and then reloads the list: the third listFriendApply
        // request, after the first page and the second.
        assertEquals("9", ApiServer.last("/mag/user/v1/UserRelation/applyAgree").params.get("friend_id"));
        assertEquals(3, ApiServer.requests("/mag/user/v1/UserRelation/listFriendApply").size());
        // Position 0 of the header-wrapping adapter is the first header, a TextView showing the
        // text asserted here after the refused reload.
        assertEquals("刷新失败", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
    }

    @Test
    public void fansAndFollowsListTheCurrentUserWithCountsInTitle() {
        // The fans list sends the signed-in user's id from UserPreference when the route gives
        // none, with 20 users per page.
        Ioc.get(UserPreference.class).userId = 5;
        ApiServer.answer("/mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"fans_count\":\"12\",\"list\":[{\"user_id\":\"3\",\"name\":\"bo\"}]}");
        ApiServer.answer("/mag/user/v1/UserNotify/MyFollowsList", "{\"success\":true,\"follow_count\":\"8\",\"list\":[]}");
        Activity fans = open("fanslist");
        assertEquals("5", ApiServer.last("/mag/user/v1/UserNotify/myFansList").params.get("user_id"));
        assertEquals("20", ApiServer.last("/mag/user/v1/UserNotify/myFansList").params.get("step"));
        // The title carries fans_count from the answer, here the string 12, in parentheses.
        assertEquals("粉丝(12)", fans.getTitle().toString());
        View row = row((ListView) fans.findViewById(R.id.fans_listView), 0);
        assertEquals("bo", ((TextView) row.findViewById(R.id.friend_fans_name)).getText().toString());
        // Clicking a row's item opens that row's user_id as userId.
        click(row, R.id.fans_item);
        assertEquals("3", next(fans).getStringExtra("userId"));

        // A user_id in the route is sent instead of the signed-in user's.
        Activity follows = open("followlist?user_id=4");
        assertEquals("4", ApiServer.last("/mag/user/v1/UserNotify/MyFollowsList").params.get("user_id"));
        assertEquals("关注(8)", follows.getTitle().toString());
    }

    @Test
    public void letterChatSendsTextAndPollsEveryFiveSeconds() {
        ApiServer.answer("/mag/user/v1/UserNotify/userMessageList", "{\"success\":true,\"list\":[{\"name\":\"cy\",\"content\":\"yo\"}]}");
        ApiServer.answer("/mag/user/v1/UserNotify/userMessageSendMsg", "{\"success\":true}");
        // The uid from the route goes to both the message list and the send request.
        Activity a = open("letterChat?uid=6&name=cy");
        assertEquals("6", ApiServer.last("/mag/user/v1/UserNotify/userMessageList").params.get("uid"));
        assertEquals("yo", ((TextView) row((ListView) a.findViewById(R.id.mail_chat_lv), 0).findViewById(R.id.content)).getText().toString());

        // With the text box empty, no send request is made.
        click(a, R.id.chat_bottom_send);
        assertNull(ApiServer.last("/mag/user/v1/UserNotify/userMessageSendMsg"));
        ((EditText) a.findViewById(R.id.mail_chat_et)).setText("hello");
        click(a, R.id.chat_bottom_send);
        assertEquals("hello", ApiServer.last("/mag/user/v1/UserNotify/userMessageSendMsg").params.get("content"));
        assertEquals("6", ApiServer.last("/mag/user/v1/UserNotify/userMessageSendMsg").params.get("uid"));

        // Waits, up to the 8 seconds until() allows, for one more message-list request than those
        // made so far, without any click from the test.
        int loads = ApiServer.requests("/mag/user/v1/UserNotify/userMessageList").size();
        until(() -> {
            TestMagApplication.idle();
            return ApiServer.requests("/mag/user/v1/UserNotify/userMessageList").size() > loads;
        });
    }

    @Test
    public void contactIndexShowsCountsOfficialAccountsAndFollowedUsers() {
        ApiServer.answer("/mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"fans_count\":3,\"follow_count\":4,\"group_count\":2,\"friend_count\":1,"
                + "\"official_customer_arr\":[{\"id\":1,\"name\":\"desk\"}],\"list\":[{\"id\":8,\"name\":\"dee\"}]}");
        Activity a = open("contactIndex");
        // The index asks for 100 users per page.
        assertEquals("100", ApiServer.last("/mag/user/v1/UserNotify/searchIndex").params.get("step"));
        assertEquals("3", ((TextView) a.findViewById(R.id.fans_count)).getText().toString());
        assertEquals("2", ((TextView) a.findViewById(R.id.group_count)).getText().toString());
        ListView list = (ListView) a.findViewById(R.id.friend_listView);
        // Official accounts come first in the list; each kind of row shows its own section text.
        View official = row(list, 0), user = row(list, 1);
        assertEquals("官方客服", ((TextView) official.findViewById(R.id.section)).getText().toString());
        assertEquals("我的关注(1)", ((TextView) user.findViewById(R.id.section)).getText().toString());
        // An official row opens a screen given its name; a user row opens one given the user's id
        // as uid.
        click(official, R.id.item);
        assertEquals("desk", next(a).getStringExtra("name"));
        click(user, R.id.item);
        Intent letter = next(a);
        assertEquals("8", letter.getStringExtra("uid"));
        click(a, R.id.option_fans);
        assertEquals("net.duohuo.magappx.chat.activity.FansActivity", next(a).getComponent().getClassName());
        // Later pages add their users to the list.
        DataPageAdapter users = (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // A later page holding one user raises the count by one.
        int count = users.getCount();
        ApiServer.answer("/mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"list\":[{\"id\":9,\"name\":\"eve\"}]}");
        users.next();
        TestMagApplication.idle();
        assertEquals(count + 1, users.getCount());

        // With both lists empty, row 0 is a placeholder whose item view is GONE.
        ApiServer.answer("/mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"official_customer_arr\":[],\"list\":[]}");
        Activity empty = open("contactIndex");
        View placeholder = row((ListView) empty.findViewById(R.id.friend_listView), 0);
        assertEquals(View.GONE, placeholder.findViewById(R.id.item).getVisibility());
    }

    @Test
    public void serviceChatSortsOldestFirstAndSendsTextAndPictures() throws Exception {
        // The answer lists messages newest first, create_time 20 then 10; the screen shows them
        // oldest first, so row 0 is "old".
        ApiServer.answer("/mag/user/v1/UserNotify/cmsServiceChatPage", "{\"success\":true,\"list\":[{\"create_time\":20,\"message\":\"new\"},{\"create_time\":10,\"message\":\"old\"}]}");
        ApiServer.answer("/mag/user/v1/UserNotify/cmsServiceChat", "{\"success\":true}");
        Activity a = open("serviceChat?name=desk");
        ListView list = (ListView) a.findViewById(R.id.mail_chat_lv);
        assertEquals("old", ((TextView) row(list, 0).findViewById(R.id.content)).getText().toString());
        ((EditText) a.findViewById(R.id.mail_chat_et)).setText("help");
        click(a, R.id.chat_bottom_send);
        // Typed text goes out as the message param of cmsServiceChat.
        assertEquals("help", ApiServer.last("/mag/user/v1/UserNotify/cmsServiceChat").params.get("message"));

        ApiServer.answer("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"77\"}}");
        // chat_more starts a picker for a single image.
        click(a, R.id.chat_more);
        Intent pick = next(a);
        assertTrue(pick.getBooleanExtra("single", false));
        // A temp file is created so that the path handed back exists.
        File pic = File.createTempFile("pic", ".jpg");
        // The picker's result is a JSON array of paths; the picture is uploaded, and the returned
        // aid 77 is sent as the message with is_pic true.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + pic.getAbsolutePath() + "\"]"));
        TestMagApplication.idle();
        assertEquals("77", ApiServer.last("/mag/user/v1/UserNotify/cmsServiceChat").params.get("message"));
        assertEquals("true", ApiServer.last("/mag/user/v1/UserNotify/cmsServiceChat").params.get("is_pic"));
    }

    @Test
    public void assistantInfoShowsDetailAndOpensHistory() {
        ApiServer.answer("/mag/operative/v1/assistant/assistantDetail", "{\"success\":true,\"data\":{\"name\":\"aide\",\"des\":\"helps\"}}");
        Activity a = open("communityInfo?assistantId=3");
        // The assistantId from the route is sent as id.
        assertEquals("3", ApiServer.last("/mag/operative/v1/assistant/assistantDetail").params.get("id"));
        assertEquals("helps", ((TextView) a.findViewById(R.id.des)).getText().toString());
        // The go button's text is a fixed prefix followed by the name from the detail.
        assertEquals("进入aide", ((TextView) a.findViewById(R.id.go)).getText().toString());
        // history opens CommunityHistoryActivity with the same assistantId; go closes this screen.
        click(a, R.id.history);
        Intent history = next(a);
        assertEquals(CommunityHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("3", history.getStringExtra("assistantId"));
        click(a, R.id.go);
        assertTrue(a.isFinishing());
    }

    @Test
    public void sendApplyShowsTextsAndTellsOnClose() {
        // The screen's close is heard through the shared EventBus under apply_add_group; the
        // listener is removed at the end so it does not stay registered for later tests.
        final boolean[] told = new boolean[1];
        Ioc.get(EventBus.class).registerListener("apply_add_group", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                told[0] = true;
                return true;
            }
        });
        Activity a = open("sendApply?content=sent&des=wait");
        assertEquals("sent", ((TextView) a.findViewById(R.id.content)).getText().toString());
        assertEquals("wait", ((TextView) a.findViewById(R.id.des)).getText().toString());
        // finish fires the event and closes the screen.
        click(a, R.id.finish);
        assertTrue(told[0]);
        assertTrue(a.isFinishing());
        Ioc.get(EventBus.class).unregisterListener("apply_add_group", "test");
    }

    @Test
    public void chatTestLogsInKeepsConversationsAndPings() {
        // ChatTestActivity is started directly by intent, without a route.
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), ChatTestActivity.class));
        View root = a.getWindow().getDecorView();
        ((EditText) a.findViewById(R.id.userid)).setText("7");
        // Without a token, login only shows the toast asking for both fields.
        click(root, R.id.login);
        until(() -> "user id and token are required".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) a.findViewById(R.id.token)).setText("t");
        click(root, R.id.login);
        // Waits for the toast the screen shows once login succeeds.
        until(() -> "dengluchengong".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.touserid)).setText("user9");
        click(root, R.id.extablish);
        click(root, R.id.extablish_group);
        // extablish makes a conversation of type 1 with user9, and extablish_group one of type 2.
        assertNotNull(MagappChatCore.getInstance().getConversationService().get("user9", 1));
        assertNotNull(MagappChatCore.getInstance().getConversationService().get("user9", 2));
        click(root, R.id.conversation_list);
        assertEquals(ConversationListActivity.class.getName(), next(a).getComponent().getClassName());
        // delete_all_conversation leaves the service with no conversations.
        click(root, R.id.delete_all_conversation);
        assertTrue(MagappChatCore.getInstance().getConversationService().getConversations().isEmpty());
        click(root, R.id.reconnect);
        // After loginout, a message sent on a new conversation fails, as it would before any
        // login.
        click(root, R.id.loginout);
        final String[] sent = new String[1];
        MagappChatConversation c = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user9", 1);
        c.sendMessage(c.getMessageCreater().createTextMessage("x"), new MagappChatConversation.OnSendCallback() {
            public void onSucess() {
                sent[0] = "sent";
            }

            public void onFail() {
                sent[0] = "failed";
            }
        });
        until(() -> "failed".equals(sent[0]));
    }
}
