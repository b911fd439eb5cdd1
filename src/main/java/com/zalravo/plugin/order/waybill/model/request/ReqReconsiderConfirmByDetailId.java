/*
 * Builds the body of a reconsideration confirmation request for one allocation. The constructor
 * passes a fixed endpoint path to the parent, sets the user type to "1" and stores the given
 * consignor id and detail id.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqReconsiderConfirmByDetailId extends BaseOrderRequest<BaseRsp<ResultData>> {

    /**
     * 1承运人
     */
    String reconsiderUserType;

    /**
     * 发货方编号
     */
    String consignorUserId;

    /**
     * 分配主键
     */
    String detailId;

    public ReqReconsiderConfirmByDetailId(String detailId, String consignorUserId) {
        super("oms-app/order/receipt/carierAgreeReconsider");
        // This is always "1" here, the carrier value named in the field's comment, and no setter
        // can change it.
        this.reconsiderUserType = "1";
        this.consignorUserId = consignorUserId;
        this.detailId = detailId;
    }
}
