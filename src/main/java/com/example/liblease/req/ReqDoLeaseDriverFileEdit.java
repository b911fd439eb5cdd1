/*
 * Holds the form for completing an individual driver's credit file as one request object. All 25
 * fields are Strings with plain get/set pairs and no validation, defaults or cross-field checks.
 * The constructor binds every instance to the creditInvestigation/updatePersonApply path, and the
 * BaseLeaseRequest type argument declares BaseRsp<ResultData> as the reply type. A caller builds
 * it, calls whichever setters apply and passes it on; any field never set stays null.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

// 个人司机档案完善
public class ReqDoLeaseDriverFileEdit extends BaseLeaseRequest<BaseRsp<ResultData>> {
    /**
     * Key of the application being updated. It has the same name and String type as applyId in the
     * payment, bond and file-query requests of this package.
     */
    private String applyId;
    private String customerType;
    private String serialNum;
    /**
     * Marital status. spouseName, spousePhone and the mate and OfMate fields below concern the
     * spouse, but the class never links them to this value, so a caller must fill or clear them
     * itself.
     */
    private String marriage;
    private String spouseName;
    private String spousePhone;
    /**
     * Two emergency contacts, each kept as a separate name and phone pair. One and Two are
     * independent, and either pair may stay null.
     */
    private String emergencyContactOne;
    private String emergencyContactPhoneOne;
    private String emergencyContactTwo;
    private String emergencyContactPhoneTwo;
    /**
     * From here to otherFund the fields are named after certificates and records. They are plain
     * Strings with no format check here, so the caller decides what goes into each one.
     */
    private String mateIdCardFront;
    private String mateIdCardCon;
    /**
     * The spelling registerBookOwer is repeated in getRegisterBookOwer and setRegisterBookOwer, so
     * a rename has to change all three together.
     */
    private String registerBookOwer;
    private String registerBookMe;
    private String registerBookMate;
    private String marriageCert;
    private String houseCert;
    private String fundFlow;
    private String investationOfMe;
    private String investationOfMate;
    private String employDrivingLicense;
    private String depositSlip;
    private String vehicleDrivingPermit;
    private String billWayHistory;
    private String otherFund;

    /**
     * This is the only constructor, so every instance targets the same path and starts with all 25
     * fields null.
     */
    public ReqDoLeaseDriverFileEdit() {
        super("truck-app/app/creditInvestigation/updatePersonApply");
    }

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
