package com.zalravo.user.account.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 找回账号：校验身份证姓名与号码
 */
public class ReqAuthenticationAddIDcard extends BaseNewRequest<BaseRsp<ResultData>> {

    private String idCardName;
    private String idCardNo;

    /**
     * Both fields start null. The constructor fixes only the request path, so set both fields
     * before sending.
     */
    public ReqAuthenticationAddIDcard() {
        super("mms-app/getBackAccount/memberAuthAddIdCard");
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
