/*
 * Drives the personal centre, settings, account security, notification and privacy screens through
 * their magapp routes, with ApiServer replies and local preferences prepared first. Tests check
 * how each screen reacts to login events on the EventBus, to confirm dialogs, and to success or
 * failure replies. Several checks read UserPreference and AppPreference from the Ioc container to
 * see that a screen also wrote local state, not just sent a request.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ToggleButton;

import com.umeng.socialize.UMShareAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.ConversationService;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.*;
import static net.duohuo.magappx.main.user.UserScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The personal centre, settings and the account, notification and privacy screens.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    @Test
    public void personalCentreShowsTheUserAndFollowsTheLoginState() {
        ApiServer.answer("/mag/user/v1/user/myCenter", "{\"success\":true,\"data\":{\"name\":\"小明\",\"score\":\"30\"}}");
        // Opened signed out, the first child of hint_box is visible; login(9) plus loginSuccess
        // makes the centre request myCenter again and hide it, and loginOut finishes the screen.
        UserInfoActivity a = open("magapp://userInfo");
        View head = a.userInfoHeadView.getRootView();
        assertEquals("小明", text(head, R.id.title));
        assertEquals(View.VISIBLE, ((ViewGroup) head.findViewById(R.id.hint_box)).getChildAt(0).getVisibility());
        click(head, R.id.more);
        assertTrue(nextScreen() != null);
        login(9);
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        TestMagApplication.idle();
        assertEquals(2, ApiServer.requests("/mag/user/v1/user/myCenter").size());
        assertEquals(View.GONE, ((ViewGroup) head.findViewById(R.id.hint_box)).getChildAt(0).getVisibility());
        Ioc.get(EventBus.class).fireEvent("loginOut");
        TestMagApplication.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void accountSecurityMasksThePhoneAndBindsQQ() {
        UserPreference preference = Ioc.get(UserPreference.class);
        // The stored number 13812345678 must appear with its middle four digits masked, as
        // 138****5678.
        preference.phone = "13812345678";
        preference.commit();
        Activity a = open("magapp://accountSecurity");
        View root = a.findViewById(android.R.id.content);
        assertEquals("138****5678", text(root, R.id.phone));
        click(a, R.id.change_password_layout);
        assertEquals("change", next().getStringExtra("fromWhere"));

        // An auth result with an access_token but no uid or openid is refused with a toast.
        Map<String, String> auth = new HashMap<String, String>();
        auth.put("access_token", "t");
        UMShareAPI.answerNextAuth(auth);
        click(a, R.id.bindqqLayout);
        assertEquals("QQ授权失败,请重新授权", ShadowToast.getTextOfLatestToast());

        ApiServer.answer("/mag/user/v1/user/bindQQ", "{\"success\":true}");
        // With uid and openid added, the bind sends openid and access_token, then both the status
        // label and preference.hasBindQQ change.
        auth.put("uid", "u");
        auth.put("openid", "o");
        UMShareAPI.answerNextAuth(auth);
        click(a, R.id.bindqqLayout);
        assertEquals("o", ApiServer.last("/mag/user/v1/user/bindQQ").params.get("openid"));
        assertEquals("t", ApiServer.last("/mag/user/v1/user/bindQQ").params.get("access_token"));
        assertEquals("已绑定", text(root, R.id.qqstatue));
        assertTrue(preference.hasBindQQ);
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        login(9);
        Activity a = open("magapp://setting");
        assertEquals("关于 (4.6.6)", text(a.findViewById(android.R.id.content), R.id.version));
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i], so both
        // need the same order and length.
        int[] rows = {R.id.avatar_layout, R.id.privacy_setting_layout, R.id.account_security_layout, R.id.info_alert_layout, R.id.setting_font, R.id.browse_records};
        Class[] screens = {AccountManageActivity.class, PrivacySettingActivity.class, AccountSecurityActivity.class, InfoNotificationActivity.class,
                TextSizeShowActivity.class, BrowseRecordsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(a, rows[i]);
            assertEquals(screens[i].getName(), nextScreen());
        }
        click(a, R.id.about_layout);
        Intent about = next();
        assertEquals(BaseWebActivity.class.getName(), about.getComponent().getClassName());
        // About opens the web screen at a URL ending in the about path.
        assertTrue(about.getStringExtra("url").endsWith("/mag/user/v1/user/about"));
    }

    @Test
    public void settingsClearCacheChatRecordsLocationAndSwitchEyeProtection() throws Exception {
        login(9);
        Context app = RuntimeEnvironment.getApplication();
        // A value put in red_packet_ticket lets the test see the cache clear empty those
        // preferences.
        app.getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE).edit().putString("k", "v").commit();
        Activity a = open("magapp://setting");
        click(a, R.id.clear_cache);
        confirm();
        // The clear finishes after the confirm tap, so the loop polls for the success toast up to
        // 100 times, 20 ms apart (about 2 s), running queued work on each pass.
        for (int i = 0; i < 100 && !"清除成功!".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            TestMagApplication.idle();
        }
        assertEquals("清除成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(app.getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE).getAll().isEmpty());

        ConversationService chats = MagappChatCore.getInstance().getConversationService();
        // A conversation with user9 is created first, so clearing chat records has something to
        // remove.
        chats.createConversatinIfNotExist("user9", 1);
        click(a, R.id.clear_chatrecord);
        confirm();
        assertTrue(chats.getConversations().isEmpty());

        ApiServer.answer("/mag/user/v1/UserNotify/clearLocation", "{\"success\":true}");
        // clean_exit sends clearLocation and toasts once it succeeds.
        click(a, R.id.clean_exit);
        assertEquals("位置信息已清除", ShadowToast.getTextOfLatestToast());

        // Switching eye protection sets AppPreference.isProtectEye and fires
        // protect_eye_mode_change once.
        int[] eyeChanges = listen("protect_eye_mode_change");
        click(a, R.id.protect_eye);
        assertTrue(Ioc.get(AppPreference.class).isProtectEye);
        assertEquals(1, eyeChanges[0]);
    }

    @Test
    public void logoutSignsOutOnTheServerAndHere() {
        login(9);
        ApiServer.answer("/mag/user/v1/User/logout", "{\"success\":true}");
        // Both listeners are registered before opening, so each count starts at zero; after the
        // confirm, logout finishes the screen, resets the stored user id to 0 and fires each event
        // once.
        int[] signOut = listen("sign_out");
        int[] loginOut = listen("loginOut");
        Activity a = open("magapp://setting");
        click(a, R.id.logout);
        confirm();
        assertTrue(a.isFinishing());
        assertEquals(0, Ioc.get(UserPreference.class).getUserId());
        assertEquals(1, loginOut[0]);
        assertEquals(1, signOut[0]);
    }

    @Test
    public void notificationSwitchesFollowTheServer() {
        // info_push 1 shows as checked and comment_notify 0 as unchecked; a tap sends the switch's
        // new value, which stays only when the reply succeeds.
        ApiServer.answer("/mag/user/v2/userNotify/notifySettingGet", "{\"success\":true,\"data\":{\"info_push\":1,\"comment_notify\":0}}");
        ApiServer.answer("/mag/user/v2/userNotify/notifySettingUpdate", "{\"success\":true}");
        Activity a = open("magapp://infoNotification");
        assertTrue(((Checkable) a.findViewById(R.id.info_push)).isChecked());
        click(a, R.id.comment_notify);
        assertEquals("1", ApiServer.last("/mag/user/v2/userNotify/notifySettingUpdate").params.get("comment_notify"));
        assertTrue(((Checkable) a.findViewById(R.id.comment_notify)).isChecked());

        // On a failure reply info_push is sent as 0 but remains checked, and the server's msg is
        // toasted.
        ApiServer.answer("/mag/user/v2/userNotify/notifySettingUpdate", "{\"success\":false,\"msg\":\"暂不可改\"}");
        click(a, R.id.info_push);
        assertEquals("0", ApiServer.last("/mag/user/v2/userNotify/notifySettingUpdate").params.get("info_push"));
        assertTrue(((Checkable) a.findViewById(R.id.info_push)).isChecked());
        assertEquals("暂不可改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacySettingsShowAndSaveTheChoices() {
        // home_visible 1 marks all_see_icon and activity_role 0 marks allIcon.
        ApiServer.answer("/mag/user/v2/user/getUserInfo", "{\"success\":true,\"data\":{\"chat_apply\":1,\"home_visible\":1,\"activity_role\":0}}");
        Activity a = open("magapp://privacySetting");
        assertTrue(((ToggleButton) a.findViewById(R.id.chat_apply)).isChecked());
        assertEquals(View.VISIBLE, a.findViewById(R.id.all_see_icon).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.allIcon).getVisibility());

        ApiServer.answer("/mag/user/v1/user/homePageSetting", "{\"success\":true}");
        // Choosing fans sends type 2 and moves the mark from all_see_icon to fans_see_icon.
        click(a, R.id.fans_see_layout);
        assertEquals("2", ApiServer.last("/mag/user/v1/user/homePageSetting").params.get("type"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.fans_see_icon).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.all_see_icon).getVisibility());

        ApiServer.answer("/mag/user/v1/User/activityRoleSetting", "{\"success\":true}");
        click(a, R.id.monthLayout);
        // Choosing month sends type 2 to activityRoleSetting and shows monthIcon.
        assertEquals("2", ApiServer.last("/mag/user/v1/User/activityRoleSetting").params.get("type"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.monthIcon).getVisibility());

        click(a, R.id.chat_apply);
        // Tapping the toggle sends status 0, and the toggle is expected to read checked
        // afterwards.
        assertEquals("0", ApiServer.last("/mag/user/v1/user/privacyChatSetting").params.get("status"));
        assertTrue(((ToggleButton) a.findViewById(R.id.chat_apply)).isChecked());
    }
}
