/*
 * Requests one page of the entity oil card list from a fixed path, expecting a paged list of
 * OilBossCar; each page asks for 10 entries.
 */
package com.zalravo.plugin.driver.oilboss.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oilboss.entity.OilBossCar;

public class ReqOilBossCar extends BaseDriverRequest<BaseRsp<PageList<OilBossCar>>> {
    public ReqOilBossCar(int nowPage) {
        super("oilcard-app/oilcard/threeEntity/queryEntityOilCardList");
        this.nowPage = nowPage;
    }

    //分页信息
    int pageSize = 10;
    /**
     * Passed through unchecked, so paging rules come from the caller and server.
     */
    int nowPage;


}
