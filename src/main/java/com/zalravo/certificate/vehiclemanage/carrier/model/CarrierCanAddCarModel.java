/*
 * Relays the three SMS-code callbacks inherited from SMSCodeModel to setValue, each under a fixed
 * string key, passing the callback arguments along unchanged.
 */
package com.zalravo.certificate.vehiclemanage.carrier.model;

import com.zalravo.comm.data.SMSCodeModel;
import com.zalravo.comm.data.request.ReqSendCode;

public class CarrierCanAddCarModel extends SMSCodeModel {


    @Override
    public void onSendCode(boolean b, String s) {
        // The key differs from the method name and is used for either value of b.
        setValue("onSendCodeSuccess", b, s);
    }

    @Override
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        setValue("onShowImageVerifyCode", reqSendCode);
    }

    @Override
    public void onCheckSuccess() {
        setValue("onCheckSuccess");
    }
}
