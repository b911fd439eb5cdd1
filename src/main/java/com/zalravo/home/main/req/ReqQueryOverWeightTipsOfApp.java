/*
 * Parameterless request to the carrier common tips path, with its response data parsed into
 * EWeightTipsOfApp.
 */
package com.zalravo.home.main.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.home.main.model.entity.EWeightTipsOfApp;

/**
 * 超重提醒
 */
public class ReqQueryOverWeightTipsOfApp extends BaseNewRequest<BaseRsp<EWeightTipsOfApp>> {

    public ReqQueryOverWeightTipsOfApp() {
        super("oms-app/carrier/common/queryShareOrderTipsOfCarrier");
    }
}
