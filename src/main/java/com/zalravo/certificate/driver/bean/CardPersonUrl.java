/*
 * Carries three string fields on top of the inherited ResultData members, read and written only
 * through plain getters and setters. No setter checks its argument, so null or empty values pass
 * through unchanged.
 */
package com.zalravo.certificate.driver.bean;

import com.zalravo.comm.http.entity.ResultData;

public class CardPersonUrl  extends ResultData {

    private String frontIdCardUrl;
    private String negativeIdCardUrl;
    /**
     * All three fields stay null until their setter runs.
     */
    private String personCarUrl;

    public String getFrontIdCardUrl() {
        return frontIdCardUrl;
    }

    public void setFrontIdCardUrl(String frontIdCardUrl) {
        this.frontIdCardUrl = frontIdCardUrl;
    }

    public String getNegativeIdCardUrl() {
        return negativeIdCardUrl;
    }

    public void setNegativeIdCardUrl(String negativeIdCardUrl) {
        this.negativeIdCardUrl = negativeIdCardUrl;
    }

    public String getPersonCarUrl() {
        return personCarUrl;
    }

    public void setPersonCarUrl(String personCarUrl) {
        this.personCarUrl = personCarUrl;
    }
}
