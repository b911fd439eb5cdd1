package com.zalravo.plugin.order.lineup.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.lineup.entity.EOrderDetail;

/**
 * 排队抢单：查询待抢的货源详情
 */
public class ReqOrderDetail extends LineUpBaseReq<BaseRsp<EOrderDetail>> {

    String queueMemberId;

    public ReqOrderDetail(String queueMemberId) {
        super("/vteam-mms/vteam-task-api/queueManagement/orderDetail");
        this.queueMemberId = queueMemberId;
    }
}
