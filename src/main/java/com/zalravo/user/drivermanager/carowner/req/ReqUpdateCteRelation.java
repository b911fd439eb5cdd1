/*
 * Request for driver/updateCteRelation, built with no arguments, filled through setters and typed
 * to return BaseRsp<ResultData>. It carries every field of the carowner ReqAddDriver except
 * idCardNo, plus carrierId, relationId and checkedCboss. Every field is a string that stays null
 * until set, and no setter checks its value.
 */
package com.zalravo.user.drivermanager.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqUpdateCteRelation extends BaseNewRequest<BaseRsp<ResultData>> {

    /**
     * No value table is given for goodsProtectFlag here; it holds whatever string the caller sets.
     */
    private String goodsProtectFlag;

    /**
     * 车东家货主托管费方式 (0.按单收取，1.固定收取)
     */
    private String prePayType;

    // 承运商的名字
    private String carrierName;
    // 承运商的手机号
    private String carrierMobile;
    /**
     * carrierId, carrierName and carrierMobile are set independently; none is derived from another
     * or checked against the others.
     */
    private String carrierId;
    private String relationId;
    private String vehicleId;
    /**
     * 是否已经是车东算
     */
    private String checkedCboss;

    /**
     * 电子合同一张
     */
    private String employmentVerificationUrl1;

    /**
     * 电子合同二张
     */
    private String employmentVerificationUrl2;

    /**
     * The constructor only passes the fixed service path to the base class; everything else is
     * left for the setters.
     */
    public ReqUpdateCteRelation() {
        super("mms-core-app/driver/updateCteRelation");
    }

    public String getGoodsProtectFlag() {
        return goodsProtectFlag;
    }

    public void setGoodsProtectFlag(String goodsProtectFlag) {
        this.goodsProtectFlag = goodsProtectFlag;
    }

    public String getPrePayType() {
        return prePayType;
    }

    /**
     * The mode is taken as a string, so the documented values are "0" and "1"; any other text is
     * stored unchanged.
     */
    public void setPrePayType(String prePayType) {
        this.prePayType = prePayType;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierMobile() {
        return carrierMobile;
    }

    public void setCarrierMobile(String carrierMobile) {
        this.carrierMobile = carrierMobile;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCheckedCboss() {
        return checkedCboss;
    }

    public void setCheckedCboss(String checkedCboss) {
        this.checkedCboss = checkedCboss;
    }

    public String getEmploymentVerificationUrl1() {
        return employmentVerificationUrl1;
    }

    public void setEmploymentVerificationUrl1(String employmentVerificationUrl1) {
        this.employmentVerificationUrl1 = employmentVerificationUrl1;
    }

    public String getEmploymentVerificationUrl2() {
        return employmentVerificationUrl2;
    }

    public void setEmploymentVerificationUrl2(String employmentVerificationUrl2) {
        this.employmentVerificationUrl2 = employmentVerificationUrl2;
    }

}
