/*
 * Callback interface whose single again method is invoked by PaymentCall.getAllMoney.
 */
package com.drasazo.zhwl_android.Activity.payMent;

//用于请求接口回调类
public interface PaymentRe {
    void again();
}
