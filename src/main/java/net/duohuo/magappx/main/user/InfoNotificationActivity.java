/*
 * Loads every switch once in onCreate, then saves each tapped switch on its own through update,
 * which posts only that switch's key with its new state.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The user's notification switches, kept on the server: each switch is the setting named like its
 * view id (info_push, comment_notify, ...), 1 on and 0 off. A switch the server refuses turns
 * back.
 */
@SchemeName("infoNotification")
public class InfoNotificationActivity extends MagBaseActivity {

    @BindView(R.id.info_push)
    ToggleButton infoPushV;
    @BindView(R.id.privacy_chat)
    ToggleButton privacyChatV;
    @BindView(R.id.weather_notify)
    ToggleButton weatherNotify;
    @BindView(R.id.comment_notify)
    ToggleButton commentNotify;
    @BindView(R.id.attention_notify)
    ToggleButton attentionNotify;
    @BindView(R.id.at_notify)
    ToggleButton attNotify;
    @BindView(R.id.praice_notify)
    ToggleButton praiceNotify;
    @BindView(R.id.friend_notify)
    ToggleButton friendNotify;
    @BindView(R.id.chatapply_notify)
    ToggleButton chatapplyNotify;
    @BindView(R.id.group_notify)
    ToggleButton groupNotify;
    @BindView(R.id.money_notify)
    ToggleButton moneyNotify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_notification);
        setTitle("消息提醒");
        Net.url(API.User.notifySettingGet).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On refusal or empty data the switches keep the states the layout gives them.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                JSONObject data = result.getData();
                for (ToggleButton toggle : new ToggleButton[]{infoPushV, privacyChatV, weatherNotify, commentNotify, attentionNotify,
                        attNotify, praiceNotify, friendNotify, chatapplyNotify, groupNotify, moneyNotify}) {
                    // Example: the switch with id comment_notify reads data's comment_notify; 1
                    // checks it, and any other value or a missing key, read as 0, leaves it off.
                    toggle.setChecked(data.getIntValue(getResources().getResourceEntryName(toggle.getId())) == 1);
                }
            }
        });
    }

    /**
     * These three and onChange all go through update; onChange casts its view, so it must receive
     * a ToggleButton.
     */
    public void infoPushClick() {
        update(infoPushV);
    }

    public void privacyChatClick() {
        update(privacyChatV);
    }

    public void weatherPushClick() {
        update(weatherNotify);
    }

    public void onChange(View view) {
        update((ToggleButton) view);
    }

    private void update(final ToggleButton toggle) {
        Net net = Net.url(API.User.notifySettingUpdate);
        // Sends the switch's current checked state as 1 or 0 under its id's entry name.
        net.param(getResources().getResourceEntryName(toggle.getId()), toggle.isChecked() ? 1 : 0);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // Turning back restores the state the server still holds; the toast shows its
                    // message or a fallback.
                    toggle.setChecked(!toggle.isChecked());
                    showToast(TextUtils.isEmpty(result.msg()) ? "设置失败" : result.msg());
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A network error turns the switch back too, with no toast here.
                toggle.setChecked(!toggle.isChecked());
            }
        });
    }
}
