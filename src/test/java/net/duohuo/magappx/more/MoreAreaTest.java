package net.duohuo.magappx.more;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.concurrent.atomic.AtomicReference;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.more.adapter.HotSearchHistoryDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataViewTop;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.more.bean.IndexSearchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.attach;
import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search page and its blocks: tools, history and the browse-records shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAreaTest {

    @Test
    public void searchShowsToolsKeepsHistoryAndLoadsResults() {
        // The tool tiles come from toolsDefaultGetFour, which is answered before the screen opens.
        ApiServer.answer("/mag/config/v1/Tools/toolsDefaultGetFour", "{\"success\":true,\"list\":[{\"title\":\"天气\",\"pic\":\"p\",\"link\":\"http://a.example/w\"}]}");
        ShortSearchActivity s = TestMagApplication.open("magapp://search?url=http://app.site.example/search");
        assertEquals("天气", ((TextView) s.findViewById(R.id.name1)).getText().toString());
        assertEquals(View.VISIBLE, s.findViewById(R.id.tooltitle).getVisibility());
        ViewGroup chips = (ViewGroup) s.findViewById(R.id.topic_flow_layout);
        // No history rows exist yet, so the chip layout starts empty.
        assertEquals(0, chips.getChildCount());

        click(s.findViewById(R.id.short_search_cancel));
        // With an empty box, the search button only shows a toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        EditText edit = (EditText) s.findViewById(R.id.short_search_edit);
        edit.setText("猫");
        // The clear button appears as soon as the box has text.
        assertEquals(View.VISIBLE, s.findViewById(R.id.search_clear).getVisibility());
        click(s.findViewById(R.id.short_search_cancel));
        // The keyword is UTF-8 percent-encoded onto the link's url, so 猫 becomes %E7%8C%AB.
        assertEquals("http://app.site.example/search?keyword=%E7%8C%AB", shadowOf(s.webView).getLastLoadedUrl());
        // Showing results hides the tools block.
        assertEquals(View.GONE, s.findViewById(R.id.toollayout).getVisibility());
        click(s.findViewById(R.id.short_search_cancel));
        // After the second tap the history table holds one row for the word.
        assertEquals(1, Ioc.get(DhDB.class).queryList(HotSearchHistoryBean.class, null).size());

        click(s.findViewById(R.id.search_clear));
        // Clearing the box brings back the tools block, with the chips rebuilt from history.
        assertEquals(View.VISIBLE, s.findViewById(R.id.toollayout).getVisibility());
        assertEquals("猫", ((TextView) chips.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // Tapping a chip puts its word back in the box and shows the results again.
        click(chips.getChildAt(0));
        assertEquals("猫", edit.getText().toString());
        assertEquals(View.VISIBLE, s.webView.getVisibility());
    }

    @Test
    public void historyShowsTenAndClearsOnConfirm() {
        // A bare MagBaseActivity hosts the block, so only the view's own logic is exercised.
        Activity act = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        DhDB db = Ioc.get(DhDB.class);
        java.util.List<HotSearchHistoryBean> list = new java.util.ArrayList<>();
        // Twelve rows are saved so that the limit of ten chips can be seen.
        for (int i = 0; i < 12; i++) {
            HotSearchHistoryBean bean = new HotSearchHistoryBean();
            bean.text = "w" + i;
            db.save(bean);
            list.add(bean);
        }
        HotSearchHistoryDataView history = new HotSearchHistoryDataView(act);
        final AtomicReference<String> picked = new AtomicReference<>();
        history.AddOnClickListener(new HotSearchHistoryDataView.OnClickListener() {
            @Override
            public void onClickListener(String text) {
                picked.set(text);
            }
        });
        history.setData(list);
        attach(act, history.getRootView());
        ViewGroup chips = (ViewGroup) history.getRootView().findViewById(R.id.topic_flow_layout);
        // Only ten of the twelve entries become chips, in list order, so chip 3 is "w3".
        assertEquals(10, chips.getChildCount());
        chips.getChildAt(3).performClick();
        assertEquals("w3", picked.get());

        click(history.getRootView().findViewById(R.id.close_box));
        // The negative button keeps all twelve rows.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(12, db.queryList(HotSearchHistoryBean.class, null).size());
        click(history.getRootView().findViewById(R.id.close_box));
        // The positive button deletes every history row and hides the block.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(db.queryList(HotSearchHistoryBean.class, null).isEmpty());
        assertEquals(View.GONE, history.getRootView().findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void toolTilesAndBrowseShortcutOpenTheirScreens() {
        Activity act = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        IndexSearchDataView tools = new IndexSearchDataView(act);
        attach(act, tools.getRootView());
        tools.setData(JSON.parseArray("[{\"title\":\"a\",\"link\":\"http://a.example/1\"},{\"title\":\"b\",\"link\":\"http://a.example/2\"}]", IndexSearchBean.class));
        // With only two tools, the third slot is INVISIBLE rather than GONE, so it keeps its space
        // in the row.
        assertEquals(View.INVISIBLE, tools.getRootView().findViewById(R.id.pic_box3).getVisibility());
        click(tools.getRootView().findViewById(R.id.pic_box2));
        // A tile opens its link and records a BrowseRecords row with the tool's title.
        assertEquals("http://a.example/2", next().getStringExtra("url"));
        assertEquals("b", Ioc.get(DhDB.class).queryList(BrowseRecords.class, null).get(0).title);
        click(tools.getRootView().findViewById(R.id.pic_box5));
        // The fifth slot opens whatever activity UrlSchemeProxy maps to "toollist", however many
        // tools were set.
        assertEquals(UrlSchemeProxy.urlToActivity("toollist").getName(), next().getComponent().getClassName());

        // The top block's browse shortcut opens BrowseRecordsActivity.
        click(attach(act, new IndexSearchDataViewTop(act).getRootView()).findViewById(R.id.browse_record_box));
        assertEquals(BrowseRecordsActivity.class.getName(), next().getComponent().getClassName());
    }
}
