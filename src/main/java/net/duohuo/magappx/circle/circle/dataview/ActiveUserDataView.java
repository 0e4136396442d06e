package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The circle's active users as a row of avatars; an avatar opens the user's home, "more" the
 * member list of the circle ("type" show: a show circle, else a forum).
 */
public class ActiveUserDataView extends DataView<JSONObject> {
    @BindView(R.id.users)
    LinearLayout usersV;

    public ActiveUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.data_view_active_user, null));
    }

    @Override
    public void bindView(JSONObject data) {
        usersV.removeAllViews();
        JSONArray list = data.getJSONArray("list");
        int size = IUtil.dip2px(context, 36);
        for (int i = 0; list != null && i < list.size(); i++) {
            final JSONObject user = list.getJSONObject(i);
            FrescoImageView headV = new FrescoImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = IUtil.dip2px(context, 8);
            usersV.addView(headV, lp);
            headV.loadView(user.getString("head"), R.drawable.default_avatar, true);
            headV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlSchemeProxy.userHome(context).userId(user.getString("user_id")).go();
                }
            });
        }
    }

    @OnClick(R.id.more)
    public void moreClick() {
        String circleId = getData().getString("circle_id");
        if ("show".equals(getData().getString("type"))) {
            UrlSchemeProxy.showMember(context).circle_id(circleId).go();
        } else {
            UrlSchemeProxy.threadMember(context).circle_id(circleId).go();
        }
    }
}
