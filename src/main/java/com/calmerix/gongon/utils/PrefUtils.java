/*
 * Reads a boolean from the default shared preferences through the static application context, so
 * callers need no Context.
 */
package com.calmerix.gongon.utils;

import android.preference.PreferenceManager;

import com.calmerix.gongon.MainApplication;

public class PrefUtils {

    public static boolean getBoolean(String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getBoolean(key, defValue);
    }
}
