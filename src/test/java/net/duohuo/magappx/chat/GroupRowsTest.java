/*
 * Drives the group chat screens under Robolectric and checks what they send and show: the manager
 * list, the join-request list, the room and group lists, and the member panel in a group chat.
 * Each test first sets the JSON that ApiServer returns for the paths it needs. It then opens a
 * screen by link or intent, clicks rows, and reads back the request parameters with param or
 * ApiServer.last. Screen opening, intent capture and the row lookup by position come from
 * ChatAreaTestBase. The tests share only ApiServer's answers and the chat core's conversation
 * service.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.confirm;
import static net.duohuo.magappx.TestMagApplication.param;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The group rows and the member panel, on the screens that show them.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupRowsTest extends ChatAreaTestBase {
    /**
     * The master test answers this path twice. The second answer holds only the newly picked
     * member, so the manage list can be counted again once the picker closes.
     */
    static final String MANAGERS = "/mag/easemob/ChatGroups/getGroupsManagerInfo";

    /**
     * Counts data rows only, taking the header and footer views off the adapter count. For
     * example, an adapter count of 3 with one header and one footer gives 1.
     */
    static int rows(Activity a) {
        ListView list = (ListView) a.findViewById(R.id.listview);
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /**
     * Looks up the screen's R.id.listview and hands it to the inherited row lookup, so position
     * means whatever that lookup counts from.
     */
    static View row(Activity a, int position) {
        return row((ListView) a.findViewById(R.id.listview), position);
    }

    @Test
    public void masterTakesAManagersRightsAndPicksANewOne() {
        // The group_id of 100 deliberately differs from the chatter id g1. The manager calls below
        // are checked for "100", which shows they use the server group id rather than the chat id.
        ApiServer.answer("/mag/easemob/ChatGroups/getChatGroupInfo", "{\"success\":true,\"data\":{\"is_master\":true,\"is_manager\":false,\"group_id\":\"100\",\"apply_count\":0}}");
        ApiServer.answer(MANAGERS, "{\"success\":true,\"list\":[{\"user_id\":\"4\",\"name\":\"m\"}]}");
        Activity detail = open("groupchatdetail?chatterid=g1");
        click(detail, R.id.group_manage);
        Activity manage = start(next(detail));
        assertEquals(GroupManageAcitivity.class, manage.getClass());
        assertEquals("100", param(MANAGERS, "id"));
        click(row(manage, 0), R.id.memberlayout);
        assertEquals("4", next(manage).getStringExtra("userId"));
        // A failed removal must leave the row in place. The same row view m is kept and clicked
        // again below, once the answer turns to success.
        ApiServer.answer("/mag/easemob/ChatGroups/removeGroupsManager", "{\"success\":false}");
        View m = row(manage, 0);
        click(m, R.id.cancel);
        assertEquals(1, rows(manage));
        ApiServer.answer("/mag/easemob/ChatGroups/removeGroupsManager", "{\"success\":true}");
        click(m, R.id.cancel);
        assertEquals("100", param("/mag/easemob/ChatGroups/removeGroupsManager", "id"));
        assertEquals(0, rows(manage));

        // The picker loads members by the chat id g1, while addGroupsManager is checked for the
        // server id 100, so the two ids travel separately.
        ApiServer.answer("/mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"list\":[{\"user_id\":\"5\",\"name\":\"n\"}]}");
        ApiServer.answer("/mag/easemob/ChatGroups/addGroupsManager", "{\"success\":true}");
        ApiServer.answer(MANAGERS, "{\"success\":true,\"list\":[{\"user_id\":\"5\",\"name\":\"n\"}]}");
        click(manage, R.id.navi_action);
        Activity pick = start(next(manage));
        assertEquals(GroupMemberActivity.class, pick.getClass());
        assertEquals("g1", param("/mag/easemob/ChatGroups/pageChatGroupUserv2", "groupid"));
        View n = row(pick, 0);
        // In picking mode the member rows hide their remove control.
        assertEquals(View.GONE, n.findViewById(R.id.remove).getVisibility());
        click(n, R.id.item);
        assertEquals("5", param("/mag/easemob/ChatGroups/addGroupsManager", "user_id"));
        assertEquals("100", param("/mag/easemob/ChatGroups/addGroupsManager", "id"));
        // Choosing a member adds them and closes the picker. The manage screen then shows the one
        // manager from the second MANAGERS answer.
        assertTrue(pick.isFinishing());
        assertEquals(1, rows(manage));
    }

    @Test
    public void joinRequestIsAgreedOnceThenDeleted() {
        // One pending request with status 0. Agreeing changes the button's label and makes it
        // unclickable, so the same request cannot be agreed twice. Deleting then removes the row.
        ApiServer.answer("/mag/easemob/ChatGroups/pageApplyJoinMember", "{\"success\":true,\"list\":[{\"id\":\"12\",\"name\":\"n\",\"reason\":\"let me in\",\"status\":0}]}");
        ApiServer.answer("/mag/easemob/ChatGroups/agreedApplyJoinMember", "{\"success\":true}");
        ApiServer.answer("/mag/easemob/ChatGroups/deleteApplyJoinMember", "{\"success\":true}");
        Activity a = open("groupchatapplylist?groupId=100");
        assertEquals(JoinGroupApplysActivity.class, a.getClass());
        assertEquals("100", param("/mag/easemob/ChatGroups/pageApplyJoinMember", "id"));
        View row = row(a, 0);
        Button agree = (Button) row.findViewById(R.id.tv_agree);
        assertEquals("同意", agree.getText().toString());
        click(row, R.id.tv_agree);
        assertEquals("12", param("/mag/easemob/ChatGroups/agreedApplyJoinMember", "id"));
        assertEquals("已同意", agree.getText().toString());
        assertFalse(agree.isClickable());
        click(row, R.id.tvDelete);
        assertEquals(0, rows(a));
    }

    @Test
    public void groupRowsOpenTheChatWhenJoinedElseTheGroupPage() {
        // The first room has joined true and opens ChatView directly with its groupid and the
        // group flag. The second has no joined field and opens another screen that carries the
        // group name.
        ApiServer.answer("/mag/easemob/ChatGroups/chatRoomSearch", "{\"success\":true,\"list\":[{\"id\":\"1\",\"groupid\":\"g9\",\"groupname\":\"club\",\"joined\":true},"
                + "{\"id\":\"2\",\"groupid\":\"g8\",\"groupname\":\"band\"}]}");
        Activity rooms = open("chatRoomlist");
        click(row(rooms, 0), R.id.itemlayout);
        Intent chat = next(rooms);
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("g9", chat.getStringExtra("id"));
        assertTrue(chat.getBooleanExtra("group", false));
        click(row(rooms, 1), R.id.itemlayout);
        assertEquals("band", next(rooms).getStringExtra("name"));

        // The first group has no groupId, so its row passes the plain id "5". The second passes
        // its groupId "g6" instead.
        ApiServer.answer("/mag/easemob/ChatGroups/listJoinedChatGroups", "{\"success\":true,\"list\":[{\"id\":\"5\",\"groupName\":\"club\"},"
                + "{\"id\":\"6\",\"groupId\":\"g6\",\"groupName\":\"band\"}]}");
        Activity groups = open("groupChatlist");
        click(row(groups, 0), R.id.group_list_layout);
        assertEquals("5", next(groups).getStringExtra("id"));
        click(row(groups, 1), R.id.group_list_layout);
        assertEquals("g6", next(groups).getStringExtra("id"));
    }

    @Test
    public void memberTappedInTheGroupChatIsMutedUnmutedAndRemoved() {
        ApiServer.answer("/mag/easemob/ChatGroups/getChatGroupInfo", "{\"success\":true,\"data\":{\"is_master\":false,\"is_manager\":true,\"group_id\":\"100\"}}");
        ApiServer.answer("/mag/easemob/ChatGroups/addBlocksUser", "{\"success\":true}");
        ApiServer.answer("/mag/easemob/ChatGroups/deleteBlocksUser", "{\"success\":true}");
        ApiServer.answer("/mag/easemob/ChatGroups/removeGroupsUser", "{\"success\":true}");
        // Builds a group conversation of type 2 holding one received message from "user4". The
        // block and unblock calls are later checked for "4", so the sender's prefix is stripped
        // before the request.
        MagappChatConversation c = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("g1", 2);
        MagappMessage received = c.getMessageCreater().createTextMessage("hi");
        received.content.put("from", "user4");
        c.messages.add(received);
        // Starts ChatView directly with the chat id and the group flag, so no detail screen is
        // needed.
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), ChatView.class).putExtra("id", "g1").putExtra("group", true));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.chat_main_recyclerView);
        // Tapping the message's row opens the member panel as a dialog. Because getChatGroupInfo
        // reports is_manager true, the mute entry is visible.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.group_add_black).getVisibility());
        click(panel, R.id.panel_addBlack);
        confirm();
        assertEquals("4", param("/mag/easemob/ChatGroups/addBlocksUser", "user_id"));
        assertEquals("g1", param("/mag/easemob/ChatGroups/addBlocksUser", "groupid"));
        // After a confirmed mute the panel dialog is closed. Each later action therefore taps the
        // message again to reopen it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(list.findViewHolderForAdapterPosition(0).itemView);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.panel_removeBlack);
        confirm();
        assertEquals("4", param("/mag/easemob/ChatGroups/deleteBlocksUser", "user_id"));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.remove_group);
        confirm();
        assertEquals("100", param("/mag/easemob/ChatGroups/removeGroupsUser", "id"));
        // Removing a member uses the server group id 100 and is sent as GET, while the mute call
        // above used groupid g1.
        assertEquals("GET", ApiServer.last("/mag/easemob/ChatGroups/removeGroupsUser").method);
    }
}
