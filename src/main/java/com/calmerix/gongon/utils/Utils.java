/*
 * Theme and flag helpers: switches to Theme_Dark when the "lighttheme" preference, which defaults
 * to true, is off, and converts int flags to Booleans and back.
 */
package com.calmerix.gongon.utils;

import android.app.Activity;

import com.calmerix.gongon.R;

public class Utils {

    public static void setPreferenceTheme(Activity activity){
        Boolean lightTheme = PrefUtils.getBoolean("lighttheme", true);
        if(!lightTheme){
            activity.setTheme (R.style.Theme_Dark);
        }
    }

    public static Boolean getBoolFromInt(int value){
        return value!=0;
    }

    /**
     * A null value throws NullPointerException when it is unboxed.
     */
    public static int getIntFromBool(Boolean value){
        int newValue = 0;
        if (value) newValue = 1;

        return newValue;
    }
}
