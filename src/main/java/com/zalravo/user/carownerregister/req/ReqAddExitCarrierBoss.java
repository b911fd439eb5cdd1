/*
 * Holds the fields for a request that adds a relation to a carrier boss, sent to the
 * addCarrierBossRelation path and answered with a BaseRsp wrapping a BossRelationBean. It carries
 * the same order, carrier, vehicle, mobile, owner and name fields as ReqAddCarrierBoss, but no
 * relationId or ID card number, and it targets the path without the New suffix.
 */
package com.zalravo.user.carownerregister.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.carownerlist.bean.BossRelationBean;

/**
 * 添加存在承运商老板
 */
public class ReqAddExitCarrierBoss extends BaseNewRequest<BaseRsp<BossRelationBean>> {


    private String orderNo;
    private String carrierId;
    private String vehicleId;
    private String carrierBossMobile;
    private String vehicleOwner;
    private String carrierBossName;


    public ReqAddExitCarrierBoss() {
        // The path is set once at construction; the fields are filled afterwards through the
        // setters and stay null if not set.
        super("mms-app/mms/login/addCarrierBossRelation");
    }


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCarrierBossMobile() {
        return carrierBossMobile;
    }

    public void setCarrierBossMobile(String carrierBossMobile) {
        this.carrierBossMobile = carrierBossMobile;
    }

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getCarrierBossName() {
        return carrierBossName;
    }

    public void setCarrierBossName(String carrierBossName) {
        this.carrierBossName = carrierBossName;
    }

}
