/*
 * Carries the vehicle attributes for the carrier vehicle update path, which is passed to the
 * BaseNewRequest constructor, with the response typed as BaseRsp of ResultData. Every field is a
 * String that stays null until its setter is called, so a caller fills in only the values it wants
 * to send before handing the object on. Images and permits are held as URL strings, and the date
 * and flag are plain strings too, with no parsing or checking in this class.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqUpdateVehicleAttribute extends BaseNewRequest<BaseRsp<ResultData>> {
    public ReqUpdateVehicleAttribute() {
        super("mms-app/vehicle/carrier/update");
    }

    /**
     * Identifies the vehicle to update; nothing here checks that it is set before the request is
     * used.
     */
    private String vehicleId;
    private String orderVerify;
    private String selectOil;
    private String plantainUrl;
    /**
     * Two separate proof image URL slots, each with its own getter and setter; setting one leaves
     * the other untouched.
     */
    private String proofPictureUrl1;
    private String proofPictureUrl2;
    private String personCarPictureUrl;
    private String businessPermit;
    /**
     * The date is kept as text, so any format rule lies outside this class.
     */
    private String roadTransportDate;
    private String remark;
    /**
     * This flag is a String rather than a boolean, so it holds exactly what the caller sets, or
     * null.
     */
    private String expireFlag;
    private String roadTransportPermitUrl;
    private String trailerPermitUrl;
    private String triverPermitUrl;
    private String plateNumberColor;


    /**
     * Only plateNumberColor has a setter and no getter here, so it can be written through this
     * class but not read back.
     */
    public void setPlateNumberColor(String plateNumberColor) {
        this.plateNumberColor = plateNumberColor;
    }

    public String getExpireFlag() {
        return expireFlag;
    }

    public void setExpireFlag(String expireFlag) {
        this.expireFlag = expireFlag;
    }

    public String getRoadTransportPermitUrl() {
        return roadTransportPermitUrl;
    }

    public void setRoadTransportPermitUrl(String roadTransportPermitUrl) {
        this.roadTransportPermitUrl = roadTransportPermitUrl;
    }

    public String getTrailerPermitUrl() {
        return trailerPermitUrl;
    }

    public void setTrailerPermitUrl(String trailerPermitUrl) {
        this.trailerPermitUrl = trailerPermitUrl;
    }

    public String getTriverPermitUrl() {
        return triverPermitUrl;
    }

    public void setTriverPermitUrl(String triverPermitUrl) {
        this.triverPermitUrl = triverPermitUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoadTransportDate() {
        return roadTransportDate;
    }

    public void setRoadTransportDate(String roadTransportDate) {
        this.roadTransportDate = roadTransportDate;
    }

    public String getBusinessPermit() {
        return businessPermit;
    }

    public void setBusinessPermit(String businessPermit) {
        this.businessPermit = businessPermit;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getOrderVerify() {
        return orderVerify;
    }

    public void setOrderVerify(String orderVerify) {
        this.orderVerify = orderVerify;
    }

    public String getSelectOil() {
        return selectOil;
    }

    public void setSelectOil(String selectOil) {
        this.selectOil = selectOil;
    }

    public String getPlantainUrl() {
        return plantainUrl;
    }

    public void setPlantainUrl(String plantainUrl) {
        this.plantainUrl = plantainUrl;
    }

    public String getProofPictureUrl1() {
        return proofPictureUrl1;
    }

    public void setProofPictureUrl1(String proofPictureUrl1) {
        this.proofPictureUrl1 = proofPictureUrl1;
    }

    public String getProofPictureUrl2() {
        return proofPictureUrl2;
    }

    public void setProofPictureUrl2(String proofPictureUrl2) {
        this.proofPictureUrl2 = proofPictureUrl2;
    }

    public String getPersonCarPictureUrl() {
        return personCarPictureUrl;
    }

    public void setPersonCarPictureUrl(String personCarPictureUrl) {
        this.personCarPictureUrl = personCarPictureUrl;
    }
}
