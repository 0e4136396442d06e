package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import org.robolectric.shadows.ShadowAlertDialog;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.main.login.model.UserPreference;

import static org.robolectric.Shadows.shadowOf;

/**
 * The user pages' own test helpers: the signed-in user, list rows, action sheets and events
 * (screens, clicks and dialogs go through TestMagApplication's).
 */
class UserScreens {

    static void login(int userId) {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = userId;
        preference.commit();
    }

    /** The view of the list's row i (headers not counted), laid out in the list as the screen shows it. */
    static View row(ListView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    static View row(Activity activity, int i) {
        return row((ListView) activity.findViewById(R.id.listview), i);
    }

    static int rows(Activity activity) {
        ListView list = activity.findViewById(R.id.listview);
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps action i of the action sheet shown last. */
    static void pickAction(int i) {
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        TestMagApplication.idle();
    }

    /** Counts the times the event fires from now on. */
    static int[] listen(String event) {
        final int[] count = {0};
        Ioc.get(EventBus.class).registerListener(event, "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {
                count[0]++;
                return true;
            }
        });
        return count;
    }
}
