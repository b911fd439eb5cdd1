/*
 * Parameterless request for the enterprise license details, answered with UserLicenseDetails,
 * which carries each document's image, review status and failure text.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.certificate.driver.bean.UserLicenseDetails;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqQueryUserLicenseEnterPrises extends BaseNewRequest<BaseRsp<UserLicenseDetails>> {
    public ReqQueryUserLicenseEnterPrises() {
        super("mms-app/mms/upgrade/queryUserLicense");
    }
}
