package com.zalravo.comm.data.request;

import com.zalravo.comm.data.entity.EShowVerifyCode;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * Asks whether this mobile must pass the image code before an SMS code is sent.
 */
public class ReqShowVerifyCode extends BaseNewRequest<BaseRsp<EShowVerifyCode>> {

    private String mobile;

    /**
     * The mobile is fixed at construction and has no setter, so make a new request per number.
     */
    public ReqShowVerifyCode(String mobile) {
        super("mms-app/mms/verifyCode/showImageVerifyCode");
        this.mobile = mobile;
    }
}
