/*
 * Requests the registration activity entry and expects RspRegisterActivityEntry back. It adds no
 * parameters of its own.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqRegisterActivityEntry extends BaseNewRequest<BaseRsp<RspRegisterActivityEntry>> {
    public ReqRegisterActivityEntry() {
        super("ims-app/activity/registerActivityEntry");
    }
}
