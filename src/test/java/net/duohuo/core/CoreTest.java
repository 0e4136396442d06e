/*
 * Exercises the core library under Robolectric: Net requests with a cached fallback,
 * DataPageAdapter paging and refresh, a DataBuilder on a refused page, ProxyTool filling @Extra
 * and @Inject fields, EventBus delivery of earlier events, and DhDB storage. Each network step
 * registers an ApiServer answer for a path, makes the call, then runs TestMagApplication.idle(),
 * which pumps the main looper until OkHttp has no calls left, so callbacks have run before the
 * asserts. ApiServer keeps its answers and its request log across the steps of one test, and later
 * steps rely on that.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.TestMagApplication;
import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * Records what Net hands the task: the parsed result through onResult, and a flag through
     * onError when the request itself fails.
     */
    static class Answer extends Task<Result> {
        Result result;
        boolean error;

        @Override
        public void onResult(Result result) {
            this.result = result;
        }

        @Override
        public void onError() {
            error = true;
        }
    }

    /**
     * Posts to the path with the one param k=v, no progress dialog and the cache on, and returns
     * only after the answer has been delivered.
     */
    Answer post(String path) {
        Answer answer = new Answer();
        Net.url("http://app.example" + path).param("k", "v").showProgress(false).cache().post(answer);
        TestMagApplication.idle();
        return answer;
    }

    @Test
    public void netHandsOnAnswersErrorCodesAndFailures() {
        ApiServer.answer("/ok", "{\"success\":true,\"data\":{\"a\":1},\"list\":[1,2]}");
        Answer ok = post("/ok");
        assertTrue(ok.result.success());
        assertEquals(1, ok.result.getData().getIntValue("a"));
        assertEquals(2, ok.result.getList().size());
        // ApiServer logs each request, so the param and the method the client sent can be read
        // back.
        assertEquals("v", ApiServer.last("/ok").params.get("k"));
        assertEquals("POST", ApiServer.last("/ok").method);

        // A reply with success false still arrives through onResult, carrying its code; only a
        // failed request goes to onError.
        ApiServer.answer("/code", "{\"success\":false,\"code\":\"1004\",\"msg\":\"no\"}");
        Answer code = post("/code");
        assertFalse(code.result.success());
        assertEquals("1004", code.result.code());

        // No answer is registered for /none, so the request fails: onError runs, yet getResult()
        // still returns a Result that reads as unsuccessful.
        Answer failed = post("/none");
        assertTrue(failed.error);
        assertFalse(failed.getResult().success());

        // With every answer cleared, the second /ok post gets the body stored from the first one,
        // marked as coming from the cache.
        ApiServer.reset();
        Answer kept = post("/ok");
        assertTrue(kept.result.cache);
        assertTrue(kept.result.success());
    }

    public static class Item {
        public String name;
    }

    @Test
    public void dataPageAdapterPagesUntilAnEmptyPage() {
        DataPageAdapter adapter = new DataPageAdapter(Robolectric.buildActivity(Activity.class).setup().get(), "http://app.example/list", Item.class, null);
        final List<Integer> pages = new ArrayList<Integer>();
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                pages.add(page);
            }
        });
        ApiServer.answer("/list", "{\"success\":true,\"list\":[{\"name\":\"a\"},{\"name\":\"b\"}]}");
        // Page 1 brings two items; page 2 gets the same answer, so the adapter holds four and that
        // request carries p=2.
        adapter.next();
        TestMagApplication.idle();
        assertEquals("b", ((Item) adapter.getItem(1)).name);
        adapter.next();
        TestMagApplication.idle();
        assertEquals(4, adapter.getCount());
        assertEquals("2", ApiServer.last("/list").params.get("p"));

        // Page 3 comes back empty, and the next() after it sends no request, so paging stops after
        // an empty page with three /list requests in all.
        ApiServer.answer("/list", "{\"success\":true,\"list\":[]}");
        adapter.next();
        TestMagApplication.idle();
        adapter.next();
        assertEquals(3, ApiServer.requests("/list").size());

        // A refused refresh keeps the four items already shown, while a successful one replaces
        // them with its single item.
        ApiServer.answer("/list", "{\"success\":false}");
        adapter.refresh();
        TestMagApplication.idle();
        assertEquals(4, adapter.getCount());

        ApiServer.answer("/list", "{\"success\":true,\"list\":[{\"name\":\"c\"}]}");
        adapter.refresh();
        TestMagApplication.idle();
        assertEquals(1, adapter.getCount());
        // The callback ran for pages 1, 2 and 3 (the empty one) and for both refreshes as page 1,
        // the refused one included.
        assertEquals("[1, 2, 3, 1, 1]", pages.toString());
    }

    /**
     * The builder reads data.children, which a refused answer lacks; the adapter stays empty and
     * the callback still runs, with getData() and getList() reading as an empty object and an
     * empty list rather than null.
     */
    @Test
    public void refusedPageReachesTheCallbackNotTheBuilderAndReadsAsEmpty() {
        DataPageAdapter adapter = new DataPageAdapter(Robolectric.buildActivity(Activity.class).setup().get(), "http://app.example/list", Item.class, null);
        final List<String> answers = new ArrayList<String>();
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(), Item.class);
            }
        });
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                answers.add(task.getResult().success() + " " + task.getResult().getData() + task.getResult().getList());
            }
        });
        ApiServer.answer("/list", "{\"success\":false}");
        adapter.next();
        TestMagApplication.idle();
        assertEquals(0, adapter.getCount());
        assertEquals("[false {}[]]", answers.toString());
    }

    public static class ExtraActivity extends Activity {
        @Extra
        String userId;
        @Extra(name = "circle", def = "0")
        String circleId;
        @Extra(def = "")
        String type;
        @Extra
        String name;
        @Inject
        EventBus bus;
    }

    /**
     * With no userId extra, userId is read from user_id; circleId and type take their defaults,
     * name stays null with neither, and bus is the shared Ioc instance.
     */
    @Test
    public void proxyToolReadsExtrasByNameThenUnderscoreForm() {
        Intent intent = new Intent().putExtra("user_id", "7");
        ExtraActivity activity = Robolectric.buildActivity(ExtraActivity.class, intent).get();
        ProxyTool.inject(activity);
        assertEquals("7", activity.userId);
        assertEquals("0", activity.circleId);
        assertEquals("", activity.type);
        assertNull(activity.name);
        assertEquals(Ioc.get(EventBus.class), activity.bus);
    }

    /**
     * An event fired before any listener is kept and handed to a later registration unless
     * clearEvents dropped it; after unregistering, later events are not heard.
     */
    @Test
    public void eventBusDeliversKeepsAndForgets() {
        EventBus bus = Ioc.get(EventBus.class);
        final List<Object> heard = new ArrayList<Object>();
        OnEventListener listener = new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                heard.add(event.getParams()[0]);
                return super.doInUI(event);
            }
        };
        bus.fireEvent("early", "kept");
        bus.fireEvent("dropped", "x");
        shadowOf(Looper.getMainLooper()).idle();
        bus.clearEvents("dropped");
        bus.registerListener("early", "a", listener);
        bus.registerListener("dropped", "a", listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[kept]", heard.toString());

        bus.fireEvent("early", "now");
        shadowOf(Looper.getMainLooper()).idle();
        bus.unregisterListener("early", "a");
        bus.fireEvent("early", "late");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[kept, now]", heard.toString());
    }

    public static class Row {
        String userid;
        int count;
    }

    /**
     * Saving the same object again with userid 6 leaves the row saved with userid 5 in place;
     * deleteAll then empties the table, read back with a null condition.
     */
    @Test
    public void dhDbStoresQueriesAndDeletes() {
        DhDB db = Ioc.get(DhDB.class);
        Row row = new Row();
        row.userid = "5";
        row.count = 3;
        db.save(row);
        row.userid = "6";
        db.save(row);
        List<Row> rows = db.queryList(Row.class, "userid='5'");
        assertEquals(1, rows.size());
        assertEquals(3, rows.get(0).count);
        db.deleteAll(Row.class);
        assertTrue(db.queryList(Row.class, null).isEmpty());
    }
}
