/*
 * Represents one row of the user's own lease applications: the same String values and four flags
 * as the message list row, plus a rental order id and two more flags. It does not extend
 * ResultData. Every accessor stores or returns the field unchanged. The six flags read false until
 * set, and none is derived from applyState or freezeState here.
 */
package com.example.liblease.rsp;

/**
 * applyId	租赁申请单ID
 * applyDate	申请日期
 * applyCode	申请单编号
 * rentProduct	所属租赁产品
 * rentNum	租赁数量
 * rentCycle	租赁周期，单位月
 * applyState	申请状态
 * freezeState	冻结状态
 */
public class RspLeaseMyList {
    private String applyId;
    private String applyDate;
    private String applyCode;
    private String rentProduct;
    private String rentNum;
    /**
     * The class comment gives the unit as months, but the value is a String, so "12" is never
     * checked or converted here.
     */
    private String rentCycle;
    private String applyState;
    private String freezeState;

    /**
     * These four flags mirror RspLeaseMessageList; the two classes share no code, so a change to
     * one does not reach the other.
     */
    private boolean progressWatchBtn;
    private boolean freezeBtn;
    private boolean uploadDataBtn;
    private boolean vehicleInspectionBtn;

    /**
     * May stay null while the row's flags are set; nothing ties the id to showFirstPayMentBtn or
     * showRecieveBtn.
     */
    private String rentOrderId;
    /**
     * The accessor isShowFirstPayMentBtn yields the property name showFirstPayMentBtn, so the
     * capital M must stay consistent across field and accessors.
     */
    private boolean showFirstPayMentBtn;
    /**
     * The spelling "Recieve" is part of the property name, so correcting it in one place alone
     * would split the field from its accessors.
     */
    private boolean showRecieveBtn;

    public String getRentOrderId() {
        return rentOrderId;
    }

    public void setRentOrderId(String rentOrderId) {
        this.rentOrderId = rentOrderId;
    }

    public boolean isShowFirstPayMentBtn() {
        return showFirstPayMentBtn;
    }

    public void setShowFirstPayMentBtn(boolean showFirstPayMentBtn) {
        this.showFirstPayMentBtn = showFirstPayMentBtn;
    }

    public boolean isShowRecieveBtn() {
        return showRecieveBtn;
    }

    public void setShowRecieveBtn(boolean showRecieveBtn) {
        this.showRecieveBtn = showRecieveBtn;
    }

    public boolean isProgressWatchBtn() {
        return progressWatchBtn;
    }

    public void setProgressWatchBtn(boolean progressWatchBtn) {
        this.progressWatchBtn = progressWatchBtn;
    }

    public boolean isFreezeBtn() {
        return freezeBtn;
    }

    public void setFreezeBtn(boolean freezeBtn) {
        this.freezeBtn = freezeBtn;
    }

    public boolean isUploadDataBtn() {
        return uploadDataBtn;
    }

    public void setUploadDataBtn(boolean uploadDataBtn) {
        this.uploadDataBtn = uploadDataBtn;
    }

    public boolean isVehicleInspectionBtn() {
        return vehicleInspectionBtn;
    }

    public void setVehicleInspectionBtn(boolean vehicleInspectionBtn) {
        this.vehicleInspectionBtn = vehicleInspectionBtn;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public String getRentProduct() {
        return rentProduct;
    }

    public void setRentProduct(String rentProduct) {
        this.rentProduct = rentProduct;
    }

    public String getRentNum() {
        return rentNum;
    }

    public void setRentNum(String rentNum) {
        this.rentNum = rentNum;
    }

    public String getRentCycle() {
        return rentCycle;
    }

    public void setRentCycle(String rentCycle) {
        this.rentCycle = rentCycle;
    }

    public String getApplyState() {
        return applyState;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    public String getFreezeState() {
        return freezeState;
    }

    public void setFreezeState(String freezeState) {
        this.freezeState = freezeState;
    }


}
