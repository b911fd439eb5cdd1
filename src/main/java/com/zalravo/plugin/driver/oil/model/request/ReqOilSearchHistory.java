package com.zalravo.plugin.driver.oil.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.driver.BaseDriverRequest;

/**
 * 加油站搜索历史：type 1 查询，2 清空
 */
public class ReqOilSearchHistory extends BaseDriverRequest<BaseRsp<RspOilSearchHistory>> {

    /**
     * Defaults to 1, which queries. Call setType(2) before sending to clear the history.
     */
    private int type = 1;

    public ReqOilSearchHistory() {
        super("oilcard-app/oilcard/searchHistoryRecord");
    }

    public void setType(int type) {
        this.type = type;
    }
}
