package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Sets a new password with the phone number and an SMS code, for a forgotten password
 * (fromWhere "forget") or a change. Success fires "change_pwd", which closes the account screens.
 */
@SchemeName("change_pwd")
public class ChangePasswordActivity extends MagBaseActivity {
    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear) @ClickAlpha
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear) @ClickAlpha
    ImageView codeClearV;
    @BindView(R.id.code_get) @ClickAlpha
    TextView codeGetV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear) @ClickAlpha
    ImageView passwordClearV;
    @BindView(R.id.change_password_icon)
    ImageView changePasswordIcon;
    @BindView(R.id.change_password_text)
    TextView changePasswordText;
    @BindView(R.id.change_password) @ClickAlpha
    RelativeLayout changePasswordV;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.new_password_clear) @ClickAlpha
    ImageView newPasswordClear;
    @BindView(R.id.password_box)
    LinearLayout passwordBox;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.tips)
    TextView tipsV;
    @BindColor(R.color.text_link)
    int textLink;

    @Extra
    String fromWhere;

    @Inject
    EventBus bus;

    private static final int country_choice = 4;

    LoadingIcon loadingIcon;
    JSONArray country;
    boolean isCodeGetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setTitle("forget".equals(fromWhere) ? "忘记密码" : "修改密码");
        loadingIcon = new LoadingIcon(changePasswordIcon);
        onTextChanged();
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        if (country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }
        if (country != null) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
    }

    @OnTextChanged({R.id.phone, R.id.code, R.id.password, R.id.new_password})
    public void onTextChanged() {
        EditText[] edits = {phoneV, codeV, passwordV, newPassword};
        View[] clears = {phoneClearV, codeClearV, passwordClearV, newPasswordClear};
        boolean filled = true;
        for (int i = 0; i < edits.length; i++) {
            boolean empty = TextUtils.isEmpty(edits[i].getText().toString());
            clears[i].setVisibility(empty ? View.GONE : View.VISIBLE);
            filled &= !empty;
        }
        ViewHelper.setAlpha(changePasswordText, filled ? 1 : 0.6f);
    }

    /**
     * The clear button's parent holds its EditText at child index 1.
     */
    @OnClick({R.id.phone_clear, R.id.code_clear, R.id.password_clear, R.id.new_password_clear})
    public void onClear(View v) {
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == country_choice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        if (isCodeGetting) {
            return;
        }
        String region = regionV.getText().toString();
        if (country != null && TextUtils.isEmpty(region)) {
            showToast("请输入区号");
            return;
        }
        if (TextUtils.isEmpty(phoneV.getText().toString())) {
            showToast("请输入手机号");
            return;
        }
        isCodeGetting = true;
        Net net = Net.url(API.User.registerPhoneCode);
        net.param("country_code", region);
        net.param("phone", phoneV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    codeTime();
                } else {
                    isCodeGetting = false;
                    showToast(TextUtils.isEmpty(result.msg()) ? "获取验证码失败" : result.msg());
                }
            }
        });
    }

    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void doInUI(Object obj, Integer what) {
                super.doInUI(obj, what);
                if (what == 1) {
                    codeGetV.setText(obj + "s后重新获取");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                }
            }
        });
    }

    @OnClick(R.id.change_password)
    public void onChangePassword(View view) {
        if (loadingIcon.isLoading()) {
            return;
        }
        String phone = phoneV.getText().toString();
        String code = codeV.getText().toString();
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入新密码");
            return;
        }
        if (!password.equals(newPassword.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }
        loadingIcon.loading();
        Net net = Net.url(API.User.changePassword);
        net.param("country_code", regionV.getText().toString());
        net.param("phone", phone);
        net.param("code", code);
        net.param("password", password);
        net.loading(loadingIcon);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("密码修改成功");
                    bus.fireEvent("change_pwd");
                    finish();
                } else {
                    showToast(TextUtils.isEmpty(result.msg()) ? "密码修改失败" : result.msg());
                }
            }
        });
    }

    /**
     * Copies the tips text.
     */
    @OnLongClick(R.id.tips)
    public boolean tipsLongClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("tips", tipsV.getText()));
        showToast("已复制");
        return true;
    }

    /**
     * Shows the tips in the link colour while pressed; returns false so the long click still comes.
     */
    @OnTouch(R.id.tips)
    public boolean tipsTouchEvent(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            tipsV.setTag(tipsV.getCurrentTextColor());
            tipsV.setTextColor(textLink);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && tipsV.getTag() != null) {
            tipsV.setTextColor((Integer) tipsV.getTag());
        }
        return false;
    }
}
