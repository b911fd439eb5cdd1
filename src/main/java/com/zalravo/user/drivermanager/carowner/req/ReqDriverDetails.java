/*
 * Request for driver/queryCarrierBossDriverDetail, typed to return BaseRsp<DriverDetails>. It is
 * filled through setters with a relation id, a vehicle id and an SSO token id. Unlike the other
 * carowner requests here, it holds the token as a field of its own, and any field left unset stays
 * null.
 */
package com.zalravo.user.drivermanager.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.drivermanager.carowner.bean.DriverDetails;

/**
 * 司机详情
 */
public class ReqDriverDetails extends BaseNewRequest<BaseRsp<DriverDetails>> {
    private String relationId;
    private String vehicleId;
    private String ssoTokenId;

    public String getSsoTokenId() {
        return ssoTokenId;
    }

    public void setSsoTokenId(String ssoTokenId) {
        this.ssoTokenId = ssoTokenId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public ReqDriverDetails() {
        super("mms-core-app/driver/queryCarrierBossDriverDetail");
    }
}
