/*
 * Declares the request for the mms-app/sign/hasSigned path, whose reply is a BaseRsp wrapping an
 * ESigin.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.model.entity.ESigin;

public class ReqHasSigned extends BaseNewRequest<BaseRsp<ESigin>>{

    public ReqHasSigned(){
        super("mms-app/sign/hasSigned") ;
    }

}
