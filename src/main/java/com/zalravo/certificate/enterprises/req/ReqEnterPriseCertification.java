/*
 * Request object for an enterprise certification submission. It holds a company's identity,
 * contact and document-image fields as plain strings, fixes the endpoint path in its constructor,
 * and is typed through BaseNewRequest to a BaseRsp<ResultData> response. Callers build it with the
 * no-argument constructor, fill it through the setters, and can copy a filled request with clone.
 * No setter checks its input, so null or empty values are stored unchanged.
 */
package com.zalravo.certificate.enterprises.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * Implementing Cloneable is what Object.clone requires before it copies an instance instead of
 * throwing CloneNotSupportedException; the type argument fixes the response this request is
 * declared to yield.
 */
public class ReqEnterPriseCertification extends BaseNewRequest<BaseRsp<ResultData>> implements Cloneable {
    /**
     * 社会统一信用代码
     */
    private String taxId;
    /**
     * 推进类型
     */
    private String promoteType;
    /**
     * 联系人
     */
    private String contacter;
    /**
     * 联系人电话
     */
    private String contacterPhone;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 公司营业执照
     */
    private String busiLicUrl;
    /**
     * 道路运输经营许可证
     */
    private String transportUrl;
    /**
     * 道路运输经营许可证编号
     */
    private String transportNo;
    /**
     * 法人身份证正面
     */
    private String legalIdCardUrl;
    /**
     * 法人身份证反面
     */
    private String legalIdCardBackUrl;
    /**
     * 非法人身份证反面
     */
    private String nonLegalIdCardBackUrl;
    /**
     * 是否委托经办人员来注册
     */
    private String isEntrustRegister;
    /**
     * 非法人身份证正面
     */
    private String nonLegalIdCardUrl;
    /**
     * 委托经办人授权书
     */
    private String nonLegalAuthUrl;
    /**
     * 统一信用代码
     */
    private String busiLicence;


    public ReqEnterPriseCertification() {
        // The endpoint path is handed to BaseNewRequest once here, so every new instance starts
        // with the same path and nothing in this class changes it.
        super("mms-app/platform/authentication/userPromote");
    }

    /**
     * taxId and busiLicence are separate fields with their own accessors; setting one never fills
     * the other, so each has to be set on its own.
     */
    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getPromoteType() {
        return promoteType;
    }

    public void setPromoteType(String promoteType) {
        this.promoteType = promoteType;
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

    public String getBusiLicUrl() {
        return busiLicUrl;
    }

    public void setBusiLicUrl(String busiLicUrl) {
        this.busiLicUrl = busiLicUrl;
    }

    public String getTransportUrl() {
        return transportUrl;
    }

    public void setTransportUrl(String transportUrl) {
        this.transportUrl = transportUrl;
    }

    public String getTransportNo() {
        return transportNo;
    }

    public void setTransportNo(String transportNo) {
        this.transportNo = transportNo;
    }

    public String getLegalIdCardUrl() {
        return legalIdCardUrl;
    }

    public void setLegalIdCardUrl(String legalIdCardUrl) {
        this.legalIdCardUrl = legalIdCardUrl;
    }

    public String getLegalIdCardBackUrl() {
        return legalIdCardBackUrl;
    }

    public void setLegalIdCardBackUrl(String legalIdCardBackUrl) {
        this.legalIdCardBackUrl = legalIdCardBackUrl;
    }

    public String getNonLegalIdCardBackUrl() {
        return nonLegalIdCardBackUrl;
    }

    public void setNonLegalIdCardBackUrl(String nonLegalIdCardBackUrl) {
        this.nonLegalIdCardBackUrl = nonLegalIdCardBackUrl;
    }

    /**
     * The flag is held as free text rather than a boolean; nothing here checks or defaults it, so
     * it stays null until setIsEntrustRegister is called.
     */
    public String getIsEntrustRegister() {
        return isEntrustRegister;
    }

    public void setIsEntrustRegister(String isEntrustRegister) {
        this.isEntrustRegister = isEntrustRegister;
    }

    public String getNonLegalIdCardUrl() {
        return nonLegalIdCardUrl;
    }

    public void setNonLegalIdCardUrl(String nonLegalIdCardUrl) {
        this.nonLegalIdCardUrl = nonLegalIdCardUrl;
    }

    public String getNonLegalAuthUrl() {
        return nonLegalAuthUrl;
    }

    public void setNonLegalAuthUrl(String nonLegalAuthUrl) {
        this.nonLegalAuthUrl = nonLegalAuthUrl;
    }

    public String getBusiLicence() {
        return busiLicence;
    }

    public void setBusiLicence(String busiLicence) {
        this.busiLicence = busiLicence;
    }

    /**
     * Returns the object from super.clone() typed as a plain Object, so callers cast it back to
     * ReqEnterPriseCertification before using the accessors.
     */
    @Override
    public Object clone() {
        // Starts as null so that, when cloning fails, null is what the method hands back.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // The exception is only printed and not rethrown, so a failed copy reaches the caller
            // as a null result.
            e.printStackTrace();
        }
        return o;
    }
}
