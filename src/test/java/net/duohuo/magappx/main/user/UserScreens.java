package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.TestMagApplication;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the user pages as the app does and reads what they show.
 */
class UserScreens {

    /** Follows the link as the app does and builds the screen it starts. */
    static <T extends Activity> T open(String link) {
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), link);
        return start(next());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            TestMagApplication.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen started last, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextScreen() {
        Intent intent = next();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void login(int userId) {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = userId;
        preference.commit();
    }

    static void click(View view, int id) {
        view.findViewById(id).performClick();
        TestMagApplication.idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(android.R.id.content), id);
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

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestMagApplication.idle();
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
