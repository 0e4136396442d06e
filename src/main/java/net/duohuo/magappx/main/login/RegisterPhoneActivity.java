package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Registers with a phone number and an SMS code. Opened after a QQ or WeChat sign-in that has no
 * account yet (qqWx, openid, accessToken set), the new account is bound to it, and an existing
 * account can be bound instead. The picture captcha row shows after a refused code request.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends MagBaseActivity {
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
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.login) @ClickAlpha
    RelativeLayout loginV;
    @BindView(R.id.pcode)
    EditText pcodeV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.codelayoutline)
    View codelayoutlineV;
    @BindView(R.id.codelayout)
    View codelayooutV;
    @BindView(R.id.choice_country)
    View choiceCoutryV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.register_text_line)
    LinearLayout registerTextLine;
    @BindView(R.id.bind_text_line)
    LinearLayout bindTextLine;
    @BindView(R.id.tips)
    TextView tipsV;

    @Extra
    String type;
    @Extra
    String qqWx;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra
    String account;
    @Extra
    String password;
    @Extra
    String accountType;
    @Extra
    String name;
    @Extra
    String heardUrl;

    @Inject
    EventBus bus;

    private static final int country_choice = 6;

    LoadingIcon loadingIcon;
    JSONArray country;
    boolean isCodeGetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        boolean bind = !TextUtils.isEmpty(qqWx);
        setTitle(bind ? "绑定手机号" : "手机号注册");
        registerTextLine.setVisibility(bind ? View.GONE : View.VISIBLE);
        bindTextLine.setVisibility(bind ? View.VISIBLE : View.GONE);
        loadingIcon = new LoadingIcon(loginIcon);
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

    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
        ViewHelper.setAlpha(loginText, (!TextUtils.isEmpty(phoneV.getText().toString()) && !TextUtils.isEmpty(codeV.getText().toString())) ? 1.0f : 0.6f);
    }

    /**
     * The clear button's parent holds its EditText at child index 1.
     */
    @OnClick({R.id.phone_clear, R.id.code_clear})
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

    @OnClick(R.id.piccode)
    public void refreshCode() {
        piccodeV.loadView(API.User.piccode + System.currentTimeMillis(), R.color.image_def);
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
        String captcha = null;
        if (codelayooutV.getVisibility() == View.VISIBLE) {
            captcha = pcodeV.getText().toString();
            if (TextUtils.isEmpty(captcha)) {
                showToast("请输入图片验证码");
                return;
            }
        }
        isCodeGetting = true;
        Net net = Net.url(API.User.registerPhoneCode);
        net.param("country_code", region);
        net.param("phone", phoneV.getText().toString());
        net.param("captcha", captcha);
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
                    codeV.requestFocus();
                } else {
                    isCodeGetting = false;
                    showToast(TextUtils.isEmpty(result.msg()) ? "获取验证码失败" : result.msg());
                    codelayoutlineV.setVisibility(View.VISIBLE);
                    codelayooutV.setVisibility(View.VISIBLE);
                    pcodeV.setText("");
                    refreshCode();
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

    /**
     * Registers (binding the QQ or WeChat user when there is one) and signs the new account in.
     */
    @OnClick(R.id.login)
    public void onLogin(View view) {
        if (loadingIcon.isLoading()) {
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        loadingIcon.loading();
        Net net = Net.url(API.User.register);
        net.param("phone", phone);
        net.param("code", code);
        net.param("country_code", regionV.getText().toString());
        net.param("type", type);
        net.param("account", account);
        net.param("password", password);
        net.param("account_type", accountType);
        net.param("qq_wx", qqWx);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        net.param("name", name);
        net.param("head", heardUrl);
        new UserApi(getActivity()).login(net, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                bus.fireEvent("loginSuccess");
                finish();
            }

            @Override
            public void onLoginFail() {
                loadingIcon.stopLoading();
            }
        });
    }

    @OnClick({R.id.to_apply, R.id.phone_login})
    public void onClick(View v) {
        if (v.getId() == R.id.to_apply) {
            startActivity(new Intent(this, LoginAndBindActivity.class).putExtra("qqWx", qqWx)
                    .putExtra("accessToken", accessToken).putExtra("openid", openid));
        } else {
            startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("accountType", accountType));
        }
    }

    @OnClick(R.id.to_privacy)
    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.agreement);
    }
}
