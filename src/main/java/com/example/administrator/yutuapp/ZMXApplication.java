/*
 * Starts the auto-login when the process is created. It sets mOnBackTag when the system reports
 * that the UI went out of view, and MainActivity clears it on resume.
 */
package com.example.administrator.yutuapp;

import android.app.Application;

public class ZMXApplication extends Application {

    public static boolean mOnBackTag=false;

    @Override
    public void onCreate() {
        super.onCreate();
        AutoLoginHelper.getInstance().Start(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if(level==TRIM_MEMORY_UI_HIDDEN){
            mOnBackTag=true;
        }
    }
}
