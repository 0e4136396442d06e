/*
 * Binds one group row's avatar and name from a GroupListBean, and on tap opens
 * ShareToChatPopWindow with the adapter's "shareInfo" value and the group's conversation, which is
 * created if it does not exist yet. When the pop window calls back after sending, the hosting
 * activity finishes. The view therefore has to be built with an Activity context.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;

/**
 * A joined group to share into: tapping it previews the adapter's "shareInfo" for the group's
 * conversation, and the chooser closes once it is sent.
 */
public class GroupListMemberDataView extends DataView<GroupListBean> {
    SimpleDraweeView avatarV;
    TextView nameV;

    public GroupListMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null));
        avatarV = (SimpleDraweeView) getRootView().findViewById(R.id.group_avatar);
        nameV = (TextView) getRootView().findViewById(R.id.group_name);
        getRootView().findViewById(R.id.group_list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if this view was inflated with a context that
                // is not an Activity.
                final Activity activity = (Activity) getContext();
                // get reads a value the adapter holds. If the adapter never set "shareInfo", the
                // cast passes null on to the pop window.
                ShareToChatPopWindow pop = new ShareToChatPopWindow(activity, (Share) get("shareInfo"),
                        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(getData().getGroupId(), 2));
                pop.setmSendShareCallback(new ShareToChatPopWindow.SendShareCallback() {
                    @Override
                    public void sendSucess() {
                        // The activity finishes only when the pop window invokes sendSucess;
                        // closing the pop window without that leaves the chooser open.
                        activity.finish();
                    }
                });
                pop.show(activity);
            }
        });
    }

    @Override
    public void bindView(GroupListBean data) {
        // Only the avatar and name are bound here. The click handler reads getData() when tapped,
        // so a recycled row shares the group of its latest bind.
        avatarV.setImageURI(data.getPic_tburl());
        nameV.setText(data.getGroupName());
    }
}
