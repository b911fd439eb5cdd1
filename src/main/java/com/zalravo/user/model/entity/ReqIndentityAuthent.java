/*
 * Builds an identity authentication request for the member endpoint. Callers choose the type with
 * buildCyr ("1") or buildOther ("2"), both of which return this for chaining. The ID card number
 * and customer name come from the setters.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqIndentityAuthent extends BaseNewRequest<BaseRsp<ResultData>> {


    public ReqIndentityAuthent() {
        super("mms-app/member/authentication");
    }

    /**
     * If neither buildCyr nor buildOther is called, authenticationType stays null. Calling both
     * leaves the value from the last call.
     */
    public ReqIndentityAuthent buildCyr() {
        authenticationType = "1";
        return this;
    }

    public ReqIndentityAuthent buildOther() {
        authenticationType = "2";
        return this;
    }

    /**
     * 认证类型  1：承运商 2：其他
     */
    String authenticationType;

    /**
     * 身份证号
     */
    String idCardNo;

    /**
     * 用户名称
     */
    String customerName;

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
