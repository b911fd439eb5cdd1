/*
 * Holds the applicant's personal details and document fields for the personApply path given to the
 * base constructor, with the response typed as a generic ResultData. All 25 fields are Strings
 * with plain getters and setters and no validation. Besides the no-argument constructor, a
 * protected constructor rebuilds an instance from a Parcel by reading the 25 strings in field
 * declaration order, so field order and that read order have to change together.
 */
package com.example.liblease.req;

import android.os.Parcel;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 提交资料
 */
public class ReqDoLeaseBossFile extends BaseLeaseRequest<BaseRsp<ResultData>> {

    /**
     * Leaves every field null until a setter runs.
     */
    public ReqDoLeaseBossFile() {
        super("truck-app/app/creditInvestigation/personApply");
    }

    /**
     * Parcel strings carry no names, so each readString takes the next string in sequence and this
     * list must match, one for one, the order they were written in; for example, dropping the
     * marriage read would put the written marriage value into spouseName and shift each later
     * field by one.
     */
    protected ReqDoLeaseBossFile(Parcel parcel) {
        // The path is passed again here because this constructor does not delegate to the
        // no-argument one, so a change to the path must be made in both constructors.
        super("truck-app/app/creditInvestigation/personApply");
        // The first ten reads are identity and contact fields; the remaining fifteen are the
        // document fields, read in declaration order from mateIdCardFront to otherFund.
        applyId = parcel.readString();
        customerType = parcel.readString();
        serialNum = parcel.readString();
        marriage = parcel.readString();
        spouseName = parcel.readString();
        spousePhone = parcel.readString();
        emergencyContactOne = parcel.readString();
        emergencyContactPhoneOne = parcel.readString();
        emergencyContactTwo = parcel.readString();
        emergencyContactPhoneTwo = parcel.readString();
        mateIdCardFront = parcel.readString();
        mateIdCardCon = parcel.readString();
        registerBookOwer = parcel.readString();
        registerBookMe = parcel.readString();
        registerBookMate = parcel.readString();
        marriageCert = parcel.readString();
        houseCert = parcel.readString();
        fundFlow = parcel.readString();
        investationOfMe = parcel.readString();
        investationOfMate = parcel.readString();
        employDrivingLicense = parcel.readString();
        depositSlip = parcel.readString();
        vehicleDrivingPermit = parcel.readString();
        billWayHistory = parcel.readString();
        otherFund = parcel.readString();
    }

    /**
     * Each declared field has a matching readString in the Parcel constructor; adding a field here
     * without a matching read leaves it null after rebuilding from a Parcel.
     */
    private String applyId;
    /**
     * Customer type as a string; nothing in this class reads it to decide which document fields
     * apply.
     */
    private String customerType;
    private String serialNum;
    /**
     * Marital status as text; nothing here ties spouseName, spousePhone or the mate fields to its
     * value.
     */
    private String marriage;
    private String spouseName;
    private String spousePhone;
    /**
     * Two emergency contacts, each a name and phone pair, kept as four separate strings with no
     * check that a pair is complete.
     */
    private String emergencyContactOne;
    private String emergencyContactPhoneOne;
    private String emergencyContactTwo;
    private String emergencyContactPhoneTwo;

    /**
     * 配偶身份证采集页
     */
    private String mateIdCardFront;
    /**
     * 配偶身份证验证页
     */
    private String mateIdCardCon;
    /**
     * 车辆购买证明/车辆注册登记证书车辆所有权人页
     */
    private String registerBookOwer;
    /**
     * 车辆购买证明/车辆注册登记证书车辆所有权人页（自己）
     */
    private String registerBookMe;
    /**
     * 车辆购买证明/车辆注册登记证书车辆所有权人页（配偶）
     */
    private String registerBookMate;
    /**
     * 结婚证
     */
    private String marriageCert;
    /**
     * 房产证
     */
    private String houseCert;
    /**
     * 近3个月流水
     */
    private String fundFlow;
    /**
     * 不良记录征信报告（自己）
     */
    private String investationOfMe;
    /**
     * 不良记录征信报告（配偶）
     */
    private String investationOfMate;
    /**
     * 企业营业执照
     */
    private String employDrivingLicense;
    /**
     * 还款凭证
     */
    private String depositSlip;
    /**
     * 行驶证
     */
    private String vehicleDrivingPermit;
    /**
     * 以往还款方式
     */
    private String billWayHistory;
    /**
     * 其他费用说明
     */
    private String otherFund;

    /**
     * Accessors below return and store fields as given, with no trimming, copying or validation; a
     * getter returns null until its setter or the Parcel constructor assigns the field.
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

    public void setOtherFund(String otherFund) {
        this.otherFund = otherFund;
    }
}
