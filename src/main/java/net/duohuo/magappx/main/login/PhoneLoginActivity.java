/*
 * Lets a user sign in with a phone number and an SMS code. onCreate reads the site's country list
 * and decides whether the region picker is shown. codeGet requests a code for the chosen region,
 * and on success codeTime runs a 60-second countdown on the request button. onLogin checks both
 * fields and hands them to UserApi. The isCodeGetting flag is shared by codeGet, its callbacks and
 * the countdown, and a 'pic_captcha_success' bus event, listened for between onResume and onStop,
 * runs codeGet again.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import net.duohuo.magappx.main.IndexTabActivity;

public class PhoneLoginActivity extends MagBaseActivity {

    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear)
    @ClickAlpha
    ImageView codeClearV;
    @BindView(R.id.code_get)
    @ClickAlpha
    TextView codeGetV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.login)
    @ClickAlpha
    RelativeLayout loginV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    /**
     * Request code that links choiceCountry's launch to its result in onActivityResult.
     */
    private static final int country_choice = 5;
    @BindView(R.id.layout)
    View layoutV;

    @Extra
    String accountType;

    @Inject
    EventBus bus;
    /**
     * Spinner on loginIcon; its loading state also blocks a second login request.
     */
    LoadingIcon loadingIcon;
    /**
     * Country list parsed from the site config, or null when it is absent or empty; its size
     * decides how codeGet picks the region code.
     */
    JSONArray country;

    /**
     * True from a successful code request until the countdown ends; codeGet returns early while it
     * is set.
     */
    boolean isCodeGetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_phone_activity);
        setTitle(getResources().getString(R.string.sms_login));
        // Needs loginIcon to be bound by this point, so it comes after setContentView.
        loadingIcon = new LoadingIcon(loginIcon);
        // Called once directly so the clear icons and the login label match the fields before any
        // edit happens.
        onTextChanged();
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        country = JSON.parseArray(siteConfig.countryCode);
        // An empty array is turned into null so that later checks only need to test for null.
        if (country != null && country.isEmpty()) {
            country = null;
        }
        // The picker row is hidden when there is nothing to choose, meaning no list or a single
        // entry. For example, one configured country hides the row but the labels below are still
        // filled from entry 0.
        if (country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }
        if (country != null) {
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        }

        // Clears stored captcha-success events before onResume registers its listener for them.
        bus.clearEvents("pic_captcha_success");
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
        // Only a confirmed pick from CountryChoiceActivity updates the labels; a cancelled pick
        // keeps the current ones.
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == country_choice) {
                String country = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                countryV.setText(country);
                regionV.setText(region);
            }
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View v) {
        // While a request is in flight, further taps do nothing until a callback stops the
        // spinner.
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
        // The spinner starts only after both fields pass, so rejected input never leaves it
        // running.
        loadingIcon.loading();
        new UserApi(getActivity()).loginByPhone(phone, code, accountType,new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                // On success the 'loginSuccess' event is fired, the activity stack is popped back
                // to IndexTabActivity, and this screen closes.
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                finish();
            }
        });
    }

    @OnClick({R.id.code_get})
    public void codeGet() {
        // Choosing the region code: with no country list an empty code is sent; with several
        // entries the label the user picked is used and must not be empty; with exactly one entry
        // that entry's configured code is used. For example, two entries and an empty region label
        // give a toast and no request.
        String regionCode = "";
        if (this.country != null) {
            if(this.country.size() >1) {
                regionCode=regionV.getText().toString();
                if(TextUtils.isEmpty(regionCode)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                regionCode = this.country.getJSONObject(0).getString("code").toString();
                if(TextUtils.isEmpty(regionCode)) {
                    showToast("请检查后台配置");
                    return;
                }
            }

        }

        // This check comes after the region checks, so missing-region toasts still appear during a
        // countdown.
        if (isCodeGetting) {
            return;
        }
        Net net = Net.url("https://app.example/mag/user/v1/user/registerPhoneCode");
        net.param("country_code", regionCode);
        net.param("phone", phoneV.getText().toString());
        net.post(new Task<Result>() {

            @Override
            public void onError() {
                super.onError();
                // A network error clears the flag so the button can be used again.
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result r) {
                if (r.success()) {
                    codeTime();
                    isCodeGetting = true;
                    // The flag was set just above, so this always picks light_round; codeTime
                    // later switches back to btn_round_link_n.
                    codeGetV.setBackgroundResource(isCodeGetting ? R.drawable.light_round : R.drawable.btn_round_link_n);
                    codeV.requestFocus();
                }
            }
        });
    }

    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // Counts from 60 down to 1, one second apart: i=0 posts 60 and i=59 posts 1, each
                // through transfer with action 1.
                for (int i = 0; i < 60; i++) {
                    transfer((60 - i), 1);
                    // An interrupted sleep is ignored, so that tick ends early and the count goes
                    // on.
                    try {
                        Thread.sleep(1000);
                    } catch (Exception ex) {

                    }
                }
            }

            @Override
            public void doInUI(Object obj, Integer action) {
                super.doInUI(obj, action);
                // Action 1 shows the seconds left. Any other action restores the button text and
                // background and clears isCodeGetting, which lets codeGet run again.
                if (action == 1) {
                    codeGetV.setText(obj + "s后重新获取");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                    codeGetV.setBackgroundResource(isCodeGetting ? R.drawable.light_round : R.drawable.btn_round_link_n);
                }
            }
        });
    }

    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        // Each clear icon shows only when its field has text. The login label is fully opaque only
        // when both fields have text, and otherwise it is at 0.6 alpha.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
        ViewHelper.setAlpha(loginText, (!TextUtils.isEmpty(phoneV.getText().toString()) && !TextUtils.isEmpty(codeV.getText().toString())) ? 1.0f : 0.6f);
    }

    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View v) {
        // Relies on each clear icon's parent holding its EditText at child index 1; any other
        // layout makes the cast throw or empties the wrong view.
        ViewGroup viewGroup = (ViewGroup) v.getParent();
        EditText edit = (EditText) viewGroup.getChildAt(1);
        edit.setText("");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the class's simple name so that onStop removes the same
        // registration; each captcha-success event runs codeGet again.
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
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());

    }
}
