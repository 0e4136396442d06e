package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The header over the user's content list: the name of the list ("forum" for forum posts);
 * hidden with no list type.
 */
public class UserPostHeadDataView extends DataView<String> {

    public UserPostHeadDataView(Context context) {
        super(context);
        TextView textV = new TextView(context);
        int dp12 = IUtil.dip2px(context, 12);
        textV.setPadding(dp12, dp12, dp12, dp12);
        textV.setTextColor(context.getResources().getColor(R.color.grey_shallow));
        setView(textV);
    }

    @Override
    public void bindView(String type) {
        getRootView().setVisibility(type == null ? View.GONE : View.VISIBLE);
        ((TextView) getRootView()).setText("forum".equals(type) ? "我的论坛帖子" : "");
    }
}
