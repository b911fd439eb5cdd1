/*
 * Looks up a user's information by mobile number through the queryUserInfoByMobile path, with the
 * reply parsed as a BaseRsp wrapping an AddCarOwnerbean; the mobile is set through its setter.
 */
package com.zalravo.user.carownerregister.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.carownerregister.bean.AddCarOwnerbean;

public class ReqQueryInfo extends BaseNewRequest<BaseRsp<AddCarOwnerbean>> {

    private String mobile;

    public ReqQueryInfo() {
        super("mms-app/mms/login/queryUserInfoByMobile");
    }


    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
