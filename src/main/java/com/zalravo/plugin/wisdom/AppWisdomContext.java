/*
 * Application subclass whose startup only runs the platform's default onCreate.
 */
package com.zalravo.plugin.wisdom;

import android.app.Application;

public class AppWisdomContext extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
