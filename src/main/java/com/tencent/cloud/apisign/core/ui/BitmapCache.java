package com.tencent.cloud.apisign.core.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * LRU bitmap cache keyed by string; entry sizes are counted in kilobytes.
 */
public final class BitmapCache extends LruCache<String, Bitmap> {

    public BitmapCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    @Override
    public final int sizeOf(String key, Bitmap bitmap) {
        // Bitmaps under 1024 bytes count as 0 and do not use cache capacity; maxSizeKb must be in
        // the same kilobyte unit.
        return bitmap.getByteCount() / 1024;
    }

}
