/*
 * Queries the insured amount for an order, optionally scoped to a set and refined by bid amount
 * and weight. Every field has both a getter and a setter, so callers can read back exactly what
 * will be sent.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.ECarrierPolicyMoney;

//保价金额
public class ReqQueryCarrierPolicyMoney extends BaseOrderRequest<BaseRsp<ECarrierPolicyMoney>> {

    String orderId;
    String carrierBidingMoney;//投标金额
    String heavy;
    String setId;

    public ReqQueryCarrierPolicyMoney(String orderId) {
        // The single-argument form delegates with a null set id, which setSetId can fill in later.
        this(orderId, null);
    }

    public ReqQueryCarrierPolicyMoney(String orderId, String setId) {
        super("/oms-app/carrier/common/queryCarrierPolicyMoney");
        this.orderId = orderId;
        this.setId = setId;
    }

    public void setCarrierBidingMoney(String carrierBidingMoney) {
        this.carrierBidingMoney = carrierBidingMoney;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The getters return the stored values unchanged, or null for any field never set.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getCarrierBidingMoney() {
        return carrierBidingMoney;
    }

    public String getHeavy() {
        return heavy;
    }

    public String getSetId() {
        return setId;
    }
}
