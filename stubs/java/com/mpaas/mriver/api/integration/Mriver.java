// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.api.integration): no engine runs behind it, so no
// mini-program page is shown. startApp starts the app as an App holding its id and start parameters, on the activity it
// was started from; it runs until it exits, and bridge calls (MriverEngine.callBridge) reach it.
package com.mpaas.mriver.api.integration;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.ariver.app.api.App;

public class Mriver {
    private static App running;
    private static Activity runningActivity;

    public Mriver() {
    }
    public static java.lang.Object enableAPM() {
        return null;
    }
    public static java.lang.Object registerPoint(java.lang.String p0, java.util.List p1) {
        return null;
    }
    public static java.lang.Object setConfig(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.Object setProxy(java.lang.Class p0, com.mpaas.mriver.base.view.title.TitleViewFactoryProxy p1) {
        return null;
    }
    public static java.lang.Object startApp(android.app.Activity p0, java.lang.String p1, android.os.Bundle p2, android.os.Bundle p3) {
        Log.i("Mriver", "startApp " + p1 + " " + p2);
        running = new App(p1, p2 == null ? new Bundle() : p2);
        runningActivity = p0;
        return null;
    }

    /** The app started last, while it has not exited; else null. */
    public static App getRunningApp() {
        return running == null || running.isExited() ? null : running;
    }

    /** The activity the running app was started from. */
    public static Activity getRunningActivity() {
        return getRunningApp() == null ? null : runningActivity;
    }
}
