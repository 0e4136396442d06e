/*
 * Fills in PhoneCodeActivity for registration: it passes 6 as the country picker request code,
 * feeds the phone and code fields to showFilled, and answers the captcha and onCodeResult hooks
 * with the picture captcha row. The mode is chosen once in onCreate from whether qqWx is set,
 * which swaps the title and the text lines. onLogin sends the typed fields with every extra to the
 * register endpoint through UserApi.login, which stores the user; this screen then fires
 * "loginSuccess", which afterLogin waits for, and closes.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * Registers with a phone number and an SMS code. Opened after a QQ or WeChat sign-in that has no
 * account yet (qqWx, openid, accessToken set), the new account is bound to it, and an existing
 * account can be bound instead. The picture captcha row shows after a refused code request.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends PhoneCodeActivity {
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
    @BindView(R.id.register_text_line)
    LinearLayout registerTextLine;
    @BindView(R.id.bind_text_line)
    LinearLayout bindTextLine;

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

    public RegisterPhoneActivity() {
        // Request code under which the country picker's answer comes back to onActivityResult.
        super(6);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        boolean bind = !TextUtils.isEmpty(qqWx);
        setTitle(bind ? "绑定手机号" : "手机号注册");
        registerTextLine.setVisibility(bind ? View.GONE : View.VISIBLE);
        bindTextLine.setVisibility(bind ? View.VISIBLE : View.GONE);
        // initViews comes after setContentView because it calls onTextChanged and sets the country
        // views.
        initViews(loginIcon);
    }

    /**
     * Runs on edits to either field and once from initViews.
     */
    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        showFilled(loginText, new EditText[]{phoneV, codeV}, new View[]{phoneClearV, codeClearV});
    }

    @OnClick(R.id.piccode)
    public void refreshCode() {
        // The current time is appended so each tap loads from a different URL and shows a new
        // picture.
        piccodeV.loadView(API.User.piccode + System.currentTimeMillis(), R.color.image_def);
    }

    /**
     * The picture captcha goes with the code request once its row shows.
     */
    @Override
    String captcha() {
        // Once the row shows, an empty field returns "" and codeGet stops with a toast; while it
        // is hidden this returns null and no captcha is asked for.
        return codelayooutV.getVisibility() == View.VISIBLE ? pcodeV.getText().toString() : null;
    }

    /**
     * A refused code request shows the picture captcha row with a new picture.
     */
    @Override
    void onCodeResult(boolean sent) {
        if (sent) {
            // A sent code moves focus to the code field for typing it.
            codeV.requestFocus();
        } else {
            codelayoutlineV.setVisibility(View.VISIBLE);
            codelayooutV.setVisibility(View.VISIBLE);
            // The old text is cleared because a new picture is loaded, and the row stays visible,
            // so each later code request carries the captcha.
            pcodeV.setText("");
            refreshCode();
        }
    }

    /**
     * Registers (binding the QQ or WeChat user when there is one) and signs the new account in.
     */
    @OnClick(R.id.login)
    public void onLogin(View view) {
        // A tap while the register request is running is ignored.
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
        // The loading icon stays until one of the callbacks below stops it.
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
        // UserApi.login stores the answer's user and starts chat sign-in before onLogin runs, so
        // listeners of "loginSuccess" find the user signed in.
        new UserApi(getActivity()).login(net, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                bus.fireEvent("loginSuccess");
                finish();
            }

            @Override
            public void onLoginFail() {
                // A refused register is toasted by UserApi; here only the icon is reset so the
                // form can be sent again.
                loadingIcon.stopLoading();
            }
        });
    }

    @OnClick({R.id.to_apply, R.id.phone_login})
    public void onClick(View v) {
        // to_apply opens the bind screen instead, passing on the QQ or WeChat identity;
        // phone_login opens phone login with accountType.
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
