/*
 * Lazily created singleton that boots the SDK through CnpcDriverOpenSDK.boot with the Application
 * context. setDelegate can replace the shared instance, and discoverAndInitialize wraps any
 * exception in SDKStartupException.
 */
package com.allevel.kunlunjyk.zyzx.sdk.startup;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.allevel.kunlunjyk.zyzx.sdk.CnpcDriverOpenSDK;

public class SDKInitializer {
    @SuppressLint("StaticFieldLeak")
    private static volatile SDKInitializer sInstance;
    private final Context context;

    private SDKInitializer(Context context) {
        // Keeping only the application context avoids holding an activity in the static instance;
        // the later cast to Application relies on this.
        this.context = context.getApplicationContext();
    }

    public static SDKInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SDKInitializer.class) {
                if (sInstance == null)
                    sInstance = new SDKInitializer(context);
            }
        }
        return sInstance;
    }

    public static void setDelegate(SDKInitializer delegate) {
        synchronized (SDKInitializer.class) {
            sInstance = delegate;
        }
    }

    public void discoverAndInitialize() {
        try {
            // The metadata argument is passed as null and is not read.
            discoverAndInitialize(null);
        } catch (Exception e) {
            throw new SDKStartupException(e);
        }
    }

    private void discoverAndInitialize(Bundle metadata) {
        CnpcDriverOpenSDK.boot((Application) context.getApplicationContext());
    }
}
