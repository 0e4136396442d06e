/*
 * Robolectric tests for the app's popups: the share-card route, share into chat, the dynamic share
 * sheet, the command-word popups, the main screen's login hint and advert, the voice recorder, and
 * the screenshot popup. Some popups are built and shown directly, after which the main looper is
 * idled. Others are opened by an app action and then fetched as the application's latest popup
 * window. Each test clicks buttons in the content view and checks three kinds of result: started
 * Intents through next(), requests recorded by ApiServer, and toasts or media shadows. Only the
 * chat test starts a ChatServer, and it logs out and closes that server in a finally block.
 */
package net.duohuo.magappx.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.chat.util.audio.AudioManager;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.common.view.popup.LoginHintPopupWindow;
import net.duohuo.magappx.common.view.popup.RecordPopWindow;
import net.duohuo.magappx.common.view.popup.ScreenShotPopupWindow;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.ApiServer;
import standin.ChatServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The share, login, advert, voice and screenshot popups.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonPopupsTest {
    /**
     * Host activity, rebuilt before each test.
     */
    Activity act;

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
    }

    /**
     * A new Share on each call, with url, title "T" and shareType 1, so no test sees another's
     * changes.
     */
    static Share share() {
        Share share = new Share();
        share.url = "http://app.site.example/t";
        share.title = "T";
        share.shareType = 1;
        return share;
    }

    @Test
    public void shareCardRouteOffersTheAskedPlatformSavesReportsTheShareAndCloses() {
        // The route carries the tip text, the link and an mShareStr JSON naming the WEIBO
        // platform. Uri.encode keeps the link's and the JSON's characters from splitting the
        // query.
        Activity screen = TestMagApplication.open("magapp://jsCallNativeShareCard?tips=T&linkUrl=" + Uri.encode("http://app.site.example/t")
                + "&mShareStr=" + Uri.encode("{\"platform\":\"WEIBO\"}"));
        View c = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("T", ((TextView) c.findViewById(R.id.tip)).getText().toString());
        // Only the platform named in mShareStr is offered: sina is visible and qq is gone.
        assertEquals(View.VISIBLE, c.findViewById(R.id.sina).getVisibility());
        assertEquals(View.GONE, c.findViewById(R.id.qq).getVisibility());

        // Storage is marked mounted before save, so the card is written out and the media scanner
        // is handed a .png path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(c.findViewById(R.id.save));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().iterator().next().endsWith(".png"));

        // The report reply and a successful share are both set up before the sina click, so the
        // click ends in a successCallBack carrying the card's url.
        ApiServer.answer("/mag/user/v1/share/successCallBack", "{\"success\":true}");
        ShareAction.succeedNext();
        click(c.findViewById(R.id.sina));
        TestMagApplication.idle();
        assertEquals("http://app.site.example/t", ApiServer.last("/mag/user/v1/share/successCallBack").params.get("url"));
        // navi_back finishes the route's screen.
        click(c.findViewById(R.id.navi_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareIntoChatSendsNoteAndCard() throws Exception {
        ChatServer server = ChatServer.start();
        try {
            final AtomicReference<String> state = new AtomicReference<>();
            // Logs in to the ChatServer as user "7". The callback stores "in", or the error
            // message, in state.
            MagappChatCore.getInstance().getLoginService().login("7", "token", new LoginStateCallback() {
                public void onSuccess() { state.set("in"); }
                public void onError(int code, String msg) { state.set(msg); }
            });
            // Polls for up to 5 seconds, idling the main looper each pass so callbacks posted to
            // it can run, until login reports either way.
            for (long end = System.currentTimeMillis() + 5000; state.get() == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Opens, or creates, the conversation with user_prefix + "42" and type 1.
            MagappChatConversation chat = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(MagappChatCore.user_prefix + "42", 1);
            // When the "shareChat" event arrives, state becomes "fired". The super call keeps the
            // listener's default return value.
            Ioc.get(EventBus.class).registerListener("shareChat", "test", new OnEventListener() {
                @Override
                public boolean doInUI(Event event) {
                    state.set("fired");
                    return super.doInUI(event);
                }
            });
            ShareToChatPopWindow w = new ShareToChatPopWindow(act, share(), chat);
            w.show(act);
            shadowOf(Looper.getMainLooper()).idle();
            View c = w.getContentView();
            assertEquals(View.VISIBLE, c.findViewById(R.id.view2).getVisibility());
            assertEquals("T", ((TextView) c.findViewById(R.id.title1)).getText().toString());
            ((TextView) c.findViewById(R.id.des)).setText("look");
            click(c.findViewById(R.id.confirm));
            for (long end = System.currentTimeMillis() + 5000; server.messages.size() < 2 && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("look", server.messages.get(0).getJSONObject("body").getString("text"));
            assertEquals("T", server.messages.get(1).getJSONObject("body").getString("title"));
            assertEquals("fired", state.get());
        } finally {
            // Runs even when an assert fails, so the next test starts with no chat session and no
            // open server.
            MagappChatCore.getInstance().logout();
            server.close();
        }
    }

    @Test
    public void dynamicShareSheetListsPlatformsAndTheLetter() {
        ShareDynamicPopWindow w = new ShareDynamicPopWindow(act, share());
        w.show(act);
        shadowOf(Looper.getMainLooper()).idle();
        View c = w.getContentView();
        // The sheet lists five platforms and one other entry. With no tip set, the tip row is
        // gone.
        assertEquals(5, ((RecyclerView) c.findViewById(R.id.shareplat_recyclerview)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) c.findViewById(R.id.shareother_recyclerview)).getAdapter().getItemCount());
        assertEquals(View.GONE, c.findViewById(R.id.tip).getVisibility());
        // The single other entry opens grouplistActivity with the share serialized as JSON in
        // "shareInfo", and the sheet closes.
        click(((RecyclerView) c.findViewById(R.id.shareother_recyclerview)).getChildAt(0));
        Intent letter = next();
        assertEquals(UrlSchemeProxy.urlToActivity("grouplistActivity").getName(), letter.getComponent().getClassName());
        assertEquals("T", JSON.parseObject(letter.getStringExtra("shareInfo")).getString("title"));
        assertFalse(w.isShowing());

        // The same popup is shown again, so the saved content view c still refers to its views.
        w.show(act);
        shadowOf(Looper.getMainLooper()).idle();
        // A successful share from the first platform shows the "分享成功" toast.
        ShareAction.succeedNext();
        click(((RecyclerView) c.findViewById(R.id.shareplat_recyclerview)).getChildAt(0));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        w.show(act);
        shadowOf(Looper.getMainLooper()).idle();
        click(c.findViewById(R.id.cancel));
        assertFalse(w.isShowing());
    }

    @Test
    public void commandWordPopupsOpenLinkAndCopyTheWord() {
        ClipboardManager cm = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds a code word between ¥ marks. When a new MagBaseActivity gains window
        // focus, the text is sent to discernCodeWord as code_word and the clipboard is then
        // emptied.
        cm.setPrimaryClip(ClipData.newPlainText(null, "¥abc¥"));
        ApiServer.answer("/mag/operative/v1/CodeWord/discernCodeWord", "{\"success\":true,\"data\":{\"title\":\"T\",\"link\":\"http://app.site.example/p\"}}");
        Robolectric.buildActivity(MagBaseActivity.class).setup().windowFocusChanged(true);
        TestMagApplication.idle();
        assertEquals("¥abc¥", TestMagApplication.param("/mag/operative/v1/CodeWord/discernCodeWord", "code_word"));
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // The popup shows the returned title, and "look" opens the returned link through the "url"
        // extra.
        View open = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("T", ((TextView) open.findViewById(R.id.content)).getText().toString());
        click(open.findViewById(R.id.look));
        assertEquals("http://app.site.example/p", next().getStringExtra("url"));

        ShareWordOfCommandPopwindow share = new ShareWordOfCommandPopwindow(act, "口令", "¥xyz¥");
        share.show(act);
        shadowOf(Looper.getMainLooper()).idle();
        // wx_friend copies the given word, "¥xyz¥", to the clipboard, shows the copied-word toast
        // and closes the popup.
        click(share.getContentView().findViewById(R.id.wx_friend));
        assertEquals("¥xyz¥", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("口令已复制，未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }

    @Test
    public void mainScreenAsksToLogInAndShowsTheAdOfItsPlace() {
        // The leading double slash is kept as written, and the same string is used for both answer
        // and param so they match the same recorded path.
        String ads = "//mag/operative/v1/ad/listNotEndByPlace";
        ApiServer.answer(ads, "{\"success\":true,\"list\":[]}");
        // With no user logged in, the main screen shows the login hint, and the empty ad list
        // gives no advert. The "index" place is sent with the ad request.
        Activity main = TestMagApplication.open("magapp://mainIndex");
        assertEquals("index", TestMagApplication.param(ads, "place"));
        LoginHintPopupWindow login = (LoginHintPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(login.getContentView().findViewById(R.id.open));
        assertEquals(UrlSchemeProxy.urlToActivity("login").getName(), next().getComponent().getClassName());
        assertFalse(login.isShowing());

        // With a user id set and one ad listed, starting the main Intent again shows the advert.
        // Tapping img_ad opens its link and closes the popup.
        Ioc.get(UserPreference.class).userId = 7;
        ApiServer.answer(ads, "{\"success\":true,\"list\":[{\"link\":\"http://app.site.example/ad\",\"pics\":[{\"url_small\":\"http://app.site.example/ad.png\"}]}]}");
        TestMagApplication.start(main.getIntent());
        AdvertPopupWindow advert = (AdvertPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(advert.getContentView().findViewById(R.id.img_ad));
        assertEquals("http://app.site.example/ad", next().getStringExtra("url"));
        assertFalse(advert.isShowing());
    }

    @Test
    public void recorderRecordsPlaysAndSubmitsTheClip() throws Exception {
        RecordPopWindow w = new RecordPopWindow(act);
        final AtomicReference<String> done = new AtomicReference<>();
        w.setFinishRecorderCallBack(new RecordPopWindow.AudioFinishRecorderCallBack() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // Keeps whole seconds and the path, e.g. 1.5 s and "/x.amr" become "1 /x.amr".
                done.set((int) seconds + " " + filePath);
            }
        });
        w.show(act);
        shadowOf(Looper.getMainLooper()).idle();
        View c = w.getContentView();
        // The first tap starts recording, and submit stays INVISIBLE while recording runs.
        click(c.findViewById(R.id.iv_record_state));
        assertEquals(View.INVISIBLE, c.findViewById(R.id.tv_submit).getVisibility());

        // Advancing 1500 ms shows whole seconds only, so the time reads "1''".
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals("1''", ((TextView) c.findViewById(R.id.tv_time)).getText().toString());
        // The second tap stops recording, shows submit and switches the tip to the play prompt.
        click(c.findViewById(R.id.iv_record_state));
        assertEquals(View.VISIBLE, c.findViewById(R.id.tv_submit).getVisibility());
        assertEquals("点击播放试听", ((TextView) c.findViewById(R.id.tv_tip)).getText().toString());

        // The recorded path gets a real file and a 2000 ms media entry, so playback can prepare
        // and run.
        String path = AudioManager.getInstance(null).getCurrentFilePath();
        new File(path).createNewFile();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The third tap plays and the fourth stops within the 2000 ms clip, which brings the tip
        // back to the play prompt.
        click(c.findViewById(R.id.iv_record_state));
        assertEquals("播放中,点击停止播放", ((TextView) c.findViewById(R.id.tv_tip)).getText().toString());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        click(c.findViewById(R.id.iv_record_state));
        assertEquals("点击播放试听", ((TextView) c.findViewById(R.id.tv_tip)).getText().toString());
        // Submit hands the callback 1 second and the recorded path.
        click(c.findViewById(R.id.tv_submit));
        assertEquals("1 " + path, done.get());
        assertTrue(path.contains("/duohuo/magapp/chat/.MagVoice/"));
    }

    @Test
    public void screenshotOffersShareAndPostToTheCircle() {
        // The jump_to_circle config names circle "3". That is why the post button is visible and
        // the new post carries circle_id "3".
        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"3\",\"name\":\"c\"}";
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = 7;
        // Inserting an image under Pictures/Screenshots/ lets the observers find a screenshot.
        ContentValues picture = new ContentValues();
        picture.put(MediaStore.Images.Media.DISPLAY_NAME, "shot.png");
        picture.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Screenshots/");
        act.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        // As the system's media store does, the observers hear of the new picture.
        act.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Runs the observers' posted work, which shows the screenshot popup.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenShotPopupWindow w = (ScreenShotPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View c = w.getContentView();
        assertEquals(View.VISIBLE, c.findViewById(R.id.screen_post).getVisibility());
        click(c.findViewById(R.id.screen_post));
        Intent post = next();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("3", post.getStringExtra("circle_id"));
        // The new post's predata puts the screenshot's path as the first picture of the first
        // rich-content block.
        String shot = JSON.parseObject(post.getStringExtra("predata")).getJSONArray("richContent").getJSONObject(0).getJSONArray("pic").getJSONObject(0).getString("url");
        assertTrue(shot.contains("/Pictures/Screenshots/shot"));

        // Reshowing the same popup keeps c valid. screen_share opens ScreenShotActivity with the
        // same path as "imagePath".
        w.show(act);
        shadowOf(Looper.getMainLooper()).idle();
        click(c.findViewById(R.id.screen_share));
        Intent shotScreen = next();
        assertEquals(shot, shotScreen.getStringExtra("imagePath"));
        ScreenShotActivity screen = Robolectric.buildActivity(ScreenShotActivity.class, shotScreen).setup().get();
        click(screen.findViewById(R.id.navi_action));
        RecyclerView others = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.shareother_recyclerview);
        click(others.getChildAt(0));
        Share share = JSON.parseObject(next().getStringExtra("shareInfo"), Share.class);
        assertEquals(3, share.shareType);
        assertEquals("file://" + shot, share.pic);
    }
}
