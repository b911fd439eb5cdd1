/*
 * Response payload that adds a single string flag to the shared ResultData fields.
 */
package com.zalravo.home.main.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EFlag extends ResultData {

    String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
