package com.example.liblease.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class RspLeaseInterchange extends ResultData {
    private String id;
    /**
     * Order and inspection references are Strings, so they are matched by string equality, never
     * by numeric value.
     */
    private String orderRefId;
    private String vehicleInspectionId;
    private String rentOrderId;
    private String rentOrderCode;
    private String tractorVinNo;
    private String tractorEngineNo;
    private String trailerVinNo;
    private String rentUserName;
    private String rentUserMobile;
    private String handlerName;
    private String inspectionAddress;
    /**
     * inspectionState and localInspectionState are stored independently; nothing here copies one
     * to the other or compares them.
     */
    private String inspectionState;
    private String localInspectionState;
    /**
     * Tractor and trailer statuses are separate fields, so one can be set while the other stays
     * null.
     */
    private String tractorInspectionStatus;
    private String trailerInspectionStatus;
    private String createBy;
    /**
     * Times are plain Strings with no parsing, so their format is whatever the setter was given,
     * and sorting them compares text, not instants.
     */
    private String createTime;
    private String uptBy;
    private String uptTime;
    /**
     * A String, not a boolean, so any value is accepted and callers must compare the text rather
     * than test a flag.
     */
    private String deleteFlag;
    /**
     * The unprefixed series and manufacturer pair is kept apart from the trailer-prefixed pair;
     * nothing in the class links either pair to a VIN field.
     */
    private String seriesName;
    private String manufacturerName;
    private String trailerSeriesName;
    private String trailerManufacturerName;

    /**
     * Placed first but reads a field declared later; the order of accessors has no effect.
     */
    public String getLocalInspectionState() {
        return localInspectionState;
    }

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
