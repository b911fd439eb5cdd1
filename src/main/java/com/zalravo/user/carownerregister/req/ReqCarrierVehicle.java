/*
 * Requests the vehicles under one carrier from the getCarrierVehicleList path, expecting a paged
 * list of VehicleBean inside a BaseRsp. The carrier id is given at construction and can be
 * replaced afterwards with the setter.
 */
package com.zalravo.user.carownerregister.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean;

/**
 * 获取承运商名下车辆列表
 */
public class ReqCarrierVehicle extends BaseNewRequest<BaseRsp<PageList<VehicleBean>>> {

    private String carrierId;


    public ReqCarrierVehicle(String carrierId) {
        super("mms-app/mms/login/getCarrierVehicleList");
        this.carrierId = carrierId;
    }


    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

}
