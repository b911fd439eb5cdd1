/*
 * Sends quote requests and validity-time lookups through the inherited execute call and turns each
 * reply into UI feedback. A successful reply publishes its data under a fixed key through setValue
 * for observers to pick up. A reply whose success() is false shows its message in a dialog toast,
 * and a request failure shows a plain toast. The two methods are independent and share no state.
 */
package com.zalravo.plugin.order.source.list.quote.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.source.list.quote.model.req.ReqQuotePrice;
import com.zalravo.plugin.order.source.list.quote.model.req.ReqValidityTimeList;
import com.zalravo.plugin.order.source.list.quote.model.resp.RespQuotePrice;
import com.zalravo.plugin.order.source.list.quote.model.resp.RespValidityTimeList;

public class QuoteModel extends BaseViewModel {

    /**
     * 报价
     */
    public void quotePrice(ReqQuotePrice reqQuotePrice){
        // Nothing is returned; callers get the result by observing the "quotePriceSuccess" key,
        // which is set only for a successful reply.
        execute(reqQuotePrice, new IResult<BaseRsp<RespQuotePrice>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RespQuotePrice> respQuotePriceBaseRsp) throws Exception {
                if (respQuotePriceBaseRsp.success()){
                    setValue("quotePriceSuccess",respQuotePriceBaseRsp.getData());
                }else {
                    showDialogToast(respQuotePriceBaseRsp.getMsg());
                }
            }
        });
    }


    /**
     * 报价有效时间选择
     */
    public void queryValidityTimeList(ReqValidityTimeList reqValidityTimeList){
        // Same flow as quotePrice, but the data is published under "queryValidityTimeListSuccess".
        execute(reqValidityTimeList, new IResult<BaseRsp<RespValidityTimeList>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RespValidityTimeList> respValidityTimeListBaseRsp) throws Exception {
                if (respValidityTimeListBaseRsp.success()){
                    setValue("queryValidityTimeListSuccess",respValidityTimeListBaseRsp.getData());
                }else {
                    showDialogToast(respValidityTimeListBaseRsp.getMsg());
                }
            }
        });
    }

}
