/*
 * Turns the carrier push switch on or off. The constructor's flag picks the open or the close
 * path, and the reply is a plain ResultData.
 */
package com.zalravo.user.setting.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqOpenCloseCarrierPushSwitch extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqOpenCloseCarrierPushSwitch(boolean open) {
        super(open ? "mms-app/memberConfig/openCarrierPushSwitch" : "mms-app/memberConfig/closeCarrierPushSwitch");
    }
}
