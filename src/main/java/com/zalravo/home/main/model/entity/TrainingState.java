/*
 * Response payload that adds a haveTrain string to ResultData; the training-state query returns it
 * wrapped in BaseRsp.
 */
package com.zalravo.home.main.model.entity;

import com.zalravo.comm.http.entity.ResultData;

public class TrainingState extends ResultData {
    private String haveTrain;
 
    public void setHaveTrain(String haveTrain) {
        this.haveTrain = haveTrain;
    }

    public String getHaveTrain() {
        return haveTrain;
    }
}
