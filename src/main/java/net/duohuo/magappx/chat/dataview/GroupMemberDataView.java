/*
 * Renders one member row of a group member list, with swipe menu actions to mute or remove the
 * member. bindView fills the avatar, the certification badge, the name with a role suffix, and the
 * level and medal images. The mute and remove actions show only when the is_master or isManager
 * value given to this view is true and the row's member is neither owner nor manager. Tapping the
 * row opens the member's home page. Each menu action confirms in a dialog, sends a request and
 * shows a toast on success; a successful removal also drops the row from the adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupMemberDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;
    @BindView(R.id.remove)
    TextView removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    /**
     * Inflates the row layout and labels the two swipe menu actions once. The labels are set after
     * setView because removeV and panelAddBlack are views of that layout.
     */
    public GroupMemberDataView(Context context){
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));
        removeV.setText("移出群聊");
        panelAddBlack.setText("禁言");
    }

    @Override
    public void bindView(GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def,true);

        if(TextUtils.isEmpty(data.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        // Both values must be present as Boolean under the keys is_master and isManager, since
        // each is cast and unboxed to a primitive boolean.
        boolean is_master = (boolean) get("is_master");
        boolean is_manager = (boolean) get("isManager");
        if(is_master || is_manager){
            removeV.setVisibility(View.VISIBLE);
            panelAddBlack.setVisibility(View.VISIBLE);
            // Owners and managers cannot act on each other. For example, if isManager is true and
            // the row is the owner's, both actions are hidden again right after the outer check
            // showed them.
            if(data.is_manager() || data.is_master()){
                removeV.setVisibility(View.GONE);
                panelAddBlack.setVisibility(View.GONE);
            }
        }else {
            removeV.setVisibility(View.GONE);
            panelAddBlack.setVisibility(View.GONE);
        }
        // All three checks write the same TextView. A member flagged as both owner and manager
        // ends with the manager suffix, because that check runs later.
        if(data.is_master()){
            nameV.setText(Html.fromHtml(data.getName() + " (群主)"));
        }
        if(data.is_manager()){
            nameV.setText(Html.fromHtml(data.getName() + " (管理员)"));
        }
        if(!data.is_master() && !data.is_manager()){
            nameV.setText(Html.fromHtml(data.getName()));
        }
        // The level image is requested even when the level string is empty; the check that follows
        // then hides the view.
        FrescoResizeUtil.loadPic(levelV, data.getLevel());
        if (TextUtils.isEmpty(data.getLevel())) {
            levelV.setVisibility(View.GONE);
        } else {
            levelV.setVisibility(View.VISIBLE);
        }


        if (!TextUtils.isEmpty(data.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(this.medalV, data.getMedalPicUrl());
        } else {
            medalV.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the user home page for this row's user id.
     */
    @OnClick(R.id.item)
    void onclick(){
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }

    /**
     * Mutes the row's member in the group read from the group_id value, and only after the
     * positive dialog button is pressed. A toast appears only on success; a failed result shows
     * nothing.
     */
    @OnClick(R.id.panel_addBlack)
    public void forbidClick(View view){
        String groupid = (String) get("group_id");
        boolean is_master = (boolean) get("is_master");
        boolean is_manager = (boolean) get("isManager");
        if(is_master || is_manager){
            Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if(which == DialogInterface.BUTTON_POSITIVE){
                        Net net = Net.url("https://app.example/mag/easemob/ChatGroups/addBlocksUser");
                        net.param("groupid", groupid);
                        net.param("user_id", getData().getUser_id());
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if(result.success()){
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "禁言成功");
                                }
                            }
                        });
                    }
                }
            });
        }
        // Closes the swipe menu right after the dialog is requested, and also when the flags
        // allowed no dialog.
        swipeMenuLayoutV.quickClose();

    }

    /**
     * Removes the row's member from the group whose id is read from the id value, using a GET to
     * API.Chat.removeGroupsUser after the positive dialog button.
     */
    @OnClick(R.id.remove)
    public void removedClick(View view){
        String groupid = (String) get("id");
        boolean is_master = (boolean) get("is_master");
        boolean is_manager = (boolean) get("isManager");
        if(is_master || is_manager){
            Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\""+getData().getName() + "\"移出群聊么？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if(which == DialogInterface.BUTTON_POSITIVE){
                        Net net = Net.url(API.Chat.removeGroupsUser);
                        net.param("id", groupid);
                        net.param("user_id", getData().getUser_id());
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if(result.success()){
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "移出群聊成功");
                                    // On success, drops this position from the adapter's value
                                    // list and redraws the list, so the member disappears without
                                    // a reload.
                                    getAdapter().getValues().remove(getPosition());
                                    getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            });
        }
        swipeMenuLayoutV.quickClose();
    }
}
