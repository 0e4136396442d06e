/*
 * Screen that resets or changes the password, built on PhoneCodeActivity. It uses the phone,
 * region and code fields, their clear buttons, tipsV, loadingIcon and bus, all of which it reads
 * but does not declare. onCreate picks the title from fromWhere and passes the submit icon to
 * initViews. Every edit re-runs showFilled over the four inputs. onChangePassword checks the
 * inputs in order, posts them, and on success fires the event and closes the screen.
 */
package net.duohuo.magappx.main.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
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

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * Sets a new password with the phone number and an SMS code, for a forgotten password
 * (fromWhere "forget") or a change. Success fires "change_pwd", which closes the account screens.
 */
@SchemeName("change_pwd")
public class ChangePasswordActivity extends PhoneCodeActivity {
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
    @BindColor(R.color.text_link)
    int textLink;

    @Extra
    String fromWhere;

    public ChangePasswordActivity() {
        super(4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Any fromWhere other than "forget", null included, gives the change-password title.
        setTitle("forget".equals(fromWhere) ? "忘记密码" : "修改密码");
        initViews(changePasswordIcon);
    }

    @OnTextChanged({R.id.phone, R.id.code, R.id.password, R.id.new_password})
    public void onTextChanged() {
        // Runs for an edit in any of the four fields and always re-evaluates all four, not only
        // the one edited.
        showFilled(changePasswordText, new EditText[]{phoneV, codeV, passwordV, newPassword},
                new View[]{phoneClearV, codeClearV, passwordClearV, newPasswordClear});
    }

    @OnClick(R.id.change_password)
    public void onChangePassword(View view) {
        // Taps are ignored while loadingIcon is busy, which it is from loading() below, so a
        // second request is not sent.
        if (loadingIcon.isLoading()) {
            return;
        }
        String phone = phoneV.getText().toString();
        String code = codeV.getText().toString();
        String password = passwordV.getText().toString();
        // Checks run in order: phone, code, password, then the match. Only the first failing check
        // shows its toast.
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
        // The two entries are compared exactly, with no trimming. Both being empty cannot reach
        // here, since password was checked above.
        if (!password.equals(newPassword.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }
        loadingIcon.loading();
        Net net = Net.url(API.User.changePassword);
        // The region text is sent as shown, without being checked for emptiness.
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
                    // On failure the screen stays open and shows the server's message, or a
                    // generic failure text if the message is empty.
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
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * Shows the tips in the link colour while pressed; returns false so the long click still comes.
     */
    @OnTouch(R.id.tips)
    public boolean tipsTouchEvent(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Saves the current colour in the view's tag so that UP or CANCEL can restore it.
            // tipsV's tag must therefore not be used for anything else.
            tipsV.setTag(tipsV.getCurrentTextColor());
            tipsV.setTextColor(textLink);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && tipsV.getTag() != null) {
            tipsV.setTextColor((Integer) tipsV.getTag());
        }
        return false;
    }
}
