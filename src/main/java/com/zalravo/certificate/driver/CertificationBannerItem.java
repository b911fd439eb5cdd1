/*
 * Holds one banner entry's data, meaning an image name, a link, an id and two native-jump fields,
 * through plain getters and setters that do no checks.
 */
package com.zalravo.certificate.driver;

/**
 * BannerItem 实体类
 */
public class CertificationBannerItem {
    /**
     * Image name and link start as empty strings, so their getters return "" until set, while id,
     * urlIdData and nativeJump stay null until set.
     */
    private String bannerImgNm = "";
    private String bannerLink = "";
    private String id;
    private String urlIdData;//原生跳转数据
    private String nativeJump;//原生跳转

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

    public String getUrlIdData() {
        return urlIdData;
    }

    public void setUrlIdData(String urlIdData) {
        this.urlIdData = urlIdData;
    }

    public String getNativeJump() {
        return nativeJump;
    }

    public void setNativeJump(String nativeJump) {
        this.nativeJump = nativeJump;
    }
}
