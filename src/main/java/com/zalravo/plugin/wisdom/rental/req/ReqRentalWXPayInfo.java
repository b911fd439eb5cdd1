/*
 * Request carrying one trade number, set through setOut_trade_no and answered with a bare
 * ResultData.
 */
package com.zalravo.plugin.wisdom.rental.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

public class ReqRentalWXPayInfo extends BaseWisdomRequest<BaseRsp<ResultData>> {

    /**
     * The underscore form is kept in both the field and its setter name.
     */
    private String out_trade_no;

    public ReqRentalWXPayInfo() {
        super("");
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
