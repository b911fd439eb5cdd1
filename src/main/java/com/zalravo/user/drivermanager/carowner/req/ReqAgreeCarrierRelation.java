/*
 * Request for the driver/agreeCarrierRelation call, typed to return BaseRsp<ResultData>. It is
 * built with a no-argument constructor and filled through setters with the relation key and the
 * fee mode.
 */
package com.zalravo.user.drivermanager.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqAgreeCarrierRelation extends BaseNewRequest<BaseRsp<ResultData>> {
    /**
     * 车东家货主托管费方式 (0.按单收取，1.固定收取)
     */
    private String prePayType;
    /**
     * 主键
     */
    private String relationId;

    public ReqAgreeCarrierRelation() {
        super("mms-core-app/driver/agreeCarrierRelation");
    }

    public String getPrePayType() {
        return prePayType;
    }

    /**
     * The mode is taken as a string, so the documented values are "0" and "1"; nothing here
     * rejects other text.
     */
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
