/*
 * Payment result that turns the server's tradeState code into a success flag. showSuccess is true
 * for "1" (paid) and "3" (discount changed), and false for "0", "2" or any other value, including
 * null. showToast returns the state description text.
 */
package com.zalravo.plugin.driver.oil.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * @desc ：付款成功
 **/
public class EPaySuccess extends ResultData {

    /**
     * prepayDiscountAmount
     * 预付款后折扣金额
     * tradeState
     * 交易状态
     * 0：待付款，1：已付款，2：交易关闭，3：折扣有变
     * tradeId
     * 交易id
     * tradeDesc
     * 交易状态描述
     */

    String prepayDiscountAmount;
    String tradeState;
    String tradeId;
    String tradeDesc;

    public String getTradeId() {
        return tradeId;
    }

    public boolean showSuccess() {
        return TextUtils.equals("1", tradeState) || TextUtils.equals("3", tradeState);
    }

    public String showToast() {
        return tradeDesc;
    }

}
