/*
 * Drives the group chat screens under Robolectric, with ApiServer given a canned answer per path
 * before each screen opens, and then checks the views, the requests sent and the intents started.
 * Answering a path again before reopening a screen lets one test see another role or outcome on
 * the same screen. The conversation kept by the chat core, the shared event bus and the chat
 * server's received messages are read directly, so toggles, events and sends are checked on that
 * state rather than only on the views.
 */
package net.duohuo.magappx.openimui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.chat.ChatAreaTestBase;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.openimui.group.GroupListActivity;
import net.duohuo.magappx.openimui.group.GroupListInfoActivity;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupScreensTest extends ChatAreaTestBase {
    /**
     * Group info path: the detail screen sends the chat id as groupid, and the answer's is_master,
     * is_manager and apply_count decide which rows and labels show.
     */
    static final String INFO = "/mag/easemob/ChatGroups/getChatGroupInfo";

    @Test
    public void groupDetailShowsRolesTogglesAndOpensItsParts() {
        // A manager who is not master, with three pending applies, so the applies badge reads 3,
        // the manage row stays hidden and the bottom button carries the non-master label.
        ApiServer.answer(INFO, "{\"success\":true,\"data\":{\"is_master\":false,\"is_manager\":true,\"members_number\":\"12\",\"group_id\":\"100\",\"qrcode_url\":\"q\",\"apply_count\":3}}");
        ApiServer.answer("/mag/easemob/chatGroups/noDisturbGroup", "{\"success\":true}");
        // The chat id g1 from the link is what the screen sends; group_id 100 from the answer is
        // what it hands to the screens it opens.
        Activity a = open("groupchatdetail?chatterid=g1");
        View root = a.getWindow().getDecorView();
        assertEquals("g1", ApiServer.last(INFO).params.get("groupid"));
        // The answer has no announcement, so the empty-announcement text is expected.
        assertEquals("暂无公告", ((TextView) a.findViewById(R.id.group_announcement)).getText().toString());
        assertEquals("3", ((TextView) a.findViewById(R.id.add_group_number)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.group_manage).getVisibility());
        assertEquals("退出群聊", ((TextView) a.findViewById(R.id.dissolution_group)).getText().toString());

        // The g1 conversation is read from the chat core so the notify and top toggles can be
        // checked on its state rather than on the switches.
        MagappChatConversation c = MagappChatCore.getInstance().getConversationService().get("g1", 2);
        click(root, R.id.group_notify_tb);
        // Turning notify on sends open=1 and marks the conversation as notice.
        assertEquals("1", ApiServer.last("/mag/easemob/chatGroups/noDisturbGroup").params.get("open"));
        assertTrue(c.isNotice());
        click(root, R.id.group_top_chat);
        assertTrue(c.isTop());

        click(root, R.id.group_member_layout);
        // The member list gets the server's group_id 100, not the chat id, plus isManager taken
        // from is_manager.
        Intent members = next(a);
        assertEquals(GroupListInfoActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("100", members.getStringExtra("id"));
        assertTrue(members.getBooleanExtra("isManager", false));
        click(root, R.id.group_dispose);
        Intent applies = next(a);
        assertEquals(JoinGroupApplysActivity.class.getName(), applies.getComponent().getClassName());
        // Opening the applies list hides the pending-count badge.
        assertEquals(View.GONE, a.findViewById(R.id.add_group_number).getVisibility());
        click(root, R.id.group_qr_code);
        assertEquals("q", next(a).getStringExtra("qrcode_url"));
        click(root, R.id.group_report);
        // The report screen gets a JSON payload whose toUserId is the group_id.
        assertTrue(next(a).getStringExtra("commonJsonStr").contains("\"toUserId\":\"100\""));
    }

    @Test
    public void memberQuitsAfterConfirmingAndMasterSeesAFailedDismiss() {
        // Neither master nor manager, so the applies row is hidden and the bottom button quits,
        // sending group_id as id.
        ApiServer.answer(INFO, "{\"success\":true,\"data\":{\"is_master\":false,\"is_manager\":false,\"group_id\":\"100\"}}");
        ApiServer.answer("/mag/easemob/ChatGroups/quitGroups", "{\"success\":true}");
        Activity member = open("groupchatdetail?chatterid=g1");
        assertEquals(View.GONE, member.findViewById(R.id.group_dispose).getVisibility());
        click(member, R.id.dissolution_group);
        confirm();
        assertEquals("100", ApiServer.last("/mag/easemob/ChatGroups/quitGroups").params.get("id"));
        // A successful quit finishes the detail screen.
        assertTrue(member.isFinishing());

        // Re-answering the info path opens the next screen as master, for whom the manage row
        // shows and the bottom button dismisses the group.
        ApiServer.answer(INFO, "{\"success\":true,\"data\":{\"is_master\":true,\"is_manager\":false,\"group_id\":\"100\",\"apply_count\":0}}");
        // The dismiss answer fails, so a toast is expected and the screen must stay open.
        ApiServer.answer("/mag/easemob/ChatGroups/dismissGroups", "{\"success\":false}");
        Activity master = open("groupchatdetail?chatterid=g1");
        assertEquals(View.VISIBLE, master.findViewById(R.id.group_manage).getVisibility());
        click(master, R.id.dissolution_group);
        confirm();
        assertEquals("解散失败", ShadowToast.getTextOfLatestToast());
        assertFalse(master.isFinishing());

        // An announcementSend event on the shared bus reaches the still-open master screen after
        // idle(), which then sets RESULT_OK with the new text under announcement.
        Ioc.get(EventBus.class).fireEvent("announcementSend", "new rules");
        TestMagApplication.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(master).getResultCode());
        assertEquals("new rules", shadowOf(master).getResultIntent().getStringExtra("announcement"));
    }

    @Test
    public void membersListTheirRolesAndManagersMuteRemoveAndSearch() {
        // Two members, the second flagged is_master; members_number 2 becomes the count in the
        // title.
        ApiServer.answer("/mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":2,\"list\":[{\"user_id\":\"4\",\"name\":\"m\"},"
                + "{\"user_id\":\"5\",\"name\":\"boss\",\"is_master\":true}]}");
        ApiServer.answer("/mag/easemob/ChatGroups/addBlocksUser", "{\"success\":true}");
        ApiServer.answer("/mag/easemob/ChatGroups/removeGroupsUser", "{\"success\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupListInfoActivity.class).putExtra("groupId", "g1").putExtra("id", "100");
        // Only a copy gets isManager, so the plain intent can later open the same list as a
        // non-manager.
        Activity a = start(new Intent(intent).putExtra("isManager", true));
        assertEquals("成员(2)", ((TextView) a.findViewById(R.id.navi_title)).getText().toString());
        ListView list = (ListView) a.findViewById(R.id.listview);
        // Rows follow answer order: index 0 is m, index 1 is the master.
        View boss = row(list, 1), m = row(list, 0);
        assertEquals("boss (群主)", ((TextView) boss.findViewById(R.id.name)).getText().toString());
        // The master's row hides the remove button even for a manager.
        assertEquals(View.GONE, boss.findViewById(R.id.remove).getVisibility());
        click(m, R.id.item);
        assertEquals("4", next(a).getStringExtra("userId"));
        // Muting sends the chat id g1 as groupid, while removal below sends the server id 100 as
        // id.
        click(m, R.id.panel_addBlack);
        confirm();
        assertEquals("g1", ApiServer.last("/mag/easemob/ChatGroups/addBlocksUser").params.get("groupid"));
        click(m, R.id.remove);
        confirm();
        assertEquals("100", ApiServer.last("/mag/easemob/ChatGroups/removeGroupsUser").params.get("id"));
        // One of the two rows is left after removal; header and footer views are subtracted
        // because the adapter counts them too.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        click(a, R.id.black_list_layout);
        assertEquals(GroupBlackListActivity.class.getName(), next(a).getComponent().getClassName());
        // An empty answer for the keyword, so the empty-result view shows.
        ApiServer.answer("/mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":0,\"list\":[]}");
        EditText search = (EditText) a.findViewById(R.id.short_search_edit);
        search.setText("zed");
        // Firing the search action sends the typed text as keywords.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestMagApplication.idle();
        assertEquals("zed", ApiServer.last("/mag/easemob/ChatGroups/pageChatGroupUserv2").params.get("keywords"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.toast).getVisibility());

        ApiServer.answer("/mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":1,\"list\":[{\"user_id\":\"4\",\"name\":\"m\"}]}");
        // Without isManager the same member row hides the remove button.
        Activity plain = start(intent);
        assertEquals(View.GONE, row((ListView) plain.findViewById(R.id.listview), 0).findViewById(R.id.remove).getVisibility());
    }

    @Test
    public void groupChosenToShareIntoGetsTheCardAndTheChooserCloses() {
        login();
        ApiServer.answer("/mag/easemob/ChatGroups/listJoinedChatGroups", "{\"success\":true,\"list\":[{\"id\":\"1\",\"groupId\":\"g5\",\"groupName\":\"club\"}]}");
        // shareInfo holds the card; its title must reappear in the sent message body.
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class)
                .putExtra("shareInfo", "{\"shareType\":1,\"title\":\"post\",\"toChatUrl\":\"u\"}"));
        // Tapping a row opens a confirm popup rather than sending at once.
        click(row((ListView) a.findViewById(R.id.listview), 0), R.id.group_list_layout);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView(), R.id.confirm);
        // The message may reach the chat server later, so the test waits until exactly one has
        // arrived.
        until(() -> chatServer.messages.size() == 1);
        // The message goes to groupId g5, not to the list id 1.
        assertEquals("g5", chatServer.messages.get(0).getString("to"));
        assertEquals("post", chatServer.messages.get(0).getJSONObject("body").getString("title"));
        assertTrue(a.isFinishing());
    }
}
