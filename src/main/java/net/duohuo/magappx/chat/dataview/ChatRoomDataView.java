/*
 * Shows one chat room as a row with picture, name and description, and on a tap routes by
 * membership. A joined room opens ChatView directly with the group id, the name and a group flag.
 * A room the user has not joined goes through the groupchatindex url-scheme builder with the
 * bean's id, name, description and picture. The two branches use different identifiers, getGroupid
 * and getId.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.openimui.chat.ChatView;

public class ChatRoomDataView extends DataView<ChatRoomBean> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.sign)
    TextView signV;
    @BindView(R.id.itemlayout)
    @ClickAlpha
    View itemlayout;

    public ChatRoomDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_chat_room, null));
    }

    @Override
    public void bindView(ChatRoomBean data) {
        // Fixes the avatar at 50 by 50 dp, converted to pixels for the screen density each time
        // the row is bound. For example, at density 3.0 this gives 150 by 150 px.
        headV.setWidthAndHeight(IUtil.dip2px(context, 50), IUtil.dip2px(context, 50));
        headV.loadView(data.getPicUrl(), R.color.image_def);
        nameV.setText(data.getGroupname());
        signV.setText(data.getDesc());
    }

    @OnClick(R.id.itemlayout)
    public void toGroup() {
        if (getData().isJoined()) {
            Intent intent = new Intent(context, ChatView.class);
            // This branch passes getGroupid, while the unjoined branch below passes getId, so the
            // bean needs the identifier that matches its joined state.
            intent.putExtra("id", getData().getGroupid());
            intent.putExtra("group",true);
            intent.putExtra("name",getData().getGroupname());
            context.startActivity(intent);
        } else {
            // The builder collects the room details, and go() starts the navigation.
            UrlSchemeProxy.groupchatindex(context).id(getData().getId()).name(getData().getGroupname()).des(getData().getDesc())
                    .picUrl(getData().getPicUrl()).go();
        }
    }
}
