package com.calsalio.gsp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's data, kept in SharedPreferences. GSPApplication opens the preferences when the
 * app starts, so screens and services can read them before LoginActivity ran.
 */
public class GSPSession {

    private static final String PREFERENCES_NAME = "GalaxySchoolSession";

    private static SharedPreferences preferences;

    // open the preferences of the application
    public static void createGalaxySchoolSession(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    // remove every stored value
    public static void clearSession() {
        preferences.edit().clear().apply();
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
