/*
 * Robolectric tests that drive the common screens end to end against the stubbed ApiServer. Each
 * test registers canned answers per path, reaches a screen, clicks views and drains pending work
 * with TestMagApplication.idle(). It then checks the request parameters the server saw, the
 * toasts, the intents started and whether the screen finished. A host activity is rebuilt in setUp
 * before each test and serves as context for components that need one. download() and composer()
 * reach their screens as the app does: from a web page's download listener, and from a comment URL
 * built by UrlSchemeProxy.
 */
package net.duohuo.magappx.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.nio.file.Files;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.FileDownLoadActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.SimpleEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.attach;
import static net.duohuo.magappx.TestMagApplication.click;
import static net.duohuo.magappx.TestMagApplication.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens of the common area: file download from the web screen, report editor, manage pages,
 * comment composer with its @ list, and comment row.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {
    /**
     * The query carries encryptAid=9, and the delete request is expected to send back both that
     * value and this whole URL.
     */
    static final String FILE = "http://app.site.example/files/a.txt?encryptAid=9";
    /**
     * Path of the attachment delete call; the first test expects it once after a good download,
     * the failure test expects none.
     */
    static final String DEL = "/mag/circle/v1/forum/delAttachment";
    Activity act;

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
    }

    /** A file link followed in the web screen. */
    FileDownLoadActivity download() {
        BaseWebActivity web = TestMagApplication.open("http://app.site.example/page");
        shadowOf(web.webView).getDownloadListener().onDownloadStart(FILE, "", "attachment; filename=a.txt", "text/plain", 5);
        // The declared length of 5 matches the 5 bytes of "hello" served in the first test, which
        // is what lets a second download see an unchanged file. The intent raised by the listener
        // is then started as the download screen.
        return TestMagApplication.start(next(), FileDownLoadActivity.class);
    }

    @Test
    public void downloadDeletesAttachmentThenReusesCopyAndOpensIt() throws Exception {
        ApiServer.answer("/files/a.txt", "hello".getBytes());
        ApiServer.answer(DEL, "{\"success\":true}");
        FileDownLoadActivity first = download();
        TestMagApplication.idle();
        assertEquals(View.VISIBLE, first.findViewById(R.id.open).getVisibility());
        // The cached copy is named by the MD5 of the full URL followed by the file name taken from
        // the content disposition.
        File file = new File(FileUtil.getCacheDir(), MD5Encoder.encode(FILE) + "a.txt");
        assertEquals("hello", new String(Files.readAllBytes(file.toPath())));
        assertEquals("9", ApiServer.last(DEL).params.get("encryptAid"));
        assertEquals(FILE, ApiServer.last(DEL).params.get("url"));

        // Same length on the server: the copy is kept, nothing is downloaded or deleted again.
        FileDownLoadActivity second = download();
        // Keeps draining the main looper until the open button shows, capped at 5 seconds of wall
        // time so a stuck check fails the assert below instead of hanging.
        for (long end = System.currentTimeMillis() + 5000; second.findViewById(R.id.open).getVisibility() != View.VISIBLE
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, second.findViewById(R.id.open).getVisibility());
        TestMagApplication.idle();
        // Still one request, the one from the first download, so reusing the copy triggered no
        // second delete.
        assertEquals(1, ApiServer.requests(DEL).size());
        click(second.findViewById(R.id.open));
        Intent open = next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The view intent carries the same mime type that was passed to the download listener.
        assertEquals("text/plain", open.getType());
    }

    @Test
    public void failedDownloadAsksToRetryAndKeepsAttachment() {
        // No answer is registered for the file path in this test, so the download fails, a retry
        // toast shows and the delete is never called.
        download();
        TestMagApplication.idle();
        assertEquals("稍后请重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.requests(DEL).isEmpty());
    }

    @Test
    public void atButtonListsRecentAndFansAndThePickGoesIntoTheText() {
        // Must be set before the @ screen loads, since its fans request is expected to carry
        // user_id 7.
        Ioc.get(UserPreference.class).userId = 7;
        // The cached recent pick B appears at position 0, ahead of fan A from the server, which
        // lands at position 1.
        CacheUtils.putString(act, CacheUtils.addAtUsers, "[{\"name\":\"B\",\"user_id\":\"4\"}]");
        ApiServer.answer("/mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"list\":[{\"name\":\"A\",\"user_id\":\"3\"}]}");
        CommentActivity c = composer();
        click(c.findViewById(R.id.at));
        // Taken from the shadow so the very same intent can be handed back to receiveResult below.
        Intent at = shadowOf(c).getNextStartedActivity();
        AtFansActivity fans = TestMagApplication.start(at, AtFansActivity.class);
        assertEquals("7", TestMagApplication.param("/mag/user/v1/UserNotify/myFansList", "user_id"));
        ListView list = fans.findViewById(R.id.listview);
        assertEquals("B", TestMagApplication.text(list.getAdapter().getView(0, null, list), R.id.friend_fans_name));
        click(list.getAdapter().getView(1, null, list).findViewById(R.id.fans_item));
        shadowOf(c).receiveResult(at, shadowOf(fans).getResultCode(), shadowOf(fans).getResultIntent());
        // Picking fan A inserts "@A " with a trailing space into the composer text.
        assertEquals("@A ", TestMagApplication.text(c.getWindow().getDecorView(), R.id.contentV));
    }

    @Test
    public void manageOpensAdminPageOfTheComment() {
        ManageComp.manageComment(act, "1", "2");
        Intent it = next();
        assertEquals(BaseWebActivity.class.getName(), it.getComponent().getClassName());
        // Content id 1 and comment id 2 end up in the admin page query in that order.
        assertTrue(it.getStringExtra("url").endsWith("wapManage?type=comment&content_id=1&comment_id=2"));
    }

    @Test
    public void reportPostsTextWithTypeAndIds() {
        // In this test the "5" comes back as both type and toUserId, and the third id, "3", as
        // commentId inside the type_value JSON.
        new ReportComp(act, "5").reportThreadComment("1", "2", "3");
        Intent it = next();
        assertEquals(SimpleEditActivity.class.getName(), it.getComponent().getClassName());
        SimpleEditActivity edit = Robolectric.buildActivity(SimpleEditActivity.class, it).setup().get();
        assertEquals("举报", ((TextView) edit.findViewById(R.id.navi_title)).getText().toString());
        click(edit.findViewById(R.id.navi_action));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Empty text is refused with a toast before any request goes out.
        assertTrue(ApiServer.requests("/mag/user/v1/User/userReport").isEmpty());

        ApiServer.answer("/mag/user/v1/User/userReport", "{\"success\":true}");
        ((EditText) edit.findViewById(R.id.content)).setText("spam");
        click(edit.findViewById(R.id.navi_action));
        TestMagApplication.idle();
        ApiServer.Request r = ApiServer.last("/mag/user/v1/User/userReport");
        assertEquals("spam", r.params.get("des"));
        assertEquals("5", r.params.get("type"));
        assertEquals("5", r.params.get("toUserId"));
        assertEquals("3", JSON.parseObject(r.params.get("type_value")).getString("commentId"));
        assertTrue(edit.isFinishing());
    }

    CommentActivity composer() {
        // The post URL fixes content_id=8, which later shows up in the posted parameters, and the
        // hint appears as the reply_name text.
        UrlSchemeProxy.comment(act).postUrl("http://app.site.example/mag/circle/v2/show/contentAddComment?content_id=8").hint("回复 A").go();
        return Robolectric.buildActivity(CommentActivity.class, next()).setup().get();
    }

    @Test
    public void composerPostsTextAndUploadedPictures() throws Exception {
        CommentActivity c = composer();
        assertEquals("回复 A", ((TextView) c.findViewById(R.id.reply_name)).getText().toString());
        assertFalse(c.findViewById(R.id.send).isEnabled());

        File pic = File.createTempFile("pic", ".jpg");
        ApiServer.answer("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"77\"}}");
        // The picker result is a JSON array of file paths in the "result" extra; one path here
        // gives a pic_count of 1.
        Intent picked = new Intent().putExtra("result", JSON.toJSONString(new String[]{pic.getAbsolutePath()}));
        click(c.findViewById(R.id.img));
        shadowOf(c).receiveResult(shadowOf(c).getNextStartedActivity(), Activity.RESULT_OK, picked);
        assertEquals("1", ((TextView) c.findViewById(R.id.pic_count)).getText().toString());
        click(c.findViewById(R.id.send));
        // Sending while the picture upload is still pending only shows a wait toast; the idle
        // below lets the upload finish with aid 77.
        assertEquals("图片上传中，请稍候", ShadowToast.getTextOfLatestToast());
        TestMagApplication.idle();

        ApiServer.answer("/mag/circle/v2/show/contentAddComment", "{\"success\":true}");
        ((EditText) c.findViewById(R.id.contentV)).setText("nice");
        click(c.findViewById(R.id.send));
        TestMagApplication.idle();
        ApiServer.Request r = ApiServer.last("/mag/circle/v2/show/contentAddComment");
        assertEquals("nice", r.params.get("content"));
        // The aid returned by the upload, 77, is what goes out as pics.
        assertEquals("77", r.params.get("pics"));
        assertEquals("8", r.params.get("content_id"));
        assertTrue(c.isFinishing());
    }

    @Test
    public void composerKeepsOpenWhenTheServerRefuses() {
        CommentActivity c = composer();
        click(c.findViewById(R.id.send));
        // The first click has empty text, so it is refused locally before any answer is set up.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ApiServer.answer("/mag/circle/v2/show/contentAddComment", "{\"success\":false,\"msg\":\"禁言中\"}");
        ((EditText) c.findViewById(R.id.contentV)).setText("nice");
        click(c.findViewById(R.id.send));
        TestMagApplication.idle();
        // The server's msg is shown as the toast and the composer stays open for another try.
        assertEquals("禁言中", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());
    }

    @Test
    public void commentRowShowsRepliesApplaudsAndAnswers() {
        CommentDataView row = new CommentDataView(act);
        row.setData(JSON.parseObject("{\"id\":\"5\",\"content_id\":\"8\",\"user_id\":\"4\",\"user_name\":\"A\",\"content\":\"c\","
                + "\"applaud_count\":2,\"reply\":{\"user_name\":\"B\",\"content\":\"q\"},\"replys\":[{\"user_name\":\"C\",\"content\":\"r\"}]}"));
        View v = attach(act, row.getRootView());
        assertEquals("回复 B：", ((TextView) v.findViewById(R.id.reply_info)).getText().toString());
        assertEquals("C：r", ((TextView) v.findViewById(R.id.reply_lzl_first)).getText().toString());
        // With one entry in replys, only the first nested line is filled and the second is hidden.
        assertEquals(View.GONE, v.findViewById(R.id.reply_lzl_second).getVisibility());

        ApiServer.answer("/mag/circle/v1/show/applaudComment", "{\"success\":true}");
        click(v.findViewById(R.id.applauds_icon));
        TestMagApplication.idle();
        assertEquals("5", ApiServer.last("/mag/circle/v1/show/applaudComment").params.get("comment_id"));
        // The applaud count goes from 2 to 3 after a successful request.
        assertEquals("3", ((TextView) v.findViewById(R.id.applauds_count)).getText().toString());

        click(v.findViewById(R.id.reply_icon));
        Intent reply = next();
        assertEquals(CommentActivity.class.getName(), reply.getComponent().getClassName());
        // The reply URL is built from content_id 8 and the comment's id 5.
        assertTrue(reply.getStringExtra("postUrl").endsWith("content_id=8&comment_id=5"));
        click(v.findViewById(R.id.more));
        assertEquals("6", JSON.parseObject(next().getStringExtra("commonJsonStr")).getString("type"));
        click(v.findViewById(R.id.item_view));
        // Clicking the row body starts nothing.
        assertNull(next());
    }
}
