/*
 * Response entity adding one read-only unTrained string, kept as text, to ResultData.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ETrainInfo extends ResultData{
    private String unTrained;

    public String getUnTrained() {
        return unTrained;
    }
}
