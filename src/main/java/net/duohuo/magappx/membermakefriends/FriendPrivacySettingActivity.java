/*
 * Shows five privacy toggles for a make-friends profile, seeded from the JSON "info" extra. Each
 * toggle click updates one "1"/"-1" flag and posts all five flags to the savePrivacySet API. Four
 * of the toggles first need is_have_privacy_set to be "1"; otherwise they are switched back off
 * and a membership popup opens. The same popup appears when the server answers with code 10002.
 * finish() always returns the current five flags as JSON under "data" with RESULT_OK.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;

public class FriendPrivacySettingActivity extends MagBaseActivity {

    @BindView(R.id.protect_eye)
    ToggleButton  protectEyeV;

    @BindView(R.id.distance)
    ToggleButton  distanceV;

    @BindView(R.id.is_meet_hide)
    ToggleButton  meetHideV;

    @BindView(R.id.is_list_hide)
    ToggleButton  listHideV;

    @BindView(R.id.is_hide_dynamic)
    ToggleButton  hideDynamicV;

    JSONObject info;
    JSONObject privacyTips;

    /**
     * Flags sent to the server, "1" or "-1"; init() replaces these defaults with the extra's
     * values.
     */
    String is_hide_online_time = "-1";
    String is_hide_distance = "-1";
    String is_meet_hide = "-1";
    String is_list_hide = "-1";
    String is_hide_dynamic = "-1";
    String buy_member_url;
    String is_have_privacy_set;
    boolean isChangen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_privacy_setting_activity);
        setTitle("隐私设置");
        init();
    }

    public void init(){
        info = JSON.parseObject(getIntent().getStringExtra("info"));
        is_hide_online_time = SafeJsonUtil.getString(info, "is_hide_online_time");
        is_hide_distance = SafeJsonUtil.getString(info, "is_hide_distance");
        is_meet_hide = SafeJsonUtil.getString(info, "is_meet_hide");
        is_list_hide = SafeJsonUtil.getString(info, "is_list_hide");
        is_hide_dynamic = SafeJsonUtil.getString(info, "is_hide_dynamic");
        buy_member_url = SafeJsonUtil.getString(info, "buy_member_url");
        is_have_privacy_set = SafeJsonUtil.getString(info, "is_have_privacy_set");
        privacyTips = SafeJsonUtil.getJSONObject(info, "privacy_set_tips");
        protectEyeV.setChecked("1".equals(is_hide_online_time));
        distanceV.setChecked("1".equals(is_hide_distance));
        listHideV.setChecked("1".equals(is_list_hide));
        meetHideV.setChecked("1".equals(is_meet_hide));
        // This toggle is inverted: it is checked when is_hide_dynamic is "-1", so a server value
        // of "1" shows it off.
        hideDynamicV.setChecked("-1".equals(is_hide_dynamic));
    }

    private boolean isPrivacySet(){
        // Only "1" grants the four guarded toggles; any other value, including an absent one,
        // counts as no right.
        return "1".equals(is_have_privacy_set);
    }

    @OnClick(R.id.protect_eye)
    public void protectEyeClick(){
        // The four guarded handlers share this shape; only the flag and the toggle differ.
        if(isPrivacySet()){
            // ToggleButton flips its state before the click handler runs, so isChecked() already
            // holds the new state, and checked sends "1".
            is_hide_online_time = protectEyeV.isChecked() ? "1" : "-1";
            saveData();
        }else{
            // The click already turned it on; switching it back leaves the flag unchanged, so
            // finish() still reports the old value.
            protectEyeV.setChecked(false);
            showPopwindow();
        }
    }

    @OnClick(R.id.distance)
    public void distanceClick(){
        if(isPrivacySet()){
            is_hide_distance = distanceV.isChecked() ? "1" : "-1";
            saveData();
        }else{
            distanceV.setChecked(false);
            showPopwindow();
        }
    }

    @OnClick(R.id.is_meet_hide)
    public void isMeetHideClick(){
        if(isPrivacySet()){
            is_meet_hide = meetHideV.isChecked() ? "1" : "-1";
            saveData();
        }else{
            meetHideV.setChecked(false);
            showPopwindow();
        }
    }

    @OnClick(R.id.is_list_hide)
    public void isListHideClick(){
        if(isPrivacySet()){
            is_list_hide = listHideV.isChecked() ? "1" : "-1";
            saveData();
        }else{
            listHideV.setChecked(false);
            showPopwindow();
        }
    }

    @OnClick(R.id.is_hide_dynamic)
    public void isHideDynamicClick(){
        // Not gated by isPrivacySet(), and inverted: checked saves "-1", unchecked saves "1".
        is_hide_dynamic =  hideDynamicV.isChecked() ? "-1" : "1";
        saveData();
    }

    public void saveData(){
        // Posts all five flags every time, not just the one that changed.
        Net net = Net.url(API.MemberMakeFriends.savePrivacySet);
        net.param("is_hide_online_time",is_hide_online_time);
        net.param("is_hide_distance",is_hide_distance);
        net.param("is_hide_dynamic",is_hide_dynamic);
        net.param("is_meet_hide",is_meet_hide);
        net.param("is_list_hide",is_list_hide);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result netResult) {
                // The popup shows when the answer's code is 10002 (no privacy right). Any other
                // result is ignored and the toggles stay as set.
                if("10002".equals(netResult.code())){
                    showPopwindow();
                }
            }
        });
    }

    public void showPopwindow(){
        String title;
        String des;
        String buttonText;

        // "1" in is_jump_url selects the membership button text and, on click, the jump below.
        buttonText = "1".equals(SafeJsonUtil.getString(privacyTips, "is_jump_url")) ? "开启会员" : "知道了";
        title = SafeJsonUtil.getString(privacyTips, "title");
        des = SafeJsonUtil.getString(privacyTips, "des");

        // An empty title or description from the server falls back to built-in texts.
        IndexRunIntoSbPopwindow popwindow = new IndexRunIntoSbPopwindow(this.getActivity(), this.getResources()
                .getDrawable(R.drawable.meet_pop_icon_pal), TextUtils.isEmpty(title) ? "获取更多隐私权限" : title
                , TextUtils.isEmpty(des) ? "成为会员，即刻享受更多隐私权限和会员权益！" : des, buttonText );
        popwindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        popwindow.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {
            @Override
            public void clickCallback() {
                if("1".equals(SafeJsonUtil.getString(privacyTips,"is_jump_url"))){
                    // Opens the purchase link and closes this screen, which also delivers the
                    // result from finish().
                    UrlScheme.toUrl(getActivity(), buy_member_url);
                    finish();
                }
                // The popup closes in either case.
                popwindow.dismiss();
            }
        });
    }

    @Override
    public void finish() {
        // Sent back whether or not the last save succeeded; e.g. after distance is turned on with
        // the right, "is_hide_distance" is "1".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("is_hide_online_time", is_hide_online_time);
        jsonObject.put("is_hide_distance", is_hide_distance);
        jsonObject.put("is_meet_hide", is_meet_hide);
        jsonObject.put("is_list_hide", is_list_hide);
        jsonObject.put("is_hide_dynamic", is_hide_dynamic);
        // Reuses the launching intent, so its extras go back too.
        Intent intent = getIntent();
        intent.putExtra("data", jsonObject.toString());
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
