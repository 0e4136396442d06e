package net.duohuo.magappx.info;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.main.login.model.UserPreference;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoListFragmentTest {

    @Test
    public void infoListRowsOpenAndApplaud() throws Exception {
        // One item with id 31, author 9, 2 comments and two pictures, the second of which carries
        // a video URL and a small image.
        ApiServer.answer("/mag/info/v2/info/infoListByCatId", "{\"success\":true,\"list\":[{\"title\":\"资讯\",\"type_value\":\"31\",\"user_id\":\"9\","
                + "\"link\":\"magapp://showView?id=31\",\"comment_count\":2,\"pic_list\":[{\"url\":\"a\"},{\"url\":\"b\",\"video_url\":\"v.mp4\",\"url_small\":\"s\"}]}]}");
        FragmentActivity activity = TestMagApplication.open("magapp://infolist?cat_id=6");
        InfoListFragment f = (InfoListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // cat_id 6 from the link reaches the list request.
        assertEquals("6", TestMagApplication.param("/mag/info/v2/info/infoListByCatId", "cat_id"));
        View row = TestMagApplication.attach(activity, f.adapter.getView(0, null, f.listview));
        assertTrue(row.getTag() instanceof WeiBoInfoListDataView);
        // comment_count 2 is what click_number shows.
        assertEquals("2", TestMagApplication.text(row, R.id.click_number));

        // Set before the taps that follow, which in this test run with a signed-in user 7.
        Ioc.get(UserPreference.class).userId = 7;
        click(row.findViewById(R.id.pic2));
        Intent video = shadowOf(activity).getNextStartedActivity();
        // Tapping the second picture opens its video_url, with url_small as the preview.
        assertEquals("v.mp4", video.getStringExtra("url"));
        assertEquals("s", video.getStringExtra("urlPic"));
        click(row.findViewById(R.id.comment));
        assertEquals("31", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        click(row.findViewById(R.id.head));
        assertEquals("9", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));

        ApiServer.answer("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        click(row.findViewById(R.id.thumbs_up));
        TestMagApplication.idle();
        assertEquals("31", ApiServer.last("/mag/circle/v1/show/contentAddApplaud").params.get("content_id"));
        // The item has no applaud count, so the row goes from none to 1 after the request
        // succeeds.
        assertEquals("1", TestMagApplication.text(row, R.id.pic_zan));
    }
}
