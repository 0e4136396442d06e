/*
 * Tracks live activities through application lifecycle callbacks: each is appended on creation and
 * removed on destruction, so the last entry is the newest still alive.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the started activities, oldest first.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> activities = new ArrayList<Activity>();

    public ActivityManager(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public Activity currentActivity() {
        // Returns null before any activity is created or after all are destroyed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes the activities above the newest one of the given class; all of them when none is.
     */
    public void popUntil(Class<? extends Activity> type) {
        // Walks down from the newest; with [Main, List, Detail] and Main.class, Detail then List
        // are finished and Main stays.
        for (int i = activities.size() - 1; i >= 0 && !type.isInstance(activities.get(i)); i--) {
            // Removed here at once, so the list is correct before the destroyed callback arrives;
            // that later remove finds nothing.
            activities.remove(i).finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
