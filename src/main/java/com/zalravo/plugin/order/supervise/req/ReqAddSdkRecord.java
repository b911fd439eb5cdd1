package com.zalravo.plugin.order.supervise.req;

import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * 记录省货物平台SDK调用结果（发货start、收货stop）
 */
public class ReqAddSdkRecord extends BaseOrderRequest<BaseRsp<ResultData>> {

    String orderId;
    String remark;
    /**
     * 1：成功 0：失败
     */
    String successFlag = "0";
    /**
     * 1：发货 2：收货
     */
    String type;

    public ReqAddSdkRecord(String orderId, String remark) {
        super("oms-app/order/sdk/addSdkRecord");
        this.orderId = orderId;
        this.remark = remark;
    }

    /**
     * Returns this so the flag can be set before buildStart or buildStop. Without it the record is
     * sent as failed ("0").
     */
    public ReqAddSdkRecord setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
        return this;
    }

    /**
     * type is set before the request is sent. Each call sends one request.
     */
    public void buildStart() {
        this.type = "1";
        RetrofitManager.executeSigin(getTask(), new EmptyResult());
    }

    /**
     * Same as buildStart, but with type "2".
     */
    public void buildStop() {
        this.type = "2";
        RetrofitManager.executeSigin(getTask(), new EmptyResult());
    }
}
