/*
 * One banner entry: id, image, link, a native-jump flag and the assembled request address.
 */
package com.zalravo.home.main.model.rsp;

public class RspBannerImageData {
    private String id;
    /**
     * The image and link default to "", so an unset value reads as empty, not null. id, nativeJump
     * and urlIdData stay null until assigned.
     */
    private String bannerImgNm = "";
    private String bannerLink = "";
    /**
     * nativeJump and urlIdData have no setters and are private, so only this class or reflection
     * can set them.
     */
    private String nativeJump; //是否是原生地址

    private String urlIdData; //广告地址拼接后的请求地址

    public String getNativeJump() {
        return nativeJump;
    }


    public String getUrlIdData() {
        return urlIdData;
    }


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


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
