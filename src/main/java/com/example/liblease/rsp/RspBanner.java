/*
 * ResultData response holding three String fields for a banner image, with getters and setters for
 * bannerImgNm and bannerLink.
 */
package com.example.liblease.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class RspBanner extends ResultData {
    private String bannerImgNm;//图片ID
    private String bannerLink ;//图片路径

    public String getUrlIdData() {
        return urlIdData;
    }

    /**
     * Declared after its getter; Java resolves fields regardless of order, so getUrlIdData above
     * reads this field.
     */
    private String urlIdData ;//图片路径


    public String getBannerImgNm() {
        return bannerImgNm;
    }

    public void setBannerImgNm(String bannerImgNm) {
        this.bannerImgNm = bannerImgNm;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }
}
