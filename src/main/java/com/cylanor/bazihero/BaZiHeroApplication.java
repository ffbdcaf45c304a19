package com.cylanor.bazihero;

import android.app.Application;

/**
 * The app's Application. Code without a screen of its own (the request queue, the database,
 * the settings, toasts from callbacks) reaches the application context through sharedInstance().
 */
public class BaZiHeroApplication extends Application {

    static BaZiHeroApplication sharedInstance = null;

    /**
     * Set in onCreate, so it is null until the application has started.
     */
    public static BaZiHeroApplication sharedInstance() {
        return sharedInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sharedInstance = this;
    }
}
