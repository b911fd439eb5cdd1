/*
 * Describes a policy coupon query for an order, carrying the weight, the carrier's quoted fee and
 * the insurance flag.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.source.pick.entity.EPolicyCoupon;

public class ReqInsuranceCouponPage extends BaseNewRequest<BaseRsp<EPolicyCoupon>> {

    String orderId;
    String heavy;
    String guaranteeFee;//承运商报价
    String compulsoryPolicy;//0不需要保险，1需要保险

    /**
     * Leaves every field null; afterwards only orderId and heavy can be filled, since guaranteeFee
     * and compulsoryPolicy have no setters.
     */
    public ReqInsuranceCouponPage() {
        super("oms-app/carrier/common/queryMyPolicyCouponApp");
    }

    /**
     * The only way to supply guaranteeFee and compulsoryPolicy; all four values are stored as
     * given, nulls included.
     */
    public ReqInsuranceCouponPage(String orderId, String heavy, String guaranteeFee, String compulsoryPolicy) {
        super("oms-app/carrier/common/queryMyPolicyCouponApp");
        this.orderId = orderId;
        this.heavy=heavy;
        this.guaranteeFee=guaranteeFee;
        this.compulsoryPolicy=compulsoryPolicy;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public String getHeavy() {
        return heavy;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

}
