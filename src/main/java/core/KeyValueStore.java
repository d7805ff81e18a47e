/*
 * Static wrappers over one private SharedPreferences file: typed getters that take a default, and
 * setters that save with apply. Every method uses the prefs field that init sets, so any call
 * before init throws a NullPointerException.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store, kept in its SharedPreferences. {@link #init} runs in the Application
 * before any screen reads it.
 */
public class KeyValueStore {
    private static SharedPreferences prefs;

    /**
     * Calling it again replaces the handle with a new one for the same file.
     */
    public static void init(Context context) {
        prefs = context.getSharedPreferences("app_store", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply returns before the write reaches disk, but the next get already sees the new value
        // in memory.
        prefs.edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public static void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
