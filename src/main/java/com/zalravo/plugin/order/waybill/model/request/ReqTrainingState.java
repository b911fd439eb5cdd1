/*
 * A request with no parameters: its only state is the endpoint path handed to the parent, and its
 * response wraps a TrainingState.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.waybill.entity.TrainingState;

public class ReqTrainingState extends BaseNewRequest<BaseRsp<TrainingState>> {
    public ReqTrainingState() {
        super("ims-app/heavyTruck/trainMaterial/queryTrainingState");
    }
}
