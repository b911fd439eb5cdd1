package com.tencent.cloud.apisign.core.ui;

import android.graphics.Bitmap;

/**
 * Receives a loaded bitmap.
 */
public interface BitmapCallback {
    /**
     * Called with the loaded bitmap.
     */
    void onBitmapLoaded(Bitmap bitmap);
}
