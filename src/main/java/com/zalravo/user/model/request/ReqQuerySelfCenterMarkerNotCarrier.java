/*
 * Request with no parameters for the querySelfCenterMarkerNotCarrier path. It shares the
 * EMarkerCarrier reply type with the carrier variant.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.model.entity.EMarkerCarrier;

public class ReqQuerySelfCenterMarkerNotCarrier extends BaseNewRequest<BaseRsp<EMarkerCarrier>> {
    public ReqQuerySelfCenterMarkerNotCarrier() {
        super("mms-app/mms/selfCenter/querySelfCenterMarkerNotCarrier");
    }
}
