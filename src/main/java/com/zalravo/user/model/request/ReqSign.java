/*
 * Declares the request for the mms-app/sign/sign path, whose reply is a BaseRsp of ESignIntegral.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.model.entity.ESignIntegral;

public class ReqSign extends BaseNewRequest<BaseRsp<ESignIntegral>>{



    public ReqSign(){
        super("mms-app/sign/sign") ;
    }



}
