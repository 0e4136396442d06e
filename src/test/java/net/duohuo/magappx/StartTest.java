/*
 * Resolves the package's launcher activity from the manifest, builds it through setup, and prints
 * its view tree to standard output.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: resolves the launcher from the manifest, creates and resumes it in the app's
 * Application and prints what opened (README: "Start the app").
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpens() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The manifest must declare exactly one launcher activity for this package.
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        TestMagApplication.idle();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MagApplication);
        // Robolectric runs TestMagApplication, a subclass, so its superclass's name is the one
        // printed.
        StringBuilder tree = new StringBuilder("Opened " + activity.getClass().getName() + " in " + activity.getApplication().getClass().getSuperclass().getName() + "\n");
        print(activity.getWindow().getDecorView(), "", tree);
        System.out.println(tree);
        // Passes unless the launcher finishes at once without ever gaining window focus.
        assertTrue(activity.hasWindowFocus() || !activity.isFinishing());
    }

    /**
     * Writes one line per view, depth first with two more spaces per level: class name, resource
     * entry name, any non-empty text in quotes, and a hidden mark.
     */
    private static void print(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // An id with no resource entry throws, and then the bare number is printed.
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // INVISIBLE and GONE views are both marked hidden.
        out.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)").append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
