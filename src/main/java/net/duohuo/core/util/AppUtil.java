package net.duohuo.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * App checks.
 */
public class AppUtil {

    /**
     * True when the package is installed; otherwise tells the user to install it.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, "请先安装该应用", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
