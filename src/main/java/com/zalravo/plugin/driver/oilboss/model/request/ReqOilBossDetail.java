/*
 * Requests one page of a child card's billing records for a given year-month, choosing between the
 * already-paid list and the waiting-to-pay list by a type flag.
 */
package com.zalravo.plugin.driver.oilboss.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oilboss.entity.OilBossDetail;

public class ReqOilBossDetail extends BaseDriverRequest<BaseRsp<PageList<OilBossDetail>>> {

    public ReqOilBossDetail(String threeEntityCardId, int nowPage, int type, String yearMonth) {
        // Only type 1 picks the already-paid path; any other value, such as 2 or 0, picks the
        // waiting-to-pay path, and type itself is not kept as a field.
        super(type == 1 ? "oilcard-app/oilcard/threeEntity/queryEntityThreeOilCardAlreadyPayList" : "oilcard-app/oilcard/threeEntity/queryEntityThreeOilCardWaitPayList");
        this.threeEntityCardId = threeEntityCardId;
        this.nowPage = nowPage;
        this.yearMonth = yearMonth;
    }

    //分页信息
    int pageSize = 10;
    String threeEntityCardId;//托管子卡Id

    int nowPage;//分页参数

    /**
     * Sent as the string the caller gives, with no format check here.
     */
    String yearMonth;//查询年月

}
