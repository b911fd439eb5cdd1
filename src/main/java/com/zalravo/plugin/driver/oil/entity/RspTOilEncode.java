/*
 * Mutable response holder pairing a generated QR code bitmap with its data string, using plain
 * getters and setters.
 */
package com.zalravo.plugin.driver.oil.entity;

import android.graphics.Bitmap;

import com.zalravo.comm.http.entity.ResultData;

/**
 * @desc ：二维码
 **/
public class RspTOilEncode extends ResultData {

    Bitmap bitmap;
    String data;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getData() {
        return data;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setData(String data) {
        this.data = data;
    }
}
