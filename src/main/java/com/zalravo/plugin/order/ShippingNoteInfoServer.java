package com.zalravo.plugin.order;

import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.shipments.entity.ESDKInfoObj;
import com.zalravo.plugin.order.supervise.ActionType;
import com.zalravo.plugin.order.supervise.SuperviseManager;

/**
 * 发货（1）或收货（2）成功后，查询运单的省货物平台上报信息并开始或结束定位上报
 */
public class ShippingNoteInfoServer {

    /**
     * 发货
     */
    public static final int TYPE_SHIPMENTS = 1;
    /**
     * 收货
     */
    public static final int TYPE_BILL = 2;

    /**
     * TYPE_SHIPMENTS starts reporting. Any other value, including TYPE_BILL, stops it.
     */
    private final int type;
    private final String orderId;
    private final String detailId;
    private final String despatchDisCode;
    private final String deliverDisCode;

    public ShippingNoteInfoServer(int type, String orderId, String detailId, String despatchDisCode, String deliverDisCode) {
        this.type = type;
        this.orderId = orderId;
        this.detailId = detailId;
        this.despatchDisCode = despatchDisCode;
        this.deliverDisCode = deliverDisCode;
    }

    public void start() {
        ReqQueryOrderSdkInfo req = new ReqQueryOrderSdkInfo(orderId, detailId, despatchDisCode, deliverDisCode);
        // Only the success callback is handled here. A failed response, or one with no data,
        // starts or stops nothing.
        RetrofitManager.executeSigin(req.getTask(), new IResultSuccessNoFail<BaseRsp<ESDKInfoObj>>() {
            @Override
            public void onSuccess(BaseRsp<ESDKInfoObj> rsp) throws Exception {
                if (rsp.success() && rsp.getData() != null) {
                    // Reporting is started or stopped for this orderId, using the returned
                    // platform info.
                    SuperviseManager.getInstance().postOrderInfo(type == TYPE_SHIPMENTS ? ActionType.Start : ActionType.Stop, orderId, rsp.getData());
                }
            }
        });
    }

    /**
     * 查询运单的省货物平台上报信息
     */
    public static class ReqQueryOrderSdkInfo extends BaseOrderRequest<BaseRsp<ESDKInfoObj>> {
        String orderId;
        String detailId;
        String despatchDisCode;
        String deliverDisCode;

        /**
         * The order and detail ids, plus the despatch and deliver codes, identify which report
         * info to query.
         */
        public ReqQueryOrderSdkInfo(String orderId, String detailId, String despatchDisCode, String deliverDisCode) {
            super("oms-app/order/sdk/queryOrderSdkInfo");
            this.orderId = orderId;
            this.detailId = detailId;
            this.despatchDisCode = despatchDisCode;
            this.deliverDisCode = deliverDisCode;
        }
    }
}
