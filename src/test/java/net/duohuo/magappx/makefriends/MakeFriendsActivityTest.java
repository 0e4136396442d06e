package net.duohuo.magappx.makefriends;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.openimui.chat.ChatView;
import standin.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MakeFriendsActivityTest {
    /**
     * Common prefix of the friend endpoints; each call appends its action name.
     */
    static final String friend = "/mag/addon/v1/friend/";

    /** Runs what a tap left queued (the bound clicks take taps again only after it). */
    @After
    public void idle() {
        TestMagApplication.idle();
    }

    MakeFriendsActivity open() {
        return TestMagApplication.open("magapp://datingIndex");
    }

    @Test
    public void likingEachOtherShowsThePairAndOpensTheChat() {
        ApiServer.answer(friend + "index", "{\"success\":true,\"data\":{\"head\":\"http://app.example/me.jpg\",\"is_perfect_info\":\"0\"}}");
        ApiServer.answer(friend + "getMatchingFriends", "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"name\":\"Ann\"},{\"user_id\":\"8\",\"name\":\"Bo\"}]}");
        MakeFriendsActivity activity = open();
        // With index and matches answered, the loading pager hides, the bottom bar shows, and
        // is_perfect_info "0" shows the perfect-info prompt.
        assertEquals(View.GONE, activity.loadingPager.getVisibility());
        assertEquals(View.VISIBLE, activity.bottom.getVisibility());
        assertEquals(View.VISIBLE, activity.perfectInfo.getVisibility());
        assertEquals(2, activity.recyclerV.getAdapter().getItemCount());

        ApiServer.answer(friend + "saveLike", "{\"success\":true,\"data\":{\"is_pair\":\"1\"}}");
        // Liking acts on the front card, Ann (user 7); is_pair "1" shows the pair panel naming her
        // and drops her card, leaving only Bo.
        activity.findViewById(R.id.like).performClick();
        TestMagApplication.idle();
        assertEquals("7", ApiServer.last(friend + "saveLike").params.get("user_id"));
        assertEquals("1", ApiServer.last(friend + "saveLike").params.get("type"));
        assertEquals(View.VISIBLE, activity.pairSuccess.getVisibility());
        assertEquals("你和Ann互相喜欢了", activity.pairSuccessText.getText().toString());
        assertEquals(1, activity.recyclerV.getAdapter().getItemCount());

        // Start chat opens ChatView with id user7 and hides the pair panel.
        activity.startChat.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("user7", chat.getStringExtra("id"));
        assertEquals(View.GONE, activity.pairSuccess.getVisibility());
    }

    @Test
    public void refusedLikeKeepsTheCardAndNoOneLeftShowsTheEmptyPage() {
        ApiServer.answer(friend + "getMatchingFriends", "{\"success\":true,\"list\":[{\"user_id\":\"7\",\"name\":\"Ann\"}]}");
        MakeFriendsActivity activity = open();
        ApiServer.answer(friend + "saveLike", "{\"success\":false,\"msg\":\"今天的次数用完了\"}");
        // A refused dislike sends type 2, toasts the server's msg and keeps the single card.
        activity.findViewById(R.id.dislike).performClick();
        TestMagApplication.idle();
        assertEquals("2", ApiServer.last(friend + "saveLike").params.get("type"));
        assertEquals("今天的次数用完了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.recyclerV.getAdapter().getItemCount());

        // A success reply without is_pair removes the last card, showing the default page and
        // bottom1 while the pair panel stays hidden.
        ApiServer.answer(friend + "saveLike", "{\"success\":true,\"data\":{}}");
        activity.findViewById(R.id.dislike).performClick();
        TestMagApplication.idle();
        assertEquals(View.VISIBLE, activity.defaultPage.getVisibility());
        assertEquals(View.VISIBLE, activity.bottom1.getVisibility());
        assertEquals(View.GONE, activity.pairSuccess.getVisibility());

        ApiServer.answer(friend + "getHiUser", "{\"success\":true,\"list\":[{\"user_id\":\"9\",\"name\":\"Cy\"}]}");
        // look_beckoning loads getHiUser into the same list and hides the default page.
        activity.findViewById(R.id.look_beckoning).performClick();
        TestMagApplication.idle();
        assertEquals(1, activity.recyclerV.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.defaultPage.getVisibility());
    }
}
