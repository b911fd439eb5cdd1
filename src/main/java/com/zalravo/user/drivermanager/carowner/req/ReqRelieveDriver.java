/*
 * Request for driver/releaseCteRelation, typed to return BaseRsp<ResultData>. It carries one
 * value, relationId, which is set through its setter after the no-argument constructor and stays
 * null if left unset.
 */
package com.zalravo.user.drivermanager.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqRelieveDriver extends BaseNewRequest<BaseRsp<ResultData>> {
    private String relationId;

    public ReqRelieveDriver() {
        super("mms-core-app/driver/releaseCteRelation");
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }
}
