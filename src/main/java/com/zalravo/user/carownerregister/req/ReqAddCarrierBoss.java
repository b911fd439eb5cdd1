/*
 * Holds the fields for a request that adds a carrier boss relation. It is sent to the
 * addCarrierBossRelationNew path, and its reply is parsed as a BaseRsp wrapping a
 * BossRelationBean. Callers build it with the no-argument constructor and fill each field through
 * its setter before sending; any field left unset stays null. Compared with ReqAddExitCarrierBoss
 * it also carries relationId and the boss's ID card number, and it targets a different path.
 */
package com.zalravo.user.carownerregister.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.carownerlist.bean.BossRelationBean;

/**
 * 添加承运商老板
 */
public class ReqAddCarrierBoss extends BaseNewRequest<BaseRsp<BossRelationBean>> {

    private String relationId;
    private String orderNo;
    private String carrierId;
    private String vehicleId;
    private String carrierBossMobile;
    private String vehicleOwner;
    private String carrierBossName;
    private String carrierBossIdCard;


    public ReqAddCarrierBoss() {
        // The endpoint path is fixed here, so every instance of this class targets the same path;
        // only the field values change between calls.
        super("mms-app/mms/login/addCarrierBossRelationNew");
    }


    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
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

    public String getCarrierBossIdCard() {
        return carrierBossIdCard;
    }

    public void setCarrierBossIdCard(String carrierBossIdCard) {
        this.carrierBossIdCard = carrierBossIdCard;
    }
}
