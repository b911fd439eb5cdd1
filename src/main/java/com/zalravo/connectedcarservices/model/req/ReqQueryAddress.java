/*
 * Request posted to the member queryAddress endpoint with a latitude and longitude; the reply
 * wraps an AddressInfo in BaseRsp.
 */
package com.zalravo.connectedcarservices.model.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqQueryAddress extends BaseNewRequest<BaseRsp<AddressInfo>> {

    public ReqQueryAddress() {
        super("mms-app/member/queryAddress");
    }

    //纬度
    public String lat;
    //经度
    public String lng;

}
