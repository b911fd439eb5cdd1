/*
 * Targets account/queryFreezeTip for one application and expects an RspLeaseQueryBondMoney body.
 * applyId is its only state and stays null until set.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseQueryBondMoney;
import com.zalravo.comm.http.entity.BaseRsp;

// 查询是否冻结接口
// 租赁
public class ReqQueryBondMoney extends BaseLeaseRequest<BaseRsp<RspLeaseQueryBondMoney>> {
    private String applyId;// 申请单号

    public ReqQueryBondMoney() {
        super("truck-app/app/account/queryFreezeTip");
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
