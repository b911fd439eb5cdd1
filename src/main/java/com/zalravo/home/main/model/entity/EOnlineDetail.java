/*
 * Response carrying a single image address, exposed read-only through getAndroidImg().
 */
package com.zalravo.home.main.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EOnlineDetail extends ResultData {
    String androidImg;
    /**
     * 广告大图片地址
     * */
    public String getAndroidImg() {
        return androidImg;
    }
}
