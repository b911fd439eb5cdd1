package com.zalravo.user.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.model.entity.EQualificateLicenseUrgeCount;

/**
 * 从业资格证催审核
 */
public class ReqAddQualificateLicenseUrgeCount extends BaseNewRequest<BaseRsp<EQualificateLicenseUrgeCount>> {

    public ReqAddQualificateLicenseUrgeCount() {
        // This path starts with a slash, unlike the other request paths shown here.
        super("/mms-app/mms/selfCenter/addQualificateLicenseUrgeCount");
    }
}
