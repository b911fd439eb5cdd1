/*
 * Submits inspection entries for a list of vehicles to vehicleInspect/inspect. setVehicles stores
 * the caller's list reference directly, so later changes the caller makes to that list show up
 * here.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

// 租赁--验车
public class ReqVehicleInspectionAction extends BaseLeaseRequest<BaseRsp<ResultData>> {
    private List<ELeaseVehicleInspection> vehicles;

    public ReqVehicleInspectionAction() {
        super("truck-app/app/vehicleInspect/inspect");
    }

    public void setVehicles(List<ELeaseVehicleInspection> vehicles) {
        this.vehicles = vehicles;
    }
}
