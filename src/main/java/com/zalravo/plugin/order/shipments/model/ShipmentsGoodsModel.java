/*
 * Works out an advance service fee as a string from shipment goods data. getCalculateMoney adds up
 * each good's pre-delivery cargo weight and multiplies the sum by the carrier unit price.
 * getCharteredMoney takes the carrier's flat amount instead. Both pass that amount to
 * getServiceMoney inside a Flowable handed to execute, and getServiceMoney uses div, halfup and
 * round for its decimal rounding.
 */
package com.zalravo.plugin.order.shipments.model;

import android.text.TextUtils;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.plugin.order.shipments.entity.EGoodInfo;
import com.zalravo.plugin.order.shipments.entity.ShipmentsEGoodInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.math.BigDecimal;
import java.util.List;

public class ShipmentsGoodsModel extends BaseViewModel {

    public void getCalculateMoney(ShipmentsEGoodInfo data, List<EGoodInfo> goodsList){
        execute(Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                // Despite its name, this variable adds up total weight. For example, weights
                // "2.5", "" and "1.5" give 4.0, and a unit price of "100" then gives a total of
                // 400.
                double goodsUnitPrice = 0;
                for (EGoodInfo goodInfo:goodsList) {
                    String weightStr = goodInfo.getBeforeDeliverCargoWeight();
                    // isNumber turns null or empty text into "0", but any other non-numeric text
                    // makes Double.valueOf throw inside subscribe.
                    double weight = Double.valueOf(isNumber(weightStr));
                    goodsUnitPrice += weight;
                }
                double pbCarrierUnitMoney = Double.valueOf(isNumber(data.getPbCarrierUnitMoney()));
                double totalAmount = goodsUnitPrice * pbCarrierUnitMoney;
                emitter.onNext(getServiceMoney(data, totalAmount));
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST), new IResultSuccessNoFail<String>() {
            @Override
            public void onSuccess(String s) throws Exception {

            }
        });
    }

    void getCharteredMoney(ShipmentsEGoodInfo data, List<EGoodInfo> list){
        execute(Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                // Chartered pricing ignores the goods list and uses the carrier amount itself as
                // the total.
                double charteredPrice = Double.parseDouble(isNumber(data.getPbCarrierMoney()));
                emitter.onNext(getServiceMoney(data, charteredPrice));
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST), new IResultSuccessNoFail<String>() {
            @Override
            public void onSuccess(String s) throws Exception {

            }
        });
    }

    // 计算预付服务费：投单金额*预付比例*0.01*0.18*系数/360 + 1，计算至分
    private String getServiceMoney(ShipmentsEGoodInfo data, double totalAmount){
        // A zero or negative total returns "0" without applying the fee formula, so an order with
        // no weight or no price gets no fee at all.
        if (totalAmount <= 0){
            return "0";
        }
        String advanceRatio = data.getAdvanceRatio();
        double proportion = TextUtils.isEmpty(advanceRatio)?0:Double.parseDouble(advanceRatio);
        double feeRatio = 0.18;
        String coefficient = data.getCoefficient();
        double ratio = !TextUtils.isEmpty(coefficient) ?  Double.parseDouble(coefficient) : 0;
        // Example: a total of 1000 with ratio "80" and coefficient "30" gives 1000*80*0.01*0.18*30
        // = 4320, which divided by 360 is 12, plus 1 gives "13.0". If the ratio or coefficient is
        // missing, the product is 0, so any positive total yields "1.0".
        double totalServiceFee = div(totalAmount * proportion * 0.01 * feeRatio * ratio, 360, 10);
        double result = halfup(totalServiceFee + 1);
        return String.valueOf(result);
    }

    private double div(double v1,double v2,int scale){
        // Double.toString gives BigDecimal the short decimal form of each value rather than its
        // full binary expansion. The quotient keeps ten places and rounds half-up.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2,scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private double halfup(Double money){
        // Rounds twice: first to three places with Math.round, then half-up to two. For example,
        // 2.0049 becomes 2.005 and then 2.01, whereas a single rounding to two places would give
        // 2.0.
        double v = (double) (Math.round(money * 1000)) / 1000.0;
        return round(v,2, BigDecimal.ROUND_HALF_UP);
    }

    private double round(double v,int scale,int round_mode){
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale,round_mode).doubleValue();
    }

    private String isNumber(String weight){
        return TextUtils.isEmpty(weight) ? "0" : weight;
    }
}
