/*
 * Carries the sign-in points value as a string, readable only through its getter.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ESignIntegral extends ResultData {

    String signIntegral;

    public String getSignIntegral() {
        return signIntegral;
    }
}
