package com.tencent.cloud.apisign.core.ui;

import android.app.Activity;
import android.content.Context;

/**
 * Holds a {@link DeviceAidStore} built from the application context of an
 * activity, so no activity reference is kept.
 */
public final class ApiSignContext {

    /** Store obtained from {@link DeviceAidStore#forContext(android.content.Context)}. */
    public final DeviceAidStore helper;

    /**
     * Build an instance from the activity's application context; a null
     * activity throws {@link NullPointerException}.
     */
    public ApiSignContext(Activity context) {
        // Only the application context is passed on, so the store does not keep the activity
        // alive.
        Context appCtx = context.getApplicationContext();
        helper = DeviceAidStore.forContext(appCtx);
    }

}
