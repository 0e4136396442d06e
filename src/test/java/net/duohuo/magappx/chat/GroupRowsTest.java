package net.duohuo.magappx.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.ChatGroupMemberDataView;
import net.duohuo.magappx.chat.dataview.ChatRoomDataView;
import net.duohuo.magappx.chat.dataview.GroupListDataView;
import net.duohuo.magappx.chat.dataview.GroupSetManagerDataView;
import net.duohuo.magappx.chat.dataview.JoinGroupApplyDataView;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.openimui.chat.ChatView;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.attach;
import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Group rows and panels that the group screens show: each is given its list as those screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupRowsTest extends ChatAreaTestBase {
    Activity host = Robolectric.buildActivity(GroupManageAcitivity.class).setup().get();

    /** A list of one row from the path's answer, with the values the group screens set. */
    DataPageAdapter list(String path, String item, Class bean, Class dataView) {
        ApiServer.answer(path, "{\"success\":true,\"list\":[" + item + "]}");
        DataPageAdapter adapter = new DataPageAdapter(host, "http://app.example" + path, bean, dataView);
        adapter.set("group_id", "g1");
        adapter.next();
        TestMagApplication.idle();
        return adapter;
    }

    View row(DataPageAdapter adapter) {
        return attach(host, adapter.getView(0, null, new FrameLayout(host)));
    }

    @Test
    public void memberPickedAsManagerClosesThePicker() {
        final boolean[] told = new boolean[1];
        Ioc.get(EventBus.class).registerListener("add_group_manager", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                told[0] = true;
                return true;
            }
        });
        ApiServer.answer("/mag/easemob/ChatGroups/addGroupsManager", "{\"success\":true}");
        View row = row(list("/members", "{\"user_id\":\"4\",\"name\":\"m\"}", GroupMemberBean.class, ChatGroupMemberDataView.class));
        assertEquals(View.GONE, row.findViewById(R.id.remove).getVisibility());
        click(row, R.id.item);
        assertEquals("4", ApiServer.last("/mag/easemob/ChatGroups/addGroupsManager").params.get("user_id"));
        assertEquals("g1", ApiServer.last("/mag/easemob/ChatGroups/addGroupsManager").params.get("id"));
        assertTrue(told[0]);
        assertTrue(host.isFinishing());
        Ioc.get(EventBus.class).unregisterListener("add_group_manager", "test");
    }

    @Test
    public void managerRowOpensHomeAndLosesItsRightsOnlyWhenTheServerAgrees() {
        DataPageAdapter adapter = list("/managers", "{\"user_id\":\"4\",\"name\":\"m\"}", GroupMemberBean.class, GroupSetManagerDataView.class);
        View row = row(adapter);
        click(row, R.id.memberlayout);
        assertEquals("4", next(host).getStringExtra("userId"));
        ApiServer.answer("/mag/easemob/ChatGroups/removeGroupsManager", "{\"success\":false}");
        click(row, R.id.cancel);
        assertEquals(1, adapter.getCount());
        ApiServer.answer("/mag/easemob/ChatGroups/removeGroupsManager", "{\"success\":true}");
        click(row, R.id.cancel);
        assertEquals("g1", ApiServer.last("/mag/easemob/ChatGroups/removeGroupsManager").params.get("id"));
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void joinRequestIsAgreedOnceThenDeleted() {
        ApiServer.answer("/mag/easemob/ChatGroups/agreedApplyJoinMember", "{\"success\":true}");
        ApiServer.answer("/mag/easemob/ChatGroups/deleteApplyJoinMember", "{\"success\":true}");
        DataPageAdapter adapter = list("/applies", "{\"id\":\"12\",\"name\":\"n\",\"reason\":\"let me in\",\"status\":0}", GroupApplyBean.class, JoinGroupApplyDataView.class);
        View row = row(adapter);
        Button agree = (Button) row.findViewById(R.id.tv_agree);
        assertEquals("同意", agree.getText().toString());
        click(row, R.id.tv_agree);
        assertEquals("12", ApiServer.last("/mag/easemob/ChatGroups/agreedApplyJoinMember").params.get("id"));
        assertEquals("已同意", agree.getText().toString());
        assertFalse(agree.isClickable());
        click(row, R.id.tvDelete);
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void groupRowsOpenTheChatWhenJoinedElseTheGroupPage() {
        View joined = row(list("/rooms", "{\"id\":\"1\",\"groupid\":\"g9\",\"groupname\":\"club\",\"joined\":true}", ChatRoomBean.class, ChatRoomDataView.class));
        click(joined, R.id.itemlayout);
        Intent chat = next(host);
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("g9", chat.getStringExtra("id"));
        assertTrue(chat.getBooleanExtra("group", false));
        View other = row(list("/rooms", "{\"id\":\"1\",\"groupid\":\"g9\",\"groupname\":\"club\"}", ChatRoomBean.class, ChatRoomDataView.class));
        click(other, R.id.itemlayout);
        assertEquals("club", next(host).getStringExtra("name"));

        View pending = row(list("/groups", "{\"id\":\"5\",\"groupName\":\"club\"}", GroupListBean.class, GroupListDataView.class));
        click(pending, R.id.group_list_layout);
        assertEquals("5", next(host).getStringExtra("id"));
        View group = row(list("/groups", "{\"id\":\"5\",\"groupId\":\"g5\",\"groupName\":\"club\"}", GroupListBean.class, GroupListDataView.class));
        click(group, R.id.group_list_layout);
        assertEquals("g5", next(host).getStringExtra("id"));
    }

    @Test
    public void memberPanelMutesUnmutesAndRemovesAfterConfirming() {
        ApiServer.answer("/mag/easemob/ChatGroups/addBlocksUser", "{\"success\":true}");
        ApiServer.answer("/mag/easemob/ChatGroups/deleteBlocksUser", "{\"success\":true}");
        ApiServer.answer("/mag/easemob/ChatGroups/removeGroupsUser", "{\"success\":true}");
        BottomGroupPanelDialog panel = new BottomGroupPanelDialog(host, "user4", "g1", "10", "m", true);
        panel.show();
        View root = panel.getWindow().getDecorView();
        click(root, R.id.panel_addBlack);
        confirm();
        assertEquals("4", ApiServer.last("/mag/easemob/ChatGroups/addBlocksUser").params.get("user_id"));
        assertEquals("g1", ApiServer.last("/mag/easemob/ChatGroups/addBlocksUser").params.get("groupid"));
        assertFalse(panel.isShowing());

        panel.show();
        click(root, R.id.panel_removeBlack);
        confirm();
        assertEquals("4", ApiServer.last("/mag/easemob/ChatGroups/deleteBlocksUser").params.get("user_id"));
        panel.show();
        click(root, R.id.remove_group);
        confirm();
        assertEquals("10", ApiServer.last("/mag/easemob/ChatGroups/removeGroupsUser").params.get("id"));
        assertEquals("GET", ApiServer.last("/mag/easemob/ChatGroups/removeGroupsUser").method);

        Dialog member = new BottomGroupPanelDialog(host, "user4", "g1", "10", "m", false);
        member.show();
        assertEquals(View.GONE, member.findViewById(R.id.group_add_black).getVisibility());
    }
}
