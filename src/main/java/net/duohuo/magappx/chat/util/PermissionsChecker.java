package net.duohuo.magappx.chat.util;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Tells whether runtime permissions still have to be asked for.
 */
public class PermissionsChecker {
    private final Activity activity;

    public PermissionsChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when any of the permissions is not granted yet.
     */
    public boolean judgePermissions(String[] permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
