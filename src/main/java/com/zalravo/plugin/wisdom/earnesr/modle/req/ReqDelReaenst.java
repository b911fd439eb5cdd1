/*
 * Sends one earnest number to the delEarnestReel path. The reply is a bare ResultData with no
 * earnest-specific fields.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

/**
 * 说明：取消保证金请求
 */

public class ReqDelReaenst extends BaseWisdomRequest<BaseRsp<ResultData>> {

    public String earnestNo;

    public ReqDelReaenst(String earnestNo) {
        super("pps-app/earnestManage/delEarnestReel");
        this.earnestNo = earnestNo;
    }
}
