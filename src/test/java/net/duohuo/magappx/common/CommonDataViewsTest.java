/*
 * Robolectric tests for the home-page blocks, the avatar view and the @-mention row, each hosted
 * by a fresh MagBaseActivity. Each test binds a fastjson model or a hand-built bean to a view,
 * attaches it with TestMagApplication.attach, clicks a child, and reads the next started Intent
 * through next(). The card() and pic() helpers build item JSON whose link ends in its index, so a
 * url check shows which item was clicked. The mention test also reads back the recent-pick list
 * stored under CacheUtils.addAtUsers.
 */
package net.duohuo.magappx.common;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.BannerDataView;
import net.duohuo.magappx.common.dataview.CombPicDataView;
import net.duohuo.magappx.common.dataview.FourPalacesDataView;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.IconNameItemLineDataView;
import net.duohuo.magappx.common.dataview.IconTextDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.IconTextItem;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static net.duohuo.magappx.TestMagApplication.attach;
import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home-page blocks, the avatar view and the @-mention row.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDataViewsTest {
    /**
     * Host activity, rebuilt before each test and set up to the resumed state.
     */
    Activity act;

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
    }

    /**
     * The blocks open their links by putting them in the "url" extra of the next started Intent.
     */
    static String url() {
        return next().getStringExtra("url");
    }

    @Test
    public void homeBlocksOpenTheirLinks() {
        BannerDataView banner = new BannerDataView(act);
        banner.setData(JSON.parseObject("{\"style\":\"3\",\"top_blank\":\"1\",\"items\":[{\"pic\":\"p\",\"link\":\"http://a.example/b\"}]}", BannerItem.class));
        View bannerV = attach(act, banner.getRootView());
        assertEquals(View.VISIBLE, bannerV.findViewById(R.id.top_blank).getVisibility());
        // A style "3" banner is sized to 16:9 of the display width. For example, a width of 1080
        // gives 1080*9/16 = 607, because integer division drops the .5.
        assertEquals(IUtil.getDisplayWidth() * 9 / 16, bannerV.findViewById(R.id.pic).getLayoutParams().height);
        click(bannerV.findViewById(R.id.pic));
        assertEquals("http://a.example/b", url());

        FourPalacesDataView four = new FourPalacesDataView(act);
        // Three cards in a four-slot grid: the unused fourth slot is INVISIBLE, which keeps its
        // space, not GONE. Each card has two pics_arr entries, so its label reads "2图".
        four.setData(JSON.parseObject("{\"title_show\":true,\"title\":\"T\",\"items\":[" + card(1) + "," + card(2) + "," + card(3) + "]}", FourPalacesBean.class));
        View fourV = attach(act, four.getRootView());
        assertEquals(View.INVISIBLE, fourV.findViewById(R.id.item4).getVisibility());
        assertEquals("2图", ((TextView) ((android.view.ViewGroup) fourV.findViewById(R.id.item1)).getChildAt(1)).getText().toString());
        click(fourV.findViewById(R.id.item2));
        assertEquals("http://a.example/2", url());
        // Opening a card also stores a BrowseRecords row in DhDB, and the first row holds the
        // clicked card's link.
        assertEquals("http://a.example/2", Ioc.get(DhDB.class).queryList(BrowseRecords.class, null).get(0).link);

        CombPicDataView comb = new CombPicDataView(act);
        attach(act, comb.getRootView());
        // A style 2 block with three items shows its second region. rl_second_pic opens the third
        // item's link.
        comb.setData(JSON.parseObject("{\"style\":2,\"items\":[" + pic(1) + "," + pic(2) + "," + pic(3) + "]}", CombPicItem.class));
        assertEquals(View.VISIBLE, comb.getRootView().findViewById(R.id.rl_second).getVisibility());
        click(comb.getRootView().findViewById(R.id.rl_second_pic));
        assertEquals("http://a.example/3", url());

        IconTextDataView iconText = new IconTextDataView(act);
        attach(act, iconText.getRootView());
        iconText.setData(JSON.parseObject("{\"show\":true,\"title_show\":true,\"title\":\"T\",\"items\":[" + pic(1) + "," + pic(2) + "]}", IconTextItem.class));
        assertEquals("T", ((TextView) iconText.getRootView().findViewById(R.id.title)).getText().toString());
        click(iconText.getRootView().findViewById(R.id.right_box));
        assertEquals("http://a.example/2", url());

        IconNameItemLineDataView line = new IconNameItemLineDataView(act);
        attach(act, line.getRootView());
        IconName topic = new IconName();
        topic.link = "http://a.example/topic";
        topic.info = "info";
        line.setData(topic);
        assertEquals("info", ((TextView) line.getRootView().findViewById(R.id.info)).getText().toString());
        click(line.getRootView().findViewById(R.id.item_view));
        assertEquals("http://a.example/topic", url());
        // Once a listener is set, the click goes to it with the bound IconName and no Intent is
        // started, so next() returns null.
        final AtomicReference<Object> picked = new AtomicReference<>();
        line.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                picked.set(item);
            }
        });
        click(line.getRootView().findViewById(R.id.item_view));
        assertEquals(topic, picked.get());
        assertNull(next());
    }

    static String card(int i) {
        return "{\"title\":\"c" + i + "\",\"link\":\"http://a.example/" + i + "\",\"pics_arr\":[{\"url\":\"u\"},{\"url\":\"v\"}]}";
    }

    static String pic(int i) {
        return "{\"pic\":\"p" + i + "\",\"link\":\"http://a.example/" + i + "\"}";
    }

    @Test
    public void headShowsBadgeAndOpensUserHome() {
        // HeadDataView wraps a view inflated from share_pop_items and attached first. With no user
        // bound, a click on the head starts nothing.
        HeadDataView head = new HeadDataView(act, attach(act, LayoutInflater.from(act).inflate(R.layout.share_pop_items, null)));
        click(head.getRootView().findViewById(R.id.head));
        assertNull(next());
        User user = new User();
        user.id = "12";
        head.setData(user);
        // This user has no badge fields, so head_tag stays hidden.
        assertEquals(View.GONE, head.getRootView().findViewById(R.id.head_tag).getVisibility());
        click(head.getRootView().findViewById(R.id.head));
        Intent home = next();
        // The "userHome" scheme resolves to the activity that is started, with the user's id,
        // "12", as "userId".
        assertEquals(UrlSchemeProxy.urlToActivity("userHome").getName(), home.getComponent().getClassName());
        assertEquals("12", home.getStringExtra("userId"));
    }

    AtFansData fan(int i) {
        // Example: fan(4) yields name "n4" and user_id "4".
        return JSON.parseObject("{\"name\":\"n" + i + "\",\"user_id\":\"" + i + "\",\"head\":\"h\"}", AtFansData.class);
    }

    @Test
    public void mentionPickReturnsUserAndKeepsFiveRecentOnce() {
        AtFansShowDataView row = new AtFansShowDataView(act);
        attach(act, row.getRootView());
        // Picking fans 1 to 6 leaves the recent list as 6,5,4,3,2: newest first, capped at five,
        // with 1 dropped. Picking 6 again moves it to the front without adding a copy, so it is
        // still five entries from 6 to 2.
        for (int i = 1; i <= 6; i++) {
            row.setData(fan(i));
            click(row.getRootView().findViewById(R.id.fans_item));
        }
        row.setData(fan(6));
        click(row.getRootView().findViewById(R.id.fans_item));
        // Each pick sets RESULT_OK with atName and atUerId and finishes the host. The values read
        // here come from the last pick.
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals("n6", shadowOf(act).getResultIntent().getStringExtra("atName"));
        assertEquals("6", shadowOf(act).getResultIntent().getStringExtra("atUerId"));
        assertTrue(act.isFinishing());
        java.util.List<AtFansData> recent = JSON.parseArray(CacheUtils.getString(act, CacheUtils.addAtUsers), AtFansData.class);
        assertEquals(5, recent.size());
        assertEquals("6", recent.get(0).getUserId());
        assertEquals("2", recent.get(4).getUserId());
    }
}
