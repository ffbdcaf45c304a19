/*
 * Keeps a few app-wide flags and strings in a private SharedPreferences file named after the
 * package, reached through one lazily created instance. The constructor gets that file from the
 * application object, so the application object must exist before the first sharedInstance call.
 * Getters return defaults for keys that were never written, and setters save with apply.
 */
package com.cylanor.bazihero.engine;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylanor.bazihero.BaZiHeroApplication;

public class Setting {
    private static Setting instance;
    SharedPreferences preferences = null;

    /**
     * These are the key strings in the preferences file; renaming one makes its stored value
     * unreachable, and its getter falls back to the default.
     */
    final String FirstRun = "FIRST_RUN";
    final String PushNotification = "PUSH_NOTIFICATION";

    final String BackupWarning = "BACKUP_WARNING";

    final String AppReviewStatus = "APP_REVIEW_STATUS";

    public static Setting sharedInstance()
    {
        if(instance == null)
        {
            instance = new Setting();
        }

        return instance;
    }

    Setting()
    {
        Context mContext = BaZiHeroApplication.sharedInstance();
        preferences = BaZiHeroApplication.sharedInstance().getSharedPreferences(mContext.getPackageName(),Context.MODE_PRIVATE);
    }

    public boolean getFirstRun(){
        // Returns true when the key has never been written, so a fresh install counts as a first
        // run.
        return preferences.getBoolean(FirstRun, true);
    }

    public void setFirstRun(boolean firstRun){
        preferences.edit().putBoolean(FirstRun, firstRun).apply();
    }

    public boolean getPushNotification(){
        return preferences.getBoolean(PushNotification, true);
    }

    public void setPushNotification(boolean enable){
        preferences.edit().putBoolean(PushNotification, enable).apply();
    }

    public void setBackupWarning(String date)
    {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after already sees the new value.
        preferences.edit().putString(BackupWarning, date).apply();
    }

    public String getBackupWarning(){
        // null means no backup warning date has been saved yet.
        return preferences.getString(BackupWarning, null);
    }

    public String getAppReviewStatus(){
        return preferences.getString(AppReviewStatus, null);
    }

    public void setAppReviewStatus(String status){
        preferences.edit().putString(AppReviewStatus, status).apply();
    }
}
