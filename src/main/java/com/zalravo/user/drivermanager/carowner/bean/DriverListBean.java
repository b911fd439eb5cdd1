/*
 * Holds one row of the driver list that DriverManagerAdapter renders: carrier name, mobile, plate,
 * avatar URL and ids. It also keeps a per-row status code and two booleans that decide whether the
 * row's sign and view buttons appear.
 */
package com.zalravo.user.drivermanager.carowner.bean;

public class DriverListBean {

    private String vehicleId;
    private String relationId;//	string	审核ID
    private String carrierName;//	string	承运司机
    private String carrierMobile;//	string	电话
    /**
     * A null or empty value makes the adapter show the default avatar instead of loading an image.
     */
    private String headUrl;//	string	司机头像
    private String plateNumber;// 车牌号
    private String carrierId;// 司机ID
    private String signUrl;

    /**
     * DriverManagerAdapter picks its mode buttons from its own examinType, not from this per-row
     * field.
     */
    private String examineType; //状态

    /**
     * showSignBtn defaults to false and has no setter in this class, so the sign button stays
     * hidden unless something fills the field directly.
     */
    private boolean showSignBtn;//是否显示签约按钮
    /**
     * Defaults to false, which hides the view button; the adapter reads it again on every bind, so
     * changing it takes effect on the next refresh.
     */
    private boolean showViewBtn;//是否显示查看按钮

    public String getSignUrl() {
        return signUrl;
    }

    public boolean isShowSignBtn() {
        return showSignBtn;
    }

    public boolean isShowViewBtn() {
        return showViewBtn;
    }

    public void setShowViewBtn(boolean showViewBtn) {
        this.showViewBtn = showViewBtn;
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

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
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

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }
}
