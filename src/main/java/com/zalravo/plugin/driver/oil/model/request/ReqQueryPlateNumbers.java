/*
 * Requests the plate numbers available for third-party partner cards. It carries no fields of its
 * own, only the trd path.
 */
package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oil.entity.EplateNumbers;

public class ReqQueryPlateNumbers extends BaseDriverRequest<BaseRsp<EplateNumbers>> {
    public ReqQueryPlateNumbers() {
        super("oilcard-app/oilcard/trd/queryPlateNumbers");
    }
}
