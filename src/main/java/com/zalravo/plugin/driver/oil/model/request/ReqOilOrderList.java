/*
 * Fetches one page of oil orders from the "oil" host. Card type and page size are fixed field
 * defaults, so only the page number comes from the caller.
 */
package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.driver.BaseDriverRequest;
import com.zalravo.plugin.driver.oil.entity.EOilOrder;

public class ReqOilOrderList extends BaseDriverRequest<BaseRsp<PageList<EOilOrder>>> {

    String oilcardType = "2";
    int pageSize = 10;
    int nowPage;

    public ReqOilOrderList(int nowPage) {
        super("oilcard-app/oilcard/queryOrderList");
        this.nowPage = nowPage;
    }

    @Override
    public String getUrl(String host) {
        return super.getUrl("oil");
    }
}
