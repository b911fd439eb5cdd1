/*
 * Payload of the verify-code check reply; its isSaas flag picks which event
 * UserRegisterModel.checkVerifyCode posts.
 */
package com.zalravo.user.register;

import com.zalravo.comm.http.entity.ResultData;

public class ERegisterCheckCode extends ResultData {

    boolean isSaas;

    public boolean isSaas() {
        return isSaas;
    }

    public void setSaas(boolean saas) {
        isSaas = saas;
    }
}
