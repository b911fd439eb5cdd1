/*
 * Queries oil-related order flags: order configuration, whether oil-card binding is forced, and
 * fuel-type oil and gas control. Each method sends one request and forwards the data only when the
 * reply reports success. Unsuccessful replies set nothing.
 */
package com.zalravo.plugin.order.source.pick.model;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.changecarrier.req.ReqQueryFuelTypeOilGasControl;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryOrderConfig;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryStrongOilFlag;

public class OrderPickOilModel extends BaseViewModel {

    /**
     * 查询订单配置信息标志位
     *
     * @param orderId  订单ID
     * @param goodsNum 货物编号
     * @param sourceId 物流来源
     */
    public void queryOrderConfig(String orderId, String goodsNum, String sourceId) {
        execute(new ReqQueryOrderConfig(orderId, goodsNum, sourceId), (IResultSuccessNoFail<BaseRsp>) baseRsp -> {
            if (baseRsp.success()) {
                setValue("onQueryOrderConfigSuccess", baseRsp.getData());
            }
        });
    }

    /**
     * 查是否开启油卡强制绑卡标识信息标志位
     *
     * @param orderId  订单ID
     */
    public void queryStrongOilFlag(String orderId) {
        // The result is published under the same key as queryOrderConfig, so one listener receives
        // both kinds of reply and can't tell them apart by key.
        execute(new ReqQueryStrongOilFlag(orderId), (IResultSuccessNoFail<BaseRsp>) baseRsp -> {
            if (baseRsp.success()) {
                setValue("onQueryOrderConfigSuccess", baseRsp.getData());
            }
        });
    }

    /**
     * 查询燃料类型油气管控
     */
    public void queryFuelTypeOilGasControl(ReqQueryFuelTypeOilGasControl req) {
        // A bare lambda is passed here, without the IResultSuccessNoFail cast used above, so the
        // callback type comes from whichever execute overload accepts it.
        execute(req, baseRsp -> {
            if (baseRsp.success()) {
                setValue("onQueryFuelTypeOilGasControlSuccess", baseRsp.getData());
            }
        });
    }
}
