/*
 * Opens the paid-column screens by their magapp links with canned ApiServer answers and checks
 * prices, purchase flows, audio and video playback and course comments. Each test answers
 * contentView before a screen opens, since the screen requests it on start with the link's
 * contentId as id. Answering again and rebuilding from the same intent shows how a screen reacts
 * to changed has_buy or buy_type values. Login is simulated by setting userId on the shared
 * UserPreference, which stays set for the later steps of the same test.
 */
package net.duohuo.magappx.specialcolumn;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;


import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.main.login.model.UserPreference;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.next;
import static net.duohuo.magappx.video.VideoAreaTest.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpecialColumnAreaTest {

    /**
     * Base path of the content endpoints shared by the text, voice and video lessons.
     */
    static final String API = "/api/content/v1/";

    @Test
    public void purchasedColumnCardOpensItsColumn() {
        // The card's link decides where a tap goes, so its columnId 3 must come back as an extra.
        ApiServer.answer("/api/column/v1/pageBuyColumn", "{\"success\":true,\"list\":[{\"title\":\"摄影课\",\"price_str\":\"¥9\",\"link\":\"magapp://columnHome?columnId=3\"}]}");
        PurchasedColumnActivity columns = TestMagApplication.open("magapp://columnPurchased");
        View card = ((ListView) columns.findViewById(R.id.listview)).getChildAt(0);
        assertEquals("¥9", TestMagApplication.text(card, R.id.price));
        click(card);
        assertEquals("3", next().getStringExtra("columnId"));
    }

    @Test
    public void textLessonBuysAfterLoginOffersRechargeAndOpensItsColumn() {
        // has_buy -1 with a price shows the buy bar; buy_type content means the buy button
        // purchases this lesson itself.
        ApiServer.answer(API + "contentView", "{\"success\":true,\"data\":{\"id\":\"12\",\"has_buy\":-1,\"price_str\":\"¥3\",\"buy_type\":\"content\",\"user\":{\"user_id\":\"6\"}}}");
        TextCourseDetailActivity lesson = TestMagApplication.open("magapp://columnArticleView?contentId=12");
        assertEquals("12", ApiServer.last(API + "contentView").params.get("id"));
        // Comments are requested for the same lesson, sent as content_id.
        assertEquals("12", ApiServer.last("/api/v1/comment/commentList").params.get("content_id"));
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.buy_layout).getVisibility());
        click(lesson.findViewById(R.id.name));
        assertEquals("6", next().getStringExtra("userId"));

        // No user id is set yet, so buying leads to the login screen first.
        click(lesson.findViewById(R.id.buy));
        assertTrue(next().getComponent().getClassName().endsWith("LoginActivity"));

        // With a user id set the same tap posts buyContent with the lesson id.
        Ioc.get(UserPreference.class).userId = 5;
        ApiServer.answer(API + "buyContent", "{\"success\":true}");
        TestMagApplication.click(lesson, R.id.buy);
        assertEquals("12", ApiServer.last(API + "buyContent").params.get("id"));
        // A successful buy reloads the lesson, so contentView has been requested twice.
        assertEquals(2, ApiServer.requests(API + "contentView").size());

        // This failure code makes the screen ask first; confirming opens the page ending in
        // virtualCurrency/budgetRecharge.
        ApiServer.answer(API + "buyContent", "{\"success\":false,\"code\":\"200001\"}");
        TestMagApplication.click(lesson, R.id.buy);
        TestMagApplication.confirm();
        assertTrue(next().getStringExtra("url").endsWith("virtualCurrency/budgetRecharge"));

        // With buy_type column the buy button opens column_link instead of buying.
        ApiServer.answer(API + "contentView", "{\"success\":true,\"data\":{\"has_buy\":-1,\"buy_type\":\"column\",\"column_link\":\"magapp://columnHome?columnId=3\"}}");
        // Restarted from the same intent so the screen loads the new answer.
        lesson = TestMagApplication.start(lesson.getIntent());
        click(lesson.findViewById(R.id.buy));
        assertEquals("3", next().getStringExtra("columnId"));
    }

    @Test
    public void voiceLessonPlaysBoughtLessonsAndMovesBetweenThem() {
        // Bought, so the buy bar is hidden; duration 90 seconds is shown as 01:30, and with only
        // prev_link set the next button cannot move.
        ApiServer.answer(API + "contentView", "{\"success\":true,\"data\":{\"has_buy\":1,\"duration\":90,\"prev_link\":\"magapp://videoSearch\"}}");
        VoiceCourseDetailActivity lesson = TestMagApplication.open("magapp://columnAudioView?contentId=9");
        assertEquals("9", ApiServer.last(API + "contentView").params.get("id"));
        assertEquals(View.GONE, lesson.findViewById(R.id.buy_layout).getVisibility());
        assertEquals("01:30", TestMagApplication.text(lesson.getWindow().getDecorView(), R.id.all_time));
        click(lesson.findViewById(R.id.next_icon));
        // With no next link in the answer a toast replaces the move, while the up button follows
        // prev_link.
        assertEquals("已经是最后一节", ShadowToast.getTextOfLatestToast());
        click(lesson.findViewById(R.id.up));
        assertTrue(next().getComponent().getClassName().endsWith("VideoSearchActivity"));
        click(lesson.findViewById(R.id.play));
        // No audio_url in the answer, so play only gives a toast.
        assertEquals("音频无法播放", ShadowToast.getTextOfLatestToast());

        String audio = "http://a.example/9.mp3";
        // Registers 90000 ms of media with no preparation delay for this data source, so the
        // shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(90000, 0));
        ApiServer.answer(API + "contentView", "{\"success\":true,\"data\":{\"has_buy\":1,\"audio_url\":\"" + audio + "\"}}");
        // A controller is kept so the activity can be destroyed below.
        ActivityController<VoiceCourseDetailActivity> again = Robolectric.buildActivity(VoiceCourseDetailActivity.class, lesson.getIntent()).setup();
        TestMagApplication.idle();
        click(again.get().findViewById(R.id.play));
        TestMagApplication.idle();
        // The player is read by reflection from the head view's player field.
        MediaPlayer player = ReflectionHelpers.getField(again.get().head, "player");
        assertTrue(player.isPlaying());
        // Destroying the screen must release the player, leaving it in END.
        again.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void videoCourseShowsBuyBarUntilBoughtThenPlaysAndItsCommentsUseTheColumn() {
        // Not bought and sold as a column, so the buy bar shows the price, the play button is
        // hidden and the empty layout shows.
        ApiServer.answer(API + "contentView", "{\"success\":true,\"data\":{\"has_buy\":-1,\"price_str\":\"¥8\",\"buy_type\":\"column\",\"column_link\":\"magapp://videoSearch\"}}");
        // The link is sent from a bare host activity, and the intent it produced starts the course
        // screen.
        UrlSchemeProxy.columnVideoView(host()).contentId("21").go();
        VideoCourseDetailActivity course = Robolectric.buildActivity(VideoCourseDetailActivity.class, next()).setup().get();
        TestMagApplication.idle();
        assertEquals("21", ApiServer.last(API + "contentView").params.get("id"));
        assertEquals(View.VISIBLE, course.buylayoutV.getVisibility());
        assertEquals("¥8", course.buyV.getText().toString());
        assertEquals(View.GONE, course.stopPlayImage.getVisibility());
        assertEquals(View.VISIBLE, course.emptyLayout.getVisibility());

        Ioc.get(UserPreference.class).userId = 5;
        // Logged in, the buy button of a column-type course opens column_link, here the video
        // search.
        click(course.buyV);
        assertTrue(next().getComponent().getClassName().endsWith("VideoSearchActivity"));

        ApiServer.answer(API + "contentView", "{\"success\":true,\"data\":{\"has_buy\":1,\"video_url\":\"http://v.example/a.mp4\"}}");
        ApiServer.answer("/api/v1/comment/commentList", "{\"success\":true,\"list\":[{\"id\":\"4\",\"content_id\":\"21\"}]}");
        // Rebuilt from the same intent once the answer says bought, which hides the buy bar.
        course = Robolectric.buildActivity(VideoCourseDetailActivity.class, course.getIntent()).setup().get();
        TestMagApplication.idle();
        assertEquals(View.GONE, course.buylayoutV.getVisibility());
        // The first comment row sits after the list headers and is attached to the screen so its
        // clicks work.
        View comment = TestMagApplication.attach(course, course.listV.getAdapter().getView(course.listV.getHeaderViewsCount(), null, course.listV));
        ApiServer.answer("/api/v1/applaud/applaud", "{\"success\":true}");
        // Applauding sends the comment id 4 and the count then reads 1.
        click(comment.findViewById(R.id.applauds_count));
        TestMagApplication.idle();
        assertEquals("4", ApiServer.last("/api/v1/applaud/applaud").params.get("comment_id"));
        assertEquals("1", TestMagApplication.text(comment, R.id.applauds_count));
        click(comment.findViewById(R.id.reply_icon));
        // Replies post to commentReply with the course's content_id 21 and the comment id 4.
        assertTrue(next().getStringExtra("postUrl").endsWith("/api/v1/comment/commentReply?content_id=21&comment_id=4"));
        // Playing counts the view on the video playNumCount endpoint with content_id 21, and the
        // play-again view shows afterwards.
        click(course.stopPlayImage);
        TestMagApplication.idle();
        assertEquals("21", ApiServer.last("/mag/livevideo/v1/Video/playNumCount").params.get("content_id"));
        assertEquals(View.VISIBLE, course.playAgainV.getVisibility());
        click(course.findViewById(R.id.finish));
        assertTrue(course.isFinishing());
    }
}
