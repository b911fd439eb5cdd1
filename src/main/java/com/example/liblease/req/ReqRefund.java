/*
 * Pays a bill from the account balance through account/paymentBalanceAccount. billId picks the
 * bill and money holds the amount as an unchecked String, with RspRecharge as the reply type.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspRecharge;
import com.zalravo.comm.http.entity.BaseRsp;

// 租赁
public class ReqRefund extends BaseLeaseRequest<BaseRsp<RspRecharge>> {
    private String billId;
    private String money;

    public ReqRefund() {
        super("truck-app/app/account/paymentBalanceAccount");
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
