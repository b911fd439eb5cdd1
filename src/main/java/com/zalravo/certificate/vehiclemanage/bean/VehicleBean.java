/*
 * Holds one vehicle record as the server returns it: plate, ids and load, plus audit, freeze, risk
 * and expiry codes kept as strings, and boolean flags that decide which action buttons an entry
 * shows. Most members are plain getters and setters. Two methods combine fields.
 * shouldShowCompleteEmissionStandardBtn weighs the server's emission flag against newEnergyType
 * and emissionStandard, and isView reports whether any of eight action flags is set. Because it
 * implements Serializable, an instance can be put into an Intent or Bundle as a Serializable
 * extra.
 */
package com.zalravo.certificate.vehiclemanage.bean;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

import java.io.Serializable;

/**
 * Java serialization needs every field written out to be serializable. All fields declared here
 * are String or boolean, so a new field of another type must keep to that rule or writing fails
 * with NotSerializableException.
 */
public class VehicleBean extends ResultData implements Serializable {

    private String ownRelation;//0:车主-挂靠 1:车主-私车公挂靠 2:车主-劳动雇佣
    private String emissionStandard;// 排放标准
    private String newEnergyType;//是否新能源
    /**
     * This is the raw server flag. To decide the button, use
     * shouldShowCompleteEmissionStandardBtn, which can turn this true into false.
     */
    private boolean showEmissionStandardBtn;//是否显示排放标准补充按钮: true: 是,false:否
    private boolean showChangeTrailerDetailBtn;//是否显示更换挂车详情按钮: true: 是,false:否
    private boolean showChangeTrailerResubmitBtn;//是否显示更换挂车重新提交按钮: true: 是,false:否
    private boolean showChangeTrailerBtn;//是否显示更换挂车按钮: true: 是,false:否
    private boolean applyUnfreezingBtn;//是否显示申请解冻列表  true：是；false：否
    private boolean showSupplementLicenseBtn;//是否显示补充行驶证按钮
    private boolean showHangingCarSignBtn;//是否显示挂车数字签约按钮
    /**
     * Plate, creation time and load are stored as received; nothing in this class parses or
     * formats them.
     */
    private String plateNumber;
    private String createdTime;
    private String plantainUrl;
    private String vehicleId;
    private String vehicleLoad;
    private String vehicleFlag;
    private String vehicleStatus;//是否禁用:1是 0否
    private String examineType;//审核类型
    /**
     * This flag and the six that follow, through showRiskBtn, have only is-getters and no setters
     * here. isView ORs all seven with showHangingCarSignBtn.
     */
    private boolean showAgreeBtn;//是否显示同意签约
    private boolean showRefuseBtn;//是否显示拒绝签约
    private boolean showSubmitBtn;//是否显示提交资料
    private boolean showFinalExamineBtn;//是否显示已审核
    private boolean showPerfectBtn;//是否显示立即完善
    private boolean showRemindAuditBtn;//是否显示催审核
    private boolean showRiskBtn;//是否显示风险标识
    /**
     * The codes are strings, so compare them as text, for example with TextUtils.equals, and not
     * as numbers. Until set, the field is null.
     */
    private String expireFlag;//行驶证到期：1到期 0未到期
    private String examineNewType;//审核类型 1已审核 2 未审核 3未通过 4待确认 5已完善
    private String originateBy;//板别
    private String freezeType;//1申请解冻 2已冻结
    /**
     * riskAudit, orderVerify, applyUnfreezingBtn, showSupplementLicenseBtn and personCarBtn have
     * getters but no setters in this class.
     */
    private String riskAudit;//风险审核是否通过:1通过 0未通过

    private String orderVerify;//组织架构是否禁用第三方合同签署状态 0:未验证 1:确定禁用 2:确定不禁用


    private String isRefrigeratedTruck;//是否是冷链车
    private String compartmentTemperature;//车厢温层
    private String coldMachineBrand;//冷风机品牌
    private String personCarBtnTxt;//个人挂靠按钮文案
    private boolean personCarBtn;//是否显示个人挂靠按钮
    /**
     * The trailer has its own plate and vehicle id, separate from vehicleId and plateNumber.
     */
    private String trailerPlateNumber;
    private String trailerVehicleId;

    public String getOwnRelation() {
        return ownRelation;
    }

    public void setOwnRelation(String ownRelation) {
        this.ownRelation = ownRelation;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    public void setEmissionStandard(String emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public String getNewEnergyType() {
        return newEnergyType;
    }

    public void setNewEnergyType(String newEnergyType) {
        this.newEnergyType = newEnergyType;
    }

    /**
     * 是否显示补充排放标准按钮
     */
    public boolean shouldShowCompleteEmissionStandardBtn() {
        // TextUtils.equals is null-safe, so a null newEnergyType does not match "1" and falls
        // through to the normal check. When it is "1", the button is hidden whatever the server
        // flag says.
        if(TextUtils.equals("1", newEnergyType)) {
            return false;
        }
        // The button shows only when the server asks for it and no standard is stored yet;
        // TextUtils.isEmpty treats null and "" alike. Example: flag true, newEnergyType "0",
        // emissionStandard null gives true. The same inputs with any non-empty emissionStandard
        // give false.
        return showEmissionStandardBtn && TextUtils.isEmpty(emissionStandard);
    }

    public boolean isShowHangingCarSignBtn() {
        return showHangingCarSignBtn;
    }

    public void setShowHangingCarSignBtn(boolean showHangingCarSignBtn) {
        this.showHangingCarSignBtn = showHangingCarSignBtn;
    }

    public String getTrailerPlateNumber() {
        return trailerPlateNumber;
    }

    public void setTrailerPlateNumber(String trailerPlateNumber) {
        this.trailerPlateNumber = trailerPlateNumber;
    }

    public String getIsRefrigeratedTruck() {
        return isRefrigeratedTruck;
    }

    public void setIsRefrigeratedTruck(String isRefrigeratedTruck) {
        this.isRefrigeratedTruck = isRefrigeratedTruck;
    }

    public String getCompartmentTemperature() {
        return compartmentTemperature;
    }

    public void setCompartmentTemperature(String compartmentTemperature) {
        this.compartmentTemperature = compartmentTemperature;
    }

    public String getColdMachineBrand() {
        return coldMachineBrand;
    }

    public void setColdMachineBrand(String coldMachineBrand) {
        this.coldMachineBrand = coldMachineBrand;
    }

    public String getPersonCarBtnTxt() {
        return personCarBtnTxt;
    }

    public void setPersonCarBtnTxt(String personCarBtnTxt) {
        this.personCarBtnTxt = personCarBtnTxt;
    }

    public boolean isPersonCarBtn() {
        return personCarBtn;
    }

    public boolean isShowChangeTrailerDetailBtn() {
        return showChangeTrailerDetailBtn;
    }

    public void setShowChangeTrailerDetailBtn(boolean showChangeTrailerDetailBtn) {
        this.showChangeTrailerDetailBtn = showChangeTrailerDetailBtn;
    }

    public boolean isShowChangeTrailerResubmitBtn() {
        return showChangeTrailerResubmitBtn;
    }

    public void setShowChangeTrailerResubmitBtn(boolean showChangeTrailerResubmitBtn) {
        this.showChangeTrailerResubmitBtn = showChangeTrailerResubmitBtn;
    }

    public boolean isShowChangeTrailerBtn() {
        return showChangeTrailerBtn;
    }

    public void setShowChangeTrailerBtn(boolean showChangeTrailerBtn) {
        this.showChangeTrailerBtn = showChangeTrailerBtn;
    }

    public String getTrailerVehicleId() {
        return trailerVehicleId;
    }

    public void setTrailerVehicleId(String trailerVehicleId) {
        this.trailerVehicleId = trailerVehicleId;
    }

    public boolean isShowEmissionStandardBtn() {
        return showEmissionStandardBtn;
    }

    public void setShowEmissionStandardBtn(boolean showEmissionStandardBtn) {
        this.showEmissionStandardBtn = showEmissionStandardBtn;
    }

    public boolean isApplyUnfreezingBtn() {
        return applyUnfreezingBtn;
    }

    public boolean isShowSupplementLicenseBtn() {
        return showSupplementLicenseBtn;
    }

    public String getOrderVerify() {
        return orderVerify;
    }

    public String getRiskAudit() {
        return riskAudit;
    }

    public boolean isShowRemindAuditBtn() {
        return showRemindAuditBtn;
    }

    public boolean isShowRiskBtn() {
        return showRiskBtn;
    }

    public String getOriginateBy() {
        return originateBy;
    }

    public void setOriginateBy(String originateBy) {
        this.originateBy = originateBy;
    }

    public String getExpireFlag() {
        return expireFlag;
    }

    public void setExpireFlag(String expireFlag) {
        this.expireFlag = expireFlag;
    }

    public boolean isShowAgreeBtn() {
        return showAgreeBtn;
    }

    public boolean isShowRefuseBtn() {
        return showRefuseBtn;
    }

    public boolean isShowSubmitBtn() {
        return showSubmitBtn;
    }

    public boolean isShowFinalExamineBtn() {
        return showFinalExamineBtn;
    }

    public boolean isShowPerfectBtn() {
        return showPerfectBtn;
    }

    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getFreezeType() {
        return freezeType;
    }

    public void setFreezeType(String freezeType) {
        this.freezeType = freezeType;
    }

    public String getExamineNewType() {
        return examineNewType;
    }

    public void setExamineNewType(String examineNewType) {
        this.examineNewType = examineNewType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getPlantainUrl() {
        return plantainUrl;
    }

    public void setPlantainUrl(String plantainUrl) {
        this.plantainUrl = plantainUrl;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public String getVehicleFlag() {
        return vehicleFlag;
    }

    public void setVehicleFlag(String vehicleFlag) {
        this.vehicleFlag = vehicleFlag;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    /**
     * Returns true when at least one of eight flags is set: agree, refuse, submit, final-examine,
     * perfect, remind-audit, risk and hanging-car-sign. The change-trailer, emission,
     * supplement-license, unfreeze and personCarBtn flags are not counted, so a record with only
     * those set returns false. Example: only showRiskBtn true gives true, and all eight false
     * gives false.
     */
    public boolean isView() {
        return showAgreeBtn || showRefuseBtn || showSubmitBtn || showFinalExamineBtn
                || showPerfectBtn || showRemindAuditBtn || showRiskBtn || showHangingCarSignBtn;
    }

}
