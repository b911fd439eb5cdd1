/*
 * Requests one page of the child oil cards held under a given hosted parent card, ten entries per
 * page, expecting a paged list of OilBossChildCar.
 */
package com.zalravo.plugin.driver.oilboss.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oilboss.entity.OilBossChildCar;

//加油子卡信息
public class ReqOilBossChildCar extends BaseDriverRequest<BaseRsp<PageList<OilBossChildCar>>> {
    public ReqOilBossChildCar(int nowPage, String entityCardId) {
        super("oilcard-app/oilcard/threeEntity/queryEntityThreeOilCardList");
        this.nowPage = nowPage;
        this.entityCardId = entityCardId;
    }

    //分页信息
    int pageSize = 10;
    /**
     * Set only by the constructor and sent as given.
     */
    int nowPage;
    String entityCardId;//托管母卡Id
}
