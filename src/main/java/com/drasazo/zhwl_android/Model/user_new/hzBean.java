package com.drasazo.zhwl_android.Model.user_new;

import java.io.Serializable;

/**
 * 货主身份资料
 */
public class hzBean implements Serializable {
    /**
     * Company fields match user_detail.shipperCargo; every *Url field is a plain string rather
     * than a wrapper object, and shipperVersion is text, not a number. Any field may be null.
     */
    private String shipperVersion;
    private String enterpriseName;
    private String address;
    private String industries;
    private String contactPosition;
    private String registrationNumber;
    private String registrationUrl;
    private String businessLicenseUrl;
    private String organizationCodeUrl;
    private String qualificationUrl;
    private String legalRepresentativeId;
    private String legalRepresentativeUrl;
    private String legalRepresentative1Url;

    public String getShipperVersion() {
        return shipperVersion;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getAddress() {
        return address;
    }

    public String getIndustries() {
        return industries;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getRegistrationUrl() {
        return registrationUrl;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public String getOrganizationCodeUrl() {
        return organizationCodeUrl;
    }

    public String getQualificationUrl() {
        return qualificationUrl;
    }

    public String getLegalRepresentativeId() {
        return legalRepresentativeId;
    }

    public String getLegalRepresentativeUrl() {
        return legalRepresentativeUrl;
    }

    public String getLegalRepresentative1Url() {
        return legalRepresentative1Url;
    }
}
