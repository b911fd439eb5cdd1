/*
 * Request to the queryAppVideo path, answered with a RespGetVideoPath; both int fields stay 0
 * unless the caller sets them.
 */
package com.zalravo.user.setting.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqGetVideoPath extends BaseNewRequest<BaseRsp<RespGetVideoPath>> {

    public int showPosition;
    public int targetScope;

    public ReqGetVideoPath() {
        super("mms-app/contentPublish/queryAppVideo");
    }

}
