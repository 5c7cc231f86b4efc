/*
 * Gives string reads of the app's default SharedPreferences by key, returning the caller's default
 * when the key is absent.
 */
package lib.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's settings, kept in its default SharedPreferences file.
 */
public class PrefsStore {
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each call builds a new wrapper and caches none, so all instances share only the preferences
     * file.
     */
    public static PrefsStore getInstance(Context context) {
        return new PrefsStore(context);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
