/*
 * Gives static typed reads and writes over Common.preferences. Each write opens its own editor,
 * applies one change and commits it before returning, so Common.preferences must be set before any
 * call.
 */
package vn.com.cyretro.sisap.enties.stringee.common;

import android.content.SharedPreferences;

public class PrefUtils {
    /**
     * Returns defaultValue when the key is absent. A key stored under a different type makes
     * SharedPreferences throw ClassCastException.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return Common.preferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return Common.preferences.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return Common.preferences.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return Common.preferences.getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // commit writes synchronously on the calling thread and returns whether it succeeded. That
        // result is dropped here.
        SharedPreferences.Editor editor = Common.preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = Common.preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = Common.preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = Common.preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Removes every key in the preferences file behind Common.preferences, not just keys written
     * through this class.
     */
    public static void clear() {
        SharedPreferences.Editor editor = Common.preferences.edit();
        editor.clear();
        editor.commit();
    }
}
