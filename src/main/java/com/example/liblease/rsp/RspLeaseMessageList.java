/*
 * Represents one row of a lease application list: descriptive values held as Strings plus four
 * boolean flags. It does not extend ResultData. The flags are plain fields that read false until
 * set. Nothing here computes them from applyState or freezeState, so the rule in the class comment
 * about freezeState and buttons holds only if the code filling the row applies it.
 */
package com.example.liblease.rsp;

/**
 * applyId	申请单ID
 * applyCode	申请单编号
 * rentProduct	租赁产品
 * rentNum	租赁数量
 * rentCycle	租赁周期
 * applyState	申请状态
 * freezeState	冻结状态 	不为空  无按钮
 */
public class RspLeaseMessageList {
    private String applyId;
    private String applyCode;
    private String rentProduct;
    /**
     * Quantity and cycle are Strings, so a value like "3" is never parsed here, and non-numeric
     * text is accepted.
     */
    private String rentNum;
    private String rentCycle;
    private String applyState;
    private String freezeState;
    /**
     * Not listed in the class comment; stored as given, with no date parsing or format check.
     */
    private String applyDate;

    /**
     * Primitive booleans default to false, so a row whose flags are never set has all four off.
     */
    private boolean progressWatchBtn;
    private boolean freezeBtn;
    private boolean uploadDataBtn;
    private boolean vehicleInspectionBtn;

    /**
     * The is-prefix on a primitive boolean getter gives the JavaBeans property name
     * progressWatchBtn; the same pattern holds for the other flags.
     */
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
