/*
 * Holds the form values for updating a personal lease credit-investigation application and pairs
 * them with the updatePersonApply path handed to BaseLeaseRequest, whose response type is fixed
 * here as BaseRsp<ResultData>. A caller gets an instance in one of two ways: build an empty one
 * and fill it through the setters, or rebuild one from an Android Parcel, which restores the 25
 * string fields in a fixed order. No method computes, combines or checks values; the class only
 * stores them. ReqDoLeaseDriverFile declares the same 25 fields with the personApply path instead,
 * so a field added to one form usually needs adding to the other.
 */
package com.example.liblease.req;

import android.os.Parcel;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * The type argument BaseRsp<ResultData> is the response type given to the base request class; the
 * other three request classes share it, so the path passed to super is what tells them apart.
 */
public class ReqDoLeaseBossFileEdit extends BaseLeaseRequest<BaseRsp<ResultData>> {
    /**
     * Leaves every field null, so nothing is set until a caller uses the setters.
     */
    public ReqDoLeaseBossFileEdit() {
        super("truck-app/app/creditInvestigation/updatePersonApply");
    }

    /**
     * Rebuilds a request from a Parcel by reading strings one after another. Parcel reads are
     * positional, so this order must match the order in which the values were written; one missing
     * or extra entry shifts every later value into the wrong field. A null that was written comes
     * back as null. Being protected, it can be called only from this package or from subclasses.
     */
    protected ReqDoLeaseBossFileEdit(Parcel in) {
        // The path is repeated here because this constructor does not delegate to the no-argument
        // one, so a change to the endpoint has to be made in both places.
        super("truck-app/app/creditInvestigation/updatePersonApply");
        // First of 25 reads. applyId must come first and otherFund last, which is the same order
        // as the field declarations below and keeps the two easy to compare.
        applyId = in.readString();
        customerType = in.readString();
        serialNum = in.readString();
        marriage = in.readString();
        spouseName = in.readString();
        spousePhone = in.readString();
        emergencyContactOne = in.readString();
        emergencyContactPhoneOne = in.readString();
        emergencyContactTwo = in.readString();
        emergencyContactPhoneTwo = in.readString();
        mateIdCardFront = in.readString();
        mateIdCardCon = in.readString();
        registerBookOwer = in.readString();
        registerBookMe = in.readString();
        registerBookMate = in.readString();
        marriageCert = in.readString();
        houseCert = in.readString();
        fundFlow = in.readString();
        investationOfMe = in.readString();
        investationOfMate = in.readString();
        employDrivingLicense = in.readString();
        depositSlip = in.readString();
        vehicleDrivingPermit = in.readString();
        billWayHistory = in.readString();
        otherFund = in.readString();
    }

    /**
     * Every field is a String, including the ones named after certificates and photos, and none
     * has an initializer, so any field not set or read from a Parcel stays null.
     */
    private String applyId;            //申请编号
    private String customerType;            //客户类型
    private String serialNum;            //序列号
    private String marriage;            //婚姻状况
    private String spouseName;            //配偶姓名
    private String spousePhone;            //配偶电话
    private String emergencyContactOne;            //紧急联系人一
    private String emergencyContactPhoneOne;            //紧急联系人电话一

    private String emergencyContactTwo;            //紧急联系人二
    private String emergencyContactPhoneTwo;            //紧急联系人电话二
    private String mateIdCardFront;            //配偶身份证正面照
    private String mateIdCardCon;            //配偶身份证反面照
    private String registerBookOwer;            //户口簿（户主页）
    private String registerBookMe;            //户口簿（本人页）
    private String registerBookMate;            //户口簿（配偶页）
    private String marriageCert;            //结婚证
    private String houseCert;            //房产证
    private String fundFlow;            //资金流水
    private String investationOfMe;            //	征信调查授权书(本人)
    private String investationOfMate;            //征信调查授权书(配偶)
    private String employDrivingLicense;            //本人驾驶证复印件
    private String depositSlip;            //缴存回单
    private String vehicleDrivingPermit;            //车辆行驶证
    private String billWayHistory;            //账单
    private String otherFund;            //其他资金流水

    /**
     * Each getter and setter below reads or writes its field directly, with no trimming, format
     * check or null handling. Whatever a caller sets, including null or an empty string, is kept
     * exactly as given.
     */
    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpousePhone() {
        return spousePhone;
    }

    public void setSpousePhone(String spousePhone) {
        this.spousePhone = spousePhone;
    }

    public String getEmergencyContactOne() {
        return emergencyContactOne;
    }

    public void setEmergencyContactOne(String emergencyContactOne) {
        this.emergencyContactOne = emergencyContactOne;
    }

    public String getEmergencyContactPhoneOne() {
        return emergencyContactPhoneOne;
    }

    public void setEmergencyContactPhoneOne(String emergencyContactPhoneOne) {
        this.emergencyContactPhoneOne = emergencyContactPhoneOne;
    }

    public String getEmergencyContactTwo() {
        return emergencyContactTwo;
    }

    public void setEmergencyContactTwo(String emergencyContactTwo) {
        this.emergencyContactTwo = emergencyContactTwo;
    }

    public String getEmergencyContactPhoneTwo() {
        return emergencyContactPhoneTwo;
    }

    public void setEmergencyContactPhoneTwo(String emergencyContactPhoneTwo) {
        this.emergencyContactPhoneTwo = emergencyContactPhoneTwo;
    }

    public String getMateIdCardFront() {
        return mateIdCardFront;
    }

    public void setMateIdCardFront(String mateIdCardFront) {
        this.mateIdCardFront = mateIdCardFront;
    }

    public String getMateIdCardCon() {
        return mateIdCardCon;
    }

    public void setMateIdCardCon(String mateIdCardCon) {
        this.mateIdCardCon = mateIdCardCon;
    }

    public String getRegisterBookOwer() {
        return registerBookOwer;
    }

    public void setRegisterBookOwer(String registerBookOwer) {
        this.registerBookOwer = registerBookOwer;
    }

    public String getRegisterBookMe() {
        return registerBookMe;
    }

    public void setRegisterBookMe(String registerBookMe) {
        this.registerBookMe = registerBookMe;
    }

    public String getRegisterBookMate() {
        return registerBookMate;
    }

    public void setRegisterBookMate(String registerBookMate) {
        this.registerBookMate = registerBookMate;
    }

    public String getMarriageCert() {
        return marriageCert;
    }

    public void setMarriageCert(String marriageCert) {
        this.marriageCert = marriageCert;
    }

    public String getHouseCert() {
        return houseCert;
    }

    public void setHouseCert(String houseCert) {
        this.houseCert = houseCert;
    }

    public String getFundFlow() {
        return fundFlow;
    }

    public void setFundFlow(String fundFlow) {
        this.fundFlow = fundFlow;
    }

    public String getInvestationOfMe() {
        return investationOfMe;
    }

    public void setInvestationOfMe(String investationOfMe) {
        this.investationOfMe = investationOfMe;
    }

    public String getInvestationOfMate() {
        return investationOfMate;
    }

    public void setInvestationOfMate(String investationOfMate) {
        this.investationOfMate = investationOfMate;
    }

    public String getEmployDrivingLicense() {
        return employDrivingLicense;
    }

    public void setEmployDrivingLicense(String employDrivingLicense) {
        this.employDrivingLicense = employDrivingLicense;
    }

    public String getDepositSlip() {
        return depositSlip;
    }

    public void setDepositSlip(String depositSlip) {
        this.depositSlip = depositSlip;
    }

    public String getVehicleDrivingPermit() {
        return vehicleDrivingPermit;
    }

    public void setVehicleDrivingPermit(String vehicleDrivingPermit) {
        this.vehicleDrivingPermit = vehicleDrivingPermit;
    }

    public String getBillWayHistory() {
        return billWayHistory;
    }

    public void setBillWayHistory(String billWayHistory) {
        this.billWayHistory = billWayHistory;
    }

    public String getOtherFund() {
        return otherFund;
    }

    /**
     * otherFund is also the last value read in the Parcel constructor. A new field therefore needs
     * its own read added there, in the matching written position, as well as its getter and
     * setter.
     */
    public void setOtherFund(String otherFund) {
        this.otherFund = otherFund;
    }

}
