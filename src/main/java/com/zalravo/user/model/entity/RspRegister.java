/*
 * Holds the registration result flag dealSuccess as a raw string, readable only through its
 * getter.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class RspRegister extends ResultData {
    String dealSuccess;

    public String getDealSuccess() {
        return dealSuccess;
    }
}
