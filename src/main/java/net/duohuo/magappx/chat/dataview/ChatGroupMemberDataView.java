/*
 * Shows one group member as a row with avatar, name and an optional certification badge, and turns
 * the swipe menu and its two action panels off so a tap on the row is the only action. A tap posts
 * the member's user_id and the group_id value read through get() to a server endpoint. On success,
 * and only while the hosting Activity is not finishing, it fires "add_group_manager" on the shared
 * EventBus and finishes that Activity. The callback casts the context to Activity, so this view
 * must be created with an Activity context.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class ChatGroupMemberDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.panel_addBlack)
    View forbidV;
    @BindView(R.id.remove)
    View removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayout;

    public ChatGroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));
        // Hiding the forbid and remove panels and disabling swipe leaves this row with no swipe
        // actions, though the layout still contains them.
        forbidV.setVisibility(View.GONE);
        removeV.setVisibility(View.GONE);
        swipeMenuLayout.setSwipeEnable(false);
    }

    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);
        nameV.setText(data.getName());
        // The badge is hidden for a null or empty cert URL and shown otherwise, and both branches
        // set visibility, so a view bound again to a new member never keeps the previous member's
        // badge.
        if(TextUtils.isEmpty(data.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
    }

    @Override
    public void setOnItemClickListener(BeanAdapter.OnItemClickListener itemClickListener) {
        // Only delegates to the parent and adds no behaviour of its own.
        super.setOnItemClickListener(itemClickListener);
    }

    // Makes this member a manager of the group, then closes the picker screen
    @OnClick(R.id.item)
    public void itemClick(View v) {
        Net request = Net.url("http://app.magsite.example/mag/easemob/ChatGroups/addGroupsManager");
        request.param("user_id", getData().getUser_id());
        // The group id is not part of the member bean, so the owner of this view has to supply
        // "group_id" to it before the row can be tapped.
        request.param("id", get("group_id"));
        request.post(new Task<Result>() {
            @Override
            public void onResult(final Result result) {
                // A failed result does nothing and leaves the screen open. The isFinishing check
                // stops the event and finish() from running on an Activity that is already
                // closing.
                if(result.success() && !((Activity)ChatGroupMemberDataView.this.getContext()).isFinishing()){
                    Ioc.get(EventBus.class).fireEvent("add_group_manager");
                    ((Activity) ChatGroupMemberDataView.this.getContext()).finish();
                }
            }
        });

    }

}
