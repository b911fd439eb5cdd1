/*
 * Holds the vehicle attributes sent to the carrierBoss update path: identity, plate, carriage and
 * cargo type, size and load, permit and proof picture URLs, expiry data and several operating
 * options. Every value except gotoFinalExamine is a String, so numbers such as length, width,
 * height and load are held as text. Each field has a plain getter and setter with no checking, so
 * unset fields stay null.
 */
package com.zalravo.certificate.vehiclemanage.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqUpdateVehicle extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqUpdateVehicle() {
        super("mms-app/vehicle/carrierBoss/update");
    }
    /**
     * Owner of the vehicle as given by the caller; no format is enforced here.
     */
    private String vehicleOwner;

    /**
     * Getters and setters for these later fields appear above their declarations; Java allows this
     * order, so moving them does not change behaviour.
     */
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

    /**
     * Ownership flag stored as given; any String, including null, is accepted.
     */
    private String ownFlag;
    //证明图片3
    private String proofPictureUrl3;
    /**
     * Expiry flag kept as a String; no value is checked or derived from roadTransportDate here.
     */
    private String expireFlag;
    /**
     * Primitive boolean, so it is false unless setGotoFinalExamine(true) is called, unlike the
     * String fields, which default to null.
     */
    private boolean gotoFinalExamine;
    //营运方式
    private String businessPermit;
    //订单校验
    private String orderVerify;
    //选择支持油卡类型
    private String selectOil;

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

    /**
     * Together with proofPictureUrl3 these give three proof picture slots, each set on its own and
     * optional at this level.
     */
    private String proofPictureUrl1;
    private String proofPictureUrl2;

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

    /**
     * Height and width are Strings like the other dimensions, so unit and decimal formatting are
     * left to the caller and nothing is parsed here.
     */
    private String vehicleHeight;
    private String vehicleWidth;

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

    /**
     * Identifies the vehicle being updated; this class does not require it to be set.
     */
    private String vehicleId; //车辆唯一标识
    private String userId; //车主标识（司机）
    private String carriageType; //车斗：1高栏，2低栏
    private String plateNumber; //车牌号
    private String roadTransportPermitUrl; //道路运输证
    private String vehicleFlag;//普货：0，危化品：1
    /**
     * The codes are not a fixed formula of the length: 7.6 m maps to 76 but 6.8 m maps to 63, so
     * look the code up in the listed table rather than computing it from vehicleLength.
     */
    private String vehicleType; //车辆类型(4.2 米:41,4.5 米:42,5.2 米:52,6.2 米:62,6.8 米:63,7.6 米:76,8.6 米:86,9.6 米:96)
    private String triverPermitUrl; //行驶证正本电子版
    private String trailerPermitUrl; //挂靠协议电子版
    private String trailerNewUrl; //挂车行驶证电子版
    /**
     * Expiry date is kept as text in whatever format the caller supplies.
     */
    private String roadTransportDate; //道路运输证到期时间
    /**
     * Length is a separate field from vehicleType, so nothing here keeps the two in step; callers
     * set both.
     */
    private String vehicleLength; //车长
    private String vehicleLoad; //车辆核载
    private String plantainUrl; //行车证电子版
    private String remark; //备注
    private String personCarPictureUrl; //人车合影证明

    /**
     * Plain accessors follow for each field declared above, in declaration order, with no
     * validation or conversion.
     */
    public String getVehicleId() {
        return vehicleId;
    }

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

    public void setPersonCarPictureUrl(String personCarPictureUrl) {
        this.personCarPictureUrl = personCarPictureUrl;
    }
}
