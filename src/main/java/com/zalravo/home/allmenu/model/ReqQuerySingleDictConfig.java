/*
 * Request to the querySingleDictConfig endpoint with a dictCode. The no-argument constructor sets
 * the code to INSURANCE_MALL_SHOW, and the response wraps Config.
 */
package com.zalravo.home.allmenu.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqQuerySingleDictConfig extends BaseNewRequest<BaseRsp<Config>> {

    String dictCode;

    public ReqQuerySingleDictConfig() {
        super("mms-app/dictConfig/querySingleDictConfig");
        this.dictCode = "INSURANCE_MALL_SHOW";
    }

    public ReqQuerySingleDictConfig(String dictCode) {
        super("mms-app/dictConfig/querySingleDictConfig");
        this.dictCode = dictCode;
    }
}
