/*
 * Holds an application's personal and contact details and a set of document values, all as
 * Strings, in a subclass of ResultData. Each field has a plain getter and setter pair that stores
 * or returns the value unchanged, with no validation, trimming or conversion. A field never set
 * reads as null. The fields share no state, so accessors can be called in any order, and no value
 * is derived from another.
 */
package com.example.liblease.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class RspLeaseFilePersonBoss extends ResultData {
    /**
     * Kept as a String, so an id is never checked as numeric and keeps any leading zeros it
     * arrives with.
     */
    private String applyId;
    private String investId;
    /**
     * Any coding of the marriage values is decided outside this class; the setter accepts any
     * String, including null or empty.
     */
    private String marriage;
    private String matePhone;
    /**
     * The two emergency contacts are separate field pairs, not a list, so a third contact would
     * need new fields and accessors.
     */
    private String emergencyContactOne;
    private String emergencyContactPhoneOne;
    private String emergencyContactTwo;
    private String emergencyContactPhoneTwo;

    /**
     * Each document value from here on is a single String; the class does not restrict its format
     * or check that related entries are filled together.
     */
    private String mateIdCardFront;
    private String mateIdCardCon;
    private String investationOfMate;
    private String employDrivingLicense;
    private String otherFund;
    private String marriageCert;
    /**
     * The property name comes from the accessor name, so this spelling must stay the same in the
     * field, getter and setter, and in any code that looks the property up by name.
     */
    private String registerBookOwer;
    private String houseCert;
    private String registerBookMe;
    private String registerBookMate;
    private String vehicleDrivingPermit;

    /**
     * Blank lines between field groups carry no behaviour; every field is handled the same way.
     */
    private String fundFlow;
    private String depositSlip;
    private String investationOfMe;
    private String billWayHistory;
    /**
     * Declared last, although its accessors sit with the marriage ones; declaration order does not
     * change what the accessors read or write.
     */
    private String mateNm;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getInvestId() {
        return investId;
    }

    public void setInvestId(String investId) {
        this.investId = investId;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getMateNm() {
        return mateNm;
    }

    public void setMateNm(String mateNm) {
        this.mateNm = mateNm;
    }

    public String getMatePhone() {
        return matePhone;
    }

    public void setMatePhone(String matePhone) {
        this.matePhone = matePhone;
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

    /**
     * Renaming this accessor changes the JavaBeans property name it exposes, so keep the spelling
     * in step with the field.
     */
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
