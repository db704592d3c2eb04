/*
 * Keeps one settings switch in the private "app_config" file under the key "switch_state".
 */
package app.config;

import android.content.Context;

/**
 * The settings screen's switch state, kept in SharedPreferences as "YES" or "NO".
 */
public class AppPreferences {
    public static void saveSwitchState(Context context, String state) {
        // apply() writes in the background, and the string passed is stored as given, without any
        // check.
        context.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putString("switch_state", state).apply();
    }
}
