/*
 * Robolectric tests for the circle "show" data views: the feed rows, the waterfall card, and the
 * detail share, head and circle boxes. Each test parses a model with fastjson and binds it to a
 * view that shown() attaches to a fresh ShowListActivity. It then clicks that view's children and
 * checks one of two things: the request ApiServer recorded, or the next Intent the activity
 * started. Any reply has to be scripted with ApiServer.answer before the click, and
 * TestMagApplication.idle() has to run before ApiServer.last is read.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.main.login.model.UserPreference;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowDataViewsTest {
    /**
     * Rebuilt before every test. Every data view is constructed on it, and every started Intent is
     * read back from its shadow.
     */
    ShowListActivity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so it has a live window that
        // addContentView can add to.
        activity = Robolectric.buildActivity(ShowListActivity.class).setup().get();
        // This is set after the activity is built, so the id is in place for the views' click
        // handlers rather than for the activity's own startup.
        Ioc.get(UserPreference.class).userId = 7;
    }

    <D extends DataView> D shown(D dataView) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Attaching puts the root in a
        // real window so clicks and visibility act as they would on screen.
        activity.addContentView(dataView.getRootView(), new ViewGroup.LayoutParams(-1, -2));
        // Returns the same object, typed as D, so callers keep the concrete class and can reach
        // its view fields.
        return dataView;
    }

    Intent started() {
        // Each call pops the oldest unread started Intent, so tests read them one per click, in
        // click order. It gives null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String target(Intent intent) {
        // The greedy pattern deletes everything up to the last dot, so "a.b.ShowDetailActivity"
        // and ".ShowDetailActivity" both become "ShowDetailActivity".
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void feedRowShowsCommentsAndApplauds() {
        // One comment and one applauder: the second comment line stays hidden and the applaud list
        // holds only "乙".
        ShowItem item = JSON.parseObject("{\"id\":\"21\",\"content\":\"你好\",\"circle_id\":\"5\",\"circle_name\":\"摄影圈\",\"user\":{\"id\":\"9\",\"name\":\"小明\"},"
                + "\"comment_list\":[{\"name\":\"甲\",\"content\":\"赞\"}],\"applaud_list\":[{\"id\":\"3\",\"name\":\"乙\"}]}", ShowItem.class);
        ShowItemDataView row = shown(new ShowItemDataView(activity));
        row.setData(item);
        assertEquals("甲：赞", row.firstComment.getText().toString());
        assertEquals(View.GONE, row.secondComment.getVisibility());
        assertEquals("乙", row.applaudsCount.getText().toString());
        assertEquals(View.GONE, row.viewLongV.getVisibility());

        // The success reply is registered first so that the request fired by the click receives
        // it.
        ApiServer.answer("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        click(row.zanPic);
        // Runs the queued request and its callback, so the item and the label are updated before
        // the asserts.
        TestMagApplication.idle();
        assertEquals("21", ApiServer.last("/mag/circle/v1/show/contentAddApplaud").params.get("content_id"));
        assertTrue(item.isApplaud());
        // After a successful applaud the acting user's name goes in front, joined to the existing
        // "乙" by "、". Only the tail is checked.
        assertTrue(row.applaudsCount.getText().toString().endsWith("、乙"));

        // Clicking the applaud box opens a screen carrying the post's circle id, "5".
        click(row.applaudboxs);
        assertEquals("21", started().getStringExtra("circle_id"));
        click(row.commentV);
        Intent detail = started();
        assertEquals("ShowDetailActivity", target(detail));
        // The comment button opens the detail screen with jumpToComment set to the string "true",
        // not a boolean extra.
        assertEquals("true", detail.getStringExtra("jumpToComment"));
        click(row.circleNameV);
        assertEquals("5", started().getStringExtra("circleId"));
    }

    @Test
    public void oldRowOpensThePost() {
        // Empty content with two pictures: the row shows the picture count, "2图", in place of
        // text.
        ShowItem item = JSON.parseObject("{\"id\":\"22\",\"content\":\"\",\"pics\":[{\"url\":\"a\"},{\"url\":\"b\"}]}", ShowItem.class);
        ShowItemDataViewOld row = shown(new ShowItemDataViewOld(activity));
        row.setData(item);
        assertEquals("2图", row.longcontentV.getText().toString());
        assertEquals(View.GONE, row.llBoxV.getVisibility());
        // A click on the whole row opens the post, passing its id as "id".
        click(row.getRootView());
        assertEquals("22", started().getStringExtra("id"));
    }

    @Test
    public void weiboRowOpensPicturesVideoAndApplauds() {
        // Only the second picture carries a video_url. The first picture opens the gallery at
        // index 0, while the second opens the video by its url.
        ShowItem item = JSON.parseObject("{\"id\":\"23\",\"video_url\":\"v.mp4\",\"user\":{\"id\":\"9\",\"name\":\"小明\"},"
                + "\"pics\":[{\"url\":\"a\"},{\"url\":\"b\",\"video_url\":\"v.mp4\"}]}", ShowItem.class);
        ShowItenWeiBoDataView row = shown(new ShowItenWeiBoDataView(activity));
        row.setData(item);
        // With no applaud count the counter shows the "赞" label. After one successful applaud it
        // reads "1".
        assertEquals("赞", row.numnberZan.getText().toString());
        click(row.pic1V);
        assertEquals(0, started().getIntExtra("index", -1));
        click(row.pic2V);
        assertEquals("v.mp4", started().getStringExtra("url"));
        click(row.headV);
        assertEquals("9", started().getStringExtra("userId"));
        ApiServer.answer("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        click(row.thumbsUp);
        TestMagApplication.idle();
        assertEquals("23", ApiServer.last("/mag/circle/v1/show/contentAddApplaud").params.get("content_id"));
        assertEquals("1", row.numnberZan.getText().toString());
    }

    @Test
    public void waterfallCardApplaudsItsSlot() {
        // The card holds two posts in show_item. Slot 1 is the second post, already applauded with
        // a count of 3, so tapping applaudbox_two cancels it: content_id "2" goes to
        // contentCancelApplaud and the count falls from 3 to 2.
        ShowItem row = JSON.parseObject("{\"show_item\":[{\"id\":\"1\",\"user\":{\"id\":\"9\"}},{\"id\":\"2\",\"applaud_count\":3,\"is_applaud\":true,\"user\":{\"id\":\"8\"}}]}", ShowItem.class);
        TopicApplaudDataView card = shown(new TopicApplaudDataView(activity));
        card.setData(row);
        assertEquals("3", card.applaudsCountVs[1].getText().toString());
        ApiServer.answer("/mag/circle/v1/show/contentCancelApplaud", "{\"success\":true}");
        click(card.getRootView().findViewById(R.id.applaudbox_two));
        TestMagApplication.idle();
        assertEquals("2", ApiServer.last("/mag/circle/v1/show/contentCancelApplaud").params.get("content_id"));
        assertEquals("2", card.applaudsCountVs[1].getText().toString());
        // head_two opens the home of slot 1's user, id "8", not slot 0's.
        click(card.getRootView().findViewById(R.id.head_two));
        assertEquals("8", started().getStringExtra("userId"));
    }

    @Test
    public void detailShareReportsAndGivesRedPacket() {
        // With the share task switched on, a successful share is reported and the task callback
        // fires.
        Ioc.get(SiteConfig.class).is_open_share_task = "1";
        ShowDetail detail = JSON.parseObject("{\"is_open_share\":true,\"sharedata\":{\"title\":\"标题\",\"linkurl\":\"http://app.example/s/1\"},"
                + "\"red_packet\":{\"has_red_packet\":true,\"title\":\"分享得红包\",\"money\":\"1元\",\"link\":\"magapp://showView?id=1\"}}", ShowDetail.class);
        ShowDetailShareDataView share = shown(new ShowDetailShareDataView(activity));
        // Collects one "task" entry per callback, so the later check also proves the callback
        // fired only once.
        final List<String> told = new ArrayList<String>();
        share.setOpenTaskCallBack(new ShowDetailShareDataView.OpenTaskCallBack() {
            @Override
            public void onOpenTaskCallBack() {
                told.add("task");
            }
        });
        share.setData(detail);
        assertEquals(View.VISIBLE, share.redPacketRecordV.getVisibility());

        // Without ShareAction.succeedNext the share does not succeed, so no successCallBack
        // request is made and last() returns null.
        click(share.circleFriendView);
        TestMagApplication.idle();
        assertNull(ApiServer.last("/mag/user/v1/share/successCallBack"));

        // Makes only the next share succeed, so this second click is the one that reports.
        ShareAction.succeedNext();
        click(share.circleFriendView);
        TestMagApplication.idle();
        ApiServer.Request report = ApiServer.last("/mag/user/v1/share/successCallBack");
        assertEquals("标题", report.params.get("title"));
        assertEquals("http://app.example/s/1", report.params.get("url"));
        assertEquals("[task]", told.toString());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("1元", ((TextView) popup.getContentView().findViewById(R.id.money)).getText().toString());
        click(popup.getContentView().findViewById(R.id.look));
        assertEquals("1", started().getStringExtra("id"));
        assertFalse(popup.isShowing());
    }

    @Test
    public void detailHeadJoinsTheCircle() {
        // Records the params of each "circle_join_change" event fired during the test.
        final List<Object[]> events = new ArrayList<Object[]>();
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                events.add(event.getParams());
                return true;
            }
        });
        // The model has no title, so titleV is hidden. Not yet joined, the button reads "加入".
        ShowDetail detail = JSON.parseObject("{\"content\":\"正文\",\"circle_id\":\"5\",\"circle_name\":\"摄影圈\",\"pics\":[{\"url\":\"a\"}]}", ShowDetail.class);
        ShowDetailHeadDataView head = shown(new ShowDetailHeadDataView(activity));
        head.setData(detail);
        assertEquals(View.GONE, head.titleV.getVisibility());
        assertEquals("加入", head.attentionV.getText().toString());
        // The first picture child opens the viewer with the picture urls passed as a String array.
        click(head.linearListV.getChildAt(0));
        assertEquals("a", started().getStringArrayExtra("pics")[0]);

        ApiServer.answer("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        click(head.attentionV);
        TestMagApplication.idle();
        assertEquals("5", ApiServer.last("/mag/circle/v1/show/circleAttention").params.get("circle_id"));
        assertEquals("已加入", head.attentionV.getText().toString());
        // After a successful join the label changes, and the first event's second param is Boolean
        // true.
        assertEquals(true, events.get(0)[1]);
    }

    @Test
    public void circleBoxOpensItsLink() {
        ShowDetailHeadCircleDataView circle = shown(new ShowDetailHeadCircleDataView(activity));
        circle.setData(JSON.parseObject("{\"name\":\"摄影圈\",\"link\":\"magapp://showView?id=6\"}", CircleItem.class));
        click(circle.getRootView().findViewById(R.id.item));
        assertEquals("6", started().getStringExtra("id"));
        // Null data hides the box rather than failing.
        circle.setData(null);
        assertEquals(View.GONE, circle.boxV.getVisibility());
    }
}
