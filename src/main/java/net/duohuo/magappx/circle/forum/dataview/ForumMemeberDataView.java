/*
 * Shows one circle member as a row with a rounded avatar and a name-and-sex block drawn by a
 * UserNameDataView; tapping the row opens that member's home page. The name block is filled
 * through a single User object reused on every bind.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

public class ForumMemeberDataView extends DataView<ForumMemberItem> {


    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    UserNameDataView nameDataView;
    @BindView(R.id.sex)
    ImageView sexV;

    /**
     * One User reused on every bind, with only name and sex overwritten, so any other field keeps
     * its earlier value.
     */
    User user=new User();

    public ForumMemeberDataView(Context context) {
        super(context);
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_member_item, null);
        setView(view);
        // The name block is driven by its own data view attached to the name_box subview, not by
        // nameV.
        nameDataView = new UserNameDataView(context,view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(ForumMemberItem member) {
        // A null member returns early and leaves the previous contents on screen.
        if (member == null){
            return;
        }
        user.setName(member.getName());
        user.setSex(member.getSex());
        nameDataView.setData(user);
        // Rounding is reapplied on every bind before the avatar loads.
        headV.asCircle(10.0F);
        headV.loadView(member.getHead(),R.color.image_def);
    }


    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        IUtil.touchAlpha(view);
        // The user id comes from getData() at tap time rather than from the User object.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
