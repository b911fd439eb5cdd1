/*
 * Returns an application id in a subclass of ResultData through one plain getter and setter pair.
 */
package com.example.liblease.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class RspLeaseRental extends ResultData {
    private String applyId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
