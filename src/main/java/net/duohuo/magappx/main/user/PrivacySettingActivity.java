/*
 * Loads the three privacy values once in onCreate and shows each: the chat switch directly, the
 * two choices as one visible check icon per group through select. A tap on a choice maps the
 * tapped layout to its index and posts it through save, which moves the icon only after the server
 * accepts. The chat switch instead saves its new state and flips back on refusal.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Privacy settings, kept on the server: whether a chat needs an application first, who may see
 * the home page (self, all, fans, followed, mutual: 0-4) and how far back others see the user's
 * activity (all, ten days, a month, a year: 0-3). Also opens the blacklist and the blocking page.
 */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {

    /**
     * Ordered like seeIcons, so a layout's position here is both the value sent and the icon
     * shown.
     */
    static final int[] SEE_LAYOUTS = {R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout};

    @BindView(R.id.chat_apply)
    ToggleButton chatApplyV;
    @BindView(R.id.blacklist_layout)
    LinearLayout blacklistLayout;
    @BindView(R.id.self_see_icon)
    ImageView selfSeeIcon;
    @BindView(R.id.all_see_icon)
    ImageView allSeeIcon;
    @BindView(R.id.fans_see_icon)
    ImageView fansSeeIcon;
    @BindView(R.id.attention_see_icon)
    ImageView attentionSeeIcon;
    @BindView(R.id.eachother_see_icon)
    ImageView eachotherSeeIcon;
    @BindViews({R.id.allIcon, R.id.tenDayIcon, R.id.monthIcon, R.id.yearIcon})
    View[] timeIconVs;
    @BindViews({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    View[] timeLayoutVs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        setTitle("隐私设置");
        Net.url(API.User.getUserInfoV2).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Nothing changes on refusal or missing data; icons keep their layout visibility.
                JSONObject data = result.getData();
                if (result.success() && data != null) {
                    chatApplyV.setChecked(data.getIntValue("chat_apply") == 1);
                    select(seeIcons(), data.getIntValue("home_visible"));
                    select(timeIconVs, data.getIntValue("activity_role"));
                }
            }
        });
    }

    View[] seeIcons() {
        return new View[]{selfSeeIcon, allSeeIcon, fansSeeIcon, attentionSeeIcon, eachotherSeeIcon};
    }

    /**
     * INVISIBLE keeps the other icons' space, so rows do not shift; an index outside the array
     * hides every icon.
     */
    static void select(View[] icons, int index) {
        for (int i = 0; i < icons.length; i++) {
            icons[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void chatApplyClick() {
        Net.url(API.User.setApplyChat).param("status", chatApplyV.isChecked() ? 1 : 0).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // Flips the switch back to the state the server still holds.
                    chatApplyV.setChecked(!chatApplyV.isChecked());
                    showToast(TextUtils.isEmpty(result.msg()) ? "设置失败" : result.msg());
                }
            }

            @Override
            public void onError() {
                super.onError();
                chatApplyV.setChecked(!chatApplyV.isChecked());
            }
        });
    }

    public void blackClick() {
        startActivity(new Intent(this, BlackListActivity.class));
    }

    public void toUserPrivacyLayout() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    public void setSeeClick(View view) {
        int index = 0;
        // Example: a tap on fans_see_layout stops at index 2 and posts type 2 to setHomeVisible.
        while (SEE_LAYOUTS[index] != view.getId()) {
            index++;
        }
        save(API.User.setHomeVisible, index, seeIcons());
    }

    public void setActivityRoleClick(View view) {
        // Example: the month layout is position 2 in timeLayoutVs, so type 2 is posted and
        // monthIcon is shown once saved.
        save(API.User.activityRoleSetting, Arrays.asList(timeLayoutVs).indexOf(view), timeIconVs);
    }

    private void save(String url, final int value, final View[] icons) {
        // Both choices post their index as "type"; value and icons are final so the anonymous
        // callback can use them.
        Net.url(url).param("type", value).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    select(icons, value);
                } else {
                    showToast(TextUtils.isEmpty(result.msg()) ? "设置失败" : result.msg());
                }
            }
        });
    }
}
