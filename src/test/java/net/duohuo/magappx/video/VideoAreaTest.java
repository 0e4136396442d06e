/*
 * Exercises the short-video screens: full-screen playback, preview with filters, search, transcode
 * and trim, album and home lists, the recommend box, the detail page and the shooting screen. A
 * screen is reached either by building it straight from an intent or by following a magapp link
 * and then opening the intent the app was last asked to start. ApiServer keeps canned answers per
 * path and records the requests, which the tests read back to check parameters and counts. Files
 * are written into the app cache so screens get real paths, and Robolectric shadows supply media
 * metadata, popups, toasts and activity results; several steps idle the main looper so posted work
 * finishes before the checks.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;


import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.video.dataview.VideoRecommendDataView;
import net.duohuo.magappx.video.model.VideoDetailItem;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.next;
import static net.duohuo.magappx.TestMagApplication.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoAreaTest {

    /** The data view, shown as its host screen's content (a detached view never re-enables clicks). */
    public static <V extends DataView> V shown(V view) {
        ((Activity) view.getContext()).setContentView(view.getRootView());
        // The view's context must be an Activity or the cast fails; the same view is returned so
        // the call can wrap its construction.
        return view;
    }

    /**
     * Base path of the video endpoints.
     */
    static final String API = "/mag/livevideo/v1/Video/";

    Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity the app was last asked to start, built and shown. */
    <T extends Activity> T open(Class<T> type) {
        return start(next(), type);
    }

    File file(String name, int bytes) throws Exception {
        // Writes a zero-filled file of the given size into the cache dir, replacing any file of
        // that name, so screens get a real path with a known length.
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    public static Activity host() {
        // A plain Activity, created and resumed, for UrlSchemeProxy to use as the context that
        // starts a link.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void fullScreenPlaysCountsRetriesAndReturnsWhereItEnded() throws Exception {
        // The path does not exist, so the screen shows its toast view, yet it still counts a play
        // for contentId 9.
        UrlScheme.toUrl(app(), "magapp://fullScreen?videoPath=/missing.mp4&contentId=9");
        VideoPlayFullScreenActivity missing = open(VideoPlayFullScreenActivity.class);
        assertEquals("9", ApiServer.last(API + "playNumCount").params.get("content_id"));
        assertEquals(View.VISIBLE, missing.videoToastV.getVisibility());
        // Retrying counts again, bringing the playNumCount requests to 2.
        click(missing.findViewById(R.id.play_textview));
        TestMagApplication.idle();
        assertEquals(2, ApiServer.requests(API + "playNumCount").size());

        String path = file("v.mp4", 10).getPath();
        UrlSchemeProxy.fullScreen(host()).videoPath(path).contentId("9").go();
        // With an existing 10-byte file the screen finishes at once with RESULT_OK and a speed of
        // -10086 in obj.
        VideoPlayFullScreenActivity played = open(VideoPlayFullScreenActivity.class);
        assertTrue(played.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(played).getResultCode());
        assertEquals(-10086, JSON.parseObject(shadowOf(played).getResultIntent().getStringExtra("obj")).getIntValue("speed"));

        // Without contentId, leaving through the finish view reports speed 0.
        UrlSchemeProxy.fullScreen(host()).videoPath(path).go();
        Intent it = next();
        VideoPlayFullScreenActivity back = Robolectric.buildActivity(VideoPlayFullScreenActivity.class, it).setup().get();
        click(back.findViewById(R.id.finish_view));
        assertEquals(0, JSON.parseObject(shadowOf(back).getResultIntent().getStringExtra("obj")).getIntValue("speed"));
    }

    @Test
    public void previewShowsPictureOrSavesFilteredVideo() throws Exception {
        // A real 4x4 PNG so the preview has an image it can load.
        File png = new File(app().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // For this PNG with an empty name the bottom bar shows and next is hidden, and concat ends
        // with RESULT_OK.
        Intent it = new Intent(app(), VideoPreviewActivity.class).putExtra("path", png.getPath()).putExtra("name", "");
        VideoPreviewActivity picture = Robolectric.buildActivity(VideoPreviewActivity.class, it).setup().get();
        assertEquals(View.VISIBLE, picture.bottomItemV.getVisibility());
        assertEquals(View.GONE, picture.nextV.getVisibility());
        click(picture.findViewById(R.id.concat));
        assertEquals(Activity.RESULT_OK, shadowOf(picture).getResultCode());

        // A 20-byte file opened with the normal filter.
        it = new Intent(app(), VideoPreviewActivity.class).putExtra("path", file("r.mp4", 20).getPath()).putExtra("name", "normal");
        VideoPreviewActivity video = Robolectric.buildActivity(VideoPreviewActivity.class, it).setup().get();
        click(video.findViewById(2131232359));
        // The latest popup's content is the filter row; its child at index 1 sets the name to
        // warm.
        LinearLayout filters = (LinearLayout) shadowOf(app()).getLatestPopupWindow().getContentView();
        click(filters.getChildAt(1));
        assertEquals("warm", video.name);
        // Next writes the filtered copy to EDITED_FILE_PATH, which is only checked after the main
        // looper is idled; the copy keeps all 20 bytes.
        click(video.findViewById(R.id.next));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Config.EDITED_FILE_PATH, shadowOf(video).getResultIntent().getStringExtra("video"));
        assertEquals(20, new File(Config.EDITED_FILE_PATH).length());

        it.putExtra("name", "warm");
        // Opened again with warm as the name, the right item is hidden and leaving ends with
        // RESULT_CANCELED.
        VideoPreviewActivity filtered = Robolectric.buildActivity(VideoPreviewActivity.class, it).setup().get();
        assertEquals(View.GONE, filtered.findViewById(R.id.right_item).getVisibility());
        click(filtered.findViewById(2131230915));
        assertTrue(filtered.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filtered).getResultCode());
    }

    @Test
    public void searchRecommendsThenSearchesTheKeyword() {
        // duration 65 seconds is shown as 01:05.
        ApiServer.answer(API + "videoSearch", "{\"success\":true,\"list\":[{\"title\":\"猫\",\"duration\":65,\"link\":\"magapp://videoContent?contentId=4\"}]}");
        UrlScheme.toUrl(app(), "magapp://videoSearch");
        VideoSearchActivity search = open(VideoSearchActivity.class);
        // On open the screen searches with an empty keyword to fill the recommendations.
        assertEquals("", ApiServer.last(API + "videoSearch").params.get("keywords"));
        ListView list = search.listView;
        assertEquals("01:05", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.time)).getText().toString());

        ApiServer.answer(API + "videoSearch", "{\"success\":true,\"list\":[]}");
        EditText edit = search.shortSearchEdit;
        edit.setText("猫");
        // An empty answer for the keyword switches the title to the keyword form and shows the
        // list's empty view.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestMagApplication.idle();
        assertEquals("猫", ApiServer.last(API + "videoSearch").params.get("keywords"));
        assertEquals("与“猫”相关的", search.reecommendTitleV.getText().toString());
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());

        // Clearing searches again with an empty keyword and restores the recommend title.
        click(search.findViewById(R.id.search_clear));
        TestMagApplication.idle();
        assertEquals("推荐视频", search.reecommendTitleV.getText().toString());
        assertEquals("", ApiServer.last(API + "videoSearch").params.get("keywords"));
    }

    @Test
    public void transcodeSendsTheOriginalOrTheTrimWithinTheSizeLimit() throws Exception {
        // A 1 MiB file with 12000 ms registered as its duration, so the label reads 1.00M and the
        // result reports 12 seconds.
        String path = file("t.mp4", 1024 * 1024).getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        Intent it = new Intent(app(), VideoTranscodeActivity.class).putExtra("key_video_editer_path", path);
        VideoTranscodeActivity screen = Robolectric.buildActivity(VideoTranscodeActivity.class, it).setup().get();
        click(screen.findViewById(R.id.radioButton_male));
        assertEquals("原视频(1.00M)", screen.radioButton.getText().toString());

        // videoSize is the limit in megabytes: 1 MB over 0.5 gives the too-large toast, while 50
        // lets the original through.
        Ioc.get(SiteConfig.class).videoSize = 0.5;
        click(screen.findViewById(R.id.complete));
        assertEquals("该视频尺寸太大，视频大小要小于0.5M", ShadowToast.getTextOfLatestToast());
        Ioc.get(SiteConfig.class).videoSize = 50;
        click(screen.findViewById(R.id.complete));
        // The result carries a JSON array holding the path, the duration in whole seconds and
        // mediatype 2.
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(path, JSONArray.parseArray(result.getStringExtra("result")).getString(0));
        assertEquals("12", result.getStringExtra("duration"));
        assertEquals(2, result.getIntExtra("mediatype", 0));

        // A fresh screen so its result comes from the trim flow alone.
        screen = Robolectric.buildActivity(VideoTranscodeActivity.class, it).setup().get();
        click(screen.findViewById(R.id.video_trim));
        VideoTrimActivity trim = open(VideoTrimActivity.class);
        assertEquals(path, trim.getIntent().getStringExtra("key_video_editer_path"));
        // A begin of 12 on a 12-second video leaves nothing to keep and gives a toast; a begin of
        // 2 keeps 12 - 2 = 10 seconds.
        trim.beginV.setProgress(12);
        click(trim.findViewById(R.id.navi_action));
        assertEquals("请选择要保留的片段", ShadowToast.getTextOfLatestToast());
        trim.beginV.setProgress(2);
        click(trim.findViewById(R.id.navi_action));
        // The trimmed file at TRIM_FILE_PATH and the result are only there after the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10", shadowOf(trim).getResultIntent().getStringExtra("duration"));
        assertTrue(new File(Config.TRIM_FILE_PATH).exists());
        // The trim result is fed back to the transcode screen, which hands on TRIM_FILE_PATH with
        // the trimmed duration 10.
        shadowOf(screen).receiveResult(trim.getIntent(), Activity.RESULT_OK, shadowOf(trim).getResultIntent());
        result = shadowOf(screen).getResultIntent();
        assertEquals(Config.TRIM_FILE_PATH, JSONArray.parseArray(result.getStringExtra("result")).getString(0));
        assertEquals("10", result.getStringExtra("duration"));
        assertEquals(2, result.getIntExtra("mediatype", 0));
    }

    @Test
    public void albumListAndVideoHomeOpenWhatTheirRowsShow() throws Exception {
        // An empty cover url; the row tap passes album_id 7 as a string extra together with the
        // title.
        ApiServer.answer(API + "albumList", "{\"success\":true,\"list\":[{\"album_id\":7,\"title\":\"纪录片\",\"cover_pic_tburl\":\"\"}]}");
        AllVideoAlbumActivity albums = TestMagApplication.open("magapp://videoAlbumList");
        click(((ListView) albums.findViewById(R.id.listview)).getChildAt(0));
        Intent it = next();
        assertEquals("7", it.getStringExtra("albumId"));
        assertEquals("纪录片", it.getStringExtra("title"));

        // One block of two items: the right box is hidden, the small right picture starts nothing,
        // the left title opens the second item and the block link opens the video search.
        ApiServer.answer(API + "videoHome", "{\"success\":true,\"list\":[{\"title\":\"热门\",\"link\":\"magapp://videoSearch\",\"list\":["
                + "{\"title\":\"a\",\"duration\":\"01:00\",\"link\":\"magapp://videoContent?contentId=1\"},"
                + "{\"title\":\"b\",\"duration\":\"02:00\",\"link\":\"magapp://videoContent?contentId=2\"}]}]}");
        FragmentActivity home = TestMagApplication.open("magapp://videoHome");
        // The list lives in the fragment at content_frame, and its first row is the block card.
        View card = ((ListView) home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView()).getChildAt(0);
        assertEquals(View.GONE, card.findViewById(R.id.pic_right_box).getVisibility());
        click(card.findViewById(R.id.pic_small_right));
        assertNull(next());
        click(card.findViewById(R.id.pic_left_title));
        assertEquals("2", next().getStringExtra("contentId"));
        click(card.findViewById(R.id.album));
        assertEquals(VideoSearchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void recommendChangesBatchAndHandsTheTappedVideoOn() {
        // Built on a bare host and set as its content, so clicks on its views work.
        VideoRecommendDataView view = shown(new VideoRecommendDataView(host()));
        final String[] tapped = new String[1];
        view.addOnClickListener(new VideoRecommendDataView.OnClickListener() {
            @Override
            public void setOnClickListener(String videoId, String videoUrl, String cover_pic_url) {
                tapped[0] = videoId + " " + videoUrl;
            }
        });
        // Six ids in all; the first batch fills four slots, of which only the first has data.
        view.setTotalArrayIds(JSONArray.parseArray("[1,2,3,4,5,6]"));
        view.setData(JSON.parseObject("{\"list\":[{\"video_content_id\":\"1\",\"video_url\":\"u1\",\"duration\":5},{},{},{}]}", VideoDetailItem.class));
        View box = view.getRootView();
        // Tapping the first slot hands its id and url to the listener.
        click(box.findViewById(R.id.video_view_one));
        assertEquals("1 u1", tapped[0]);

        ApiServer.answer(API + "changeAnother", "{\"success\":true,\"list\":[{\"video_content_id\":\"5\",\"title\":\"五\"}]}");
        // Change asks for the ids after the first four, 5 and 6, as page 2; the one returned item
        // fills slot one and slot three is hidden.
        click(box.findViewById(R.id.change));
        TestMagApplication.idle();
        ApiServer.Request sent = ApiServer.last(API + "changeAnother");
        assertEquals("5,6", sent.params.get("videoIds"));
        assertEquals("2", sent.params.get("p"));
        assertEquals("五", ((TextView) box.findViewById(R.id.recommend_des_one)).getText().toString());
        assertEquals(View.GONE, box.findViewById(R.id.video_view_three).getVisibility());
        click(box.findViewById(R.id.change));
        TestMagApplication.idle();
        // The next change starts over with ids 1 to 4.
        assertEquals("1,2,3,4", ApiServer.last(API + "changeAnother").params.get("videoIds"));
    }

    @Test
    public void detailPlaysRecommendedVideosAndGoesFullScreen() throws Exception {
        String path = file("d.mp4", 10).getPath();
        // video_ids lists 3 and 8; the single recommended item is 8, whose url is the local file.
        ApiServer.answer(API + "videoDetail", "{\"success\":true,\"data\":{\"video_ids\":[3,8],\"list\":[{\"video_content_id\":\"8\",\"video_url\":\"" + path + "\"}]}}");
        UrlSchemeProxy.videoContent(host()).contentId("3").videoPath(path).go();
        ApiServer.answer(API + "showCommentv2", "{\"success\":true,\"list\":[{\"id\":\"6\",\"content\":\"好看\"}]}");
        VideoDetailActivity detail = open(VideoDetailActivity.class);
        // Comments load for content 3 from showCommentv2.
        assertEquals("3", ApiServer.last(API + "showCommentv2").params.get("content_id"));
        // The first comment row is attached to the screen so its icons can be clicked.
        View row = TestMagApplication.attach(detail, detail.commentAdapter.getView(0, null, null));
        ApiServer.answer(API + "applaudComment", "{\"success\":true}");
        click(row.findViewById(R.id.applauds_icon));
        TestMagApplication.idle();
        assertEquals("6", ApiServer.last(API + "applaudComment").params.get("comment_id"));
        click(row.findViewById(R.id.reply_icon));
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("postUrl").contains("contentAddComment?content_id="));
        click(row.findViewById(R.id.more));
        // The more button starts a screen whose commonJsonStr has type 11.
        assertEquals("11", JSON.parseObject(shadowOf(detail).getNextStartedActivity().getStringExtra("commonJsonStr")).getString("type"));
        // Playing counts content 3, and the play-again view shows afterwards.
        click(detail.findViewById(R.id.play_icon));
        TestMagApplication.idle();
        assertEquals("3", ApiServer.last(API + "playNumCount").params.get("content_id"));
        assertEquals(View.VISIBLE, detail.playAgainV.getVisibility());

        // Tapping the recommended slot loads and counts content 8.
        click(detail.findViewById(R.id.video_view_one));
        TestMagApplication.idle();
        assertEquals("8", ApiServer.last(API + "videoDetail").params.get("content_id"));
        assertEquals("8", ApiServer.last(API + "playNumCount").params.get("content_id"));

        click(detail.findViewById(R.id.full_screen_image));
        Intent full = shadowOf(detail).getNextStartedActivity();
        assertEquals(path, full.getStringExtra("videoPath"));
        // Back before the end, the video goes on where the full screen left it, and is not counted again.
        int plays = ApiServer.requests(API + "playNumCount").size();
        shadowOf(detail).receiveResult(full, Activity.RESULT_OK, new Intent().putExtra("obj", "{\"speed\":5000}"));
        TestMagApplication.idle();
        assertEquals(5000, detail.videoView.getCurrentPosition());
        assertEquals(plays, ApiServer.requests(API + "playNumCount").size());
        // A speed of -10086, as the full screen returns after a played file, shows the play-again
        // view.
        shadowOf(detail).receiveResult(full, Activity.RESULT_OK, new Intent().putExtra("obj", "{\"speed\":-10086}"));
        assertEquals(View.VISIBLE, detail.playAgainV.getVisibility());

        click(detail.findViewById(R.id.comment));
        // Comments now post against the current content, 8.
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("postUrl").endsWith("contentAddComment?content_id=8"));
        click(detail.findViewById(R.id.icon_navi_back));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shootRecordsSectionsAndHandsThePreviewedVideoBack() {
        // concat stays hidden until a section has been recorded.
        ShotVideoActivity shot = Robolectric.buildActivity(ShotVideoActivity.class).setup().get();
        View concat = shot.findViewById(R.id.concat);
        assertEquals(View.GONE, concat.getVisibility());
        click(shot.findViewById(R.id.video_shot_icon));
        // Two seconds of looper time between start and pause record one section, which shows
        // concat; deleting it hides concat again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(shot.findViewById(R.id.video_shot_icon_suspend));
        assertEquals(View.VISIBLE, concat.getVisibility());
        click(shot.findViewById(R.id.delete_video));
        assertEquals(View.GONE, concat.getVisibility());

        // Count-down then start; after 20 seconds of looper time a section exists again.
        click(shot.findViewById(R.id.count_down));
        click(shot.findViewById(R.id.count_down_btn_view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(View.VISIBLE, concat.getVisibility());
        // Fast speed turns its label short_red and leaves the normal label white.
        click(shot.findViewById(R.id.fast_speed));
        assertEquals(shot.getResources().getColor(R.color.short_red), ((TextView) shot.findViewById(R.id.fast_speed_text)).getCurrentTextColor());
        assertEquals(shot.getResources().getColor(R.color.white), ((TextView) shot.findViewById(R.id.normal_speed_text)).getCurrentTextColor());

        // Concat starts the preview with RECORD_FILE_PATH and the normal filter once the looper is
        // idled.
        click(concat);
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(shot).getNextStartedActivity();
        assertEquals(Config.RECORD_FILE_PATH, preview.getStringExtra("path"));
        assertEquals("normal", preview.getStringExtra("name"));
        // The preview's video becomes this screen's result and the screen finishes.
        shadowOf(shot).receiveResult(preview, Activity.RESULT_OK, new Intent().putExtra("video", "/v.mp4").putExtra("duration", 15000L));
        assertEquals("/v.mp4", shadowOf(shot).getResultIntent().getStringExtra("video"));
        assertTrue(shot.isFinishing());
    }
}
