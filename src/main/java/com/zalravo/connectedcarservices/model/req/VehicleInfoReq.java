/*
 * Request asking the member service for a vehicle's current status by plate number and plate
 * colour, answered by VehicleInfoResp.
 */
package com.zalravo.connectedcarservices.model.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/*
* 运车信息请求
* */
public class VehicleInfoReq extends BaseNewRequest<BaseRsp<VehicleInfoResp>> {

    public VehicleInfoReq() {
        super("mms-app/member/queryVehicleStatusByPlateNumber");
    }

    /**
     * 车牌
     */
    public String plateNumber;

    /**
     * 车牌颜色
     */
    public String plateColor;
}
