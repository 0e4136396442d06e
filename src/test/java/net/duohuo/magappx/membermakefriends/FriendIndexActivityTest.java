package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.common.view.ShareWordOfCommandPopwindow;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupListActivity;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;
import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendIndexActivityTest {
    static final String meet = "/api/meet/v1/";

    @After
    public void idle() {
        TestMagApplication.idle();
    }

    FriendIndexActivity open() {
        // The answer has to be registered before open(), because the screen requests
        // makeFriendInfo as it starts. is_like "-1" makes the like button start unselected, and
        // only the second pic_list entry has a video_url, which the pager checks rely on.
        ApiServer.answer(meet + "makeFriendInfo", "{\"success\":true,\"data\":{\"user_id\":\"7\",\"nickname\":\"Ann\",\"birthday_age\":\"25\",\"height\":\"165\","
                + "\"weight\":\"50\",\"is_like\":\"-1\",\"share_url\":{\"qr_link\":\"http://app.example/qr\"},\"pic_list\":[{\"pic\":\"http://app.example/a.jpg\","
                + "\"content\":\"c1\"},{\"pic\":\"http://app.example/b.jpg\",\"video_url\":\"http://app.example/b.mp4\",\"content\":\"c2\"}]}}");
        return TestMagApplication.open("magapp://meetHome?userId=7&picUrl=http://app.example/7.jpg");
    }

    @Test
    public void profileLikesMatchesOpensChatAndPictures() {
        FriendIndexActivity activity = open();
        // The userId query of the link reaches the profile request as user_id.
        assertEquals("7", ApiServer.last(meet + "makeFriendInfo").params.get("user_id"));
        assertEquals("Ann", activity.getTitle().toString());
        // The two pic_list entries give two list rows.
        assertEquals(2, activity.listV.getAdapter().getCount());
        assertFalse(activity.likeV.isSelected());

        // The like request carries type "1". An is_matching of "1" in its answer is what brings up
        // the match box.
        ApiServer.answer(meet + "toEncounterOperation", "{\"success\":true,\"data\":{\"is_matching\":\"1\"}}");
        activity.likeV.performClick();
        // Idling lets the like answer be handled before the selection and the match box are
        // checked.
        TestMagApplication.idle();
        assertEquals("1", ApiServer.last(meet + "toEncounterOperation").params.get("type"));
        assertTrue(activity.likeV.isSelected());
        assertEquals(View.VISIBLE, activity.pairBoxV.getVisibility());
        // ontinue_pair hides the match box again without leaving the screen.
        activity.findViewById(R.id.ontinue_pair).performClick();
        TestMagApplication.idle();
        assertEquals(View.GONE, activity.pairBoxV.getVisibility());

        activity.chatV.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        // The chat id is "user" followed by the profile's user_id, so user 7 becomes "user7".
        assertEquals("user7", chat.getStringExtra("id"));
        assertEquals("Ann", chat.getStringExtra("name"));

        // Clicking row 1 opens the picture screen on the second picture, the one with a video.
        activity.listV.performItemClick(null, 1, 1);
        Intent pics = shadowOf(activity).getNextStartedActivity();
        // The picture screen is built from the started intent, so the start position and the list
        // reach it only through that intent's extras.
        FriendDynamicPicActivity picsScreen = Robolectric.buildActivity(FriendDynamicPicActivity.class, pics).setup().get();
        TestMagApplication.idle();
        assertEquals(1, picsScreen.viewPager.getCurrentItem());
        assertEquals("c2", picsScreen.contentV.getText().toString());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) picsScreen.viewPager.getAdapter();
        // The first picture has no video_url, so its play icon stays hidden.
        assertEquals(View.GONE, pages.getItem(0).getView().findViewById(R.id.play_icon).getVisibility());
        pages.getItem(1).getView().findViewById(R.id.play_icon).performClick();
        Intent video = shadowOf(picsScreen).getNextStartedActivity();
        assertEquals(VideoPicActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://app.example/b.mp4", video.getStringExtra("url"));
        // Paging back switches the caption to the first entry's content and stores the page index,
        // 0 here, as video_position in the "cache" preferences.
        picsScreen.viewPager.setCurrentItem(0);
        assertEquals("c1", picsScreen.contentV.getText().toString());
        assertEquals(0, picsScreen.getSharedPreferences("cache", 0).getInt("video_position", -1));
    }

    @Test
    public void actionSheetSharesTheCardToAPlatformAndReports() {
        FriendIndexActivity activity = open();
        // The test looks up the latest popup again before every choice, because each tap on
        // navi_action opens a new sheet.
        activity.findViewById(R.id.navi_action).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // The command-word entry stays hidden while ksw_app_key is unset in SiteConfig.
        assertEquals(View.GONE, sheet.getContentView().findViewById(R.id.word_of_command).getVisibility());
        sheet.getContentView().findViewById(R.id.report).performClick();
        TestMagApplication.idle();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleEditActivity.class.getName(), report.getComponent().getClassName());
        // Report opens SimpleEditActivity and passes the report payload as the JSON string extra
        // commonJsonStr.
        assertTrue(report.getStringExtra("commonJsonStr").contains("\"type\":\"12\""));

        activity.findViewById(R.id.navi_action).performClick();
        sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.share_chat).performClick();
        TestMagApplication.idle();
        Intent groups = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), groups.getComponent().getClassName());
        // The share title joins nickname and age with a full-width comma, giving "Ann，25".
        assertEquals("Ann，25", JSON.parseObject(groups.getStringExtra("shareInfo")).getString("title"));

        // Setting ksw_app_key on the SiteConfig held by Ioc makes the command-word entry usable in
        // the sheets opened after this.
        Ioc.get(SiteConfig.class).ksw_app_key = "1";
        activity.findViewById(R.id.navi_action).performClick();
        sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.word_of_command).performClick();
        TestMagApplication.idle();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ShareWordOfCommandPopwindow);

        activity.findViewById(R.id.navi_action).performClick();
        sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.share_card).performClick();
        TestMagApplication.idle();
        // The card screen is built from the intent that the card entry started, then idled so the
        // QR image can be drawn.
        FriendShareActivity share = Robolectric.buildActivity(FriendShareActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TestMagApplication.idle();
        assertEquals("Ann，25", share.nameV.getText().toString());
        // Height and weight get "cm" and "kg" suffixes and are joined with the same full-width
        // comma.
        assertEquals("165cm，50kg", share.desV.getText().toString());
        assertEquals(View.VISIBLE, share.qrcodeV.getVisibility());
        // The QR code is made from share_url.qr_link and shown as a bitmap.
        assertTrue(share.qrcodeV.getDrawable() instanceof BitmapDrawable);
        RecyclerView plats = share.shareplatRecyclerView;
        assertEquals(5, plats.getAdapter().getItemCount());

        // succeedNext is set before the tap so that the share started from the first platform tile
        // ends in success and shows the success toast.
        ShareAction.succeedNext();
        plats.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestMagApplication.idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
