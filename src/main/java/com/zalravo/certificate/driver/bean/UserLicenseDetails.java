/*
 * Holds the enterprise license details returned by ReqQueryUserLicenseEnterPrises, which declares
 * BaseRsp<UserLicenseDetails> as its response type. Besides the company's contact data, it carries
 * one group of fields per document: road transport permit, business license, non-legal-person
 * authorization letter, and the front and back of both the legal and the non-legal person's ID
 * cards. Each group holds an image URL, a review status and a failure text. Every field is a plain
 * String behind an unchecked getter and setter, so nothing is validated, converted or defaulted
 * here, and unset fields stay null.
 */
package com.zalravo.certificate.driver.bean;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 企业信息详情
 */
public class UserLicenseDetails extends ResultData {

    private String taxId;//税务证件编号
    /**
     * Stored as the raw flag text, not a boolean, so callers compare strings, and any other value
     * passes through unchanged.
     */
    private String isEntrustRegister;//是否委托注册公司 Y 是  N 不是
    private String contacter;//联系人姓名
    private String contacterPhone;//联系人电话
    private String companyName;//公司名称


    /**
     * The operating number has no audit pair of its own; only the permit photo in transportUrl
     * gets a status and a failure text.
     */
    private String transportNo;//道路运输经营号
    private String transportUrl;//道路运输证正本照片

    /**
     * The status is an unchecked String, so codes outside those listed are kept as they are, and
     * null means it was never set.
     */
    private String transportRiskAudit;//1 待审核 2 审核通过 3 审核失败
    /**
     * Nothing ties this text to the status above, so it can be non-null while the status reads
     * pass, or null after a failure.
     */
    private String transportRiskAuditContent;//道路运输证 审核失败内容


    /**
     * The business license group has the same three-part shape as the transport one: photo URL,
     * status, failure text.
     */
    private String busiLicUrl;//营业执照照片
    private String busiLicRiskAudit;//1 待审核 2 审核通过 3 审核失败
    private String busiLicRiskAuditContent;//营业执照 审核失败内容

    /**
     * The authorization letter, its status and its failure text form their own group, kept apart
     * from the ID card groups.
     */
    private String nonLegalAuthUrl;//非法人委托授权书
    private String nonLegalAuthRiskAudit;//1 待审核 2 审核通过 3 审核失败
    private String nonLegalAuthRiskAuditContent;//非法人委托授权书 审核失败内容


    /**
     * The front and back of the legal person's ID card are two separate groups, each with its own
     * status, so one side can fail while the other passes.
     */
    private String legalIdCardUrl;//法人身份证正面
    private String legalIdCardRiskAudit;//1 待审核 2 审核通过 3 审核失败
    private String legalIdCardRiskAuditContent;//法人身份证正面 审核失败内容
    private String legalIdCardBackUrl;//法人身份证反面
    private String legalIdCardBackRiskAudit;//1 待审核 2 审核通过 3 审核失败
    private String legalIdCardBackRiskAuditContent;//法人身份证反面 审核失败内容


    /**
     * The non-legal person's ID card follows the legal person's layout, with the front group here
     * and the back group below.
     */
    private String nonLegalIdCardUrl;//非法人身份证正面
    private String nonLegalIdCardRiskAudit;//1 待审核 2 审核通过 3 审核失败
    private String nonLegalIdCardRiskAuditContent;//非法人身份证正面 审核失败内容

    private String nonLegalIdCardBackUrl;//非法人身份证反面
    private String nonLegalIdCardBackRiskAudit;//1 待审核 2 审核通过 3 审核失败
    private String nonLegalIdCardBackRiskAuditContent;//非法人身份证反面 审核失败内容


    /**
     * Every accessor reads or writes its field directly, with no trimming or defaulting.
     */
    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    /**
     * Returns the flag text as stored; a null result means it was never set.
     */
    public String getIsEntrustRegister() {
        return isEntrustRegister;
    }

    public void setIsEntrustRegister(String isEntrustRegister) {
        this.isEntrustRegister = isEntrustRegister;
    }

    public String getContacter() {
        return contacter;
    }

    public void setContacter(String contacter) {
        this.contacter = contacter;
    }

    public String getContacterPhone() {
        return contacterPhone;
    }

    public void setContacterPhone(String contacterPhone) {
        this.contacterPhone = contacterPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTransportNo() {
        return transportNo;
    }

    public void setTransportNo(String transportNo) {
        this.transportNo = transportNo;
    }


    public String getTransportUrl() {
        return transportUrl;
    }

    public void setTransportUrl(String transportUrl) {
        this.transportUrl = transportUrl;
    }

    /**
     * Compare this against the status codes as strings; parsing it to a number fails on null or
     * non-numeric values.
     */
    public String getTransportRiskAudit() {
        return transportRiskAudit;
    }

    public void setTransportRiskAudit(String transportRiskAudit) {
        this.transportRiskAudit = transportRiskAudit;
    }

    /**
     * Read together with getTransportRiskAudit, because this getter alone does not show whether
     * the review failed.
     */
    public String getTransportRiskAuditContent() {
        return transportRiskAuditContent;
    }

    public void setTransportRiskAuditContent(String transportRiskAuditContent) {
        this.transportRiskAuditContent = transportRiskAuditContent;
    }

    public String getBusiLicUrl() {
        return busiLicUrl;
    }

    public void setBusiLicUrl(String busiLicUrl) {
        this.busiLicUrl = busiLicUrl;
    }

    /**
     * The business license status is read the same way as the transport status.
     */
    public String getBusiLicRiskAudit() {
        return busiLicRiskAudit;
    }

    public void setBusiLicRiskAudit(String busiLicRiskAudit) {
        this.busiLicRiskAudit = busiLicRiskAudit;
    }

    public String getBusiLicRiskAuditContent() {
        return busiLicRiskAuditContent;
    }

    public void setBusiLicRiskAuditContent(String busiLicRiskAuditContent) {
        this.busiLicRiskAuditContent = busiLicRiskAuditContent;
    }

    public String getNonLegalAuthUrl() {
        return nonLegalAuthUrl;
    }

    public void setNonLegalAuthUrl(String nonLegalAuthUrl) {
        this.nonLegalAuthUrl = nonLegalAuthUrl;
    }

    public String getNonLegalAuthRiskAudit() {
        return nonLegalAuthRiskAudit;
    }

    public void setNonLegalAuthRiskAudit(String nonLegalAuthRiskAudit) {
        this.nonLegalAuthRiskAudit = nonLegalAuthRiskAudit;
    }

    public String getNonLegalAuthRiskAuditContent() {
        return nonLegalAuthRiskAuditContent;
    }

    public void setNonLegalAuthRiskAuditContent(String nonLegalAuthRiskAuditContent) {
        this.nonLegalAuthRiskAuditContent = nonLegalAuthRiskAuditContent;
    }

    public String getLegalIdCardUrl() {
        return legalIdCardUrl;
    }

    public void setLegalIdCardUrl(String legalIdCardUrl) {
        this.legalIdCardUrl = legalIdCardUrl;
    }

    /**
     * This is the front side's status only; the back side has its own getter below.
     */
    public String getLegalIdCardRiskAudit() {
        return legalIdCardRiskAudit;
    }

    public void setLegalIdCardRiskAudit(String legalIdCardRiskAudit) {
        this.legalIdCardRiskAudit = legalIdCardRiskAudit;
    }

    public String getLegalIdCardRiskAuditContent() {
        return legalIdCardRiskAuditContent;
    }

    public void setLegalIdCardRiskAuditContent(String legalIdCardRiskAuditContent) {
        this.legalIdCardRiskAuditContent = legalIdCardRiskAuditContent;
    }

    public String getLegalIdCardBackUrl() {
        return legalIdCardBackUrl;
    }

    public void setLegalIdCardBackUrl(String legalIdCardBackUrl) {
        this.legalIdCardBackUrl = legalIdCardBackUrl;
    }

    public String getLegalIdCardBackRiskAudit() {
        return legalIdCardBackRiskAudit;
    }

    public void setLegalIdCardBackRiskAudit(String legalIdCardBackRiskAudit) {
        this.legalIdCardBackRiskAudit = legalIdCardBackRiskAudit;
    }

    public String getLegalIdCardBackRiskAuditContent() {
        return legalIdCardBackRiskAuditContent;
    }

    public void setLegalIdCardBackRiskAuditContent(String legalIdCardBackRiskAuditContent) {
        this.legalIdCardBackRiskAuditContent = legalIdCardBackRiskAuditContent;
    }

    public String getNonLegalIdCardUrl() {
        return nonLegalIdCardUrl;
    }

    public void setNonLegalIdCardUrl(String nonLegalIdCardUrl) {
        this.nonLegalIdCardUrl = nonLegalIdCardUrl;
    }

    /**
     * The non-legal person's front side status is independent of the legal person's groups.
     */
    public String getNonLegalIdCardRiskAudit() {
        return nonLegalIdCardRiskAudit;
    }

    public void setNonLegalIdCardRiskAudit(String nonLegalIdCardRiskAudit) {
        this.nonLegalIdCardRiskAudit = nonLegalIdCardRiskAudit;
    }

    public String getNonLegalIdCardRiskAuditContent() {
        return nonLegalIdCardRiskAuditContent;
    }

    public void setNonLegalIdCardRiskAuditContent(String nonLegalIdCardRiskAuditContent) {
        this.nonLegalIdCardRiskAuditContent = nonLegalIdCardRiskAuditContent;
    }

    public String getNonLegalIdCardBackUrl() {
        return nonLegalIdCardBackUrl;
    }

    public void setNonLegalIdCardBackUrl(String nonLegalIdCardBackUrl) {
        this.nonLegalIdCardBackUrl = nonLegalIdCardBackUrl;
    }

    /**
     * Back side status of the non-legal person's ID card, the last of the seven status fields.
     */
    public String getNonLegalIdCardBackRiskAudit() {
        return nonLegalIdCardBackRiskAudit;
    }

    public void setNonLegalIdCardBackRiskAudit(String nonLegalIdCardBackRiskAudit) {
        this.nonLegalIdCardBackRiskAudit = nonLegalIdCardBackRiskAudit;
    }

    public String getNonLegalIdCardBackRiskAuditContent() {
        return nonLegalIdCardBackRiskAuditContent;
    }

    public void setNonLegalIdCardBackRiskAuditContent(String nonLegalIdCardBackRiskAuditContent) {
        this.nonLegalIdCardBackRiskAuditContent = nonLegalIdCardBackRiskAuditContent;
    }
}
