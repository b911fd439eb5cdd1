package com.zalravo.plugin.wisdom.req.bank;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

/**
 * 修改银行卡状态：1 设为默认 3 删除
 */
public class ReqChangeBankState extends BaseWisdomRequest<BaseRsp<ResultData>> {

    private String cardId;
    /**
     * state is a plain string, so nothing here limits it to the 1 or 3 listed above.
     */
    private String state;

    public ReqChangeBankState() {
        super("pps-app/account/bankCard/changeCardState");
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setState(String state) {
        this.state = state;
    }
}
