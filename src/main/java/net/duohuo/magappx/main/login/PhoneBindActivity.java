/*
 * Phone-number login screen using an SMS code. The user enters a phone number, picks a region when
 * more than one country is configured, and requests a code. That starts a 60-second countdown, and
 * submitting the phone and code calls UserApi.loginByPhone, which finishes the activity on
 * success. isCodeGetting blocks repeat code requests from the time the request is posted until the
 * countdown ends or the request fails. loadingIcon blocks repeat logins while one is running.
 * While resumed, a "pic_captcha_success" bus event runs codeGet again.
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
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity  {

    @Extra
    String value;
    @Extra
    String key;
    @Extra
    String type;

    @Inject
    EventBus bus;

    @BindView(R.id.phone)
    EditText phoneV;
    @ClickAlpha
    @BindView(R.id.phone_clear)
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @ClickAlpha
    @BindView(R.id.code_clear)
    ImageView codeClearV;
    @ClickAlpha
    @BindView(R.id.login)
    RelativeLayout loginV;
    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.login_text)
    TextView loginText;
    LoadingIcon loadingIcon;
    /**
     * True from the moment a code request is posted through the countdown; reset on network error,
     * a failed result, or the end of the countdown.
     */
    boolean isCodeGetting = false;
    @ClickAlpha
    @BindView(R.id.code_get)
    TextView codeGetV;

    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;

    /**
     * Parsed from SiteConfig.countryCode; entries carry "country" and "code", entry 0 is the
     * default, and null means none are configured.
     */
    JSONArray country ;
    /**
     * Request code that onActivityResult matches for the country chooser.
     */
    private static final int country_choice = 8;

    public static final String type_wx = "wx";
    public static final String type_qq = "qq";
    public static final String type_account = "account";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_bind_activity);
        setTitle("绑定手机号");
        // The icon's loading state doubles as the in-flight flag checked by onLogin.
        loadingIcon = new LoadingIcon(loginIcon);
        // Run once so the clear buttons and the login text alpha match the initially empty fields.
        onTextChanged();
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // An empty array is turned into null so later code needs to test only for null.
        if(country != null && country.isEmpty()){
            country = null;
        }
        // The region row is hidden for zero or one country; with exactly one, codeGet takes entry
        // 0's code directly.
        if(country == null || country.size() <= 1 ){
            layoutV.setVisibility(View.GONE);
        }
        if(country != null){
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        }

        // Clears pending "pic_captcha_success" events before onResume registers its listener for
        // them.
        bus.clearEvents("pic_captcha_success");
    }

    @OnClick(R.id.choice_country)
    public void choiceCountry(){
        Intent intent = new Intent();
        intent.setClass(this,CountryChoiceActivity.class);
        startActivityForResult(intent,country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for the country request changes the labels; cancelling keeps the previous
        // country and region.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case country_choice:
                    String country = data.getStringExtra("country");
                    String region = data.getStringExtra("region");
                    countryV.setText(country);
                    regionV.setText(region);
                    break;
            }
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View view){
        // A tap while a login is running is ignored.
        if(loadingIcon.isLoading())
            return;
        String phone = phoneV.getText().toString();
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return;
        }
        String code = codeV.getText().toString();
        if(TextUtils.isEmpty(code)){
            showToast("请输入验证码");
            return;
        }
        loadingIcon.loading();

        // On failure the loading state is cleared so the user can retry; on success the screen
        // closes.
        new UserApi(getActivity()).loginByPhone(phone, code, "", new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                finish();
            }
        });
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        // Blocks a new request while one is pending or the countdown runs, including requests
        // started by the captcha event.
        if(isCodeGetting){
            return;
        }

        // With no country configured, regionCode stays empty and is sent as an empty country_code.
        String  regionCode = "";
        if(country != null){
            // Example: with three countries the code comes from regionV (entry 0 or the chooser's
            // pick); with one, it comes from entry 0's "code".
            if(country.size() > 1){
                regionCode = regionV.getText().toString();
                if(TextUtils.isEmpty(regionCode)){
                    showToast("请输入区号");
                    return;
                }
            }else{
                regionCode = country.getJSONObject(0).getString("code").toString();
                if(TextUtils.isEmpty(regionCode)){
                    showToast("请检查后台配置");
                    return;
                }
            }
        }

        if(TextUtils.isEmpty(phoneV.getText().toString())){
            showToast("请输入手机号");
            return;
        }


        Net request= Net.url("http://app.example/mag/user/v1/user/phoneLoginCode");
        request.param("country_code",regionCode);
        request.param("phone",phoneV.getText().toString());
        // Set before posting so taps during the network call are ignored.
        isCodeGetting = true;
        request.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                // The countdown starts only when the server accepts the request; otherwise the
                // guard is cleared.
                if(result.success()){
                    // On success the guard stays set through the countdown, which clears it at the
                    // end.
                    codeTime();
                    isCodeGetting = true;
                }else{
                    isCodeGetting = false;
                }
            }
        });
    }

    /**
     * Counts down on a worker thread: i runs 0 to 59, sending 60, 59, … 1 with state 1 about one
     * second apart. Each tick updates the label on the UI thread.
     */
    public void codeTime(){
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()){
            @Override
            public void doInBackground() {
                super.doInBackground();
                int time = 60;
                for(int i= 0 ; i< time ; i++){
                    transfer(time - i , 1);
                    try {
                        // An interrupted sleep moves straight on to the next tick.
                        Thread.sleep(1000);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void doInUI(Object transfer, Integer state) {
                super.doInUI(transfer, state);
                // State 1 is a countdown tick; any other state clears the guard and restores the
                // original label.
                if(state == 1){
                    codeGetV.setText(transfer + "s后重新获取");
                }else{
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                }
            }
        });

    }



    @OnTextChanged({R.id.phone,R.id.code})
    public void onTextChanged(){
        // Each clear button shows only while its field has text. The login text is dimmed to 0.6
        // unless both fields are filled, but onLogin still does its own checks.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString())?View.GONE:View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE:View.VISIBLE);
        ViewHelper.setAlpha(loginText,TextUtils.isEmpty(phoneV.getText().toString()) ||
                TextUtils.isEmpty(codeV.getText().toString())? 0.6f: 1f);
    }



    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View view) {
        // Depends on the layout: the EditText must be child 1 of the clear button's parent, or the
        // cast fails.
        ViewGroup parent = (ViewGroup) view.getParent();
        EditText v = (EditText) parent.getChildAt(1);
        v.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered under the class's simple name on each resume and removed in onStop, so
        // captcha success runs codeGet only while the screen is visible.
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
        // Same event name and key as the registration in onResume, so exactly that listener is
        // removed.
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
