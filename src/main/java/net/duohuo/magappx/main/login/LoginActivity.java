/*
 * Login screen: password login goes through UserApi, QQ and WeChat log in through OAuth, and there
 * is also a QQ connect web flow, a device-based fast login and a link to SMS login. Each login
 * made here ends, on success, by firing "loginSuccess". The listener for that event is registered
 * in onCreate under the class's simple name and removed in onDestroy. loadingIcon guards only the
 * password login against repeat taps. qqConnecting links the QQ connect tap to the check done in
 * onRestart.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ta.utdid2.device.UTDevice;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Name and password login, with the other ways in: SMS, QQ, WeChat, QQ connect and this device.
 * The picture captcha row shows after a failed login and is sent from then on. Any login that
 * fires "loginSuccess" closes this screen.
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear) @ClickAlpha
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear) @ClickAlpha
    View passwordClearV;
    @BindView(R.id.password_show_or_hide) @ClickAlpha
    TextView passwordShowOrHide;
    @BindView(R.id.login) @ClickAlpha
    View loginV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.qq_login)
    View qqLoginV;
    @BindView(R.id.wx_login)
    View wxLoginV;
    @BindView(R.id.phone_login)
    View phoneLoginV;
    @BindView(R.id.forget)
    View forgetV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.codelayoutline)
    View codelayoutlineV;
    /**
     * Captcha row. Its visibility is the only record of whether onLogin must require and send a
     * code.
     */
    @BindView(R.id.codelayout)
    View codelayooutV;
    @BindView(R.id.fast_login)
    LinearLayout fastLogin;
    @BindView(R.id.fast_tips)
    TextView fastTipsV;

    /**
     * Forwarded to the SMS-login and phone-registration screens; it is not used here otherwise.
     */
    @Extra
    String accountType;

    @Inject
    EventBus bus;

    /**
     * Wraps loginIcon. Only onLogin checks and stops it.
     */
    LoadingIcon loadingIcon;

    /**
     * Set only by the QQ connect tap and cleared in onRestart, so the check runs once per trip to
     * the connect page.
     */
    boolean qqConnecting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        loadingIcon = new LoadingIcon(loginIcon);
        // Sets the button and clear-button state before the first edit, since @OnTextChanged only
        // fires when text changes.
        onTextChanged();
        bus.clearEvents("loginSuccess");
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        PhoneCodeActivity.showFilled(loginText, new EditText[]{nameV, passwordV}, new View[]{nameClearV, passwordClearV});
    }

    /**
     * The clear button's parent holds its EditText at child index 1.
     */
    @OnClick({R.id.name_clear, R.id.password_clear})
    public void onClear(View view) {
        ((EditText) (((ViewGroup) view.getParent()).getChildAt(1))).setText("");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        TextView showOrHideV = (TextView) view;
        // The button's own label is the state. While it reads 显示 the password is masked, so a tap
        // unmasks it and relabels the button 隐藏, and the other way round.
        if ("显示".equals(showOrHideV.getText())) {
            showOrHideV.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            showOrHideV.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end after the transformation changes.
        passwordV.setSelection(passwordV.length());
    }

    @OnClick(R.id.piccode)
    public void refreshCode() {
        // Appending the current time makes each URL distinct, so a new captcha image is loaded
        // instead of a cached one.
        piccodeV.loadView(API.User.piccode + System.currentTimeMillis(), R.color.image_def);
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {
        if (loadingIcon.isLoading()) {
            return;
        }
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // Stays null while the captcha row is hidden, so an attempt made before any failure sends
        // no code.
        String captcha = null;
        if (codelayooutV.getVisibility() == View.VISIBLE) {
            captcha = codeV.getText().toString();
            if (TextUtils.isEmpty(captcha)) {
                showToast("请输入验证码");
                return;
            }
        }
        // Started here and stopped in both callbacks, so the guard above blocks taps until UserApi
        // answers.
        loadingIcon.loading();
        new UserApi(getActivity()).login(name, password, captcha, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                bus.fireEvent("loginSuccess");
            }

            @Override
            public void onLoginFail() {
                loadingIcon.stopLoading();
                // Clears the old code and loads a new image, so the next attempt is typed against
                // the image now shown.
                codelayoutlineV.setVisibility(View.VISIBLE);
                codelayooutV.setVisibility(View.VISIBLE);
                codeV.setText("");
                refreshCode();
            }
        });
    }

    @OnClick(R.id.qq_login)
    public void onQQLogin(View view) {
        oauthLogin(SHARE_MEDIA.QQ, API.User.qqLogin, "qq");
    }

    @OnClick(R.id.wx_login)
    public void onWxLogin(View view) {
        oauthLogin(SHARE_MEDIA.WEIXIN, API.User.wxLogin, "wx");
    }

    /**
     * Signs in with the account bound to the QQ or WeChat user; one with none goes on to register
     * a phone, or bind an existing account, for it.
     */
    private void oauthLogin(SHARE_MEDIA media, final String url, final String qqWx) {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, final Map<String, String> map) {
                // A missing map or an empty uid counts as a failed authorisation; the token and
                // openid are not checked separately.
                if (map == null || TextUtils.isEmpty(map.get("uid"))) {
                    showToast("授权失败,请重新授权");
                    return;
                }
                Net net = Net.url(url);
                // Only access_token and openid go to the server. The name and iconurl are kept for
                // the registration path below.
                net.param("access_token", map.get("access_token"));
                net.param("openid", map.get("openid"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            new UserApi(getActivity()).loginSuccess(result);
                            bus.fireEvent("loginSuccess");
                        } else {
                            // Any response that is not a success opens phone registration with the
                            // platform tag, openid, token, nickname, avatar URL and accountType.
                            // This screen stays open.
                            UrlSchemeProxy.registerPhone(getActivity()).qqWx(qqWx).openid(map.get("openid"))
                                    .accessToken(map.get("access_token")).name(map.get("name"))
                                    .heardUrl(map.get("iconurl")).accountType(accountType).go();
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("授权失败,请重新授权");
            }

            // Cancelling the authorisation shows nothing.
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    /**
     * Opens the QQ connect page; the login is checked when this screen comes back.
     */
    @OnClick(R.id.qq_connect_login)
    public void qqConnectLogin(View view) {
        // Set before leaving, so onRestart knows this return comes from the connect page.
        qqConnecting = true;
        UrlScheme.toUrl(this, API.User.loginByQQConnectJump);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when this stopped activity comes back. The flag is cleared first, so a
        // later restart does not check again.
        if (qqConnecting) {
            qqConnecting = false;
            // Posts with no parameters, and the result goes through the shared login handler.
            Net.url(API.User.loginByQQConnectCheck).post(loginTask());
        }
    }

    @OnClick(R.id.fast_login)
    public void fastLogin() {
        // The device's UTDID is appended straight to the URL instead of being sent as a parameter.
        Net.url(API.User.fastLogin + UTDevice.getUtdid(this)).get(loginTask());
    }

    /**
     * Shared result handler. On success it stores the login through UserApi and fires
     * "loginSuccess"; otherwise it shows the server's message or a generic failure text. It never
     * touches loadingIcon.
     */
    private Task<Result> loginTask() {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    new UserApi(getActivity()).loginSuccess(result);
                    bus.fireEvent("loginSuccess");
                } else {
                    showToast(TextUtils.isEmpty(result.msg()) ? "登录失败" : result.msg());
                }
            }
        };
    }

    @OnClick(R.id.phone_login)
    public void toPhoneLogin() {
        // Forwards accountType so the SMS login screen gets the same value.
        startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("accountType", accountType));
    }

    @OnClick(R.id.forget)
    public void toForget(View v) {
        // Opens change_pwd with fromWhere "forget", which gives that screen its forgot-password
        // title.
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener under the same key used in onCreate, so a destroyed screen is not
        // called on later logins.
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
    }
}
