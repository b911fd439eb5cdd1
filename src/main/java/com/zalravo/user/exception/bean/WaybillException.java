/*
 * Holds one waybill exception record as a flat bean of string fields, read and written only
 * through plain getters and setters that do no checks, conversions or derived values. Extending
 * ResultData lets the object travel as a result payload, and Serializable lets it be serialized
 * whole. Besides the record itself (order, submitter, exception type, review state, audit stamps),
 * it carries paging counters, despatch and delivery address pieces, attachment details, and driver
 * and vehicle details, so paging values and row data share one type. No field has a default, so
 * each stays null until set.
 */
package com.zalravo.user.exception.bean;

import com.zalravo.comm.http.entity.ResultData;

import java.io.Serializable;

/**
 * 异常实体
 */
public class WaybillException extends ResultData implements Serializable {
    /**
     * Like every flag here it is a plain string, so callers compare against string codes, and it
     * stays null until setCarrierCancelFlag is called.
     */
    private String carrierCancelFlag;//承运商撤单标志

    /**
     * Reads showUrgeFlag even though its field is declared further down; in Java a method can use
     * a field declared later, so member order here has no effect.
     */
    public String getShowUrgeFlag() {
        return showUrgeFlag;
    }

    public void setShowUrgeFlag(String showUrgeFlag) {
        this.showUrgeFlag = showUrgeFlag;
    }

    private String showUrgeFlag;//是否显示催单标志位
    /**
     * Because the name starts with two capitals, JavaBeans property naming keeps it as
     * LTLOrderFlag rather than lower-casing the first letter, which matters to anything mapping
     * properties by name.
     */
    private String LTLOrderFlag;

    public String getLTLOrderFlag() {
        return LTLOrderFlag;
    }

    /**
     * Identifiers are kept as text, so equality is by exact characters: "01" and "1" are different
     * values even if they name the same number.
     */
    private String id;
    private String orderId;
    /**
     * haveFranchiser is stored separately from the franchiser company and mobile fields; setting
     * it does not clear or require them, so a caller must keep the three consistent.
     */
    private String haveFranchiser;
    private String franchiserCompany;
    private String franchiserMobile;
    private String submitterType;
    private String needFlag;
    private String exceptionType;
    private String message;
    private String handleOpinion;
    /**
     * examineState holds the raw review code and examineStateName further down holds its display
     * text; each has its own setter and neither updates the other.
     */
    private String examineState;
    private String examineOpinion;
    private String remarks;
    private String createdBy;
    /**
     * All time fields are strings with no parsing, so their format is whatever the caller
     * supplies; sorting them as text only follows time order when every value uses the same
     * fixed-width, zero-padded layout.
     */
    private String createdTime;
    private String dealTime;
    private String examineBy;
    private String examineTime;
    private String dealUser;
    private String lastUptBy;
    private String lastUptTime;
    /**
     * deleteFlag is only stored; no getter in this class filters or hides a record because of it.
     */
    private String deleteFlag;

    public String getCarrierCancelFlag() {
        return carrierCancelFlag;
    }

    public void setCarrierCancelFlag(String carrierCancelFlag) {
        this.carrierCancelFlag = carrierCancelFlag;
    }

    /***
     *0多点起始 1非多点 3卸货
     */
    private String multiLoadUnloadFlag;

    /**
     * Returns the raw code described above without mapping it to a name or rejecting other values.
     */
    public String getMultiLoadUnloadFlag() {
        return multiLoadUnloadFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getHaveFranchiser() {
        return haveFranchiser;
    }

    public void setHaveFranchiser(String haveFranchiser) {
        this.haveFranchiser = haveFranchiser;
    }

    public String getFranchiserCompany() {
        return franchiserCompany;
    }

    public void setFranchiserCompany(String franchiserCompany) {
        this.franchiserCompany = franchiserCompany;
    }

    public String getFranchiserMobile() {
        return franchiserMobile;
    }

    public void setFranchiserMobile(String franchiserMobile) {
        this.franchiserMobile = franchiserMobile;
    }

    public String getSubmitterType() {
        return submitterType;
    }

    public void setSubmitterType(String submitterType) {
        this.submitterType = submitterType;
    }

    public String getNeedFlag() {
        return needFlag;
    }

    public void setNeedFlag(String needFlag) {
        this.needFlag = needFlag;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHandleOpinion() {
        return handleOpinion;
    }

    public void setHandleOpinion(String handleOpinion) {
        this.handleOpinion = handleOpinion;
    }

    public String getExamineState() {
        return examineState;
    }

    public void setExamineState(String examineState) {
        this.examineState = examineState;
    }

    public String getExamineOpinion() {
        return examineOpinion;
    }

    public void setExamineOpinion(String examineOpinion) {
        this.examineOpinion = examineOpinion;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getExamineBy() {
        return examineBy;
    }

    public void setExamineBy(String examineBy) {
        this.examineBy = examineBy;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public String getDealUser() {
        return dealUser;
    }

    public void setDealUser(String dealUser) {
        this.dealUser = dealUser;
    }

    public String getLastUptBy() {
        return lastUptBy;
    }

    public void setLastUptBy(String lastUptBy) {
        this.lastUptBy = lastUptBy;
    }

    public String getLastUptTime() {
        return lastUptTime;
    }

    public void setLastUptTime(String lastUptTime) {
        this.lastUptTime = lastUptTime;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * userId and childId are plain strings held side by side; nothing here links one to the other.
     */
    private String userId;
    private String childId;
    /**
     * Paging values are strings and nothing here derives one from another: with pageSize "10" and
     * totalSize "25" the caller must parse both and store the page count "3" in totalPage itself.
     */
    private String nowPage;
    private String pageSize;
    private String totalPage;
    private String totalSize;
    private String dealType;
    /**
     * driverUserName, driverMobile and plateNumber are kept as text with no format check, so a
     * mobile number or plate is stored exactly as entered.
     */
    private String driverUserName;
    private String driverMobile;
    private String plateNumber;
    private String examineStateName;
    /**
     * Each end of the trip is held twice, as a whole value in despatch or deliver and in pieces
     * with the Pro, City, Dis and Place suffixes; all are set independently, so nothing keeps the
     * whole and the pieces in agreement.
     */
    private String despatch;
    private String despatchPro;
    private String despatchCity;
    private String despatchDis;
    private String despatchPlace;
    private String deliver;
    private String deliverPro;
    private String deliverCity;
    private String deliverDis;
    private String deliverPlace;
    /**
     * remarkLength is a stored string, not computed from remarks, so changing remarks leaves it
     * stale until it is set again.
     */
    private String remarkLength;
    /**
     * fileUrl, fileName and uploadType describe one attachment but are set one by one, so a partly
     * filled trio is possible.
     */
    private String fileUrl;
    private String fileName;
    private String uploadType;
    private String consignorCompany;
    private String despatchName;
    private String despatchMobile;
    /**
     * monitorId and carrierId are separate string references; setCarrierId does not touch
     * carrierCancelFlag or any other carrier field.
     */
    private String monitorId;
    private String carrierId;
    private String type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getNowPage() {
        return nowPage;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getDriverUserName() {
        return driverUserName;
    }

    public void setDriverUserName(String driverUserName) {
        this.driverUserName = driverUserName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getExamineStateName() {
        return examineStateName;
    }

    public void setExamineStateName(String examineStateName) {
        this.examineStateName = examineStateName;
    }

    public String getDespatch() {
        return despatch;
    }

    public void setDespatch(String despatch) {
        this.despatch = despatch;
    }

    public String getDespatchPro() {
        return despatchPro;
    }

    public void setDespatchPro(String despatchPro) {
        this.despatchPro = despatchPro;
    }

    public String getDespatchCity() {
        return despatchCity;
    }

    public void setDespatchCity(String despatchCity) {
        this.despatchCity = despatchCity;
    }

    public String getDespatchDis() {
        return despatchDis;
    }

    public void setDespatchDis(String despatchDis) {
        this.despatchDis = despatchDis;
    }

    public String getDespatchPlace() {
        return despatchPlace;
    }

    public void setDespatchPlace(String despatchPlace) {
        this.despatchPlace = despatchPlace;
    }

    public String getDeliver() {
        return deliver;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    public String getDeliverPro() {
        return deliverPro;
    }

    public void setDeliverPro(String deliverPro) {
        this.deliverPro = deliverPro;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public String getDeliverDis() {
        return deliverDis;
    }

    public void setDeliverDis(String deliverDis) {
        this.deliverDis = deliverDis;
    }

    public String getDeliverPlace() {
        return deliverPlace;
    }

    public void setDeliverPlace(String deliverPlace) {
        this.deliverPlace = deliverPlace;
    }

    public String getRemarkLength() {
        return remarkLength;
    }

    public void setRemarkLength(String remarkLength) {
        this.remarkLength = remarkLength;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public String getConsignorCompany() {
        return consignorCompany;
    }

    public void setConsignorCompany(String consignorCompany) {
        this.consignorCompany = consignorCompany;
    }

    public String getDespatchName() {
        return despatchName;
    }

    public void setDespatchName(String despatchName) {
        this.despatchName = despatchName;
    }

    public String getDespatchMobile() {
        return despatchMobile;
    }

    public void setDespatchMobile(String despatchMobile) {
        this.despatchMobile = despatchMobile;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    /**
     * type is distinct from exceptionType, dealType and submitterType; each of the four is read
     * and written on its own.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
