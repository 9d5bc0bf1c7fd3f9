package com.jaydenxiao.common.base;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the outside MVP base library (not served by any registry): keeps the application
 * context for the library's utilities.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
