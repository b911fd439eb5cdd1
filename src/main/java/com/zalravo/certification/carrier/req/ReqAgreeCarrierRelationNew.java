/*
 * A request for a driver agreeing to a carrier relation. It is sent to a fixed endpoint path,
 * carries a relation id and a pre-pay type, and expects a BaseRsp of ResultData.
 */
package com.zalravo.certification.carrier.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 司机点击确定同意关联公司
 */
public class ReqAgreeCarrierRelationNew extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqAgreeCarrierRelationNew() {
        super("mms-core-app/driver/agreeCarrierRelation");
    }

    /**
     * Both fields stay null until their setters are called.
     */
    private String relationId;

    public String getPrePayType() {
        return prePayType;
    }

    public void setPrePayType(String prePayType) {
        this.prePayType = prePayType;
    }

    private String prePayType;

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }
}
