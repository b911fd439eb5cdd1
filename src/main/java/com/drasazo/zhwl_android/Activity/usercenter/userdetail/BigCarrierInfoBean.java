package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import java.io.Serializable;

/**
 * Filled by Gson in CysBaojiaDetailInfoActivity, so field names must match the JSON keys. The
 * image fields hold paths that are appended to Https.imgIp.
 */
public class BigCarrierInfoBean implements Serializable {
    private String certificateImgUrl;
    private String companyAddr;
    private String companyCode;
    private String companyIndustries;
    private String companyLegalCard;
    private String companyLegalCardBack;
    private String companyName;
    private String companyRegistration;
    private String contactPosition;
    private String licenseImgUrl;
    private String transportImgUrl;

    public String getCertificateImgUrl() {
        return certificateImgUrl;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyIndustries() {
        return companyIndustries;
    }

    public String getCompanyLegalCard() {
        return companyLegalCard;
    }

    public String getCompanyLegalCardBack() {
        return companyLegalCardBack;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyRegistration() {
        return companyRegistration;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public String getLicenseImgUrl() {
        return licenseImgUrl;
    }

    public String getTransportImgUrl() {
        return transportImgUrl;
    }
}
