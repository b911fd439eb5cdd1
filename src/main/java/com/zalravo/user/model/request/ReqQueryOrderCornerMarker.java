/*
 * Request with no parameters for the queryOrderCornerMarker path. Its reply is a BaseRsp of
 * EOrderCornerMarker.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.model.entity.EOrderCornerMarker;

public class ReqQueryOrderCornerMarker extends BaseNewRequest<BaseRsp<EOrderCornerMarker>> {

    public ReqQueryOrderCornerMarker(){
        super("mms-app/tips/queryOrderCornerMarker");
    }
}
