/*
 * Uploads a user's hazardous-goods qualification certificates to the addQualificateLicense path
 * and expects a plain ResultData body. The certificate list arrives through the constructor
 * already serialized as a JSON string, and this class never parses or checks it. The user id is
 * not taken from the caller; buildParam fills it from the current login.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 上传危化品证件
 */
public class ReqAddQualificateLicense extends BaseNewRequest<BaseRsp<ResultData>> {

    /**
     * 用户id
     * <p>
     * 资质证件集合(json格式字符串),包括以下类型:
     * dangerousDriverLicense：危化品驾驶证,transportQualification：道路运输资格证,rampTypePermit：槽罐车类型运输许可,rampTypeTransCard：槽罐类型运输证
     * [{"certificateUrl":"危化品驾驶证证件地址","industryQualificationType":"dangerousDriverLicense"},
     * {"certificateUrl":"道路运输资格证证件地址","industryQualificationType":"transportQualification"},
     * {"certificateUrl":"槽罐车类型运输许可证件地址","industryQualificationType":"rampTypePermit"},
     * {"certificateUrl":"槽罐类型运输证证件地址","industryQualificationType":"rampTypeTransCard"}]
     *
     */
    String userId;
    String qualificateLicense;

    public ReqAddQualificateLicense(String qualificateLicense) {
        super("/mms-app/mms/selfCenter/addQualificateLicense");
        this.qualificateLicense = qualificateLicense;
    }

    @Override
    public Object buildParam() {

        // This overwrites any value passed to setUserId, so that setter has no effect on a request
        // built here; the assignment happens before the superclass builds the parameters.
        userId = CommServer.getUserServer().getLogin().getUserId();

        return super.buildParam();
    }

    public String getQualificateLicense() {
        return qualificateLicense;
    }

    public void setQualificateLicense(String qualificateLicense) {
        this.qualificateLicense = qualificateLicense;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
