/*
 * Shared base for screens that take a phone number and an SMS code. A subclass passes its country
 * picker request code to the constructor and calls initViews once its views are bound. It
 * implements onTextChanged, usually through showFilled, to keep the clear buttons and submit state
 * current. codeGet posts the number, region and optional captcha, then hands the answer to the
 * onCodeResult hook, starting codeTime's worker-thread countdown on success. The isCodeGetting
 * flag stays set from the tap until the request fails or the countdown ends, so repeated taps send
 * nothing.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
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
 * What the screens with a phone number and an SMS code share: the country row, the clear buttons
 * and the code request with its 60 second countdown.
 */
abstract class PhoneCodeActivity extends MagBaseActivity {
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
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.tips)
    TextView tipsV;

    @Inject
    EventBus bus;

    /**
     * Request code for the country picker, compared again in onActivityResult;
     * RegisterPhoneActivity uses 6.
     */
    final int countryChoice;
    LoadingIcon loadingIcon;
    /**
     * Countries parsed from the site config, or null when there are none; codeGet asks for a
     * region only when this is non-null.
     */
    JSONArray country;
    /**
     * Set while a code request or its countdown runs; codeGet returns at once while it holds.
     */
    boolean isCodeGetting = false;

    PhoneCodeActivity(int countryChoice) {
        this.countryChoice = countryChoice;
    }

    public abstract void onTextChanged();

    /**
     * Sets the submit button's loading icon and the clear buttons; the country row shows only when
     * the site has several countries, the first chosen.
     */
    void initViews(ImageView submitIcon) {
        loadingIcon = new LoadingIcon(submitIcon);
        // Runs the subclass's onTextChanged once, so the clear buttons and submit alpha match the
        // fields before any typing.
        onTextChanged();
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // An empty array is treated like no config, so later checks need only test for null.
        if (country != null && country.isEmpty()) {
            country = null;
        }
        if (country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }
        // With a single country the row is hidden but its name and code are still filled in, so
        // codeGet still sends that region; with none, the region keeps whatever text the layout
        // gave it.
        if (country != null) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
    }

    /**
     * Each clear button shows while its field holds text; the submit text is opaque once all are
     * filled.
     */
    static void showFilled(View submitText, EditText[] edits, View[] clears) {
        boolean filled = true;
        // Each edit is paired with the clear button at the same index, so clears needs at least as
        // many entries as edits.
        for (int i = 0; i < edits.length; i++) {
            boolean empty = TextUtils.isEmpty(edits[i].getText().toString());
            clears[i].setVisibility(empty ? View.GONE : View.VISIBLE);
            filled &= !empty;
        }
        // Example: phone "138" and an empty code show the phone clear button, hide the code one
        // and leave the submit text at 0.6 alpha.
        ViewHelper.setAlpha(submitText, filled ? 1 : 0.6f);
    }

    /**
     * The clear button's parent holds its EditText at child index 1. ChangePasswordActivity's
     * password clear buttons come here too.
     */
    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View v) {
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), countryChoice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick for this screen's own request code updates the row; a cancelled
        // picker leaves the current country and region.
        if (resultCode == Activity.RESULT_OK && requestCode == countryChoice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }

    /**
     * The picture captcha that the code request carries: null for none, empty when it is asked for
     * and not typed.
     */
    String captcha() {
        return null;
    }

    /**
     * Called once the server sent the code (the countdown runs) or refused it.
     */
    void onCodeResult(boolean sent) {
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        if (isCodeGetting) {
            return;
        }
        String region = regionV.getText().toString();
        // The region is required only when the site has countries; without them an empty region is
        // sent as is.
        if (country != null && TextUtils.isEmpty(region)) {
            showToast("请输入区号");
            return;
        }
        if (TextUtils.isEmpty(phoneV.getText().toString())) {
            showToast("请输入手机号");
            return;
        }
        String captcha = captcha();
        // Only the empty string stops here; a null captcha passes and goes out as the captcha
        // parameter.
        if ("".equals(captcha)) {
            showToast("请输入图片验证码");
            return;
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
                // A network error frees the button without calling onCodeResult, so subclasses see
                // only server answers.
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The flag stays set on success; codeTime clears it when the countdown ends.
                    codeTime();
                    onCodeResult(true);
                } else {
                    isCodeGetting = false;
                    showToast(TextUtils.isEmpty(result.msg()) ? "获取验证码失败" : result.msg());
                    onCodeResult(false);
                }
            }
        });
    }

    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // Sends 60, 59, ... 1 to the UI with what 1, one second apart, so the button reads
                // the remaining seconds.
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
                // Any other what value ends the countdown: the flag is cleared and the button gets
                // its request label back, allowing a new request.
                if (what == 1) {
                    codeGetV.setText(obj + "s后重新获取");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                }
            }
        });
    }
}
