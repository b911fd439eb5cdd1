/*
 * Holds the values of a vehicle submission for the carrierBoss submit endpoint. The relative path
 * given to the BaseNewRequest constructor picks the endpoint, and the generic argument sets the
 * reply type to BaseRsp around ResultData. Every field is a String except the boolean
 * gotoFinalExamine. The class only stores values through plain getters and setters and checks
 * nothing.
 */
package com.zalravo.certificate.vehiclemanage.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqSubmitVehicle extends BaseNewRequest<BaseRsp<ResultData>> {

    /**
     * Each String field has no default, so any field never set through its setter stays null.
     */
    private String vehicleId;
    private String userId;
    private String carriageType;//挂车类型代码

    private String plateNumber;//车牌号
    private String plateNumberColor;//车牌颜色
    /**
     * Load and the length, width and height below are held as text. Their units and number format
     * are whatever the caller supplies, and nothing here parses or checks them.
     */
    private String vehicleLoad;//车辆载重
    private String personCarPictureUrl;//车前照url
    private String plantainUrl;//车脸url
    /**
     * The three body photos are kept as separate numbered fields rather than a list, each with its
     * own getter and setter.
     */
    private String proofPictureUrl1;//车身照
    private String proofPictureUrl2;//车身照
    private String proofPictureUrl3;//车身照
    private String remark;//备注
    private String vehicleLength;//车长
    private String vehicleWidth;//车宽
    private String vehicleHeight;//车高
    private String orderVerify;//是否启用订单核实
    private String businessPermit;//交易许可
    private String ownFlag;
    private String expireFlag;// 是否临时
    private String vehicleOwner;

    /**
     * This is the only primitive field, so it reads false rather than null when it is never set.
     */
    private boolean gotoFinalExamine;
    private String vehicleFlag;
    private String vehicleType;

    private String selectOil;

    /**
     * The permit URLs and roadTransportDate are stored exactly as passed, and this class does not
     * fix the date's format.
     */
    private String roadTransportPermitUrl;//道路运输证
    private String triverPermitUrl; // 驾驶证
    private String trailerPermitUrl; //挂车行驶证
    private String trailerNewUrl; //挂车行驶证副本
    private String roadTransportDate; //道路运输证年审或续期/到期时间


    /**
     * Every instance gets the same relative path, and the constructor sets no fields.
     */
    public ReqSubmitVehicle() {
        super("mms-app/vehicle/carrierBoss/submit");
    }


    public void setPlateNumberColor(String plateNumberColor) {
        this.plateNumberColor = plateNumberColor;
    }

    public String getOwnFlag() {
        return ownFlag;
    }

    public void setOwnFlag(String ownFlag) {
        this.ownFlag = ownFlag;
    }

    public String getProofPictureUrl3() {
        return proofPictureUrl3;
    }

    public void setProofPictureUrl3(String proofPictureUrl3) {
        this.proofPictureUrl3 = proofPictureUrl3;
    }

    public String getExpireFlag() {
        return expireFlag;
    }

    public void setExpireFlag(String expireFlag) {
        this.expireFlag = expireFlag;
    }

    public boolean isGotoFinalExamine() {
        return gotoFinalExamine;
    }

    public void setGotoFinalExamine(boolean gotoFinalExamine) {
        this.gotoFinalExamine = gotoFinalExamine;
    }

    public String getBusinessPermit() {
        return businessPermit;
    }

    public void setBusinessPermit(String businessPermit) {
        this.businessPermit = businessPermit;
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

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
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

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Setters store the argument as given, so passing null clears a value set earlier. None of
     * them trims or validates its input.
     */
    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarriageType() {
        return carriageType;
    }

    public void setCarriageType(String carriageType) {
        this.carriageType = carriageType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getRoadTransportPermitUrl() {
        return roadTransportPermitUrl;
    }

    public void setRoadTransportPermitUrl(String roadTransportPermitUrl) {
        this.roadTransportPermitUrl = roadTransportPermitUrl;
    }

    public String getVehicleFlag() {
        return vehicleFlag;
    }

    public void setVehicleFlag(String vehicleFlag) {
        this.vehicleFlag = vehicleFlag;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getTriverPermitUrl() {
        return triverPermitUrl;
    }

    public void setTriverPermitUrl(String triverPermitUrl) {
        this.triverPermitUrl = triverPermitUrl;
    }

    public String getTrailerPermitUrl() {
        return trailerPermitUrl;
    }

    public void setTrailerPermitUrl(String trailerPermitUrl) {
        this.trailerPermitUrl = trailerPermitUrl;
    }

    public String getTrailerNewUrl() {
        return trailerNewUrl;
    }

    public void setTrailerNewUrl(String trailerNewUrl) {
        this.trailerNewUrl = trailerNewUrl;
    }

    public String getRoadTransportDate() {
        return roadTransportDate;
    }

    public void setRoadTransportDate(String roadTransportDate) {
        this.roadTransportDate = roadTransportDate;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }


    public String getPlantainUrl() {
        return plantainUrl;
    }

    public void setPlantainUrl(String plantainUrl) {
        this.plantainUrl = plantainUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPersonCarPictureUrl() {
        return personCarPictureUrl;
    }

    /**
     * An empty string and null are kept as different values here, as with every other field.
     */
    public void setPersonCarPictureUrl(String personCarPictureUrl) {
        this.personCarPictureUrl = personCarPictureUrl;
    }
}
