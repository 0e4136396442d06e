/*
 * Links the account identified by the openid and accessToken extras to an existing account chosen
 * by name and password. onLogin posts the credentials, and on success loginSuccess stores the
 * login through UserApi, binds by the qq or wx path according to qqWx, fires loginSuccess on the
 * bus and pops back to LoginActivity. If the server reports that the account has no phone, the
 * screen switches to a phone-and-code form. On that form codeGet and codeTime request a code and
 * run a countdown, and onLoginBind validates the code, logs in with the phone bound, and then
 * reaches the same loginSuccess. isCodeGetting and loadingIcon keep requests from overlapping.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginAndBindActivity extends MagBaseActivity {
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.password)
    EditText passwordV;

    @BindView(R.id.login)
    @ClickAlpha
    View loginV;

    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.code)
    EditText codeV;
    @Inject
    EventBus bus;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.layout)
    View layoutV;

    @BindView(R.id.code_get)
    TextView codeGetV;

    Handler handler = new Handler();
    /**
     * True from a code request until the countdown ends or the request fails; codeGet returns at
     * once while it is set.
     */
    boolean isCodeGetting = false;
    /**
     * Created in onCreate around loginIcon and handed to each Net request; onLogin and onLoginBind
     * return immediately while it reports loading.
     */
    LoadingIcon loadingIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    /**
     * Parsed from the site's countryCode config and null when that is missing or empty; codeGet
     * then sends an empty country_code.
     */
    JSONArray country;

    /**
     * Request code for the country picker, matched again in onActivityResult.
     */
    private final static int country_choice = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_wx_bind_account);
        setTitle("绑定已有账号");

        // Called once by hand so the clear buttons and the login label match the initial text
        // before any edit.
        onTextChanged();
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // An empty array is turned into null so the checks below need only a null test.
        if (country != null && country.isEmpty()) {
            country = null;
        }
        // The region row is hidden for zero or one country; with exactly one, its entry still
        // fills the labels and codeGet sends its code directly.
        if (country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }
        if (country != null) {
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        }
        loadingIcon = new LoadingIcon(loginIcon);
        nameV.setSelection(nameV.length());
        // Clears stored pic_captcha_success events so that old ones are gone when onResume
        // registers its listener.
        bus.clearEvents("pic_captcha_success");
    }

    @BindView(R.id.password_clear)
    @ClickAlpha
    View passwordClearV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;
    @BindView(R.id.code_clear)
    @ClickAlpha
    ImageView codeClearV;
    @BindView(R.id.password_show_or_hide)
    @ClickAlpha
    TextView passwordShowOrHide;
    /**
     * Bound to all four inputs but reads only name and password: each clear button shows when its
     * box has text, and the login label is at full opacity only when both boxes are filled,
     * otherwise at 0.6.
     */
    @OnTextChanged({R.id.name, R.id.password, R.id.phone, R.id.code})
    public void onTextChanged() {
        nameClearV.setVisibility(!TextUtils.isEmpty(nameV.getText().toString()) ? View.VISIBLE : View.GONE);
        passwordClearV.setVisibility(!TextUtils.isEmpty(passwordV.getText().toString()) ? View.VISIBLE : View.GONE);
        ViewHelper.setAlpha(loginText, !TextUtils.isEmpty(nameV.getText().toString()) && !TextUtils.isEmpty(passwordV.getText().toString()) ? 1 : 0.6f);
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        TextView tv = (TextView) view;
        // The button's own text holds the state: showing the password swaps the label to the hide
        // text, and any other label restores masking.
        if ("显示".equals(tv.getText())) {
            tv.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            tv.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Keeps the cursor at the end after the transformation switch.
        passwordV.setSelection(passwordV.length());
    }

    @OnClick({R.id.password_clear, R.id.name_clear, R.id.phone_clear, R.id.code_clear})
    public void onClear(View v) {
        // the input field is the second child of the clear button's parent
        EditText editText = ((EditText) ((ViewGroup) v.getParent()).getChildAt(1));
        // Emptying a box fires the text watcher, so for name or password onTextChanged then hides
        // its clear button.
        editText.setText("");
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for country_choice updates the labels; data is read without a null
        // check, so the picker must return an intent with OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == country_choice) {
                String country = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                countryV.setText(country);
                regionV.setText(region);
            }
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {
        // A click while a request is pending is ignored.
        if (loadingIcon.isLoading()) {
            return;
        }
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        final String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        loadingIcon.loading();
        Net net = Net.url("http://app.example/mag/user/v1/user/login");
        net.param("account", name);
        net.param("password", password);
        net.loading(loadingIcon);
        net.post(new Task<Result>() {
            @Override
            public Object buildResult(Result result) {
                // Code 1004 is rewritten to need_bind_phone before onResult runs, so onResult
                // branches on that label instead; 1006 and other codes pass through unchanged.
                if ("1004".equals(result.code())) {
                    result.json().put("code", "need_bind_phone");
                }
                return result;
            }

            @Override
            public void onResult(final Result result) {
                String code = result.code();
                if ("1006".equals(code)) {
                    showToast("用户不存在");
                } else if ("need_bind_phone".equals(code)) {
                    showToast("当前用户不存在手机号请先绑定手机号");
                    // Swaps forms: the account and password block and the login button hide, and
                    // the phone form and the bind button, which calls onLoginBind, appear; the
                    // typed name and password stay in their fields.
                    findViewById(R.id.accout_pswd).setVisibility(View.GONE);
                    findViewById(R.id.phone_code).setVisibility(View.VISIBLE);
                    findViewById(R.id.login).setVisibility(View.GONE);
                    findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
                } else if (result.success()) {
                    loginSuccess(result);
                }
            }
        });
    }

    /**
     * Stores the login first and then binds; the event and the pop back to LoginActivity happen
     * only in the bind task's onResult.
     */
    private void loginSuccess(final Result result) {
        Task task = new Task() {

            @Override
            public void onResult(Object object) {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(net.duohuo.magappx.main.login.LoginActivity.class);
            }
        };
        UserApi userApi = new UserApi(this.getActivity());
        userApi.loginSuccess(result);
        // Only an exact "qq" takes bindQQ; any other value, the default "qqWx" included, goes to
        // bindWx.
        if (qqWx.equals("qq")) {
            userApi.bindQQ(openid, accessToken, task);
        } else {
            userApi.bindWx(openid, accessToken, task);
        }
    }

    /**
     * Filled from the intent by the proxy before the activity uses them.
     */
    @Extra(def = "qqWx")
    String qqWx;
    @Extra
    String accessToken;
    @Extra
    String openid;

    @OnClick(R.id.login_bind)
    public void onLoginBind(View view) {
        if (loadingIcon.isLoading()) {
            return;
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        final String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Name and password come from the hidden account form and are copied into finals for the
        // nested callbacks.
        final String name = nameV.getText().toString();
        final String password = passwordV.getText().toString();
        loadingIcon.loading();
        Net net = Net.url("http://app.example/mag/user/v1/user/registerPhoneCodeValidate");
        net.param("phone", phone);
        net.param("code", code);
        net.loading(loadingIcon);
        net.post(new Task<Result>() {
            @Override
            public void onResult(final Result result) {
                // 1005 is checked before success; any other failure shows a generic failure toast.
                if ("1005".equals(result.code())) {
                    showToast("手机号已绑定其他账号");
                } else if (result.success()) {
                    UserApi user = new UserApi(getActivity());
                    user.loginAndBindPhone(name, password, phone, code, "", new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            // loginSuccess receives the validate request's result, because this
                            // callback carries no result of its own.
                            loginSuccess(result);
                        }
                    });
                } else {
                    showToast("登录失败");
                }
            }

        });
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        if (isCodeGetting) {
            return;
        }
        // The flag is set before validation so a second tap returns at once; each early return
        // below clears it again.
        isCodeGetting = true;
        String regionCode = "";
        // With several countries the chosen region must be non-empty; with one, the configured
        // code is used; with no config regionCode stays empty.
        if (country != null) {
            if (country.size() > 1) {
                regionCode = regionV.getText().toString();
                if (TextUtils.isEmpty(regionCode)) {
                    showToast("请输入区号");
                    isCodeGetting = false;
                    return;
                }
            } else {
                regionCode = country.getJSONObject(0).getString("code").toString();
                if (TextUtils.isEmpty(regionCode)) {
                    showToast("请检查后台配置");
                    isCodeGetting = false;
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(phoneV.getText().toString())) {
            showToast("请输入手机号");
            isCodeGetting = false;
            return;
        }
        Net net = Net.url("http://app.example/mag/user/v1/user/registerPhoneCode");
        net.param("country_code", regionCode);
        net.param("phone", phoneV.getText().toString());
        // No loading icon is attached, so only isCodeGetting guards this request.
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
                    // The flag stays set on success because only the countdown clears it; on error
                    // or failure it is cleared so the user can retry.
                    isCodeGetting = true;
                } else {
                    isCodeGetting = false;
                }
            }
        });
    }

    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // Posts 60, 59 … 1 with what 1, one second apart, so the label counts down the
                // remaining seconds; an interrupted sleep is swallowed and the loop continues.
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
                // Any what other than 1 ends the countdown by clearing the flag and restoring the
                // button text.
                if (what == 1) {
                    codeGetV.setText(obj + "s后" + "重新获取");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keyed by the class's simple name so onStop removes the same listener; the event re-runs
        // codeGet, which returns early if a request or countdown is under way.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onResume, so the listener exists only while the activity
        // is resumed or paused.
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }

}
