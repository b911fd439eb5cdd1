/*
 * Parameterless request asking whether the safety tip should be shown. It is answered with
 * ESafeTips, which carries the isRemind text.
 */
package com.zalravo.home.main.model.rsp;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.home.main.model.entity.ESafeTips;

public class ReqQueryLastAppSafeTips extends BaseNewRequest<BaseRsp<ESafeTips>> {

    public ReqQueryLastAppSafeTips() {
        super("mms-app/system/queryLastAppSafeTips");
    }

}
