/*
 * Reply to ReqAcquireDrawbackWay: a ResultData carrying a single drawback-way string, accessed
 * through a plain getter and setter.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.resp;

import com.zalravo.comm.http.entity.ResultData;

public class RspAcquireDrawbackWay extends ResultData {

    private String drawbackWay;

    public String getDrawbackWay() {
        return drawbackWay;
    }

    public void setDrawbackWay(String drawbackWay) {
        this.drawbackWay = drawbackWay;
    }
}
