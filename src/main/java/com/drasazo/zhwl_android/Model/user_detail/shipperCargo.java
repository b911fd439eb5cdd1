package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;

/**
 * 货主企业资料
 */
public class shipperCargo implements Serializable {
    /**
     * registrationNumber and legalRepresentativeId are strings, so leading zeros and letters are
     * kept exactly as given.
     */
    private String enterpriseName;
    private String address;
    private String industries;
    private String contactPosition;
    private String registrationNumber;
    private String legalRepresentativeId;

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

    public String getLegalRepresentativeId() {
        return legalRepresentativeId;
    }
}
