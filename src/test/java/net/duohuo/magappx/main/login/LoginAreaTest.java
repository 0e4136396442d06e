package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.FragmentContainerActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import standin.ApiServer;
import standin.ChatServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.param;
import static net.duohuo.magappx.TestMagApplication.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginAreaTest {
    /**
     * Shared prefix of the user endpoints; each test appends the call name to it.
     */
    static final String U = "/mag/user/v1/user/";
    /**
     * Successful login body; the user_id 7 here is what the tests later read back through
     * userId().
     */
    static final String USER = "{\"success\":true,\"data\":{\"user_id\":7,\"name\":\"amy\",\"token\":\"t7\"}}";
    static final String OK = "{\"success\":true}";

    /**
     * Routes the URL with the application context, then starts the intent that routing produced as
     * the given screen type.
     */
    static <T extends Activity> T open(String url, Class<T> type) {
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), url);
        return start(TestMagApplication.next(), type);
    }

    /**
     * Starts whatever screen `from` last launched, as the given type.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return start(shadowOf(from).getNextStartedActivity(), type);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int userId() {
        return Ioc.get(UserPreference.class).getUserId();
    }

    @Test
    public void loginWithNameAndPasswordAsksForTheCaptchaAfterAFailure() throws Exception {
        // Started before signing in, so that the chat sign-in that follows login can reach it.
        ChatServer chat = ChatServer.start();
        LoginActivity login = open("magapp://login", LoginActivity.class);
        click(login, R.id.login);
        assertEquals("请输入用户名", toast());
        type(login, R.id.name, "amy");
        click(login, R.id.login);
        assertEquals("请输入密码", toast());
        // Missing name or password is caught locally, so no login request has been made yet.
        assertNull(ApiServer.last(U + "login"));

        type(login, R.id.password, "pw");
        ApiServer.answer(U + "login", "{\"success\":false,\"msg\":\"密码错误\"}");
        click(login, R.id.login);
        assertEquals("密码错误", toast());
        // The first attempt carries no captcha; after it fails, the code field appears and becomes
        // required.
        assertFalse(ApiServer.last(U + "login").params.containsKey("captcha"));
        assertEquals(View.VISIBLE, login.findViewById(R.id.codelayout).getVisibility());
        click(login, R.id.login);
        assertEquals("请输入验证码", toast());

        type(login, R.id.code, "abcd");
        ApiServer.answer(U + "login", USER);
        click(login, R.id.login);
        assertEquals("amy", param(U + "login", "account"));
        assertEquals("pw", param(U + "login", "password"));
        assertEquals("abcd", param(U + "login", "captcha"));
        assertEquals(7, userId());
        assertTrue(login.isFinishing());

        // The chat client is signed in as the user, so its messages go out from "user7".
        final boolean[] sent = {false};
        // Opens a conversation with "user8" so a message can be sent and its sender read on the
        // stub server.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user8", 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage("hi"), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                sent[0] = true;
            }

            @Override
            public void onFail() {
            }
        });
        // Waits for the send callback for at most 300 rounds of 10 ms, about 3 seconds, draining
        // the main looper each round.
        for (int i = 0; i < 300 && !sent[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("user7", chat.messages.get(0).getString("from"));
        new UserApi(login).logout();
        chat.close();
    }

    @Test
    public void afterLoginRunsNowOrOnceTheNextLoginSucceeds() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus bus = Ioc.get(EventBus.class);
        // Fired before afterLogin is called, so this earlier event must not count toward the
        // callback, as runs staying 0 shows.
        bus.fireEvent("loginSuccess");
        shadowOf(Looper.getMainLooper()).idle();
        final int[] runs = {0};
        UserApi.LoginCallBack callBack = new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                runs[0]++;
            }
        };
        UserApi.afterLogin(host, callBack);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, runs[0]);
        // With no user signed in, afterLogin opens the login screen and holds the callback.
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        bus.fireEvent("loginSuccess");
        shadowOf(Looper.getMainLooper()).idle();
        // The next login event runs the held callback exactly once.
        assertEquals(1, runs[0]);

        Ioc.get(UserPreference.class).userId = 3;
        UserApi.afterLogin(host, callBack);
        // With a user id already set, the callback runs at once, without idling the looper.
        assertEquals(2, runs[0]);
    }

    @Test
    public void deviceAndQqConnectLogin() {
        // The controller is kept so the screen can later be sent through pause, stop and resume.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ApiServer.answer("/plugin/user/user/deviceLogin", "{\"success\":false,\"msg\":\"未绑定设备\"}");
        click(login, R.id.fast_login);
        assertEquals("未绑定设备", toast());
        // The device login sends a non-empty device id, and the server's failure msg is shown.
        assertTrue(ApiServer.last("/plugin/user/user/deviceLogin").params.get("device").length() > 0);

        click(login, R.id.qq_connect_login);
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        ApiServer.answer(U + "loginByQQConnectCheck", USER);
        // Coming back from the web screen triggers the QQ connect check, whose USER answer signs
        // in user 7.
        controller.pause().stop().restart().start().resume();
        TestMagApplication.idle();
        assertEquals(7, userId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void qqUserWithoutAccountRegistersAPhone() {
        Map<String, String> auth = new HashMap<String, String>();
        auth.put("uid", "u1");
        auth.put("openid", "o1");
        auth.put("access_token", "t1");
        // The next QQ authorization returns these values; openid and access_token are expected in
        // the later requests.
        UMShareAPI.answerNextAuth(auth);
        LoginActivity login = open("magapp://login", LoginActivity.class);
        ApiServer.answer(U + "qqLogin", "{\"success\":false}");
        click(login, R.id.qq_login);
        // The qqLogin request fails here, so the register-phone screen opens with its bind line
        // shown.
        assertEquals("o1", param(U + "qqLogin", "openid"));

        RegisterPhoneActivity register = next(login, RegisterPhoneActivity.class);
        assertEquals(View.VISIBLE, register.bindTextLine.getVisibility());
        type(register, R.id.phone, "139");
        ApiServer.answer(U + "registerPhoneCode", "{\"success\":false,\"msg\":\"请先输入图片验证码\"}");
        click(register, R.id.code_get);
        // The first code request is refused, after which the picture captcha field is shown.
        assertEquals(View.VISIBLE, register.codelayooutV.getVisibility());
        ApiServer.answer(U + "registerPhoneCode", OK);
        type(register, R.id.pcode, "p1");
        click(register, R.id.code_get);
        assertEquals("p1", param(U + "registerPhoneCode", "captcha"));
        // With no country chosen, the code request sends 86.
        assertEquals("86", param(U + "registerPhoneCode", "country_code"));

        type(register, R.id.code, "1234");
        ApiServer.answer(U + "register", USER);
        click(register, R.id.login);
        assertEquals("139", param(U + "register", "phone"));
        assertEquals("qq", param(U + "register", "qq_wx"));
        assertEquals("t1", param(U + "register", "access_token"));
        assertEquals(7, userId());
        assertTrue(register.isFinishing());
        // Registering closes both the register screen and the login screen beneath it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void bindExistingAccountAfterWeChatSignIn() {
        // The URL supplies the WeChat type, openid and token that the later bindWx request sends.
        RegisterPhoneActivity register = open("magapp://registerPhone?qqWx=wx&openid=o2&accessToken=t2", RegisterPhoneActivity.class);
        click(register, R.id.to_apply);
        LoginAndBindActivity bind = next(register, LoginAndBindActivity.class);
        type(bind, R.id.name, "amy");
        type(bind, R.id.password, "pw");
        ApiServer.answer(U + "login", "{\"success\":false,\"code\":\"1006\"}");
        click(bind, R.id.login);
        // Error code 1006 is shown as a local user-not-found message rather than a server msg.
        assertEquals("用户不存在", toast());
        ApiServer.answer(U + "login", "{\"success\":false,\"code\":\"1004\"}");
        click(bind, R.id.login);
        assertEquals(View.VISIBLE, bind.findViewById(R.id.phone_code).getVisibility());
        // Error code 1004 switches the screen from account and password to phone and code.
        assertEquals(View.GONE, bind.findViewById(R.id.accout_pswd).getVisibility());

        type(bind, R.id.phone, "139");
        ApiServer.answer(U + "registerPhoneCode", "{\"success\":false}");
        click(bind, R.id.code_get);
        ApiServer.answer(U + "registerPhoneCode", OK);
        click(bind, R.id.code_get);
        // A failed code request still allows a second one, so both requests reach the server.
        assertEquals(2, ApiServer.requests(U + "registerPhoneCode").size());
        type(bind, R.id.code, "1234");
        ApiServer.answer(U + "registerPhoneCodeValidate", USER);
        ApiServer.answer(U + "login", USER);
        ApiServer.answer(U + "bindWx", OK);
        // One click runs code validation, then phone login, then bindWx, each with its own canned
        // answer.
        click(bind, R.id.login_bind);
        assertEquals("1234", param(U + "registerPhoneCodeValidate", "code"));
        assertEquals("139", param(U + "login", "phone"));
        assertEquals("o2", param(U + "bindWx", "openid"));
        assertEquals("t2", param(U + "bindWx", "access_token"));
        assertEquals(7, userId());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void smsLoginWithCountryChoiceAndARetry() {
        LoginActivity login = open("magapp://login?accountType=2", LoginActivity.class);
        click(login, R.id.phone_login);
        PhoneLoginActivity phone = next(login, PhoneLoginActivity.class);
        click(phone, R.id.choice_country);
        CountryChoiceActivity choice = next(phone, CountryChoiceActivity.class);
        // The country list is the screen's root view; its first row returns region 86.
        ListView list = (ListView) choice.getRootView();
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(choice.isFinishing());
        assertEquals("86", shadowOf(choice).getResultIntent().getStringExtra("region"));
        // The phone screen is fed a different result, region 852, to show that it takes the
        // returned region.
        shadowOf(phone).receiveResult(shadowOf(phone).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("country", "香港").putExtra("region", "852"));
        assertEquals("852", phone.regionV.getText().toString());

        type(phone, R.id.phone, "139");
        click(phone, R.id.login);
        // Login without a code is refused before any code has been requested.
        assertEquals("请输入验证码", toast());
        ApiServer.answer(U + "registerPhoneCode", OK);
        click(phone, R.id.code_get);
        assertEquals("139", param(U + "registerPhoneCode", "phone"));

        type(phone, R.id.code, "1234");
        ApiServer.answer(U + "phoneLogin", "{\"success\":false,\"msg\":\"验证码错误\"}");
        click(phone, R.id.login);
        // A failed login keeps the screen open for the retry that follows.
        assertEquals("验证码错误", toast());
        ApiServer.answer(U + "phoneLogin", USER);
        click(phone, R.id.login);
        // accountType=2 from the login URL is passed on as account_type.
        assertEquals("2", param(U + "phoneLogin", "account_type"));
        assertEquals(7, userId());
        assertTrue(phone.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneBindLogsInWithTheLoginCode() {
        PhoneBindActivity bind = open("magapp://phoneBind", PhoneBindActivity.class);
        // The clear button stays hidden until a phone number is typed.
        assertEquals(View.GONE, bind.phoneClearV.getVisibility());
        click(bind, R.id.code_get);
        assertEquals("请输入手机号", toast());
        type(bind, R.id.phone, "139");
        assertEquals(View.VISIBLE, bind.phoneClearV.getVisibility());
        ApiServer.answer(U + "phoneLoginCode", OK);
        click(bind, R.id.code_get);
        assertEquals("86", param(U + "phoneLoginCode", "country_code"));
        type(bind, R.id.code, "1234");
        ApiServer.answer(U + "phoneLogin", USER);
        click(bind, R.id.login);
        assertEquals("1234", param(U + "phoneLogin", "code"));
        assertTrue(bind.isFinishing());

        // A site with no country codes asks for the code without one.
        Ioc.get(SiteConfig.class).countryCode = "[]";
        bind = open("magapp://phoneBind", PhoneBindActivity.class);
        type(bind, R.id.phone, "139");
        click(bind, R.id.code_get);
        // With an empty country code list in the site config, country_code is sent as an empty
        // string.
        assertEquals("", param(U + "phoneLoginCode", "country_code"));
    }

    @Test
    public void subAccountAndForgottenPassword() {
        AddAccountLoginActivity add = open("magapp://addAccountLogin", AddAccountLoginActivity.class);
        type(add, R.id.name, "kid");
        type(add, R.id.password, "pw");
        ApiServer.answer("/mag/user/v1/User/addChildAccount", "{\"success\":false}");
        click(add, R.id.login);
        // A failed addChildAccount keeps the screen open.
        assertFalse(add.isFinishing());
        ApiServer.answer("/mag/user/v1/User/addChildAccount", OK);
        click(add, R.id.login);
        assertEquals(2, ApiServer.requests("/mag/user/v1/User/addChildAccount").size());
        assertEquals("kid", param("/mag/user/v1/User/addChildAccount", "account"));
        // Success sets RESULT_OK for the caller before the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());

        click(add, R.id.forget);
        ChangePasswordActivity change = next(add, ChangePasswordActivity.class);
        assertEquals("忘记密码", change.getTitle().toString());
        final boolean[] changed = {false};
        // Listens for the event that the change screen fires on success; it is checked below.
        Ioc.get(EventBus.class).registerListener("change_pwd", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                changed[0] = true;
                return true;
            }
        });
        type(change, R.id.phone, "139");
        ApiServer.answer(U + "registerPhoneCode", OK);
        click(change, R.id.code_get);
        assertEquals("139", param(U + "registerPhoneCode", "phone"));
        type(change, R.id.code, "1234");
        type(change, R.id.password, "new1");
        type(change, R.id.new_password, "new2");
        click(change, R.id.change_password);
        // The two passwords must match before any request is sent.
        assertEquals("两次输入的密码不一致", toast());
        type(change, R.id.new_password, "new1");
        ApiServer.answer(U + "changePassword", OK);
        click(change, R.id.change_password);
        assertEquals("new1", param(U + "changePassword", "password"));
        assertTrue(changed[0]);
        assertTrue(change.isFinishing());
    }

    @Test
    public void qqAndWeChatBindScreensAuthorizeThenClose() {
        Map<String, String> auth = new HashMap<String, String>();
        auth.put("uid", "u1");
        auth.put("openid", "o3");
        auth.put("access_token", "t3");
        UMShareAPI.answerNextAuth(auth);
        // Answered before the screen opens, because opening it authorizes and binds straight away.
        ApiServer.answer(U + "bindQQ", OK);
        QQBindActivity qq = open("magapp://qqBind", QQBindActivity.class);
        assertEquals("o3", param(U + "bindQQ", "openid"));
        assertTrue(qq.isFinishing());

        WxBindActivity wx = open("magapp://wxBind", WxBindActivity.class);
        // The WeChat bind screen closes without sending bindWx in this run.
        assertNull(ApiServer.last(U + "bindWx"));
        assertTrue(wx.isFinishing());
    }

    @Test
    public void videoGridTabLoadsRefreshesAndPages() {
        StringBuilder items = new StringBuilder();
        // Ten items v0 to v9, each linking to its own index.
        for (int i = 0; i < 10; i++) {
            items.append(i == 0 ? "" : ",").append("{\"title\":\"v").append(i).append("\",\"link\":\"http://app.example/v/").append(i).append("\"}");
        }
        String path = "/mag/circle/v2/show/contentVideo";
        ApiServer.answer(path, "{\"success\":true,\"list\":[" + items + "]}");
        FragmentContainerActivity host = open("magapp://showStaggeredVideolist?circle_id=5", FragmentContainerActivity.class);
        MagTestFragment2 tab = (MagTestFragment2) host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("5", param(path, "circle_id"));
        assertEquals(10, tab.getRecycleAdapter().getItemCount());

        RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Measures and lays out the list at 480x800 so view holders exist to click.
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        // List positions run one ahead of item indexes: position 2 opens v1's link, and later the
        // footer sits at 12 after 11 items.
        assertEquals("http://app.example/v/1", web.getStringExtra("url"));

        tab.refresh();
        TestMagApplication.idle();
        assertEquals(2, ApiServer.requests(path).size());
        // A refresh sends a second request, for page 1.
        assertEquals("1", param(path, "p"));

        ApiServer.answer(path, "{\"success\":true,\"list\":[{\"title\":\"last\"}]}");
        list.scrollBy(0, 100000);
        TestMagApplication.idle();
        assertEquals("2", param(path, "p"));
        // Scrolling to the end loads page 2, which adds its single item to make 11.
        assertEquals(11, tab.getRecycleAdapter().getItemCount());
        list.scrollBy(0, 100000);
        TestMagApplication.idle();
        assertEquals(3, ApiServer.requests(path).size());
        TextView footer = (TextView) list.findViewHolderForAdapterPosition(12).itemView;
        // After the third request the footer reads no more items.
        assertEquals("没有更多了", footer.getText().toString());
    }
}
