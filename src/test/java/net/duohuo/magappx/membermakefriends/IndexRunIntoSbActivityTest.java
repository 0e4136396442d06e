package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.membermakefriends.view.WheelView;
import standin.ApiServer;
import standin.ChatServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexRunIntoSbActivityTest {
    static final String meet = "/api/meet/v1/";
    /**
     * All three placeholders take the same id, so 7 gives user_id "7", nickname "N7" and picture
     * 7.jpg.
     */
    static final String card = "{\"user_id\":\"%s\",\"nickname\":\"N%s\",\"birthday_age\":\"25\",\"pic_list\":[{\"pic\":\"http://app.example/%s.jpg\"}]}";

    @After
    public void idle() {
        TestMagApplication.idle();
    }

    IndexRunIntoSbActivity open(String privacy) {
        // With is_perfect_info "-1" the perfect-info box is shown, and the tips object fills the
        // tip box title.
        ApiServer.answer(meet + "makeFriendsHomepage", "{\"success\":true,\"data\":{\"head\":\"http://app.example/me.jpg\",\"is_perfect_info\":\"-1\",\"like_me_count\":2,"
                + "\"tips\":{\"title\":\"会员特权\",\"des\":\"d\",\"text\":\"去看看\",\"link\":\"http://app.example/vip\"},\"privacy\":" + privacy + "}}");
        ApiServer.answer(meet + "cardList", "{\"success\":true,\"list\":[" + String.format(card, 7, 7, 7) + "," + String.format(card, 8, 8, 8) + "]}");
        return TestMagApplication.open("magapp://meet");
    }

    @Test
    public void cardsArePassedLikedAndAMatchSendsTheFirstMessage() throws Exception {
        // "{}" is an empty privacy object, for tests that do not look at privacy flags.
        IndexRunIntoSbActivity activity = open("{}");
        assertEquals(View.VISIBLE, activity.cardboxV.getVisibility());
        assertEquals(View.GONE, activity.leibo1V.getVisibility());
        assertEquals("会员特权", activity.tipTitleV.getText().toString());
        assertEquals(View.VISIBLE, activity.perfectInfoBoxV.getVisibility());
        assertEquals(View.VISIBLE, activity.lookupBoxV.getVisibility());

        ApiServer.answer(meet + "toEncounterOperation", "{\"success\":true,\"data\":{\"is_matching\":\"-1\"}}");
        // Passing sends type "2" for the top card, user 7, and drops that card from the deck when
        // the answer is not a match.
        click(activity, R.id.unlike);
        assertEquals("7", ApiServer.last(meet + "toEncounterOperation").params.get("user_id"));
        assertEquals("2", ApiServer.last(meet + "toEncounterOperation").params.get("type"));
        assertEquals(1, activity.recyclerV.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.pairBoxV.getVisibility());

        // A match answer for the last card, together with an empty cardList answer for the reload
        // that follows, lets the test see both the match popup and the empty deck.
        ApiServer.answer(meet + "toEncounterOperation", "{\"success\":true,\"data\":{\"is_matching\":\"1\"}}");
        ApiServer.answer(meet + "cardList", "{\"success\":true,\"list\":[]}");
        click(activity, R.id.like);
        assertEquals("8", ApiServer.last(meet + "toEncounterOperation").params.get("user_id"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Emptying the deck makes the screen ask for cardList again, so two requests are recorded.
        assertEquals(2, ApiServer.requests(meet + "cardList").size());
        assertEquals(View.VISIBLE, activity.noCardBoxV.getVisibility());
        assertEquals(View.GONE, activity.cardboxV.getVisibility());

        click(popup.getContentView().findViewById(R.id.pair_send_msg));
        // A send with empty text is refused with a toast.
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        ChatServer server = ChatServer.start();
        try {
            final AtomicReference<String> login = new AtomicReference<>();
            // Logs in as chat user "5". The callback stores "ok" or the error message, so a
            // non-null value means the login finished either way.
            MagappChatCore.getInstance().getLoginService().login("5", "token", new LoginStateCallback() {
                public void onSuccess() { login.set("ok"); }
                public void onError(int code, String msg) { login.set(msg); }
            });
            // Polls the main looper for up to five seconds of wall-clock time, because the login
            // answer comes back from the server asynchronously.
            for (long end = System.currentTimeMillis() + 5000; login.get() == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            ((EditText) popup.getContentView().findViewById(R.id.pair_edit_text)).setText("你好");
            popup.getContentView().findViewById(R.id.pair_send_msg).performClick();
            // Advances the looper clock 100 ms per pass until the popup closes or five seconds
            // pass. The popup closes once the message has been sent.
            for (long end = System.currentTimeMillis() + 5000; popup.isShowing() && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // The message is addressed to "user" plus the matched card's user_id.
            assertEquals("user8", server.messages.get(0).getString("to"));
            assertEquals("你好", server.messages.get(0).getJSONObject("body").getString("text"));
            assertFalse(popup.isShowing());
        } finally {
            // Logout and close run even after a failed assertion, so the chat connection and the
            // server do not outlive the test.
            MagappChatCore.getInstance().logout();
            server.close();
        }
    }

    @Test
    public void profileEditorShowsTheEditedFieldsAndSavesThem() {
        IndexRunIntoSbActivity activity = open("{}");
        // The profile request uses the user id from UserPreference, so it must be set before the
        // perfect-info tap.
        Ioc.get(UserPreference.class).userId = 5;
        ApiServer.answer(meet + "makeFriendInfo", "{\"success\":true,\"data\":{\"nickname\":\"Ann\",\"height\":\"170\"}}");
        click(activity, R.id.perfect_info_textview);
        // The editor is started from the intent the tap queued, and it requests makeFriendInfo as
        // it opens.
        MeetEditInfoActivity edit = TestMagApplication.start(TestMagApplication.next(), MeetEditInfoActivity.class);
        assertEquals("5", ApiServer.last(meet + "makeFriendInfo").params.get("user_id"));
        // The height "170" from the answer is shown with a "cm" suffix.
        assertEquals("170cm", TestMagApplication.text(edit.getWindow().getDecorView(), R.id.height));

        click(edit.findViewById(R.id.nickname));
        // Nickname edits go to the text editor, started for a result with type "1" and the current
        // nickname as text.
        Intent nickname = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("1", nickname.getStringExtra("type"));
        assertEquals("Ann", nickname.getStringExtra("text"));
        // Returning RESULT_OK with a data extra updates the nickname field, just as the editor's
        // own result would.
        shadowOf(edit).receiveResult(nickname, Activity.RESULT_OK, new Intent().putExtra("data", "Anna"));
        click(edit.findViewById(R.id.about_me));
        Intent about = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(about, Activity.RESULT_OK, new Intent().putExtra("data", "I like hiking"));

        click(edit.findViewById(R.id.weight));
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Idling 100 ms lets the wheel popup lay out, so the wheel has a height to scroll by.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("体重", ((TextView) wheel.getContentView().findViewById(R.id.title)).getText().toString());
        WheelView wv = (WheelView) wheel.getContentView().findViewById(R.id.wheel_view_wv);
        // Scrolls by 23 times one fifth of the wheel's height. The test expects this position to
        // select 63 kg.
        wv.scrollTo(0, 23 * wv.getHeight() / 5);
        // Confirm closes the wheel and writes the picked value with a "kg" suffix.
        click(wheel.getContentView().findViewById(R.id.confirm));
        assertFalse(wheel.isShowing());
        assertEquals("63kg", TestMagApplication.text(edit.getWindow().getDecorView(), R.id.weight));

        ApiServer.answer(meet + "saveMakeFriendInfo", "{\"success\":true}");
        TestMagApplication.click(edit, R.id.navi_action);
        // The save request carries every field as a bare number without units: the edited ones,
        // plus height "170" kept from the loaded profile.
        ApiServer.Request saved = ApiServer.last(meet + "saveMakeFriendInfo");
        assertEquals("Anna", saved.params.get("nickname"));
        assertEquals("I like hiking", saved.params.get("about_me"));
        assertEquals("170", saved.params.get("height"));
        assertEquals("63", saved.params.get("weight"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void refusedOperationKeepsTheCardAndNoCardsAnswerShowsTheEmptyBox() {
        IndexRunIntoSbActivity activity = open("{}");
        // A failed answer carries a msg, which the screen shows as a toast.
        ApiServer.answer(meet + "toEncounterOperation", "{\"success\":false,\"code\":\"10002\",\"msg\":\"开通会员才能超级喜欢\"}");
        click(activity, R.id.superlike);
        assertEquals("3", ApiServer.last(meet + "toEncounterOperation").params.get("type"));
        assertEquals("开通会员才能超级喜欢", ShadowToast.getTextOfLatestToast());
        // A refused operation leaves both cards in the deck.
        assertEquals(2, activity.recyclerV.getAdapter().getItemCount());

        ApiServer.answer(meet + "cardList", "{\"success\":false,\"msg\":\"请先完善资料\"}");
        // A second screen is built directly. The homepage answer registered by open() still
        // applies, while cardList now fails, so the empty box is shown and the failure msg is
        // toasted.
        IndexRunIntoSbActivity second = Robolectric.buildActivity(IndexRunIntoSbActivity.class).setup().get();
        TestMagApplication.idle();
        assertEquals(View.VISIBLE, second.noCardBoxV.getVisibility());
        assertEquals("请先完善资料", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacySwitchesSaveAllFlagsAndComeBackToTheMeetScreen() {
        // is_have_privacy_set "1" allows the switches to be changed. privacy_set_tips, with
        // is_jump_url "-1", fills the popup shown when a save is refused.
        IndexRunIntoSbActivity activity = open("{\"is_hide_online_time\":\"-1\",\"is_hide_distance\":\"1\",\"is_meet_hide\":\"-1\",\"is_list_hide\":\"-1\","
                + "\"is_hide_dynamic\":\"1\",\"is_have_privacy_set\":\"1\",\"privacy_set_tips\":{\"title\":\"隐私\",\"is_jump_url\":\"-1\"}}");
        click(activity, R.id.navi_action_second2);
        // The privacy screen is started for a result and built from that intent, which carries the
        // current privacy object.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        FriendPrivacySettingActivity privacy = Robolectric.buildActivity(FriendPrivacySettingActivity.class, intent).setup().get();
        // Distance is checked for is_hide_distance "1". The dynamic switch is unchecked for
        // is_hide_dynamic "1", and tapping it sends "-1", so that switch reads its flag the other
        // way round.
        assertTrue(privacy.distanceV.isChecked());
        assertFalse(privacy.hideDynamicV.isChecked());

        ApiServer.answer(meet + "savePrivacySet", "{\"success\":true}");
        click(privacy, R.id.protect_eye);
        // Each save posts every flag. Toggling protect_eye moves online time from "-1" to "1" and
        // also sends the unchanged distance, dynamic and list flags.
        ApiServer.Request saved = ApiServer.last(meet + "savePrivacySet");
        assertEquals("1", saved.params.get("is_hide_online_time"));
        assertEquals("1", saved.params.get("is_hide_distance"));
        assertEquals("1", saved.params.get("is_hide_dynamic"));
        assertEquals("-1", saved.params.get("is_list_hide"));

        click(privacy, R.id.is_hide_dynamic);
        assertEquals("-1", ApiServer.last(meet + "savePrivacySet").params.get("is_hide_dynamic"));

        // A refusal with code "10002" shows the privacy_set_tips popup, whose title comes from
        // that object.
        ApiServer.answer(meet + "savePrivacySet", "{\"success\":false,\"code\":\"10002\"}");
        click(privacy, R.id.is_list_hide);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("隐私", ((TextView) popup.getContentView().findViewById(R.id.title)).getText().toString());
        // With is_jump_url "-1" the popup's button only closes the popup, and the screen stays
        // open.
        popup.getContentView().findViewById(R.id.text).performClick();
        assertFalse(popup.isShowing());
        assertFalse(privacy.isFinishing());

        // finish() sets RESULT_OK and puts the current flags, as JSON, under "data".
        privacy.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        Intent result = shadowOf(privacy).getResultIntent();
        // Feeding that result back replaces the privacy object in the encounter screen's home
        // data.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, result);
        assertEquals("1", activity.home.getJSONObject("privacy").getString("is_hide_online_time"));
        assertEquals("-1", activity.home.getJSONObject("privacy").getString("is_hide_dynamic"));
        assertEquals("1", JSON.parseObject(result.getStringExtra("data")).getString("is_list_hide"));
    }

    @Test
    public void withoutThePrivacyRightASwitchTurnsBackAndTheMemberOfferOpens() {
        // Without the privacy right (is_have_privacy_set "-1"), the screen is built straight from
        // an info extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendPrivacySettingActivity.class).putExtra("info",
                "{\"is_have_privacy_set\":\"-1\",\"buy_member_url\":\"http://app.example/member\",\"privacy_set_tips\":{\"is_jump_url\":\"1\"}}");
        FriendPrivacySettingActivity privacy = Robolectric.buildActivity(FriendPrivacySettingActivity.class, intent).setup().get();
        // The switch turns back at once and no save request is made.
        click(privacy, R.id.distance);
        assertFalse(privacy.distanceV.isChecked());
        assertEquals(0, ApiServer.requests(meet + "savePrivacySet").size());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals("获取更多隐私权限", ((TextView) content.findViewById(R.id.title)).getText().toString());
        assertEquals("开启会员", ((TextView) content.findViewById(R.id.text)).getText().toString());

        // With is_jump_url "1" the button opens buy_member_url in BaseWebActivity and closes the
        // privacy screen.
        content.findViewById(R.id.text).performClick();
        Intent web = shadowOf(privacy).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/member", web.getStringExtra("url"));
        assertTrue(privacy.isFinishing());
    }
}
