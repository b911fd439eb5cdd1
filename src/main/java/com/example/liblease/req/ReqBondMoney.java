/*
 * Request for the bond payment submitted by LeaseMyModle.bondMoney, bound to the fixed freeze-fund
 * path passed to the base constructor. Its three fields, the fee included, are strings passed
 * through as given with no parsing or range check. The response is typed as a generic ResultData,
 * of which that model reads only the message.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqBondMoney extends BaseLeaseRequest<BaseRsp<ResultData>> {

    private String chargeType;
    private String applyId;
    private String chargeFee;

    public ReqBondMoney() {
        super("truck-app/app/account/freezeFund");
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getChargeFee() {
        return chargeFee;
    }

    public void setChargeFee(String chargeFee) {
        this.chargeFee = chargeFee;
    }
}
