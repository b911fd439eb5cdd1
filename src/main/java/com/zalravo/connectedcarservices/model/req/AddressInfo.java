/*
 * Response payload holding the reverse-geocoded address text for a coordinate.
 */
package com.zalravo.connectedcarservices.model.req;

import com.zalravo.comm.http.entity.ResultData;

public class AddressInfo extends ResultData {

    //逆地址解析结果
    public String address;
}
