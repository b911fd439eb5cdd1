/*
 * Parameterless request to the userSensitiveImage getMemberDetail path, whose response body is a
 * MemberDetails object.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.certificate.driver.bean.MemberDetails;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqMemberDetail extends BaseNewRequest<BaseRsp<MemberDetails>> {
    public ReqMemberDetail() {
        super("mms-app/mms/userSensitiveImage/getMemberDetail");
    }

}
