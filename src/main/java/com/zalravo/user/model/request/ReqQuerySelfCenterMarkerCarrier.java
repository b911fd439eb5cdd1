/*
 * Request with no parameters for the querySelfCenterMarkerCarrier path. Its reply is a BaseRsp of
 * EMarkerCarrier.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.model.entity.EMarkerCarrier;

public class ReqQuerySelfCenterMarkerCarrier extends BaseNewRequest<BaseRsp<EMarkerCarrier>> {
    public ReqQuerySelfCenterMarkerCarrier() {
        super("mms-app/mms/selfCenter/querySelfCenterMarkerCarrier");
    }
}
