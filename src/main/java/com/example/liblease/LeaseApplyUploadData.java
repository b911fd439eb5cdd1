/*
 * Holds the applicant's lease-upload answers as plain strings and lists of EProcessFile, so the
 * whole set can be cached as JSON and restored later. The driver activity copies the marital
 * status, spouse and emergency-contact fields in on submit, writes the object to the cache under
 * one key, and rebuilds it with Gson when its screen opens. Gson maps JSON keys to these field
 * names by default, so renaming a field makes older cached JSON load with that field left null.
 * Nothing is validated here: each getter returns whatever was last set, or null.
 */
package com.example.liblease;

import com.zalravo.comm.data.entity.EProcessFile;

import java.util.List;

/**
 * Has only the implicit default constructor, so a new instance starts with every field null until
 * a setter or Gson fills it.
 */
public class LeaseApplyUploadData {
    /**
     * Marital status kept as a text code; the driver activity writes "1" for unmarried, "2" for
     * married and "3" for divorced, and reads the spouse fields back only when the code is "2".
     */
    private String isMarry;
    private String ivHireDriverLicense;
    /**
     * Kept apart from isMarry; the driver activity sets isMarry and never writes this field.
     */
    private String tvMaritalStatus;
    /**
     * Spouse name and mobile are set only while the status is married; switching to another status
     * later does not clear them, so earlier values stay in the cached object.
     */
    private String etSpouseName;
    private String etSpouseMobile;
    /**
     * Two emergency contacts, each a name and mobile pair; the activity stores all four only after
     * each one is non-blank once trimmed.
     */
    private String tvEmergencyContactName1;
    private String tvEmergencyContactMobile1;
    private String tvEmergencyContactName2;
    private String tvEmergencyContactMobile2;
    /**
     * The iv-prefixed fields each hold a single string, unlike the luf-prefixed fields below,
     * which hold lists.
     */
    private String ivUnreverseIdCard;
    private String ivReverseIdCard;
    private String ivAccountBookHome;
    private String ivAccountBookSelf;
    private String ivAccountBookSpouse;
    private String ivMarriageCertificate;
    private String ivDrivingLicense;
    private String ivDeed;//房产证

    /**
     * Lists are kept by reference: the setter stores the caller's list and the getter hands back
     * that same list, so changes made through either side show up in this object.
     */
    private List<EProcessFile> lufBankFlow;//银行流水

    private List<EProcessFile> lufCreditReportSelf;//个人征信报告

    private List<EProcessFile> lufCreditReportSpouse;//配偶征信报告

    private List<EProcessFile> lufDeposit;//保证金承诺书

    private List<EProcessFile> lufTransport;//运输协议

    private List<EProcessFile> lufProofOfProperty;//权证证明

    public String getIsMarry() {
        return isMarry;
    }

    /**
     * Accepts any string, including null; nothing here ties the value to the 1, 2 and 3 codes.
     */
    public void setIsMarry(String isMarry) {
        this.isMarry = isMarry;
    }

    public String getIvHireDriverLicense() {
        return ivHireDriverLicense;
    }

    public void setIvHireDriverLicense(String ivHireDriverLicense) {
        this.ivHireDriverLicense = ivHireDriverLicense;
    }

    public String getTvMaritalStatus() {
        return tvMaritalStatus;
    }

    public void setTvMaritalStatus(String tvMaritalStatus) {
        this.tvMaritalStatus = tvMaritalStatus;
    }

    public String getEtSpouseName() {
        return etSpouseName;
    }

    public void setEtSpouseName(String etSpouseName) {
        this.etSpouseName = etSpouseName;
    }

    public String getEtSpouseMobile() {
        return etSpouseMobile;
    }

    public void setEtSpouseMobile(String etSpouseMobile) {
        this.etSpouseMobile = etSpouseMobile;
    }

    public String getTvEmergencyContactName1() {
        return tvEmergencyContactName1;
    }

    public void setTvEmergencyContactName1(String tvEmergencyContactName1) {
        this.tvEmergencyContactName1 = tvEmergencyContactName1;
    }

    public String getTvEmergencyContactMobile1() {
        return tvEmergencyContactMobile1;
    }

    public void setTvEmergencyContactMobile1(String tvEmergencyContactMobile1) {
        this.tvEmergencyContactMobile1 = tvEmergencyContactMobile1;
    }

    public String getTvEmergencyContactName2() {
        return tvEmergencyContactName2;
    }

    public void setTvEmergencyContactName2(String tvEmergencyContactName2) {
        this.tvEmergencyContactName2 = tvEmergencyContactName2;
    }

    public String getTvEmergencyContactMobile2() {
        return tvEmergencyContactMobile2;
    }

    public void setTvEmergencyContactMobile2(String tvEmergencyContactMobile2) {
        this.tvEmergencyContactMobile2 = tvEmergencyContactMobile2;
    }

    public String getIvUnreverseIdCard() {
        return ivUnreverseIdCard;
    }

    public void setIvUnreverseIdCard(String ivUnreverseIdCard) {
        this.ivUnreverseIdCard = ivUnreverseIdCard;
    }

    public String getIvReverseIdCard() {
        return ivReverseIdCard;
    }

    public void setIvReverseIdCard(String ivReverseIdCard) {
        this.ivReverseIdCard = ivReverseIdCard;
    }

    public String getIvAccountBookHome() {
        return ivAccountBookHome;
    }

    public void setIvAccountBookHome(String ivAccountBookHome) {
        this.ivAccountBookHome = ivAccountBookHome;
    }

    public String getIvAccountBookSelf() {
        return ivAccountBookSelf;
    }

    public void setIvAccountBookSelf(String ivAccountBookSelf) {
        this.ivAccountBookSelf = ivAccountBookSelf;
    }

    public String getIvAccountBookSpouse() {
        return ivAccountBookSpouse;
    }

    public void setIvAccountBookSpouse(String ivAccountBookSpouse) {
        this.ivAccountBookSpouse = ivAccountBookSpouse;
    }

    public String getIvMarriageCertificate() {
        return ivMarriageCertificate;
    }

    public void setIvMarriageCertificate(String ivMarriageCertificate) {
        this.ivMarriageCertificate = ivMarriageCertificate;
    }

    public String getIvDrivingLicense() {
        return ivDrivingLicense;
    }

    public void setIvDrivingLicense(String ivDrivingLicense) {
        this.ivDrivingLicense = ivDrivingLicense;
    }

    public String getIvDeed() {
        return ivDeed;
    }

    public void setIvDeed(String ivDeed) {
        this.ivDeed = ivDeed;
    }

    /**
     * Returns the stored list itself, or null if none was set or none came from the cached JSON.
     */
    public List<EProcessFile> getLufBankFlow() {
        return lufBankFlow;
    }

    /**
     * Replaces the whole list; passing null drops the reference held before.
     */
    public void setLufBankFlow(List<EProcessFile> lufBankFlow) {
        this.lufBankFlow = lufBankFlow;
    }

    public List<EProcessFile> getLufCreditReportSelf() {
        return lufCreditReportSelf;
    }

    public void setLufCreditReportSelf(List<EProcessFile> lufCreditReportSelf) {
        this.lufCreditReportSelf = lufCreditReportSelf;
    }

    public List<EProcessFile> getLufCreditReportSpouse() {
        return lufCreditReportSpouse;
    }

    public void setLufCreditReportSpouse(List<EProcessFile> lufCreditReportSpouse) {
        this.lufCreditReportSpouse = lufCreditReportSpouse;
    }

    public List<EProcessFile> getLufDeposit() {
        return lufDeposit;
    }

    public void setLufDeposit(List<EProcessFile> lufDeposit) {
        this.lufDeposit = lufDeposit;
    }

    public List<EProcessFile> getLufTransport() {
        return lufTransport;
    }

    public void setLufTransport(List<EProcessFile> lufTransport) {
        this.lufTransport = lufTransport;
    }

    public List<EProcessFile> getLufProofOfProperty() {
        return lufProofOfProperty;
    }

    public void setLufProofOfProperty(List<EProcessFile> lufProofOfProperty) {
        this.lufProofOfProperty = lufProofOfProperty;
    }
}
