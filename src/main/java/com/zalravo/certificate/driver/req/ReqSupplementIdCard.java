/*
 * Submits the supplementary ID card front and back images and the person-with-vehicle photo to
 * supplementIdCardImage, and expects a plain ResultData body. The constructor sets only the path,
 * so the three URL fields stay null until their setters are called, and nothing here requires all
 * three.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 信息补充提交
 */

public class ReqSupplementIdCard extends BaseNewRequest<BaseRsp<ResultData>> {

    private String frontIdCardUrl;
    private String negativeIdCardUrl;
    private String personCarUrl;

    public ReqSupplementIdCard() {
        super("mms-app/mms/upgrade/supplementIdCardImage");
    }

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
