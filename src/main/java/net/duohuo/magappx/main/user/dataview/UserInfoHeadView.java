/*
 * Fills the top of the personal centre from a UserInfo and keeps a nested login-hint view in step
 * with the sign-in state. The constructor builds the layout, places the hint view in hint_box and
 * shows it only when nobody is logged in. bindView refreshes the avatar, name and score and checks
 * login again. A tap on the user box passes through UserApi.afterLogin and then opens the stored
 * user's home page.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

/**
 * The top of the personal centre: the user's avatar, name and score (a tap opens the user's home
 * page), and the login hint while nobody is signed in.
 */
public class UserInfoHeadView extends DataView<UserInfo> {
    final FrescoImageView headV;
    final TextView nameV;
    final TextView scoreV;
    final UserHintLoginDataView hintV;

    public UserInfoHeadView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_info_head, null));
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.title);
        scoreV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.info);
        getRootView().findViewById(R.id.user_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userClick();
            }
        });
        hintV = new UserHintLoginDataView(context);
        hintV.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
            @Override
            public void onClick() {
                // The hint's more button hides it until the next bind checks login again.
                hintV.setData(false);
            }
        });
        ((ViewGroup) getRootView().findViewById(R.id.hint_box)).addView(hintV.getRootView());
        // Login is checked at construction so the hint is right before any data arrives.
        hintV.setData(!UserApi.checkLogin());
    }

    @Override
    public void bindView(UserInfo data) {
        headV.loadView(API.fixUrl(data.head), R.drawable.default_avatar, true);
        nameV.setText(data.name);
        // An empty score shows nothing rather than a bare label; for example, "120" shows as "积分
        // 120".
        scoreV.setText(TextUtils.isEmpty(data.score) ? "" : "积分 " + data.score);
        hintV.setData(!UserApi.checkLogin());
    }

    void userClick() {
        // The context is cast to Activity, so this view must be built with an activity context.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The id is read after login, so it belongs to the user who is signed in at that
                // moment.
                UrlSchemeProxy.userHome(context).userId(Ioc.get(UserPreference.class).getUserId()).go();
            }
        });
    }
}
