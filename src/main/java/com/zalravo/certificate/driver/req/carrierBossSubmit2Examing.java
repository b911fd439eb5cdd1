/*
 * Parameterless request that submits for review through the carrierBossSubmit2Examing path; the
 * class declares no fields, and the response is a plain ResultData.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 提交申审
 */
public class carrierBossSubmit2Examing extends BaseNewRequest<BaseRsp<ResultData>> {
    public carrierBossSubmit2Examing() {
        super("mms-app/mms/upgrade/carrierBossSubmit2Examing");
    }
}
