/*
 * Carries the inputs for a carrier bond money query. Order, set, weight and bid amount come from
 * setters, while the user and boss identities are copied from the current login when parameters
 * are built.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EBondMoney;

public class ReqCarrierBondMoney extends BaseOrderRequest<BaseRsp<EBondMoney>> {
    String userId;
    String bossCarrierId;
    String userType;
    String setId;
    String orderId;
    String heavy;
    String carrierBidingMoney;
    String riskAudit;

    public ReqCarrierBondMoney() {
        super("oms-app/carrier/common/queryCarrierBondMoney");
    }

    @Override
    public Object buildParam() {
        // Login fields are read in buildParam rather than in the constructor, so they reflect
        // whoever is logged in when the request is sent. With no login they stay null, as no
        // setter exists for them, and the base builder runs either way.
        ELogin accountInfo = CommServer.getUserServer().getLogin();
        if (accountInfo != null) {
            userId = accountInfo.getUserId();
            userType = accountInfo.getUserType();
            bossCarrierId = accountInfo.getCarrierBossId();
            riskAudit = accountInfo.getRiskAudit();//是否风控 1否 0是
        }
        return super.buildParam();
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

    public void setCarrierBidingMoney(String carrierBidingMoney) {
        this.carrierBidingMoney = carrierBidingMoney;
    }
}
