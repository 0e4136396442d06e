package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in shared preferences: each group chat's name by group id, and per user
 * whether the recommended circles were taken.
 */
public class SharedPreferencesUtil {
    private final SharedPreferences preferences;

    public SharedPreferencesUtil(Context context) {
        preferences = context.getSharedPreferences("magapp_settings", Context.MODE_PRIVATE);
    }

    public void setGroupName(String groupId, String name) {
        preferences.edit().putString("group_name_" + groupId, name).apply();
    }

    public void setReceiveState(String userId, boolean received) {
        preferences.edit().putBoolean("receive_state_" + userId, received).apply();
    }
}
