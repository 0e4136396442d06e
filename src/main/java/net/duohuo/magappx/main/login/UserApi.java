/*
 * Ties the login screens to the stored user. Each login method builds a Net request and passes it
 * to login(Net, LoginCallBack), which on success writes the answer into UserPreference through
 * loginSuccess, signs in to chat and then calls back; RegisterPhoneActivity uses that same path.
 * checkLogin reads the stored user id, afterLogin waits for a "loginSuccess" event fired by a
 * login screen, and logout resets every stored field. The activity is used only to show failure
 * toasts.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Signing in and out, and binding QQ or WeChat to the signed-in account.
 */
public class UserApi {
    private final Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    /**
     * Told when a login ends; a failed login toasts the server's message.
     */
    public abstract static class LoginCallBack {
        public abstract void onLogin();

        /**
         * A no-op unless overridden; called on a refused login and on a network error.
         */
        public void onLoginFail() {
        }
    }

    public static boolean checkLogin() {
        // Signed in means a stored id above 0; logout sets it to 0.
        return Ioc.get(UserPreference.class).getUserId() > 0;
    }

    /**
     * Runs the callback now when a user is signed in; otherwise opens the login screen and runs it
     * once "loginSuccess" fires.
     */
    public static void afterLogin(Activity activity, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        // A "loginSuccess" kept from an earlier login must not run the callback now.
        bus.clearEvents("loginSuccess");
        // Registered under the UserApi class name as key, the same one used to unregister below.
        bus.registerListener("loginSuccess", UserApi.class.getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Unregisters before calling back, so one afterLogin runs its callback for a
                // single login only.
                bus.unregisterListener("loginSuccess", UserApi.class.getName());
                callBack.onLogin();
                return super.doInUI(event);
            }
        });
        UrlSchemeProxy.login(activity).go();
    }

    public void loginByPhone(String phone, String code, String accountType, LoginCallBack callBack) {
        Net net = Net.url(API.User.phone_login);
        net.param("phone", phone);
        net.param("code", code);
        net.param("account_type", accountType);
        login(net, callBack);
    }

    /**
     * Name and password login; a null captcha is not sent.
     */
    public void login(String name, String password, String captcha, LoginCallBack callBack) {
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.param("captcha", captcha);
        login(net, callBack);
    }

    /**
     * Sends to the same endpoint as the name and password login, adding phone, code and country.
     */
    public void loginAndBindPhone(String name, String password, String phone, String code, String country, LoginCallBack callBack) {
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.param("phone", phone);
        net.param("code", code);
        net.param("country", country);
        login(net, callBack);
    }

    void login(Net net, final LoginCallBack callBack) {
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The user is stored and chat sign-in started before onLogin, so the callback
                    // already sees checkLogin true.
                    loginSuccess(result);
                    callBack.onLogin();
                } else {
                    // The server's message, or a fixed fallback when it is empty.
                    Toast.makeText(activity, TextUtils.isEmpty(result.msg()) ? "登录失败" : result.msg(), Toast.LENGTH_SHORT).show();
                    callBack.onLoginFail();
                }
            }

            @Override
            public void onError() {
                super.onError();
                // A network error reaches onLoginFail without a toast from this class.
                callBack.onLoginFail();
            }
        });
    }

    /**
     * Keeps the user that a login answer carries in "data".
     */
    public void loginSuccess(Result result) {
        JSONObject data = result.getData();
        UserPreference preference = Ioc.get(UserPreference.class);
        // fastjson's getIntValue and getBooleanValue give 0 and false for a missing key, so an
        // answer without user_id leaves nobody signed in.
        preference.userId = data.getIntValue("user_id");
        preference.name = data.getString("name");
        preference.head = data.getString("head");
        preference.phone = data.getString("phone");
        preference.token = data.getString("token");
        preference.hasBindQQ = data.getBooleanValue("has_bind_qq");
        preference.hasBindWX = data.getBooleanValue("has_bind_wx");
        preference.qqname = data.getString("qqname");
        preference.wxname = data.getString("wxname");
        preference.isManage = data.getBooleanValue("is_manage");
        // chatLogin reads userId and token back from the preference, so it must come after the
        // fields are set and committed.
        preference.commit();
        chatLogin();
    }

    /**
     * Signs the user in to the chat server, as user_prefix + user id with the login token.
     */
    public static void chatLogin() {
        UserPreference preference = Ioc.get(UserPreference.class);
        // Example: user id 42 signs in as user_prefix followed by 42.
        MagappChatCore.getInstance().getLoginService().login(MagappChatCore.user_prefix + preference.getUserId(), preference.token, new LoginStateCallback() {
            @Override
            public void onSuccess() {
                // Chat results are only logged; a failed chat sign-in does not undo the app login.
                LogUtil.i("chat", "signed in");
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.i("chat", "sign-in failed: " + code + " " + msg);
            }
        });
    }

    public void logout() {
        // Chat is logged out before the stored id and token are cleared.
        MagappChatCore.getInstance().logout();
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 0;
        // Resets every field to the constructor's defaults for a missing key, so a later
        // checkLogin is false.
        preference.name = preference.head = preference.phone = preference.token = preference.qqname = preference.wxname = null;
        preference.hasBindQQ = preference.hasBindWX = preference.isManage = false;
        preference.commit();
    }

    public void bindQQ(String openid, String token, Task<Result> task) {
        bind(API.User.bindQQ, openid, token, task);
    }

    public void bindWx(String openid, String token, Task<Result> task) {
        bind(API.User.bindWx, openid, token, task);
    }

    /**
     * The result goes to the caller's task; nothing here updates hasBindQQ or hasBindWX.
     */
    private void bind(String url, String openid, String token, Task<Result> task) {
        Net net = Net.url(url);
        net.param("openid", openid);
        net.param("access_token", token);
        net.post(task);
    }
}
