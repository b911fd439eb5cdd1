/*
 * Request for driver/rejectRelation, filled through setters with the same two fields as
 * ReqAgreeCarrierRelation (relationId and prePayType) and the same BaseRsp<ResultData> response.
 * Apart from the class, only the service path set in the constructor differs.
 */
package com.zalravo.user.drivermanager.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqRejectRelation extends BaseNewRequest<BaseRsp<ResultData>> {
    /**
     * 车东家货主托管费方式 (0.按单收取，1.固定收取)
     */
    private String prePayType;
    /**
     * 主键
     */
    private String relationId;

    public ReqRejectRelation() {
        super("mms-core-app/driver/rejectRelation");
    }

    public String getPrePayType() {
        return prePayType;
    }

    public void setPrePayType(String prePayType) {
        this.prePayType = prePayType;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }
}
