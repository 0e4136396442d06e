/*
 * Robolectric tests for the circle, business, check-in and post screens. Each test sets the reply
 * for an API path (JSON written with single quotes and converted by q), opens a screen through a
 * magapp link, and then checks the request parameters, the texts and visibilities of rows and
 * heads, and the intents or results that clicks produce. The helpers give each test the same ways
 * to reach a list row, count the wrapped rows, find a list inside a fragment, and set a logged-in
 * user id before join, follow or applaud clicks. The only state the tests share is ApiServer's
 * answers, the app's UserPreference, and the location system properties, which are set and cleared
 * inside one test.
 */
package net.duohuo.magappx.circle;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.show.ShowPositionActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.confirm;
import static net.duohuo.magappx.TestMagApplication.next;
import static net.duohuo.magappx.TestMagApplication.nextScreen;
import static net.duohuo.magappx.TestMagApplication.open;
import static net.duohuo.magappx.TestMagApplication.param;
import static net.duohuo.magappx.TestMagApplication.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on Robolectric, with no shared base class, and uses the static helpers from
 * TestMagApplication.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleAreaTest {
    /**
     * Used to grant permissions, to insert media into the content resolver, and to read the latest
     * popup window.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** JSON written with single quotes. */
    static String q(String json) {
        // Every single quote becomes a double quote, so {'a':'b'} turns into {"a":"b"}. No value
        // can therefore hold an apostrophe.
        return json.replace('\'', '"');
    }

    /**
     * Every answer in this class goes through q before it reaches ApiServer.
     */
    static void answer(String path, String json) {
        ApiServer.answer(path, q(json));
    }

    /**
     * Searching from the decor view also reaches the title bar's views, such as navi_back_text and
     * navi_action_third.
     */
    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static void click(View root, int id) {
        TestMagApplication.click(root, id);
        // ButterKnife takes clicks again once the view runs a posted task, which a row outside a
        // window never does.
        TestMagApplication.clicksOn();
    }

    /** Row i of a list, its headers counted. */
    static View row(ListView list, int i) {
        // The adapter is asked with no view to reuse, and position 0 is the list head where a list
        // has one.
        return list.getAdapter().getView(i, null, list);
    }

    /**
     * Only works on a list whose adapter is wrapped for headers or footers, and it counts the data
     * rows without the head. The business circle list, with one head and two shops, gives 2 here,
     * while row(list, 1) is the first shop.
     */
    static int rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    static void login() {
        // The tests call this just before the join, follow and applaud clicks.
        Ioc.get(UserPreference.class).userId = 7;
    }

    @Test
    public void businessInfoShowsForumBoardsOrCircleHeadAndJoins() throws Exception {
        // A forum board with two children gives two child views. With isjoined true, the join
        // button shows the followed text.
        answer("/mag/circle/v1/forum/forumDetail", "{'success':true,'data':{'name':'Board','isjoined':true,'children':[{'id':'1','name':'A'},{'id':'2','name':'B'}]}}");
        Activity forum = open("magapp://businessInfo?circle_id=5&fid=9&type_share=0");
        assertEquals("9", param("/mag/circle/v1/forum/forumDetail", "fid"));
        ViewGroup childs = forum.findViewById(R.id.childs);
        assertEquals(2, childs.getChildCount());
        assertEquals("A", text(childs.getChildAt(0), R.id.name));
        assertEquals("Board", text(root(forum), R.id.name));
        assertEquals("已关注", text(root(forum), R.id.join));
        answer("/mag/circle/v1/forum/forumDetail", "{'success':false}");
        // When forumDetail fails, the child-board title stays hidden.
        assertEquals(View.GONE, open("magapp://businessInfo?circle_id=5&fid=9&type_share=0").findViewById(R.id.child_title).getVisibility());

        // Without a fid, the same screen loads circleView and fills the show_top head instead of
        // the forum board.
        answer("/mag/circle/v1/show/circleView", "{'success':true,'data':{'name':'Shop','isjoined':false}}");
        Activity show = open("magapp://businessInfo?circle_id=6&type_share=0");
        View top = show.findViewById(R.id.show_top);
        assertEquals("Shop", text(top, R.id.name));
        assertEquals("加入圈子", text(top, R.id.join));
        login();
        answer("/mag/circle/v1/show/circleAttention", "{'success':true}");
        click(top, R.id.join);
        assertEquals("6", param("/mag/circle/v1/show/circleAttention", "circle_id"));
        assertEquals("已加入", text(top, R.id.join));
        // Leaving asks first; a failed request keeps the button as it was.
        answer("/mag/circle/v1/show/circleCancleAttention", "{'success':false}");
        click(top, R.id.join);
        confirm();
        assertEquals("6", param("/mag/circle/v1/show/circleCancleAttention", "circle_id"));
        assertEquals("已加入", text(top, R.id.join));
    }

    @Test
    public void businessCircleShowsHeadAndMerchants() throws Exception {
        // The naviicons block allows one line of two icons. Of the three items only one row of two
        // is built, which the icon_box counts below check. Shop1 has openBusinessHome set and
        // Shop2 does not.
        answer("/mag/user/v1/Merchant/businessCircleList", "{'success':true,'data':{'name':'Street','isjoined':false,"
                + "'link':'magapp://businessInfo?circle_id=3&type_share=0','float_link':'magapp://allCoupon?circleId=3',"
                + "'couponItems':[{'title':'C1'},{'title':'C2'}],'business':[{'name':'M','userId':'8'}],"
                + "'naviicons':{'display':1,'lineItemCount':2,'line':1,'items':[{'name':'i1'},{'name':'i2'},{'name':'i3'}]}},"
                + "'list':[{'name':'Shop1','userId':'8','openBusinessHome':'1','click':5,'tags':[{'name':'t','color':'#ff0000'},{'name':'u'}]},{'name':'Shop2','userId':'9'}]}");
        Activity a = open("magapp://businessCircle?circleId=3");
        assertEquals("3", param("/mag/user/v1/Merchant/businessCircleList", "circle_id"));
        assertEquals("Street", text(root(a), R.id.navi_back_text));
        ListView list = a.findViewById(R.id.listview);
        View head = row(list, 0);
        assertEquals(2, ((ViewGroup) head.findViewById(R.id.couponBox)).getChildCount());
        assertEquals("M", text(head, R.id.merchant_name));
        ViewGroup icons = head.findViewById(R.id.icon_box);
        assertEquals(1, icons.getChildCount());
        assertEquals(2, ((ViewGroup) icons.getChildAt(0)).getChildCount());
        assertEquals(2, rows(list));
        View shop = row(list, 1);
        // The like text begins with the click count 5. Both of Shop1's tags are shown, including
        // the one with no color.
        assertEquals("5喜欢", text(shop, R.id.like));
        assertEquals(2, ((ViewGroup) shop.findViewById(R.id.topic_flow_layout)).getChildCount());
        click(shop, R.id.merchantLayout);
        Intent home = next();
        assertEquals("8", home.getStringExtra("userId"));
        // Shop1's flag sends its tap to a screen that finishes at once and forwards to
        // BusinessHomepageActivity with the same userId. Shop2, without the flag, starts nothing.
        Activity user = TestMagApplication.start(home);
        assertTrue(user.isFinishing());
        Intent business = shadowOf(user).getNextStartedActivity();
        assertEquals(BusinessHomepageActivity.class.getName(), business.getComponent().getClassName());
        assertEquals("8", business.getStringExtra("userId"));
        click(row(list, 2), R.id.merchantLayout);
        assertNull(nextScreen());

        login();
        answer("/mag/circle/v1/show/circleAttention", "{'success':true}");
        // The join button sits in the list head and follows circle 3, the circleId of the link.
        click(head, R.id.join);
        assertEquals("3", param("/mag/circle/v1/show/circleAttention", "circle_id"));
        assertEquals("已加入", text(head, R.id.join));
        // The third title action opens BusinessInfoActivity from the data link. Because a
        // float_link is present, the floating button is shown.
        click(root(a), R.id.navi_action_third);
        assertEquals(BusinessInfoActivity.class.getName(), nextScreen());
        assertEquals(View.VISIBLE, a.findViewById(R.id.floatButton).getVisibility());
    }

    @Test
    public void businessHomeShowsMerchantFollowsAndCalls() throws Exception {
        // A score of 3.6 lights the fourth star but not the fifth. With coupon true the coupon
        // entry shows and the pay entry stays hidden.
        answer("/mag/user/v1/Merchant/businessHome", "{'success':true,'data':{'user_id':'8','circle_id':'4','name':'Store','phone':'123',"
                + "'isjoined':false,'coupons':[{'title':'c'}],'shop':{'name':'S','score':3.6,'coupon':true}}}");
        Activity a = open("magapp://userBussinessHome?userId=8");
        assertEquals("8", param("/mag/user/v1/Merchant/businessHome", "user_id"));
        assertEquals("Store", text(root(a), R.id.store_name));
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.youhui_card)).getChildCount());
        assertTrue(a.findViewById(R.id.score_img4).isSelected());
        assertFalse(a.findViewById(R.id.score_img5).isSelected());
        assertEquals(View.VISIBLE, a.findViewById(R.id.coupon).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.pay).getVisibility());
        login();
        answer("/mag/circle/v1/show/circleAttention", "{'success':true}");
        click(root(a), R.id.guanzhu_layout);
        assertEquals("4", param("/mag/circle/v1/show/circleAttention", "circle_id"));
        assertEquals("已关注", text(root(a), R.id.attention_text));
        click(root(a), R.id.phone_layout);
        // Tapping the phone row builds a tel: URI from the phone field.
        assertEquals("tel:123", next().getDataString());

        answer("/mag/user/v1/Merchant/businessHome", "{'success':false}");
        Activity failed = open("magapp://userBussinessHome?userId=8");
        // A failed businessHome request shows the error view rather than an empty page.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.pic_error_view).getVisibility());
    }

    @Test
    public void praiseAndJoinedCircleListsCountInTheirHead() throws Exception {
        // Row 0 is a head whose count comes from applaud_count, so the first member is row 1. The
        // link's circle_id is sent as content_id.
        answer("/mag/circle/v1/show/applaudPage", "{'success':true,'applaud_count':'2','list':[{'name':'Ann','sex':2,'user_id':'5'}]}");
        Activity praise = open("magapp://praiseMember?circle_id=11");
        assertEquals("11", param("/mag/circle/v1/show/applaudPage", "content_id"));
        ListView list = praise.findViewById(R.id.listview);
        assertEquals("共2人点赞", text(row(list, 0), R.id.title));
        View ann = row(list, 1);
        assertEquals("Ann", text(ann, R.id.name));
        click(ann, R.id.item_member);
        assertEquals("5", next().getStringExtra("userId"));

        // The joined-circles list also has a counting head, filled from circleNumber, with the
        // circles starting at row 1.
        answer("/mag/user/v1/user/userCircle", "{'success':true,'circleNumber':'1','list':[{'name':'Cats'}]}");
        Activity joined = open("magapp://showAllCircle?user_id=5");
        assertEquals("5", param("/mag/user/v1/user/userCircle", "user_id"));
        list = joined.findViewById(R.id.listview);
        assertEquals("共加入了1个圈子", text(row(list, 0), R.id.title));
        assertEquals("Cats", text(row(list, 1), R.id.title));
    }

    @Test
    public void recommendAsksForThreeCirclesThenFollowsThem() throws Exception {
        // Four hot circles, the first already joined. The back key is refused with a toast, and
        // choosing too few circles shows a toast and sends no follow. After the second toggles,
        // one follow per chosen circle is sent in list order, then IndexTabActivity opens and the
        // screen finishes.
        answer("/mag/circle/v1/circle/circleHotList", "{'success':true,'list':[{'id':'1','isjoined':true},{'id':'2','isjoined':false},{'id':'3','isjoined':false},{'id':'4','isjoined':false}]}");
        login();
        Activity a = open("magapp://recommend");
        ListView list = a.findViewById(R.id.listview);
        for (int i = 1; i < 4; i++) {
            ((CheckBox) row(list, i).findViewById(R.id.checkbox)).performClick();
        }
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("请点击我选好了", ShadowToast.getTextOfLatestToast());
        click(root(a), R.id.choose);
        assertEquals("请至少选择2个", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.requests("/mag/circle/v1/show/circleAttention").isEmpty());

        ((CheckBox) row(list, 1).findViewById(R.id.checkbox)).performClick();
        ((CheckBox) row(list, 2).findViewById(R.id.checkbox)).performClick();
        click(root(a), R.id.choose);
        List<ApiServer.Request> follows = ApiServer.requests("/mag/circle/v1/show/circleAttention");
        assertEquals(2, follows.size());
        assertEquals("2", follows.get(0).params.get("circle_id"));
        assertEquals("3", follows.get(1).params.get("circle_id"));
        assertEquals(IndexTabActivity.class.getName(), nextScreen());
        assertTrue(a.isFinishing());

        answer("/mag/circle/v1/circle/circleHotList", "{'success':false}");
        // If the hot list fails, the screen finishes as soon as it opens.
        assertTrue(open("magapp://recommend").isFinishing());
    }

    @Test
    public void searchFindsCirclesByNameAndJoinsOne() throws Exception {
        Activity a = open("magapp://circleSearch");
        ListView list = a.findViewById(R.id.listview);
        ((EditText) a.findViewById(R.id.content)).setText("cat");
        answer("/mag/circle/v1/circle/circleNewList", "{'success':true,'list':[{'id':'1','name':'Cats','joined':false}]}");
        click(root(a), R.id.cancel);
        assertEquals("cat", param("/mag/circle/v1/circle/circleNewList", "name"));
        View head = row(list, 0);
        assertEquals(View.VISIBLE, head.findViewById(R.id.box).getVisibility());
        assertEquals("与\"cat\"相关的圈子", text(head, R.id.title));
        View cats = row(list, 1);
        assertEquals("Cats", text(cats, R.id.name));
        login();
        answer("/mag/circle/v1/show/circleAttention", "{'success':true}");
        // A successful join swaps the row's add control for the exit control. Clearing the search
        // empties the field and hides the head box.
        click(cats, R.id.add);
        assertEquals("1", param("/mag/circle/v1/show/circleAttention", "circle_id"));
        assertEquals(View.VISIBLE, cats.findViewById(R.id.exit).getVisibility());
        click(root(a), R.id.search_clear);
        assertEquals("", text(root(a), R.id.content));
        assertEquals(View.GONE, head.findViewById(R.id.box).getVisibility());
    }

    @Test
    public void checkInBoardsShowTheUserAndSwitchTabs() throws Exception {
        // The head combines last_punch_card_time with punch_card_num 3 and task_num 10 into one
        // line.
        answer("/mag/circle/v1/PunchCard/taskRank", "{'success':true,'name':'Me','last_punch_card_time':'08:30','punch_card_num':3,'task_num':10,"
                + "'list':[{'name':'Ann','sex':2,'punch_card_num':1,'task_num':10}]}");
        Activity finish = open("magapp://finisList?circleId=2");
        assertEquals("2", param("/mag/circle/v1/PunchCard/taskRank", "circle_id"));
        assertEquals("08:30  打卡完成3/10", text(root(finish), R.id.tv_content));
        assertEquals("Me", text(root(finish), R.id.name));
        ListView list = finish.findViewById(R.id.finish_listview);
        assertEquals("Ann", text(row(list, 0), R.id.name));

        answer("/mag/circle/v1/PunchCard/habitAllRank", "{'success':true,'user_name':'Me','rank_num':0,'punch_card_num':5,'gold_coins_num':7,"
                + "'list':[{'ranking':1,'user_name':'A'},{'ranking':4,'user_name':'B'}]}");
        // The rank screen asks for type 1 first. A rank_num of 0 shows the no-rank text instead of
        // a number.
        Activity rank = open("magapp://rankList?circleId=2");
        assertEquals("1", param("/mag/circle/v1/PunchCard/habitAllRank", "type"));
        assertEquals("暂无排名", text(root(rank), R.id.tv_rankNum));
        assertEquals("打卡5次，获得7", text(root(rank), R.id.tv_content));
        list = rank.findViewById(R.id.rank_listview);
        // The row ranked 1 gets a background and the row ranked 4 gets none. The rows start at 1
        // because row 0 is the head.
        assertTrue(row(list, 1).findViewById(R.id.tv_rankNum).getBackground() != null);
        assertNull(row(list, 2).findViewById(R.id.tv_rankNum).getBackground());
        ((ViewGroup) rank.findViewById(R.id.tabs_box)).getChildAt(1).performClick();
        TestMagApplication.idle();
        assertEquals("2", param("/mag/circle/v1/PunchCard/habitAllRank", "type"));
        assertEquals(View.GONE, rank.findViewById(R.id.tv_rankNum).getVisibility());
    }

    @Test
    public void recordPostsTextPictureAndPlace() throws Exception {
        Activity a = open("magapp://recordPost?circleId=2");
        ShadowActivity record = shadowOf(a);
        // Posting with neither text nor picture is refused with a toast.
        click(root(a), R.id.tv_action);
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());

        click(root(a), R.id.location);
        ShadowActivity.IntentForResult place = record.getNextStartedActivityForResult();
        // The location picker is started with request code 4100. Its result of type 1 with an
        // address fills locplace, and its lng is later sent with the post.
        assertEquals(4100, place.requestCode);
        record.receiveResult(place.intent, Activity.RESULT_OK, new Intent().putExtra("type", 1).putExtra("address", "Park").putExtra("lng", 1.5).putExtra("lat", 2.5));
        assertEquals("Park", text(root(a), R.id.locplace));

        File pic = File.createTempFile("pic", ".jpg");
        ((ViewGroup) a.findViewById(R.id.picuploadlayout)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = record.getNextStartedActivityForResult();
        // The picture picker uses request code 4097, and its result carries a JSON array of file
        // paths.
        assertEquals(4097, pick.requestCode);
        answer("/core/attachment/attachment/uploadPicNew", "{'success':true,'data':{'aid':'55'}}");
        record.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("result", JSON.toJSONString(new String[]{pic.getPath()})));
        // Posting right after the pick is refused with the uploading toast, and no contentAdd
        // request is sent.
        click(root(a), R.id.tv_action);
        assertEquals("图片上传中…请稍后", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.requests("/mag/circle/v1/PunchCard/contentAdd").isEmpty());

        ((EditText) a.findViewById(R.id.content)).setText("hi");
        // A failed post shows the server's msg and keeps the screen open.
        answer("/mag/circle/v1/PunchCard/contentAdd", "{'success':false,'msg':'bad'}");
        click(root(a), R.id.tv_action);
        assertEquals("bad", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        answer("/mag/circle/v1/PunchCard/contentAdd", "{'success':true,'msg':'ok'}");
        click(root(a), R.id.tv_action);
        // The post sends the attachment id 55 returned by the upload as pics, together with the
        // place and its longitude. On success the screen sets RESULT_OK and finishes.
        ApiServer.Request post = ApiServer.last("/mag/circle/v1/PunchCard/contentAdd");
        assertEquals("2", post.params.get("circle_id"));
        assertEquals("hi", post.params.get("content"));
        assertEquals("55", post.params.get("pics"));
        assertEquals("Park", post.params.get("location"));
        assertEquals("1.5", post.params.get("lng"));
        assertEquals(Activity.RESULT_OK, record.getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void recordTakesAVideoPickedInTheAlbumThroughTheTranscoder() {
        // Grants the media permissions and inserts one video into MediaStore, so the album grid
        // has a clip at position 0.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ContentValues clip = new ContentValues();
        clip.put(MediaStore.MediaColumns.DISPLAY_NAME, "clip.mp4");
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip);
        Activity a = open("magapp://recordPost?circleId=2");
        ((ViewGroup) a.findViewById(R.id.picuploadlayout)).getChildAt(0).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity album = TestMagApplication.start(pick);
        ((GridView) album.findViewById(R.id.pic_grid)).performItemClick(null, 0, 0);
        // Picking a video in the album goes through VideoTranscodeActivity with the clip's path.
        // Its result is passed back to the album by hand.
        Intent transcode = shadowOf(album).getNextStartedActivity();
        String path = transcode.getStringExtra("key_video_editer_path");
        assertTrue(path.contains("Movies/clip"));
        VideoTranscodeActivity video = TestMagApplication.start(transcode, VideoTranscodeActivity.class);
        click(root(video), R.id.complete);
        shadowOf(album).receiveResult(transcode, Activity.RESULT_OK, shadowOf(video).getResultIntent());
        assertTrue(album.isFinishing());
        Intent picked = shadowOf(album).getResultIntent();
        // The album finishes with mediatype 2 and a JSON array holding the one path. The post
        // screen then shows the video layout and hides the picture row.
        assertEquals(2, picked.getIntExtra("mediatype", 0));
        assertEquals("[\"" + path + "\"]", picked.getStringExtra("result"));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.picuploadlayout).getVisibility());
    }

    @Test
    public void positionOffersNearbyPlacesOrNone() throws Exception {
        // These system properties supply a fixed location. They are cleared in the finally block,
        // so the second screen in this test finds no location.
        System.setProperty("baidu.location.latitude", "30.5");
        System.setProperty("baidu.location.longitude", "114.3");
        try {
            answer("/maps/api/place/nearbysearch/json", "{'results':[{'name':'Park','geometry':{'location':{'lat':30.6,'lng':114.4}}}]}");
            Activity a = Robolectric.buildActivity(ShowPositionActivity.class).setup().get();
            TestMagApplication.idle();
            assertEquals("30.5,114.3", param("/maps/api/place/nearbysearch/json", "location"));
            ListView list = findList(root(a));
            // The list holds the nearby place plus one more entry: the place is at position 1, and
            // position 0 returns type 0 in the no-location case below.
            assertEquals(2, list.getAdapter().getCount());
            list.performItemClick(null, 1, 1);
            Intent result = shadowOf(a).getResultIntent();
            assertEquals(1, result.getIntExtra("type", 0));
            assertEquals("Park", result.getStringExtra("address"));
            assertEquals(114.4, result.getDoubleExtra("lng", 0), 0);
        } finally {
            System.clearProperty("baidu.location.latitude");
            System.clearProperty("baidu.location.longitude");
        }
        Activity none = Robolectric.buildActivity(ShowPositionActivity.class).setup().get();
        TestMagApplication.idle();
        // Without a location, the screen shows the failure toast, and choosing position 0 returns
        // type 0.
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        findList(root(none)).performItemClick(null, 0, 0);
        assertEquals(0, shadowOf(none).getResultIntent().getIntExtra("type", -1));
    }

    /**
     * Searches depth first and returns the first ListView found, or null if there is none. The
     * instanceof check in the loop condition means views that are not ViewGroups are never cast.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void forumThreadListShowsThreadsToApplaudShareAndManage() throws Exception {
        // Three pictures select the picture-box layout over the single-picture one. applaudCount 2
        // is the starting count.
        answer("/mag/circle/v2/forum/forumView", "{'success':true,'list':[{'tid':'3','userId':'7','title':'T','click':'12','applaudCount':2,"
                + "'pics':[{'tburl':'u1'},{'tburl':'u2'},{'tburl':'u3'}]}]}");
        Activity forum = open("magapp://forumThreadList?fid=6&circleId=5");
        assertEquals("6", param("/mag/circle/v2/forum/forumView", "fid"));
        assertEquals("5", param("/mag/circle/v2/forum/forumView", "circle_id"));
        View v = row((ListView) forum.findViewById(R.id.listview), 0);
        assertEquals(View.VISIBLE, v.findViewById(R.id.pic_layout_picboxs).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.pic_layout_single_pic).getVisibility());
        assertEquals("2", text(v, R.id.applauds_count));
        login();
        answer("/mag/circle/v1/Forum/contentAddApplaud", "{'success':true}");
        // Applauding sends the thread's tid as content_id and raises the count from 2 to 3.
        click(v, R.id.thumbs_up);
        assertEquals("3", param("/mag/circle/v1/Forum/contentAddApplaud", "content_id"));
        assertEquals("3", text(v, R.id.applauds_count));
        // Tapping the second picture opens the viewer at index 1 with all three picture URLs.
        click(v, R.id.pic2);
        Intent photos = next();
        assertEquals(1, photos.getIntExtra("index", -1));
        assertEquals(3, photos.getStringArrayExtra("pics").length);
        // With isManage set, the share popup shows the delete entry, and the manage entry opens a
        // web page for the show admin URL.
        Ioc.get(UserPreference.class).isManage = true;
        click(v, R.id.share);
        View share = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, share.findViewById(R.id.delete).getVisibility());
        click(share, R.id.manage);
        assertTrue(next().getStringExtra("url").contains("/mag/circle/v1/adminCircle/wapManage?type=show"));
    }

    @Test
    public void forumTabInGridStylePairsThreadsIntoCards() throws Exception {
        answer("/mag/circle/v2/forum/forumViewV2", "{'success':true,'list':[{'tid':'4','title':'One','userId':'9'},{'tid':'5','title':'Two'},{'tid':'6','title':'Three'}]}");
        // multiple_params is a URI-encoded JSON object inside the link, and its fid reaches the
        // forumViewV2 request.
        FragmentActivity host = open("magapp://forumMultiplelist?style_type=grid&multiple_params=" + Uri.encode("{\"fid\":\"6\"}"));
        Fragment tab = host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("6", param("/mag/circle/v2/forum/forumViewV2", "fid"));
        ListView list = findList(tab.getView());
        // In grid style two threads share a row, so three threads give two rows. The second card
        // of the last row is invisible.
        assertEquals(2, rows(list));
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.big_pic_list_two).getVisibility());
        View v = row(list, 0);
        assertEquals("Two", text(v, R.id.des2));
        login();
        answer("/mag/circle/v1/Forum/contentAddApplaud", "{'success':true}");
        // Applauding the first card sends tid 4, and the count, which the reply did not give,
        // shows 1.
        click(v, R.id.applaudbox);
        assertEquals("4", param("/mag/circle/v1/Forum/contentAddApplaud", "content_id"));
        assertEquals("1", text(v, R.id.applauds_count));
        click(v, R.id.headView);
        assertEquals("9", next().getStringExtra("userId"));
    }

    @Test
    public void circleTreeJoinsOpensOrChoosesACircle() throws Exception {
        // The tree reply mixes a category row with a title and a circle row. The circle's link
        // carries both circleId and fid.
        answer("/mag/circle/v1/Circle/circleTree", "{'success':true,'list':[{'title':'Pets','catid':'1'},"
                + "{'id':'5','catid':'1','name':'Dogs','link':'magapp://circleSearch?circleId=5&fid=6'}]}");
        Activity tree = open("magapp://groupCateIndex");
        ListView list = tree.findViewById(R.id.listview);
        assertEquals("Pets", text(row(list, 0), R.id.title));
        View dogs = row(list, 1);
        login();
        answer("/mag/circle/v1/show/circleAttention", "{'success':true}");
        click(dogs, R.id.add);
        assertEquals("5", param("/mag/circle/v1/show/circleAttention", "circle_id"));
        assertEquals(View.VISIBLE, dogs.findViewById(R.id.exit).getVisibility());
        // A refused exit keeps the circle joined.
        answer("/mag/circle/v1/show/circleCancleAttention", "{'success':false}");
        click(dogs, R.id.exit);
        confirm();
        assertEquals("5", param("/mag/circle/v1/show/circleCancleAttention", "circle_id"));
        assertEquals(View.VISIBLE, dogs.findViewById(R.id.exit).getVisibility());
        click(dogs, R.id.item_view);
        assertEquals(SearchActivity.class.getName(), nextScreen());

        // In choose mode the add control is hidden. A tap returns circleId and fid from the link,
        // plus the name as title, then finishes.
        Activity chooser = open("magapp://groupCateIndex?isChoose=true");
        dogs = row((ListView) chooser.findViewById(R.id.listview), 1);
        assertEquals(View.GONE, dogs.findViewById(R.id.add).getVisibility());
        click(dogs, R.id.item_view);
        Intent chosen = shadowOf(chooser).getResultIntent();
        assertEquals("5", chosen.getStringExtra("circleId"));
        assertEquals("6", chosen.getStringExtra("fid"));
        assertEquals("Dogs", chosen.getStringExtra("title"));
        assertTrue(chooser.isFinishing());

        // With isDirectPost as well, the tap starts another screen with the fid instead of
        // returning a result.
        Activity poster = open("magapp://groupCateIndex?isChoose=true&isDirectPost=true");
        click(row((ListView) poster.findViewById(R.id.listview), 1), R.id.item_view);
        assertEquals("6", next().getStringExtra("fid"));
    }

    @Test
    public void circleCategoryListShowsCirclesTwoToARow() throws Exception {
        // The reply's title becomes the row's text and the link's title becomes the screen title.
        // With one circle, the right half of the pair stays invisible.
        answer("/mag/circle/v1/circle/circleClassifyList", "{'success':true,'list':[{'title':'Top','item':[{'name':'Cats','post_today':0,'link':'magapp://circleSearch'}]}]}");
        Activity sort = open("magapp://grouplist?cateId=3&title=Pets");
        assertEquals("3", param("/mag/circle/v1/circle/circleClassifyList", "cate_id"));
        assertEquals("Pets", sort.getTitle().toString());
        View v = row((ListView) sort.findViewById(R.id.listview), 0);
        assertEquals("Top", text(v, R.id.text));
        assertEquals(View.INVISIBLE, v.findViewById(R.id.item_right).getVisibility());
        // post_today of 0 hides the today number.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.number).getVisibility());
        click(v, R.id.item_left);
        assertEquals(SearchActivity.class.getName(), nextScreen());
    }
}
