/*
 * Collects an account name and password for adding another account, keeps the clear buttons and
 * the login label's fade in step with the two fields, and posts the pair to the add-child-account
 * endpoint. The binding calls onTextChanged on every edit of either field and routes taps to
 * onClear, setPasswordShowOrHide, toForget and onLogin. onCreate also calls onTextChanged once so
 * the first state matches the empty fields. A successful response returns RESULT_OK to the caller
 * and closes the screen, while loadingIcon doubles as the in-flight flag that blocks a second
 * submit.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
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

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 添加新的账号
 */
@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

    @Inject
    UserPreference preference;

    @Inject
    EventBus bus;

    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear) @ClickAlpha
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear) @ClickAlpha
    View passwordClearV;

    @BindView(R.id.login_text)
    TextView loginText;

    /**
     * Wraps loginIcon; onLogin checks its loading state to reject a new submit while one request
     * is pending, and both response callbacks clear it.
     */
    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);

        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");


        loadingIcon = new LoadingIcon(loginIcon);

        // Run once by hand because the text watchers fire only on edits; with both fields empty
        // this hides both clear buttons and dims the login label to 0.6.
        onTextChanged();

        nameV.setSelection(nameV.length());

        // Drops any queued loginSuccess events on the bus when this screen opens.
        bus.clearEvents("loginSuccess");
    }



    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        nameClearV.setVisibility(!TextUtils.isEmpty(nameV.getText().toString()) ? View.VISIBLE : View.GONE);
        passwordClearV.setVisibility(!TextUtils.isEmpty(passwordV.getText().toString()) ? View.VISIBLE : View.GONE);

        // Full opacity only when both fields hold text; for example, name "a" with an empty
        // password leaves the label at 0.6.
        ViewHelper.setAlpha(loginText, !TextUtils.isEmpty(nameV.getText().toString())
                && !TextUtils.isEmpty(passwordV.getText().toString()) ? 1 : 0.6f);
    }

    /**
     * Relies on the layout: the clear button's parent must hold the EditText at child index 1, so
     * reordering that row makes the cast fail or clears a different view.
     */
    @OnClick({R.id.name_clear, R.id.password_clear})
    public void onClear(View view) {
        ((EditText)(((ViewGroup)view.getParent()).getChildAt(1))).setText("");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        TextView showOrHideV = (TextView)view;
        // The label text itself holds the toggle state: when it reads show, the password is
        // revealed as plain text and the label flips to hide; otherwise masking is restored and
        // the label flips back.
        if("显示".equals(showOrHideV.getText())) {
            showOrHideV.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            showOrHideV.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end after the transformation method is swapped.
        passwordV.setSelection(passwordV.length());
    }

    @OnClick(R.id.forget)
    public void toForget(View v){
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {

        // Ignores taps while a request is in flight so the same account is not posted twice.
        if(loadingIcon.isLoading())
            return;

        String name = nameV.getText().toString();
        if(TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }

        String password = passwordV.getText().toString();
        if(TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        // Started only after both fields pass validation, so an early return never leaves the icon
        // spinning.
        loadingIcon.loading();
        Net request = Net.url(API.User.addChildrenAccount);
        request.param("account", name);
        request.param("password", password);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result r) {
                loadingIcon.stopLoading();
                // Only a successful result closes the screen; a failed result or onError just
                // stops the spinner so the user can edit and retry.
                if (r.success()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }



}
