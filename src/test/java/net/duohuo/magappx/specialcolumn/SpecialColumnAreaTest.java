package net.duohuo.magappx.specialcolumn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.next;
import static net.duohuo.magappx.video.VideoAreaTest.host;
import static net.duohuo.magappx.video.VideoAreaTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpecialColumnAreaTest {

    static final String API = "/api/content/v1/";

    @Test
    public void columnCardOpensItsLink() {
        SpecialColumnInforDataView card = shown(new SpecialColumnInforDataView(host()));
        card.setData(JSON.parseObject("{\"title\":\"摄影课\",\"price_str\":\"¥9\",\"link\":\"magapp://videoSearch\"}", ColumnInforBean.class));
        assertEquals("¥9", ((TextView) card.getRootView().findViewById(R.id.price)).getText().toString());
        click(card.getRootView());
        assertTrue(next().getComponent().getClassName().endsWith("VideoSearchActivity"));
    }

    @Test
    public void textHeadShowsBuyBarAndBuysAfterLoginWithRechargeOffer() {
        Activity host = host();
        SpecialColumnTextHeadDataView head = shown(new SpecialColumnTextHeadDataView(host));
        final int[] refreshed = new int[1];
        head.setBuyRefreshCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
            @Override
            public void onRefresh() {
                refreshed[0]++;
            }
        });
        head.setData(JSON.parseObject("{\"id\":\"12\",\"has_buy\":-1,\"price_str\":\"¥3\",\"buy_type\":\"content\",\"user\":{\"user_id\":\"6\"}}"));
        View root = head.getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.buy_layout).getVisibility());
        click(root.findViewById(R.id.name));
        assertEquals("6", next().getStringExtra("userId"));

        click(root.findViewById(R.id.buy));
        assertTrue(next().getComponent().getClassName().endsWith("LoginActivity"));

        Ioc.get(UserPreference.class).userId = 5;
        ApiServer.answer(API + "buyContent", "{\"success\":true}");
        click(root.findViewById(R.id.buy));
        TestMagApplication.idle();
        assertEquals("12", ApiServer.last(API + "buyContent").params.get("id"));
        assertEquals(1, refreshed[0]);

        ApiServer.answer(API + "buyContent", "{\"success\":false,\"code\":\"200001\"}");
        click(root.findViewById(R.id.buy));
        TestMagApplication.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(next().getStringExtra("url").endsWith("virtualCurrency/budgetRecharge"));
        assertEquals(1, refreshed[0]);
    }

    @Test
    public void voiceHeadPlaysBoughtLessonsAndMovesBetweenThem() {
        SpecialColumVoiceHeadDataView head = shown(new SpecialColumVoiceHeadDataView(host()));
        head.setData(JSON.parseObject("{\"has_buy\":-1,\"price_str\":\"¥5\"}"));
        assertEquals(View.VISIBLE, head.getRootView().findViewById(R.id.buy_layout).getVisibility());
        assertEquals(View.GONE, head.getRootView().findViewById(R.id.play_layout).getVisibility());

        head.setData(JSON.parseObject("{\"has_buy\":1,\"duration\":90,\"prev_link\":\"magapp://videoSearch\"}"));
        View root = head.getRootView();
        assertEquals("01:30", ((TextView) root.findViewById(R.id.all_time)).getText().toString());
        click(root.findViewById(R.id.next_icon));
        assertEquals("已经是最后一节", ShadowToast.getTextOfLatestToast());
        click(root.findViewById(R.id.up));
        assertTrue(next().getComponent().getClassName().endsWith("VideoSearchActivity"));
        click(root.findViewById(R.id.play));
        assertEquals("音频无法播放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoCourseShowsBuyBarUntilBoughtThenPlays() {
        ApiServer.answer(API + "contentView", "{\"success\":true,\"data\":{\"has_buy\":-1,\"price_str\":\"¥8\",\"buy_type\":\"column\",\"column_link\":\"magapp://videoSearch\"}}");
        UrlSchemeProxy.columnVideoView(host()).contentId("21").go();
        VideoCourseDetailActivity course = Robolectric.buildActivity(VideoCourseDetailActivity.class, next()).setup().get();
        TestMagApplication.idle();
        assertEquals("21", ApiServer.last(API + "contentView").params.get("id"));
        assertEquals(View.VISIBLE, course.buylayoutV.getVisibility());
        assertEquals("¥8", course.buyV.getText().toString());
        assertEquals(View.GONE, course.stopPlayImage.getVisibility());
        assertEquals(View.VISIBLE, course.emptyLayout.getVisibility());

        Ioc.get(UserPreference.class).userId = 5;
        click(course.buyV);
        assertTrue(next().getComponent().getClassName().endsWith("VideoSearchActivity"));

        ApiServer.answer(API + "contentView", "{\"success\":true,\"data\":{\"has_buy\":1,\"video_url\":\"http://v.example/a.mp4\"}}");
        course = Robolectric.buildActivity(VideoCourseDetailActivity.class, course.getIntent()).setup().get();
        TestMagApplication.idle();
        assertEquals(View.GONE, course.buylayoutV.getVisibility());
        click(course.stopPlayImage);
        TestMagApplication.idle();
        assertEquals("21", ApiServer.last("/mag/livevideo/v1/Video/playNumCount").params.get("content_id"));
        assertEquals(View.VISIBLE, course.playAgainV.getVisibility());
        click(course.findViewById(R.id.finish));
        assertTrue(course.isFinishing());
    }
}
