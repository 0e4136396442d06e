/*
 * Renders one Finishlits row of the completion board. The constructor inflates the finish-list
 * item layout, finds the avatar, cert tag and content views, and hands the name box to a
 * UserNameDataView. bindView then fills all of them from the model.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.Finishlits;
import net.duohuo.magappx.common.dataview.UserNameDataView;

/**
 * A row of the completion board: head, cert, name, last check-in time and tasks done.
 */
public class FinishListDataView extends DataView<Finishlits> {
    FrescoImageView ivAvatar;
    FrescoImageView headTag;
    TextView tvContent;
    UserNameDataView nameDataView;

    public FinishListDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.finish_list_item, null);
        setView(view);
        ivAvatar = (FrescoImageView) view.findViewById(R.id.iv_avatar);
        headTag = (FrescoImageView) view.findViewById(R.id.head_tag);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(Finishlits data) {
        ivAvatar.loadView(data.getUser_head(), R.drawable.default_avatar, true);
        // The tag is hidden when the cert address is empty, but it is still loaded either way.
        headTag.setVisibility(TextUtils.isEmpty(data.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(data.getCertPicUrl(), R.color.image_def, true);
        // The row model extends User, so the whole item serves as the name view's data.
        nameDataView.setData(data);
        // For example, time "08:30" with 2 of 5 tasks done reads "08:30  打卡完成2/5".
        tvContent.setText(data.getLast_punch_card_time() + "  打卡完成" + data.getPunch_card_num() + "/" + data.getTask_num());
    }
}
