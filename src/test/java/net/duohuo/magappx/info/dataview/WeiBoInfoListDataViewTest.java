package net.duohuo.magappx.info.dataview;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.info.model.WeiBoInfoItem;
import net.duohuo.magappx.main.login.model.UserPreference;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeiBoInfoListDataViewTest {

    @Test
    public void infoRowOpensAndApplauds() {
        ShowListActivity activity = Robolectric.buildActivity(ShowListActivity.class).setup().get();
        Ioc.get(UserPreference.class).userId = 7;
        WeiBoInfoItem item = JSON.parseObject("{\"title\":\"资讯\",\"type_value\":\"31\",\"user_id\":\"9\",\"link\":\"magapp://showView?id=31\",\"comment_count\":2,"
                + "\"pic_list\":[{\"url\":\"a\"},{\"url\":\"b\",\"video_url\":\"v.mp4\",\"url_small\":\"s\"}]}", WeiBoInfoItem.class);
        WeiBoInfoListDataView row = new WeiBoInfoListDataView(activity);
        activity.addContentView(row.getRootView(), new ViewGroup.LayoutParams(-1, -2));
        row.setData(item);
        assertEquals("2", row.clickNumberV.getText().toString());

        click(row.pic2V);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals("v.mp4", video.getStringExtra("url"));
        assertEquals("s", video.getStringExtra("urlPic"));
        click(row.comment);
        assertEquals("31", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        click(row.headV);
        assertEquals("9", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));

        ApiServer.answer("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        click(row.thumbsUp);
        TestMagApplication.idle();
        assertEquals("31", ApiServer.last("/mag/circle/v1/show/contentAddApplaud").params.get("content_id"));
        assertEquals("1", row.numnberZan.getText().toString());
    }
}
