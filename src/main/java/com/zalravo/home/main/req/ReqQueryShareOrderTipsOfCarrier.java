/*
 * Parameterless request to the carrier share-order tips path, with its response data parsed into
 * EShareOrderTipsOfCarrier.
 */
package com.zalravo.home.main.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.home.main.model.entity.EShareOrderTipsOfCarrier;

/**
 * 分享提示
 */
public class ReqQueryShareOrderTipsOfCarrier extends BaseNewRequest<BaseRsp<EShareOrderTipsOfCarrier>> {

    public ReqQueryShareOrderTipsOfCarrier() {
        super("oms-app/carrier/common/queryShareOrderTipsOfCarrier");
    }
}
