/*
 * Wraps a single training-status string in a ResultData, read and written through its getter and
 * setter.
 */
package com.zalravo.plugin.order.waybill.entity;

import com.zalravo.comm.http.entity.ResultData;

public class TrainingState extends ResultData {
    private String haveTrain; //培训状态

    public String getHaveTrain() {
        return haveTrain;
    }

    public void setHaveTrain(String haveTrain) {
        this.haveTrain = haveTrain;
    }
}
