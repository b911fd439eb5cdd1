/*
 * Sends the order-pick oil and vehicle requests and passes each successful response's data to the
 * observer named by the string key given to setValue. The three query methods ignore failed
 * responses. queryAwardOilCardMoneyFun shows a toast on failure or on an unsuccessful response.
 */
package com.zalravo.plugin.order.source.pick.fragment;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.model.request.ReqAwardOilCard;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryExpectVehicle;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryOrderConfig;
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryStrongOilFlag;
import com.zalravo.plugin.order.source.pick.model.request.RewarGasdRatio;

public class OrderPickOilModel extends BaseViewModel {

    public void queryOrderConfig(String orderId) {
        execute(new ReqQueryOrderConfig(orderId), (IResultSuccessNoFail<BaseRsp>) uiCargoBaseRsp -> {
            if (uiCargoBaseRsp.success()) {
                setValue("onQueryOrderConfigSuccess", uiCargoBaseRsp.getData());
            }
        });
    }

    /**
     * Delivers its data to the same onQueryOrderConfigSuccess observer as queryOrderConfig, so
     * that observer receives both kinds of result.
     */
    public void queryStrongOilFlag(String orderId) {
        execute(new ReqQueryStrongOilFlag(orderId), (IResultSuccessNoFail<BaseRsp>) uiCargoBaseRsp -> {
            if (uiCargoBaseRsp.success()) {
                setValue("onQueryOrderConfigSuccess", uiCargoBaseRsp.getData());
            }
        });
    }

    public void queryExpectVehicle(String orderId) {
        execute(new ReqQueryExpectVehicle(orderId), (IResultSuccessNoFail<BaseRsp>) travelInfoBaseRsp -> {
            if (travelInfoBaseRsp.success()) {
                setValue("onQueryExpectVehicleSuccess", travelInfoBaseRsp.getData());
            }

        });
    }

    /**
     * 计算奖励油卡、汽油卡信息
     */
    public void queryAwardOilCardMoneyFun(String fuelType, UIPickData mUIPickData) {
        // Copies bid money, batch weight, order id and the oil/gas card credit and ratio settings
        // from the pick data into a new request.
        ReqAwardOilCard req = new ReqAwardOilCard();
        req.setFuelType(fuelType);
        req.setCarrierBidingMoney(mUIPickData.carrierBidingMoney);
        req.setHeavy(mUIPickData.bacthWeight);
        req.setOrderId(mUIPickData.orderId);
        req.setOilFixedCredit(mUIPickData.getOilFixedCredit());
        req.setGasFixedCredit(mUIPickData.getGasFixedCredit());
        req.setOilCalculateType(mUIPickData.getOilCalculateType());
        req.setSdOilCardFlag(mUIPickData.getSdOilCardFlag());
        req.setSdOilCardOfferRatio(mUIPickData.getSdOilCardOfferRatio());
        // Gas card requests send "2" with the gas ratio; oil card requests send "1" with the oil
        // ratio. Only one of the two ratios is set.
        if (mUIPickData.getBooleanGas()) {
            req.setSdGasCardRatio(mUIPickData.getSdGasCardRatio());
            req.setOilCardOrGas("2");
        } else {
            req.setOilCardOrGas("1");
            req.setSdOilCardRatio(mUIPickData.getSdOilCardRatio());
        }

        execute(req, new IResult<BaseRsp<RewarGasdRatio>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<RewarGasdRatio> rewarGasdRatioBaseRsp) throws Exception {
                if (rewarGasdRatioBaseRsp.success()) {
                    setValue("onRewardGasdRatioSuccess", rewarGasdRatioBaseRsp.getData());
                } else {
                    // An unsuccessful response shows the result message carried in its data
                    // instead of publishing it.
                    showToast(rewarGasdRatioBaseRsp.getData().getResultMsg());
                }
            }
        });
    }

}
