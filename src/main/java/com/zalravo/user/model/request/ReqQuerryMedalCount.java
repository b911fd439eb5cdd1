/*
 * Request with no parameters for the ims-app queryUserMedalNum path. Its reply is a BaseRsp of
 * RespMedalCountData.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.model.entity.RespMedalCountData;

public class ReqQuerryMedalCount extends BaseNewRequest<BaseRsp<RespMedalCountData>> {
    public ReqQuerryMedalCount(){
        super("ims-app/mms/selfCenter/queryUserMedalNum");
    }
}
