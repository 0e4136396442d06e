package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;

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

    /**
     * The query passes the starting text and, optionally, the type.
     */
    FriendAboutMeActivity aboutMe(String query) {
        return TestMagApplication.open("magapp://friendAboutMe?" + query);
    }

    @Test
    public void aboutMeKeepsTo500CharactersAndAsksBeforeDroppingEdits() {
        FriendAboutMeActivity about = aboutMe("text=hello");
        assertEquals("关于我", about.getTitle().toString());
        assertEquals("hello", about.editTextV.getText().toString());
        // This builds 501 copies of 'a', one over the limit, so saving is refused with a toast and
        // the screen stays open.
        about.editTextV.setText(new String(new char[501]).replace('\0', 'a'));
        about.findViewById(R.id.navi_action).performClick();
        assertEquals("字数超出限制", ShadowToast.getTextOfLatestToast());
        assertFalse(about.isFinishing());
        about.editTextV.setText("I like hiking");
        about.findViewById(R.id.navi_action).performClick();
        assertTrue(about.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(about).getResultCode());
        // The saved text comes back in the "data" extra.
        assertEquals("I like hiking", shadowOf(about).getResultIntent().getStringExtra("data"));

        FriendAboutMeActivity nick = aboutMe("type=1&text=Ann");
        assertEquals("交友昵称", nick.getTitle().toString());
        // In nickname mode the tips line is hidden.
        assertEquals(View.GONE, nick.tipsV.getVisibility());
        nick.editTextV.setText("Anna");
        // The text has changed, so finish() is held back and a confirmation dialog is shown
        // instead.
        nick.finish();
        assertFalse(nick.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so the positive button's action runs before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nick.isFinishing());
    }
}
