/*
 * Wraps a PaymentRe callback so that getAllMoney just triggers its again method.
 */
package com.drasazo.zhwl_android.Activity.payMent;

public class PaymentCall {
    PaymentRe paymentRe;

    public PaymentCall(PaymentRe paymentRe){
        this.paymentRe=paymentRe;
    }

    public void getAllMoney(){
        paymentRe.again();
    }
}
