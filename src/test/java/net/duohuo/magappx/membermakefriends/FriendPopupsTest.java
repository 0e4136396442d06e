package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;
import net.duohuo.magappx.membermakefriends.popuview.WheelViewPopwindow;
import net.duohuo.magappx.membermakefriends.view.WheelView;
import standin.ChatServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendPopupsTest {

    @After
    public void idle() {
        TestMagApplication.idle();
    }

    FriendAboutMeActivity aboutMe(String query) {
        return TestMagApplication.open("magapp://friendAboutMe?" + query);
    }

    @Test
    public void aboutMeKeepsTo500CharactersAndAsksBeforeDroppingEdits() {
        FriendAboutMeActivity about = aboutMe("text=hello");
        assertEquals("关于我", about.getTitle().toString());
        assertEquals("hello", about.editTextV.getText().toString());
        about.editTextV.setText(new String(new char[501]).replace('\0', 'a'));
        about.findViewById(R.id.navi_action).performClick();
        assertEquals("字数超出限制", ShadowToast.getTextOfLatestToast());
        assertFalse(about.isFinishing());
        about.editTextV.setText("I like hiking");
        about.findViewById(R.id.navi_action).performClick();
        assertTrue(about.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(about).getResultCode());
        assertEquals("I like hiking", shadowOf(about).getResultIntent().getStringExtra("data"));

        FriendAboutMeActivity nick = aboutMe("type=1&text=Ann");
        assertEquals("交友昵称", nick.getTitle().toString());
        assertEquals(View.GONE, nick.tipsV.getVisibility());
        nick.editTextV.setText("Anna");
        nick.finish();
        assertFalse(nick.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nick.isFinishing());
    }

    @Test
    public void matchPopupRefusesAnEmptyTextAndSendsTheFirstMessage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MeetMatchingPopwindow popup = new MeetMatchingPopwindow(host, "42", "http://app.example/42.jpg");
        popup.show(host);
        popup.getContentView().findViewById(R.id.pair_send_msg).performClick();
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());

        ChatServer server = ChatServer.start();
        try {
            final AtomicBoolean login = new AtomicBoolean();
            MagappChatCore.getInstance().getLoginService().login("5", "token", new LoginStateCallback() {
                public void onSuccess() { login.set(true); }
                public void onError(int code, String msg) { }
            });
            for (long end = System.currentTimeMillis() + 5000; !login.get() && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            ((EditText) popup.getContentView().findViewById(R.id.pair_edit_text)).setText("hi");
            shadowOf(Looper.getMainLooper()).idle();
            popup.getContentView().findViewById(R.id.pair_send_msg).performClick();
            for (long end = System.currentTimeMillis() + 5000; popup.isShowing() && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertFalse(popup.isShowing());
            assertEquals("user42", server.messages.get(0).getString("to"));
            assertEquals("hi", server.messages.get(0).getJSONObject("body").getString("text"));
        } finally {
            MagappChatCore.getInstance().logout();
            server.close();
        }
    }

    @Test
    public void wheelReportsEachPickedWeightAndConfirmCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WheelViewPopwindow popup = new WheelViewPopwindow(host, "体重", 60, 1);
        final List<String> picked = new ArrayList<>();
        popup.addSetCallBack(new WheelViewPopwindow.SetCallBack() {
            @Override
            public void setCallBack(String data) {
                picked.add(data);
            }
        });
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("体重", ((TextView) popup.getContentView().findViewById(R.id.title)).getText().toString());
        WheelView wheel = (WheelView) popup.getContentView().findViewById(R.id.wheel_view_wv);
        int row = wheel.getHeight() / 5;
        assertEquals(20 * row, wheel.getScrollY());
        wheel.scrollTo(0, 21 * row);
        wheel.scrollTo(0, 23 * row);
        assertEquals("[61kg, 63kg]", picked.toString());
        popup.getContentView().findViewById(R.id.confirm).performClick();
        assertFalse(popup.isShowing());
    }
}
