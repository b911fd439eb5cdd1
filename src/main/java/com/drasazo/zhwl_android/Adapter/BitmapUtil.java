package com.drasazo.zhwl_android.Adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 本地图片读取。
 */
public class BitmapUtil {

    private static BitmapUtil instance;

    /**
     * Created on first call; the class holds no state.
     */
    public static BitmapUtil GetIntence() {
        if (instance == null) {
            instance = new BitmapUtil();
        }
        return instance;
    }

    /** 按文件路径读取图片，读不到为 null */
    public Bitmap getLoacalBitmapByLocation(String path) {
        try {
            // decodeFile returns null for a missing or undecodable file; the catch covers
            // exceptions on top of that.
            return BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            return null;
        }
    }
}
