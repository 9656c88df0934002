/*
 * Saves the application context statically in onCreate so code without a Context, such as
 * PrefUtils, can reach it.
 */
package com.calmerix.gongon;

import android.app.Application;
import android.content.Context;

public class MainApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }
}
