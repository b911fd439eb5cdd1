/*
 * Adds an audit reason, a submit status and a message to the inherited ResultData members, each a
 * plain string with its own accessors.
 */
package com.zalravo.certificate.driver.bean;

import com.zalravo.comm.http.entity.ResultData;

public class EQueryQualificateLicense extends ResultData {
    String qualificateUrlAuditContent;// 资质审核失败原因

    public String getQualificateUrlAuditContent() {
        return qualificateUrlAuditContent;
    }

    public void setQualificateUrlAuditContent(String qualificateUrlAuditContent) {
        this.qualificateUrlAuditContent = qualificateUrlAuditContent;
    }

    /**
     * The status is a String, so compare it with text such as "2", not with a number.
     */
    String qualificateLicense;// 提交状态:0.未提交 1.已提交 2.审核通过
    String msg;

    public String getQualificateLicense() {
        return qualificateLicense;
    }

    public void setQualificateLicense(String qualificateLicense) {
        this.qualificateLicense = qualificateLicense;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
