/*
 * Asks the server whether any hosted oil card exists, sending no fields beyond the fixed path, and
 * expects a BaseRsp of OilBossHaveEntityOilcard.
 */
package com.zalravo.plugin.driver.oilboss.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oilboss.entity.OilBossHaveEntityOilcard;

//查询是否有托管卡
public class ReqQueryIsHaveEntityOilCard extends BaseDriverRequest<BaseRsp<OilBossHaveEntityOilcard>> {

    public ReqQueryIsHaveEntityOilCard() {
        super("oilcard-app/oilcard/threeEntity/queryIsHaveEntityOilCard");
    }
}
