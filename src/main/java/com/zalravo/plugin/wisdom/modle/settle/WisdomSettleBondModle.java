/*
 * Fetches one page of frozen-fund records and reports the result through the view model's keyed
 * values. The freezeOrder flag chooses which of two server paths is queried. A successful response
 * publishes its page data under onSettleBondSuccess, and a non-success body publishes
 * onSettleBondError with no payload.
 */
package com.zalravo.plugin.wisdom.modle.settle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.req.settle.ReqSettleBond;
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond;

public class WisdomSettleBondModle extends BaseViewModel {

    public void querySettle(int nowPage, boolean freezeOrder) {
        ReqSettleBond req = new ReqSettleBond();
        //查询保证金
        if (freezeOrder) {
            req.setPath("pps-app/account/freezeOrdList");
        } else {
            req.setPath("pps-app/account/freezeList");
        }
        req.setNowPage(nowPage);
        // The page size is fixed at 10, so reaching records past the first ten needs a higher
        // nowPage.
        req.setPageSize(10);
        execute(req, new IResultSuccess<BaseRsp<PageList<RspSettleBond>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspSettleBond>> body) throws Exception {
                // Only the body's own success flag is checked here; a non-success body still
                // reaches this callback and is turned into the error key.
                if (body.success()) {
                    setValue("onSettleBondSuccess", body.getData());
                } else {
                    setValue("onSettleBondError");
                }
            }
        });
    }
}
