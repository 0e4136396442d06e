package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import standin.ApiServer;

import static net.duohuo.magappx.TestMagApplication.*;
import static net.duohuo.magappx.main.user.UserScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's home page: its content rows, the avatar and background pictures, and following,
 * writing to and giving to another user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomeTest {

    /**
     * Post list path; it is counted again after pinning, where a second request shows the list was
     * reloaded.
     */
    static final String POSTS = "/mag/user/v2/User/userActivityPage";

    /**
     * Signing in as 9 and opening userId=9 gives the owner's view; the post's tid 11 and
     * applaudCount 2 are the values the later checks build on.
     */
    Activity ownHome() {
        login(9);
        ApiServer.answer("/mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"name\":\"我\"}}");
        ApiServer.answer(POSTS, "{\"success\":true,\"list\":[{\"id\":\"1\",\"tid\":\"11\",\"type\":\"forum\",\"title\":\"帖\","
                + "\"applaudCount\":2,\"link\":\"magapp://userInfo\"}]}");
        return open("magapp://userHome?userId=9");
    }

    @Test
    public void ownContentOpensApplaudsAndPins() {
        Activity a = ownHome();
        assertEquals(View.VISIBLE, a.findViewById(R.id.edit_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.attention_chat_layout).getVisibility());
        // Row 0 is the only post; tapping its dynamic box follows its link and stores exactly one
        // BrowseRecords row in DhDB.
        View item = row(a, 0);
        click(item, R.id.friend_dynamic_box);
        assertEquals(UserInfoActivity.class.getName(), nextScreen());
        assertEquals(1, Ioc.get(DhDB.class).queryList(BrowseRecords.class, null).size());

        ApiServer.answer("/mag/circle/v1/Forum/contentAddApplaud", "{\"success\":true}");
        // The applaud request sends the tid (11), not the id (1), as content_id, and the shown
        // count rises from 2 to 3.
        click(item, R.id.applaudbox);
        assertEquals("11", ApiServer.last("/mag/circle/v1/Forum/contentAddApplaud").params.get("content_id"));
        assertEquals("3", text(item, R.id.applauds_count));

        ApiServer.answer("/mag/user/v2/User/userTopRecord", "{\"success\":true}");
        // The listener is registered before the pin, so the refresh_dynamic_userhome count starts
        // at zero.
        int[] refreshed = listen("refresh_dynamic_userhome");
        assertEquals(View.VISIBLE, item.findViewById(R.id.digest).getVisibility());
        click(item, R.id.digest);
        // Action 0 of the sheet plus the confirm dialog send the pin with the tid as type_value,
        // reload the post list and fire the refresh event once.
        pickAction(0);
        confirm();
        assertEquals("11", ApiServer.last("/mag/user/v2/User/userTopRecord").params.get("type_value"));
        assertEquals(2, ApiServer.requests(POSTS).size());
        assertEquals(1, refreshed[0]);
    }

    @Test
    public void avatarFromTheAlbumIsZoomedAndUploaded() throws Exception {
        Activity a = ownHome();
        // A real 300x300 JPEG is written to the cache dir so the zoom screen later has a file it
        // can decode.
        File picture = new File(FileUtil.getCacheDir(), "album.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(a, R.id.head);
        // Action 1 of the head sheet opens the album for a single picture; its result is a JSON
        // array holding one path.
        pickAction(1);
        Intent album = next();
        assertTrue(album.getBooleanExtra("single", false));
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picture + "\"]"));

        // The album result leads on to ImageZoomActivity with compress "30"; running it must end
        // with RESULT_OK and a non-empty file at topath.
        Intent zoomIntent = next();
        assertEquals("30", zoomIntent.getStringExtra("compress"));
        ImageZoomActivity zoom = Robolectric.buildActivity(ImageZoomActivity.class, zoomIntent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(zoom).getResultCode());
        assertTrue(new File(zoomIntent.getStringExtra("topath")).length() > 0);

        ApiServer.answer("/mag/user/v1/user/changUserHead", "{\"success\":true,\"data\":\"http://app.site.example/head.jpg\"}");
        int[] changed = listen("changeUserHead");
        // Returning the zoom result uploads topath under image with user_id 9; the URL from the
        // reply goes on as icon_url to updateUserInfo, and changeUserHead fires once.
        shadowOf(a).receiveResult(zoomIntent, Activity.RESULT_OK, new Intent());
        TestMagApplication.idle();
        ApiServer.Request upload = ApiServer.last("/mag/user/v1/user/changUserHead");
        assertEquals("9", upload.params.get("user_id"));
        assertTrue(upload.files.containsKey("image"));
        assertEquals("http://app.site.example/head.jpg", ApiServer.last("/mag/easemob/ChatGroups/updateUserInfo").params.get("icon_url"));
        assertEquals(1, changed[0]);

        // A path that does not exist must not end the zoom screen with RESULT_OK.
        ImageZoomActivity broken = Robolectric.buildActivity(ImageZoomActivity.class,
                new Intent().putExtra("file", "/no/such.jpg").putExtra("topath", picture.getPath()).putExtra("compress", "30")).setup().get();
        assertNotEquals(Activity.RESULT_OK, shadowOf(broken).getResultCode());
    }

    @Test
    public void backgroundFromTheAlbumIsCompressedAndUploaded() throws Exception {
        Activity a = ownHome();
        File picture = new File(FileUtil.getCacheDir(), "bg.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ApiServer.answer("/mag/user/v1/User/changeHeadpic", "{\"success\":true}");
        click(a, R.id.bg);
        pickAction(1);
        // The background skips the zoom screen: the album result alone starts the upload, sent
        // under file rather than image.
        shadowOf(a).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picture + "\"]"));
        TestMagApplication.idle();
        ApiServer.Request upload = ApiServer.last("/mag/user/v1/User/changeHeadpic");
        assertEquals("9", upload.params.get("user_id"));
        assertTrue(upload.files.containsKey("file"));
    }

    @Test
    public void anotherUserIsFollowedWrittenToAndGivenAGift() {
        // Signed in as 9 but viewing user 5, so follow, chat and gift all act on user 5.
        login(9);
        ApiServer.answer("/mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"name\":\"阿强\",\"is_follow\":false}}");
        Activity a = open("magapp://userHome?userId=5");
        View root = a.findViewById(android.R.id.content);
        assertEquals(View.GONE, a.findViewById(R.id.edit_layout).getVisibility());

        ApiServer.answer("/mag/user/v1/UserRelation/fansAdd", "{\"success\":true}");
        // Following sends user_id 5 and changes the label in place, without reloading the page.
        click(a, R.id.attention);
        assertEquals("5", ApiServer.last("/mag/user/v1/UserRelation/fansAdd").params.get("user_id"));
        assertEquals("已关注", text(root, R.id.attention_text));

        // The chat intent carries uid 5 and the name taken from the home reply.
        click(a, R.id.chat_layout);
        Intent chat = next();
        assertEquals("5", chat.getStringExtra("uid"));
        assertEquals("阿强", chat.getStringExtra("name"));

        // Both gift replies are set before the tap; picking action 0 sends g1 as gift_id and a
        // toast reports the result.
        ApiServer.answer("/mag/operative/v1/Gift/giftAllAvailableList", "{\"success\":true,\"list\":[{\"id\":\"g1\",\"name\":\"花\"}]}");
        ApiServer.answer("/mag/operative/v1/Gift/userGivingGift", "{\"success\":true}");
        click(a, R.id.gift_layout);
        pickAction(0);
        assertEquals("g1", ApiServer.last("/mag/operative/v1/Gift/userGivingGift").params.get("gift_id"));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
    }
}
