package com.drasazo.zhwl_android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 读取本地图片用于缩略显示：按边长缩小采样，避免整张大图进内存。
 */
public class ImageUtil {

    private static final int MAX_SIDE = 800;

    public Bitmap getImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles until both sides fit: 3000x2000 goes 1, 2, 4, giving 750x500.
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        // A power of two matches the sample sizes the decoder actually uses.
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
