/*
 * Request that sends a vehicle's emission standard to the submitEmissionStandardMark path,
 * together with the id and name of the operating user. It has setters but no getters, so callers
 * fill the four fields before sending and cannot read them back from this object; any field left
 * unset stays null.
 */
package com.zalravo.certificate.vehiclemanage.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqSubmitEmissionStandardMark extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqSubmitEmissionStandardMark() {
        super("mms-app/vehicle/submitEmissionStandardMark");
    }

    private String vehicleId; //车辆唯一标识
    private String emissionStandard; //排放标准
    private String operateUserId; //操作人用户unionId
    private String operateUserName; //操作人用户名称

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public void setOperateUserId(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }
}
