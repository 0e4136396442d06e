package net.duohuo.magappx.circle.show;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.show.dataview.ShowCommentDetailChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.circle.show.dataview.ShowItenWeiBoDataView;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowScreensTest {
    /**
     * Feed endpoint shared by the home-tab and circle-tab tests; both screens send their
     * circle_id, order and page here.
     */
    static final String CONTENT = "/mag/circle/v1/show/contentNewv3";

    /**
     * Builds one post as raw JSON with no escaping, so ids or styles containing quotes would break
     * it. Every post has user 9, one picture and pics_count 1. The style chooses the row view: in
     * a non-grid list "pintu" gives ShowItemDataViewOld, "friends" gives ShowItenWeiBoDataView and
     * "" gives ShowItemDataView.
     */
    static String item(String id, String style) {
        return "{\"id\":\"" + id + "\",\"content\":\"帖子" + id + "\",\"style_type\":\"" + style + "\",\"user\":{\"id\":\"9\",\"name\":\"小明\"},"
                + "\"pics_arr\":[{\"tburl\":\"http://app.example/p.jpg\"}],\"pics_count\":1}";
    }

    /**
     * Wraps already-serialized items in a successful list answer; called with no items it yields
     * an empty list.
     */
    static String list(String... items) {
        return "{\"success\":true,\"list\":[" + android.text.TextUtils.join(",", items) + "]}";
    }

    /**
     * Runs ShowListActivity through its full setup lifecycle with a circleId extra, which may be
     * null. The result serves as a fragment container and as a caller whose started intents can be
     * read.
     */
    static FragmentActivity host(String circleId) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), ShowListActivity.class).putExtra("circleId", circleId);
        return Robolectric.buildActivity(ShowListActivity.class, it).setup().get();
    }

    /**
     * Arguments are set before the transaction because the fragment reads them while it is
     * created. commitNow attaches it synchronously to the content root, and idle() then lets its
     * first request finish, so the adapter is filled by the time this returns.
     */
    static <F extends Fragment> F add(FragmentActivity activity, F fragment, Bundle args) {
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestMagApplication.idle();
        return fragment;
    }

    /**
     * Opens the nearby link and takes the fragment from R.id.content_frame; the cast throws if
     * that slot holds another fragment.
     */
    static ShowNearByFragment nearby() {
        FragmentActivity activity = TestMagApplication.open("magapp://nearby");
        return (ShowNearByFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * A null convertView forces a fresh row, and the DataView is read back from that row's tag, so
     * this relies on the adapter storing its DataView as the tag.
     */
    static DataView row(net.duohuo.core.adapter.BeanAdapter adapter, int position, ViewGroup parent) {
        return (DataView) adapter.getView(position, null, parent).getTag();
    }

    /**
     * Nothing is queued for the feed, so the list stays empty. The tab shows the "圈子" title, has
     * no back button, and sends circle_id "tab_circle_id" when the test sets no tab content.
     */
    @Test
    public void homeTabOpensWithNoAnswer() {
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        TestMagApplication.idle();
        ShowMultipleFragment tab = (ShowMultipleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("圈子", ((TextView) tab.getView().findViewById(R.id.navi_title)).getText().toString());
        assertNull(tab.getView().findViewById(R.id.navi_back));
        assertEquals("tab_circle_id", ApiServer.last(CONTENT).params.get("circle_id"));
        assertEquals(0, tab.adapter.getCount());
    }

    @Test
    public void homeTabTakesItsBlocksAndStyleFromTheSiteTabContent() {
        // Tab content must be set before IndexTabActivity is built, since the tab reads it during
        // setup. Here circle_id 5 and order "new" from multiple_params become request parameters,
        // and the one banner block fills the first header.
        Ioc.get(SiteConfig.class).tabcontent = JSON.parseObject("{\"circle_id\":\"5\",\"style_type\":\"grid\",\"multiple_params\":{\"order\":\"new\"},"
                + "\"circle_index_assembly\":[{\"type\":\"banner\",\"items\":[{\"pic\":\"p\",\"link\":\"l\"}]}]}");
        ApiServer.answer(CONTENT, list(item("1", ""), item("2", "")));
        IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        TestMagApplication.idle();
        ShowMultipleFragment tab = (ShowMultipleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("new", ApiServer.last(CONTENT).params.get("order"));
        assertEquals("5", ApiServer.last(CONTENT).params.get("circle_id"));
        // Position 0 of the list's own adapter is the first header, not a post; its single child
        // is the one banner assembly.
        assertEquals(1, ((ViewGroup) tab.listview.getAdapter().getView(0, null, tab.listview)).getChildCount());
        // With grid style, even posts whose style_type is empty are rendered by
        // TopicApplaudDataView.
        assertTrue(row(tab.adapter, 0, tab.listview) instanceof TopicApplaudDataView);
    }

    @Test
    public void circleTabPairsGridRowsAndReloadsOnNewPost() {
        // Three posts for a grid list, which pairs posts into rows.
        ApiServer.answer(CONTENT, list(item("1", ""), item("2", ""), item("3", "")));
        Bundle args = new Bundle();
        args.putString("style_type", "grid");
        // Options arrive as JSON strings in the arguments, just as the home tab passes them on
        // from the site tab content.
        args.putString("multiple_params", "{\"order\":\"new\"}");
        args.putString("circle_index_config", "{\"basic_information\":\"1\",\"active_list\":\"1\"}");
        args.putString("circle_basic_information", "{\"name\":\"摄影圈\"}");
        args.putString("circle_active_list", "{\"list\":[{\"user_id\":\"9\",\"head\":\"h\"}]}");
        args.putString("circle_index_assembly", "[{\"type\":\"banner\",\"items\":[{\"pic\":\"p\",\"link\":\"l\"}]},{\"type\":\"unknown\"}]");
        FragmentActivity activity = host("5");
        ShowMultipleFragment f = add(activity, new ShowMultipleFragment(), args);

        ApiServer.Request request = ApiServer.last(CONTENT);
        assertEquals("5", request.params.get("circle_id"));
        assertEquals("new", request.params.get("order"));
        // With basic information, active list and assembly all configured, the list carries 5
        // header views ahead of the posts.
        assertEquals(5, f.listview.getHeaderViewsCount());
        // Grid pairing turns 3 posts into 2 rows: posts 1 and 2 share row 0, and post 3 sits alone
        // in row 1.
        assertEquals(2, f.adapter.getCount());
        assertTrue(row(f.adapter, 0, f.listview) instanceof TopicApplaudDataView);
        // Positions on the list's own adapter count headers first, so position 2 is a header with
        // a "more" button. Clicking it opens a screen for circle 5.
        click(f.listview.getAdapter().getView(2, null, f.listview).findViewById(R.id.more));
        assertEquals("5", shadowOf(activity).getNextStartedActivity().getStringExtra("circle_id"));

        // The next page holds only post 4, which fills the empty slot of row 1 instead of starting
        // a new row. The count therefore stays at 2, and row 1 now holds posts 3 and 4.
        ApiServer.answer(CONTENT, list(item("4", "")));
        f.adapter.next();
        TestMagApplication.idle();
        assertEquals(2, f.adapter.getCount());
        assertEquals(2, ((ShowItem) f.adapter.getItem(1)).getWetherFallyItems().size());

        // A "show_post" event on the event bus makes the tab reload from the first page, so the
        // latest feed request carries p = 1.
        Ioc.get(EventBus.class).fireEvent("show_post");
        TestMagApplication.idle();
        assertEquals("1", ApiServer.last(CONTENT).params.get("p"));
    }

    @Test
    public void circleTabShowsEachStyleByItsView() {
        // An empty Bundle means no grid style, so each post is rendered by the view matching its
        // own style_type.
        ApiServer.answer(CONTENT, list(item("1", "pintu"), item("2", "friends"), item("3", "")));
        ShowMultipleFragment f = add(host("5"), new ShowMultipleFragment(), new Bundle());
        assertTrue(row(f.adapter, 0, f.listview) instanceof ShowItemDataViewOld);
        // The "pintu" row from ShowItemDataViewOld contains a container view.
        assertTrue(f.adapter.getView(0, null, f.listview).findViewById(R.id.container) != null);
        assertTrue(row(f.adapter, 1, f.listview) instanceof ShowItenWeiBoDataView);
        assertTrue(row(f.adapter, 2, f.listview) instanceof ShowItemDataView);
    }

    @Test
    public void showViewShowsThePostFiltersItsCommentsAndReplies() {
        // The detail has sharing enabled, and one comment belongs to post 3.
        ApiServer.answer("/mag/circle/v1/show/showView", "{\"success\":true,\"data\":{\"content\":\"正文\",\"circle_id\":\"5\",\"circle_name\":\"摄影圈\",\"is_open_share\":true}}");
        ApiServer.answer("/mag/circle/v2/show/showCommentv2", list("{\"id\":\"c1\",\"content_id\":\"3\",\"content\":\"好看\"}"));
        // jumpToComment=true scrolls to the comments. Afterwards the list is selected at position
        // 2, while the first comment is drawn at position 3 after the header rows.
        ShowDetailActivity a = TestMagApplication.open("magapp://showView?id=3&jumpToComment=true");
        assertEquals("3", TestMagApplication.param("/mag/circle/v1/show/showView", "content_id"));
        assertEquals("正文", TestMagApplication.text(a.headView.getRootView(), R.id.content));
        assertEquals(View.VISIBLE, a.shareView.getRootView().findViewById(R.id.share_item).getVisibility());
        assertEquals("好看", TestMagApplication.text(a.listview.getAdapter().getView(3, null, a.listview), R.id.content));
        assertEquals(2, a.listview.getSelectedItemPosition());

        // Each filter in the comment choice bar reissues a comment request: poster-only sends
        // is_poster=1, the order toggle sends order=desc, and the hot filter switches to the
        // limitCommentHot endpoint.
        click(a.choiceView.getRootView().findViewById(R.id.poster));
        TestMagApplication.idle();
        assertEquals("1", TestMagApplication.param("/mag/circle/v2/show/showCommentv2", "is_poster"));
        click(a.choiceView.getRootView().findViewById(R.id.orderlayout));
        TestMagApplication.idle();
        assertEquals("desc", TestMagApplication.param("/mag/circle/v2/show/showCommentv2", "order"));
        click(a.choiceView.getRootView().findViewById(R.id.hotlayout));
        TestMagApplication.idle();
        assertEquals("3", TestMagApplication.param("/mag/circle/v2/show/limitCommentHot", "content_id"));

        // The action button opens a compose screen whose post URL targets this post's comment
        // endpoint.
        click(a.findViewById(R.id.navi_action));
        Intent compose = shadowOf(a).getNextStartedActivity();
        assertTrue(compose.getStringExtra("postUrl").endsWith("/mag/circle/v2/show/contentAddComment?content_id=3"));
        // A RESULT_OK return reloads comments with the hot filter still chosen, which makes the
        // second limitCommentHot request.
        shadowOf(a).receiveResult(compose, Activity.RESULT_OK, new Intent());
        TestMagApplication.idle();
        assertEquals(2, ApiServer.requests("/mag/circle/v2/show/limitCommentHot").size());

        // A comment_id in the link switches the screen to that comment's replies. It fetches
        // showReplyList and uses the reply-specific choice bar.
        ShowDetailActivity replies = TestMagApplication.open("magapp://showView?id=3&comment_id=c1");
        assertEquals("c1", TestMagApplication.param("/mag/circle/v2/show/showReplyList", "comment_id"));
        assertEquals(ShowCommentDetailChoiceDataView.class, replies.choiceView.getClass());
    }

    @Test
    public void topicListsOpenTheirTopics() {
        // One topic serves both lists. Its link points at post 4, is_open_activity is "1", and its
        // picture carries a video_url.
        String topic = "{\"name\":\"旅行\",\"link\":\"magapp://showView?id=4\",\"is_open_activity\":\"1\",\"new_content_pics\":[{\"pic\":\"p\",\"video_url\":\"v\"}]}";
        ApiServer.answer("/mag/circle/v1/show/topicRecommendPage", list(topic));
        ApiServer.answer("/mag/circle/v1/show/myTopic", list(topic));
        RecommendTopicListActivity recommend = TestMagApplication.open("magapp://topicrecommendlist?circleId=5");
        assertEquals("5", TestMagApplication.param("/mag/circle/v1/show/topicRecommendPage", "circle_id"));
        // Rows are attached to the activity before visibility checks and clicks. The topic's
        // video_url makes the single-picture play marker visible.
        View row = TestMagApplication.attach(recommend, recommend.listView.getAdapter().getView(0, null, recommend.listView));
        assertEquals(View.VISIBLE, row.findViewById(R.id.pic_layout_single_play1).getVisibility());
        click(row.findViewById(R.id.item_view));
        // Clicking a topic follows its link, so the next intent carries id 4.
        assertEquals("4", TestMagApplication.next().getStringExtra("id"));

        // isMyTopic=true switches to the myTopic endpoint, which is queried by the userId from the
        // link.
        ShowAllTopicsActivity mine = TestMagApplication.open("magapp://showAllTopics?isMyTopic=true&userId=9");
        assertEquals("9", TestMagApplication.param("/mag/circle/v1/show/myTopic", "user_id"));
        row = TestMagApplication.attach(mine, mine.listView.getAdapter().getView(0, null, mine.listView));
        // is_open_activity "1" shows the participation marker on the topic row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.openParticipation).getVisibility());
        click(row.findViewById(R.id.item_view));
        assertEquals("4", TestMagApplication.next().getStringExtra("id"));
    }

    @Test
    public void topicUsersOpenLinkOrHome() {
        // The first user has no link and the second has one; the endpoint path uses a capital
        // "Show".
        ApiServer.answer("/mag/circle/v1/Show/pageTopicUserList", list("{\"user_id\":\"9\",\"name\":\"小明\"}", "{\"user_id\":\"9\",\"link\":\"magapp://showView?id=5\"}"));
        AnimateListActivity users = TestMagApplication.open("magapp://animateList?topicId=4");
        assertEquals("4", TestMagApplication.param("/mag/circle/v1/Show/pageTopicUserList", "topic_id"));
        // A user row without a link opens that user's home with userId 9.
        click(TestMagApplication.attach(users, users.listView.getAdapter().getView(0, null, users.listView)).findViewById(R.id.box));
        assertEquals("9", TestMagApplication.next().getStringExtra("userId"));
        // A user row with a link follows it instead, opening post 5.
        click(TestMagApplication.attach(users, users.listView.getAdapter().getView(1, null, users.listView)).findViewById(R.id.box));
        assertEquals("5", TestMagApplication.next().getStringExtra("id"));
    }

    @Test
    public void postSquareListsLatestPostsAndShares() {
        ApiServer.answer("/mag/circle/v1/circle/newCardActivityPage", list(item("1", "")));
        // The share link arrives URL-encoded in the link and is decoded before it reaches the
        // share data.
        NewPostSquareActivity square = TestMagApplication.open("magapp://latestcontentlist?title=广场&linkurl=http%3A%2F%2Fapp.example%2Fs%2F2");
        assertTrue(square.listView.getAdapter().getView(0, null, square.listView).getTag() instanceof ShowItemDataView);
        View panel = square.shareView.getRootView();
        // The share panel stays hidden until the action button is pressed, and cancel hides it
        // again.
        assertEquals(View.GONE, panel.getVisibility());
        click(square.findViewById(R.id.navi_action));
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(panel.findViewById(R.id.qq));
        // Choosing QQ fills the share data with the decoded square link.
        assertEquals("http://app.example/s/2", square.shareView.getData().getShareLinkurl());
        click(panel.findViewById(R.id.cancel));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void nearbyLoadsAroundTheFix() {
        String path = "/mag/user/v1/User/catNearActivityPage";
        // Both location permissions are granted so the fragment asks for a fix. The system
        // properties supply coordinates 30.5 and 120.25 to the location client used in these
        // tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("baidu.location.latitude", "30.5");
        System.setProperty("baidu.location.longitude", "120.25");
        try {
            ApiServer.answer(path, list(item("1", "")));
            ShowNearByFragment f = nearby();
            ApiServer.Request request = ApiServer.last(path);
            assertEquals("120.25", request.params.get("lng"));
            assertEquals("30.5", request.params.get("lat"));
            // Without a chosen filter the request sends sex "0".
            assertEquals("0", request.params.get("sex"));
            // A non-empty answer keeps the empty view gone.
            assertEquals(View.GONE, f.emptyView.getVisibility());
            assertTrue(row(f.getAdapter(), 0, f.listview) instanceof ShowItemDataView);
        } finally {
            System.clearProperty("baidu.location.latitude");
            System.clearProperty("baidu.location.longitude");
        }
    }

    @Test
    public void nearbyWithoutFixOrAnswerShowsEmpty() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With no coordinates set and nothing queued, the request still goes out with an empty
        // lng, and the list shows its empty message.
        ShowNearByFragment f = nearby();
        assertEquals("", ApiServer.last("/mag/user/v1/User/catNearActivityPage").params.get("lng"));
        assertEquals("暂无更多附近动态", f.listEmptyText.getText().toString());
    }

    @Test
    public void searchTopicOffersNewTopicAndReturnsIt() {
        ApiServer.answer("/mag/circle/v1/show/topicPage", list("{\"name\":\"旅行\"}"));
        ApiServer.answer("/mag/circle/v1/Show/topicSearch", "{\"success\":true,\"is_exist\":\"false\",\"list\":[]}");
        // The search screen is reached through the URL scheme from a host activity, so the link's
        // circle_id=3 and isInput reach it as extras.
        Activity caller = host(null);
        UrlScheme.toUrl(caller, "magapp://search_topic?circle_id=3&isInput=yes");
        // The activity is built from the intent the caller started, not from a fresh one.
        SearchTopicActivity a = Robolectric.buildActivity(SearchTopicActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TestMagApplication.idle();
        assertEquals("3", ApiServer.last("/mag/circle/v1/show/topicPage").params.get("circle_id"));

        // Typing in the input triggers a topicSearch with the text as keyword.
        a.contentV.setText("猫");
        TestMagApplication.idle();
        assertEquals("猫", ApiServer.last("/mag/circle/v1/Show/topicSearch").params.get("keyword"));
        // The search answer says the topic does not exist and lists nothing, so the screen offers
        // a new topic wrapped in '#' marks.
        View item = a.findViewById(R.id.item_view);
        assertEquals("#猫#", ((TextView) item.findViewById(R.id.name)).getText().toString());
        // Picking the offered topic returns "#猫#" with doDeal=true as RESULT_OK and finishes the
        // screen.
        click(item);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("#猫#", shadowOf(a).getResultIntent().getStringExtra("name"));
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("doDeal", false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchTopicSurvivesAFailedAnswer() {
        // An unsuccessful topicPage answer must not crash setup.
        ApiServer.answer("/mag/circle/v1/show/topicPage", "{\"success\":false,\"msg\":\"圈子不存在\"}");
        Intent it = new Intent(RuntimeEnvironment.getApplication(), SearchTopicActivity.class).putExtra("circle_id", "3");
        SearchTopicActivity a = Robolectric.buildActivity(SearchTopicActivity.class, it).setup().get();
        TestMagApplication.idle();
        // The list wraps its adapter in a HeaderViewListAdapter, so the check goes through the
        // wrapped adapter, which stays empty after the failure.
        assertEquals(0, ((android.widget.HeaderViewListAdapter) a.listView.getAdapter()).getWrappedAdapter().getCount());
    }

    @Test
    public void showListTabsPostAndDetails() throws Exception {
        // The new-posts feed returns no posts, only a floating ad that links to post 8.
        ApiServer.answer("/mag/circle/v1/show/contentNew", "{\"success\":true,\"float_ad\":{\"link\":\"magapp://showView?id=8\"},\"list\":[]}");
        FragmentActivity activity = TestMagApplication.open("magapp://showList?circleId=5");
        ShowListFragment f = (ShowListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("5", ApiServer.last("/mag/circle/v1/show/contentNew").params.get("circle_id"));
        click(f.floatAdV);
        assertEquals("8", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));

        // The second tab switches the list to the hot endpoint for the same circle.
        click(f.tabsLayout.getChildAt(1));
        TestMagApplication.idle();
        assertEquals("5", ApiServer.last("/mag/circle/v1/show/contentHotv2").params.get("circle_id"));

        // userId is set to 7 before the post button is clicked. The button then opens
        // ShowPostActivity for circle 5, and the details button opens BusinessInfoActivity for the
        // same circle.
        Ioc.get(UserPreference.class).userId = 7;
        click(f.naviAction);
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("5", post.getStringExtra("circle_id"));
        click(f.details);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("circle_id"));
    }

    @Test
    public void postScreenSendsTheUploadedPictures() throws Exception {
        // A real temp file stands behind both the preloaded picture and the picked picture, and
        // each upload of it is answered with aid 11.
        java.io.File pic = java.io.File.createTempFile("pic", ".jpg");
        ApiServer.answer("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"11\"}}");
        // predata restores a draft whose rich content already holds one picture.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), ShowPostActivity.class).putExtra("circle_id", "3")
                .putExtra("predata", "{\"richContent\":[{\"pic\":[{\"isPic\":true,\"url\":\"" + pic.getPath() + "\"}]}]}");
        ShowPostActivity a = Robolectric.buildActivity(ShowPostActivity.class, it).setup().get();
        click(a.picselectV);
        // The picker returns the same path, so a second picture is added to the upload layout.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + pic.getPath() + "\"]"));
        // performClick here bypasses the helper so publishing runs while uploads are still
        // pending, which produces the "please wait" toast.
        a.findViewById(R.id.navi_action).performClick();
        assertEquals("图片上传中…请稍后", ShadowToast.getTextOfLatestToast());
        TestMagApplication.idle();
        // After idle both uploads are done and the layout holds 2 pictures.
        assertEquals(2, a.picUploadLayoutV.getChildCount());
        click(a.findViewById(R.id.navi_action));
        TestMagApplication.idle();
        // Uploaded attachment ids are joined with commas in upload order, so two uploads of aid 11
        // give "11,11".
        assertEquals("11,11", ApiServer.last("/mag/circle/v1/Show/contentAdd").params.get("pics"));
    }

    @Test
    public void postScreenPublishesIntoTheCircle() {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), ShowPostActivity.class).putExtra("circle_id", "3");
        ShowPostActivity a = Robolectric.buildActivity(ShowPostActivity.class, it).setup().get();
        View publish = a.findViewById(R.id.navi_action);
        // Publishing with no text and no pictures is refused with a toast and sends nothing.
        click(publish);
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());

        a.contentV.setText("你好");
        // The topic picker opens with this screen's circle_id, and its result name becomes the
        // post's topic.
        a.topicLayoutClick(null);
        Intent topic = shadowOf(a).getNextStartedActivity();
        assertEquals("3", topic.getStringExtra("circle_id"));
        shadowOf(a).receiveResult(topic, Activity.RESULT_OK, new Intent().putExtra("name", "#猫#"));
        a.locationClick();
        // A location result of type 1 sets the place label from its address.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("type", 1).putExtra("address", "西湖").putExtra("lng", 120.1).putExtra("lat", 30.2));
        assertEquals("西湖", a.locPlaceV.getText().toString());

        // A failed publish shows the server's msg as a toast. The retry sends a second request,
        // which carries circle, content, topic and location.
        ApiServer.answer("/mag/circle/v1/Show/contentAdd", "{\"success\":false,\"msg\":\"发布失败\"}");
        click(publish);
        TestMagApplication.idle();
        assertEquals("发布失败", ShadowToast.getTextOfLatestToast());
        ApiServer.answer("/mag/circle/v1/Show/contentAdd", "{\"success\":true,\"msg\":\"发布成功\",\"data\":{\"mod\":\"1\",\"msg\":\"发帖成功\","
                + "\"share\":{\"url\":\"http://app.site.example/t\",\"title\":\"T\"}}}");
        click(publish);
        TestMagApplication.idle();
        ApiServer.Request request = ApiServer.last("/mag/circle/v1/Show/contentAdd");
        assertEquals("3", request.params.get("circle_id"));
        assertEquals("你好", request.params.get("content"));
        assertEquals("#猫#", request.params.get("topic"));
        assertEquals("西湖", request.params.get("location"));
        assertEquals(2, ApiServer.requests("/mag/circle/v1/Show/contentAdd").size());

        // After success a share popup appears with the icon row hidden and the data msg "发帖成功" as
        // its text.
        View share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, share.findViewById(R.id.share_icon_view).getVisibility());
        assertEquals("发帖成功", TestMagApplication.text(share, R.id.content));
        // The next share is made to succeed. Sharing shows a dialog that closes once work is
        // idled, and the screen stays open until the popup's close button finishes it.
        ShareAction.succeedNext();
        share.findViewById(R.id.wx_friend).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestMagApplication.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        click(share.findViewById(R.id.iv_close));
        assertTrue(a.isFinishing());
    }
}
