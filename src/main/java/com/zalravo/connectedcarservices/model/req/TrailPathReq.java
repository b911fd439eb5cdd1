/*
 * Track request that looks up a vehicle's recorded locations by plate number and plate colour
 * within the given time fields, answered by a TrailPathResp.
 */
package com.zalravo.connectedcarservices.model.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/*
* 轨迹请求
* */
public class TrailPathReq  extends BaseNewRequest<BaseRsp<TrailPathResp>> {

    public String endTime;
    public String plateColor;
    public String plateNumber;
    public String startTime;
    public String stopTime;

    public TrailPathReq() {
        super("oms-app/internetVehicles/queryVehicleLocationByPlateNumber");
    }
}
