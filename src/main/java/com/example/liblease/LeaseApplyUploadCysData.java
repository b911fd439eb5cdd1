/*
 * Plain bean holding emergency contacts, single-string image entries and file lists for a lease
 * application. LeaseApplyUploadCysActivity fills the contact fields, saves the bean as JSON under
 * "cysCacheData", and reads it back with Gson, which matches JSON keys to these field names, so
 * renaming a field leaves its old cached value unread and the field null.
 */
package com.example.liblease;

import com.zalravo.comm.data.entity.EProcessFile;

import java.util.List;

public class LeaseApplyUploadCysData {

    /**
     * Set by LeaseApplyUploadCysActivity only after the text is trimmed and found non-empty.
     */
    private String tvEmergencyContactName1;
    private String tvEmergencyContactMobile1;
    private String tvEmergencyContactName2;
    private String tvEmergencyContactMobile2;

    /**
     * Single-string entries; they hold whatever the cached JSON carries for these keys and are
     * null otherwise.
     */
    private String ivAccountOpening;
    private String ivLegalPersonUnreverseIdCard;
    private String ivLegalPersonReverseIdCard;
    /**
     * Lists of EProcessFile, null until set or restored from JSON.
     */
    private List<EProcessFile> lufEnterpriseCredit;
    private List<EProcessFile> lufBankFlow;
    private List<EProcessFile> lufLeaseDecision;
    private List<EProcessFile> lufCorporateAssetsCertificate;
    private List<EProcessFile> lufRentalContract;
    private List<EProcessFile> lufOtherInformation;


    public String getTvEmergencyContactName1() {
        return tvEmergencyContactName1;
    }

    /**
     * Setters store values as given, with no trimming or checks; callers do any validation first.
     */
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

    /**
     * Returns the stored string as is, or null if nothing was set or cached.
     */
    public String getIvAccountOpening() {
        return ivAccountOpening;
    }

    public void setIvAccountOpening(String ivAccountOpening) {
        this.ivAccountOpening = ivAccountOpening;
    }

    public String getIvLegalPersonUnreverseIdCard() {
        return ivLegalPersonUnreverseIdCard;
    }

    public void setIvLegalPersonUnreverseIdCard(String ivLegalPersonUnreverseIdCard) {
        this.ivLegalPersonUnreverseIdCard = ivLegalPersonUnreverseIdCard;
    }

    public String getIvLegalPersonReverseIdCard() {
        return ivLegalPersonReverseIdCard;
    }

    public void setIvLegalPersonReverseIdCard(String ivLegalPersonReverseIdCard) {
        this.ivLegalPersonReverseIdCard = ivLegalPersonReverseIdCard;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this bean
     * and what is cached next.
     */
    public List<EProcessFile> getLufEnterpriseCredit() {
        return lufEnterpriseCredit;
    }

    /**
     * Keeps the caller's list reference; later changes by the caller show up here.
     */
    public void setLufEnterpriseCredit(List<EProcessFile> lufEnterpriseCredit) {
        this.lufEnterpriseCredit = lufEnterpriseCredit;
    }

    public List<EProcessFile> getLufBankFlow() {
        return lufBankFlow;
    }

    public void setLufBankFlow(List<EProcessFile> lufBankFlow) {
        this.lufBankFlow = lufBankFlow;
    }

    public List<EProcessFile> getLufLeaseDecision() {
        return lufLeaseDecision;
    }

    public void setLufLeaseDecision(List<EProcessFile> lufLeaseDecision) {
        this.lufLeaseDecision = lufLeaseDecision;
    }

    public List<EProcessFile> getLufCorporateAssetsCertificate() {
        return lufCorporateAssetsCertificate;
    }

    public void setLufCorporateAssetsCertificate(List<EProcessFile> lufCorporateAssetsCertificate) {
        this.lufCorporateAssetsCertificate = lufCorporateAssetsCertificate;
    }

    public List<EProcessFile> getLufRentalContract() {
        return lufRentalContract;
    }

    public void setLufRentalContract(List<EProcessFile> lufRentalContract) {
        this.lufRentalContract = lufRentalContract;
    }

    public List<EProcessFile> getLufOtherInformation() {
        return lufOtherInformation;
    }

    /**
     * Stores the list reference as given, null included.
     */
    public void setLufOtherInformation(List<EProcessFile> lufOtherInformation) {
        this.lufOtherInformation = lufOtherInformation;
    }


}
