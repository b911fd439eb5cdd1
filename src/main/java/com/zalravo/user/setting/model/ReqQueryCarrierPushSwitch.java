/*
 * Queries one member config entry, returned as ECarrierPushSwitch. configType defaults to "87",
 * and the one-argument constructor replaces it after this() has set the path.
 */
package com.zalravo.user.setting.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqQueryCarrierPushSwitch extends BaseNewRequest<BaseRsp<ECarrierPushSwitch>> {

    String configType = "87";

    public ReqQueryCarrierPushSwitch() {
        super("mms-app/memberConfig/queryMemberConfig");
    }

    public ReqQueryCarrierPushSwitch(String type) {
       this();
       configType = type;
    }
}
