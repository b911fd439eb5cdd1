/*
 * Fetches a mini-app scheme for a third-party partner. The merchant id is a fixed field default
 * with no setter, so every instance sends the same one.
 */
package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oil.entity.EmerchantId;

public class ReqThirdPartnersMiniAppScheme extends BaseDriverRequest<BaseRsp<EmerchantId>> {

    String merchantId = "5600000070";


    public ReqThirdPartnersMiniAppScheme() {
        super("oilcard-app/oilcard/trd/getThirdPartnersMiniAppScheme");
    }
}
