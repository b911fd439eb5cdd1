/*
 * Request to the queryTrainingState endpoint with no fields of its own; callers read haveTrain
 * from the TrainingState inside the BaseRsp response.
 */
package com.zalravo.home.main.model.rsp;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.home.main.model.entity.TrainingState;

public class ReqTrainingState extends BaseNewRequest<BaseRsp<TrainingState>> {

    public ReqTrainingState() {
        super("mms-app/heavyTruck/trainMaterial/queryTrainingState");
    }
}
