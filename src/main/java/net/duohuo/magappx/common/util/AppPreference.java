/*
 * Reads the eye-protection flag once when built; callers change the public field and then call
 * commit to store it.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings kept in shared preferences.
 */
public class AppPreference {
    private final SharedPreferences preferences;

    public boolean isProtectEye;

    public AppPreference(Context context) {
        preferences = context.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
        isProtectEye = preferences.getBoolean("isProtectEye", false);
    }

    public void commit() {
        // apply stores the flag asynchronously and returns nothing.
        preferences.edit().putBoolean("isProtectEye", isProtectEye).apply();
    }
}
