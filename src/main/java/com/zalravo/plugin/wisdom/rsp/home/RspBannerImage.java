package com.zalravo.plugin.wisdom.rsp.home;

/**
 * 智运轮播图：本地图片资源
 */
public class RspBannerImage {

    /**
     * This is a local drawable resource id, and it is 0 until setResId is called.
     */
    private int resId;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
