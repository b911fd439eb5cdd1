/*
 * Carries one lease vehicle inspection record as plain String fields. Each field is read and
 * written through its own getter and setter with no checks, conversion or defaults, so every field
 * stays null until it is set. Tractor and trailer data sit side by side: both have a VIN, an
 * inspection status, and series and manufacturer names, but only the tractor has an engine number.
 * Timestamps and the delete flag are kept as text exactly as supplied. Nothing here ties the
 * overall conclusion to the two per-vehicle statuses.
 */
package com.example.liblease.rsp;

//租赁检车结果实体
public class RspLeaseVehicleInspection {
    //id
    private String id;
    //租赁订单id
    private String orderRefId;
    //车辆检车预约信息id
    private String vehicleInspectionId;
    //租赁订单id
    private String rentOrderId;
    //租赁订单编码
    private String rentOrderCode;
    //拖车车辆vin码
    private String tractorVinNo;
    //拖车车辆发动机号
    private String tractorEngineNo;
    //挂车车辆vin码
    private String trailerVinNo;
    //租赁人姓名
    private String rentUserName;
    //租赁人手机号
    private String rentUserMobile;
    //处理人
    private String handlerName;
    //检车地址
    private String inspectionAddress;
    //检车结论
    private String inspectionState;
    //拖车检车状态
    private String tractorInspectionStatus;
    //挂车检车状态
    private String trailerInspectionStatus;

    /**
     * A second inspection-state value held apart from inspectionState. The class never derives one
     * from the other, so callers must set and read each on its own.
     */
    private String localInspectionState;

    //是否删除
    private String deleteFlag;
    //创建人
    private String createBy;
    /**
     * Creation time as an unparsed string. Any format or time zone comes from whoever sets it.
     */
    private String createTime;
    /**
     * Who last updated the record, paired with uptTime below in the same way that createBy is
     * paired with createTime.
     */
    private String uptBy;
    /**
     * Last update time, kept as text like createTime and never compared, parsed or formatted here.
     */
    private String uptTime;

    //车辆系列名称
    private String seriesName;
    //车辆厂商主机厂名称
    private String manufacturerName;

    //挂车车辆系列名称
    private String trailerSeriesName;
    //挂车车辆厂商主机厂名称
    private String trailerManufacturerName;

    /**
     * Getters return the stored reference directly, so an unset field comes back as null rather
     * than as an empty string.
     */
    public String getLocalInspectionState() {
        return localInspectionState;
    }

    /**
     * Setters store the argument as given. Null, blank or repeated values are accepted, and no
     * other field is touched.
     */
    public void setLocalInspectionState(String localInspectionState) {
        this.localInspectionState = localInspectionState;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderRefId() {
        return orderRefId;
    }

    public void setOrderRefId(String orderRefId) {
        this.orderRefId = orderRefId;
    }

    public String getVehicleInspectionId() {
        return vehicleInspectionId;
    }

    public void setVehicleInspectionId(String vehicleInspectionId) {
        this.vehicleInspectionId = vehicleInspectionId;
    }

    /**
     * rentOrderId is stored separately from orderRefId, even though both carry the same
     * lease-order-id label. Nothing here links them or copies one into the other.
     */
    public String getRentOrderId() {
        return rentOrderId;
    }

    public void setRentOrderId(String rentOrderId) {
        this.rentOrderId = rentOrderId;
    }

    public String getRentOrderCode() {
        return rentOrderCode;
    }

    public void setRentOrderCode(String rentOrderCode) {
        this.rentOrderCode = rentOrderCode;
    }

    public String getTractorVinNo() {
        return tractorVinNo;
    }

    public void setTractorVinNo(String tractorVinNo) {
        this.tractorVinNo = tractorVinNo;
    }

    public String getTractorEngineNo() {
        return tractorEngineNo;
    }

    public void setTractorEngineNo(String tractorEngineNo) {
        this.tractorEngineNo = tractorEngineNo;
    }

    public String getTrailerVinNo() {
        return trailerVinNo;
    }

    public void setTrailerVinNo(String trailerVinNo) {
        this.trailerVinNo = trailerVinNo;
    }

    public String getRentUserName() {
        return rentUserName;
    }

    public void setRentUserName(String rentUserName) {
        this.rentUserName = rentUserName;
    }

    public String getRentUserMobile() {
        return rentUserMobile;
    }

    public void setRentUserMobile(String rentUserMobile) {
        this.rentUserMobile = rentUserMobile;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getInspectionAddress() {
        return inspectionAddress;
    }

    public void setInspectionAddress(String inspectionAddress) {
        this.inspectionAddress = inspectionAddress;
    }

    /**
     * Returns the overall conclusion only. It is not computed from tractorInspectionStatus or
     * trailerInspectionStatus.
     */
    public String getInspectionState() {
        return inspectionState;
    }

    public void setInspectionState(String inspectionState) {
        this.inspectionState = inspectionState;
    }

    public String getTractorInspectionStatus() {
        return tractorInspectionStatus;
    }

    public void setTractorInspectionStatus(String tractorInspectionStatus) {
        this.tractorInspectionStatus = tractorInspectionStatus;
    }

    public String getTrailerInspectionStatus() {
        return trailerInspectionStatus;
    }

    public void setTrailerInspectionStatus(String trailerInspectionStatus) {
        this.trailerInspectionStatus = trailerInspectionStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUptBy() {
        return uptBy;
    }

    public void setUptBy(String uptBy) {
        this.uptBy = uptBy;
    }

    public String getUptTime() {
        return uptTime;
    }

    public void setUptTime(String uptTime) {
        this.uptTime = uptTime;
    }

    /**
     * The delete flag is a String, so any check on it must compare text values chosen by the
     * caller rather than test a boolean.
     */
    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public String getTrailerSeriesName() {
        return trailerSeriesName;
    }

    public void setTrailerSeriesName(String trailerSeriesName) {
        this.trailerSeriesName = trailerSeriesName;
    }

    public String getTrailerManufacturerName() {
        return trailerManufacturerName;
    }

    public void setTrailerManufacturerName(String trailerManufacturerName) {
        this.trailerManufacturerName = trailerManufacturerName;
    }
}
