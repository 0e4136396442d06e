/*
 * Loads the stored user into public fields once, in the constructor, and writes them all back in
 * commit; setting a field alone changes nothing stored.
 */
package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, kept in shared preferences; userId 0 means nobody is signed in. Fields are
 * written by the login and binding screens, then commit() keeps them.
 */
public class UserPreference {
    private final SharedPreferences preferences;

    public int userId;

    public String name;

    public String head;

    public String phone;

    public String token;

    public boolean hasBindQQ;

    public boolean hasBindWX;

    public String qqname;

    public String wxname;

    public boolean isManage;

    public UserPreference(Context context) {
        preferences = context.getSharedPreferences("user_preference", Context.MODE_PRIVATE);
        // The defaults 0, null and false describe a signed-out user, the same values
        // UserApi.logout writes back.
        userId = preferences.getInt("userId", 0);
        name = preferences.getString("name", null);
        head = preferences.getString("head", null);
        phone = preferences.getString("phone", null);
        token = preferences.getString("token", null);
        hasBindQQ = preferences.getBoolean("hasBindQQ", false);
        hasBindWX = preferences.getBoolean("hasBindWX", false);
        qqname = preferences.getString("qqname", null);
        wxname = preferences.getString("wxname", null);
        isManage = preferences.getBoolean("isManage", false);
    }

    public void commit() {
        // Writes every field under a key named like it; apply updates the preferences in memory at
        // once and saves to disk in the background.
        preferences.edit().putInt("userId", userId).putString("name", name).putString("head", head)
                .putString("phone", phone).putString("token", token).putBoolean("hasBindQQ", hasBindQQ)
                .putBoolean("hasBindWX", hasBindWX).putString("qqname", qqname).putString("wxname", wxname)
                .putBoolean("isManage", isManage).apply();
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    /**
     * Changes only the field; commit must follow for the new head to be kept.
     */
    public void setHead(String head) {
        this.head = head;
    }

    public String getPhone() {
        return phone;
    }
}
