package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupSetManagerDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The group's managers (extras groupId, the group's id on the app's server, and longGroupId, its
 * chat id), each of whom can be made a member again; "添加" opens the members to pick a new manager
 * from, and the list loads again once one is added.
 */
public class GroupManageAcitivity extends MagBaseActivity {
    @Extra
    String groupId;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("群管理员");
        adapter = new DataPageAdapter(this, API.Chat.getGroupsManagerInfo, GroupMemberBean.class, GroupSetManagerDataView.class);
        adapter.param("id", groupId);
        adapter.set("group_id", groupId);
        adapter.singlePage();
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
        getNavigator().setActionText("添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GroupMemberActivity.class).putExtras(getIntent()));
            }
        });
        Ioc.get(EventBus.class).registerListener(API.Event.add_group_manager, toString(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Ioc.get(EventBus.class).unregisterListener(API.Event.add_group_manager, toString());
    }
}
