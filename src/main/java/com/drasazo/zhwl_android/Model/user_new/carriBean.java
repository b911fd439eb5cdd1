package com.drasazo.zhwl_android.Model.user_new;

import java.io.Serializable;

/**
 * 承运身份资料
 */
public class carriBean implements Serializable {
    /**
     * Image fields are plain path strings here, not the filePath wrapper classes; claimDate stays
     * unparsed text.
     */
    private String versionNum;
    private String claimDate;
    private String cardLicenseImgUrl;
    private String card2LicenseImgUrl;
    private String driverLicenseImgUrl;
    private String driverLicenseImg2Url;
    private String roadLicenseImgUrl;

    public String getVersionNum() {
        return versionNum;
    }

    public String getClaimDate() {
        return claimDate;
    }

    public String getCardLicenseImgUrl() {
        return cardLicenseImgUrl;
    }

    public String getCard2LicenseImgUrl() {
        return card2LicenseImgUrl;
    }

    public String getDriverLicenseImgUrl() {
        return driverLicenseImgUrl;
    }

    public String getDriverLicenseImg2Url() {
        return driverLicenseImg2Url;
    }

    public String getRoadLicenseImgUrl() {
        return roadLicenseImgUrl;
    }
}
