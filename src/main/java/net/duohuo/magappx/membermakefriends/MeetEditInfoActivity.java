/*
 * Loads the signed-in user's dating profile from makeFriendInfo into info and shows four fields.
 * The user can change each field, and save posts all four to saveMakeFriendInfo. The arrays
 * fields, ids and units run in parallel by index, so show and save walk them together. Every edit
 * writes into info and show reads it back. Nickname and about-me edits come back through
 * onActivityResult, height and weight through the wheel's callback. Neither reaches the server
 * until the save action.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.popuview.WheelViewPopwindow;

/**
 * The user's dating profile (route meetEdit): nickname and about me are edited on
 * FriendAboutMeActivity, height and weight on the wheel; "保存" saves them.
 */
public class MeetEditInfoActivity extends MagBaseActivity implements View.OnClickListener {
    /**
     * Request codes passed to goForResult; onActivityResult matches them to choose which key of
     * info to overwrite.
     */
    static final int CODE_NICKNAME = 1;
    static final int CODE_ABOUT_ME = 2;
    /**
     * Index i of fields, ids and units describes the same row, so a new field must be added to all
     * three at the same position.
     */
    static final String[] fields = {"nickname", "about_me", "height", "weight"};
    static final int[] ids = {R.id.nickname, R.id.about_me, R.id.height, R.id.weight};
    static final String[] units = {"", "", "cm", "kg"};
    /**
     * Starts as an empty object, so a tap before the load finishes reads no value (getIntValue
     * gives 0) instead of failing on null.
     */
    JSONObject info = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_edit_info_activity);
        setTitle("编辑资料");
        getNavigator().setActionText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        Net.url(API.MemberMakeFriends.makeFriendInfo).param("user_id", Ioc.get(UserPreference.class).userId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The server's object replaces info as a whole, then every row is redrawn from
                    // it.
                    info = result.getData();
                    show();
                }
            }
        });
    }

    /**
     * A missing key leaves the row blank; a present one gets its unit appended, e.g. height 170
     * shows as "170cm".
     */
    void show() {
        for (int i = 0; i < fields.length; i++) {
            ((TextView) findViewById(ids[i])).setText(info.containsKey(fields[i]) ? info.getString(fields[i]) + units[i] : "");
        }
    }

    @Override
    public void onClick(View v) {
        // Both text rows open the same editor screen with the current text; type "1" marks the
        // nickname and "2" about me.
        if (v.getId() == R.id.nickname || v.getId() == R.id.about_me) {
            boolean nickname = v.getId() == R.id.nickname;
            UrlSchemeProxy.friendAboutMe(this).type(nickname ? "1" : "2").text(info.getString(nickname ? "nickname" : "about_me"))
                    .goForResult(nickname ? CODE_NICKNAME : CODE_ABOUT_ME);
            return;
        }
        // Any other clicked id is handled as height unless it is the weight row.
        boolean weight = v.getId() == R.id.weight;
        final String field = weight ? "weight" : "height";
        // A profile without the value starts the wheel in its middle range.
        int value = info.getIntValue(field);
        // A missing key reads as 0, so value > 0 fails and the wheel opens at 60 for weight or 170
        // for height.
        WheelViewPopwindow wheel = new WheelViewPopwindow(this, weight ? "体重" : "身高", value > 0 ? value : weight ? 60 : 170, weight ? 1 : 0);
        wheel.addSetCallBack(new WheelViewPopwindow.SetCallBack() {
            @Override
            public void setCallBack(String data) {
                // Lowercase letters are stripped before storing, so a value such as "65kg" is kept
                // as "65" and show appends the unit only once.
                info.put(field, data.replaceAll("[a-z]", ""));
                show();
            }
        });
        wheel.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed edit is applied; any request code other than CODE_NICKNAME is written
        // to about_me.
        if (resultCode == RESULT_OK) {
            info.put(requestCode == CODE_NICKNAME ? "nickname" : "about_me", data.getStringExtra("data"));
            show();
        }
    }

    void save() {
        Net net = Net.url(API.MemberMakeFriends.saveMakeFriendInfo);
        // Every field is sent whether it changed or not; a key info lacks is sent as getString's
        // null.
        for (String field : fields) {
            net.param(field, info.getString(field));
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The screen closes only on success; on failure the edits stay in info and the
                // server's message is shown.
                if (result.success()) {
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
