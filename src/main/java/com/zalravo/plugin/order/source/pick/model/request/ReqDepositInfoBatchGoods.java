/*
 * Holds the four string inputs for the queryDepositInfo4BatchGoods path and declares a BaseRsp of
 * RBulkGoods as the reply. There is no no-argument constructor, so all four values are supplied at
 * creation and the setters can only replace them afterwards.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.RBulkGoods;

public class ReqDepositInfoBatchGoods extends BaseOrderRequest<BaseRsp<RBulkGoods>> {
  private String cargoCategory;
  private String orderId;
  private String heavy;
  private String carrierBidingMoney;

  /**
   * Stores each argument as given, with no checks, so a null argument is kept as null. The path
   * goes to the base class first because Java requires the super call before any other statement.
   */
  public ReqDepositInfoBatchGoods(String cargoCategory, String orderId, String heavy, String carrierBidingMoney) {
      super("oms-app/carrier/common/queryDepositInfo4BatchGoods");
      this.cargoCategory = cargoCategory;
      this.orderId = orderId;
      this.heavy = heavy;
      this.carrierBidingMoney = carrierBidingMoney;

  }

  public String getCarrierBidingMoney() {
    return carrierBidingMoney;
  }

  public void setCarrierBidingMoney(String carrierBidingMoney) {
    this.carrierBidingMoney = carrierBidingMoney;
  }

  public String getCargoCategory() {
    return cargoCategory;
  }

  public void setCargoCategory(String cargoCategory) {
    this.cargoCategory = cargoCategory;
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
