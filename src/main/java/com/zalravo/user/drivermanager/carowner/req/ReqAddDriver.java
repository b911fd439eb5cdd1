/*
 * Request object for the driver/addCteRelation call, whose type argument fixes the response as
 * BaseRsp<AddDriverBean>. The caller creates it with no arguments and fills the string fields
 * through the setters. Every field starts null and changes only through its setter, so anything
 * left unset stays null. No setter checks or converts its value.
 */
package com.zalravo.user.drivermanager.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.drivermanager.carowner.bean.AddDriverBean;

/**
 * 新增关联
 */
public class ReqAddDriver extends BaseNewRequest<BaseRsp<AddDriverBean>> {
    /**
     * 货主托管费
     */
    private String goodsProtectFlag;
    // 承运商手机
    private String carrierMobile;

    private String prePayType;
    private String vehicleId;
    private String carrierName;
    private String idCardNo;
    /**
     * 电子合同一张
     */
    private String employmentVerificationUrl1;

    /**
     * 电子合同二张
     */
    private String employmentVerificationUrl2;

    /**
     * The constructor only hands the base class the fixed service path; every request value comes
     * from the setters afterwards.
     */
    public ReqAddDriver() {
        super("mms-core-app/driver/addCteRelation");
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

    public void setPrePayType(String prePayType) {
        this.prePayType = prePayType;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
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

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getEmploymentVerificationUrl1() {
        return employmentVerificationUrl1;
    }

    /**
     * The two contract URL fields are set independently and neither setter touches the other, so
     * setting only the first leaves the second null.
     */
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
