/*
 * Request with no parameters for the querySelfListMarker path. Its reply is a BaseRsp of
 * ESelfListMarker.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.model.entity.ESelfListMarker;

public class ReqQuerySelfListMarker extends BaseNewRequest<BaseRsp<ESelfListMarker>> {
    public ReqQuerySelfListMarker() {
        super("mms-app/tips/querySelfListMarker");
    }
}
