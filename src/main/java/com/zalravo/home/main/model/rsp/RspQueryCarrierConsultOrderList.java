/*
 * One row of a carrier's order list: order and driver state codes, cargo, vehicle, carrier type,
 * order mode, and province, city and district for both ends. Besides plain accessors it derives
 * display values: two route labels from city and district, a check on orderModel, and a
 * cargo-with-vehicle description that returns goodsDescription as is.
 */
package com.zalravo.home.main.model.rsp;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class RspQueryCarrierConsultOrderList extends ResultData {
    private String orderId;//	订单ID
    /**
     * State codes are two-digit strings such as "01". Compare them as text, since "1" would not
     * match "01".
     */
    private String orderCurrentState;// 订单当前状态：01 待审核 02 待支付 03 待预约 04 待配载 05 运输中 06 待收款 07 已完成 08 已过期 09 已取消 10 待接货
    /**
     * Kept separately from orderCurrentState with its own accessor pair; nothing in this class
     * links the two.
     */
    private String orderCurrentStateId;// 订单状态id
    private String driverState;//司机状态：01 待接单 02 派单中 03 已接单 04 在途 05 已完成
    private String allCargoName;//	全部货物名称
    private String vehicleType;//	车辆类型-车长
    private String plateNumber;//	车牌

    /**
     * The type is also a two-digit text code, so compare it as a string, not a number.
     */
    private String carrierUserType;//	承运人用户类型（01个人，02企业）
    /**
     * Read by biddingType(), which only tests for the exact text "1".
     */
    private String orderModel;//	订单模式（1：一口价模式 2：议价模式）
    private String carrierState;//	运力状态

    /**
     * Only city and district feed getAddressSatrt() and getAddressEnd(); the province values are
     * carried but not used there.
     */
    private String despatchPro;//	发货地-省
    private String despatchCity;//	发货地-地级市
    private String despatchDis;//	发货地-县区
    private String deliverPro;//	收货地-省
    private String deliverCity;//	收货地-地级市
    private String deliverDis;//	收货地-县区
    private String goodsDescription;//  货物描述（全部货物名称 - 车长/车型）

    /**
     * Values mix plain numbers with entries that carry a unit suffix, so treat this as an opaque
     * string. Parsing it as a number fails for the suffixed entries.
     */
    private String vehicleLength;//	 车长要求（0：零担,9.6米以下，9.6：9.6米,13米：13米,15米：15米,17.5米：17.5米,20米:20米,45尺:45尺）
    public String getOrderCurrentStateId() {
        return orderCurrentStateId;
    }

    public void setOrderCurrentStateId(String orderCurrentStateId) {
        this.orderCurrentStateId = orderCurrentStateId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDriverState() {
        return driverState;
    }

    public void setDriverState(String driverState) {
        this.driverState = driverState;
    }

    public String getAllCargoName() {
        return allCargoName;
    }

    public void setAllCargoName(String allCargoName) {
        this.allCargoName = allCargoName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCarrierUserType() {
        return carrierUserType;
    }

    public void setCarrierUserType(String carrierUserType) {
        this.carrierUserType = carrierUserType;
    }

    public String getOrderModel() {
        return orderModel;
    }

    public void setOrderModel(String orderModel) {
        this.orderModel = orderModel;
    }

    public String getCarrierState() {
        return carrierState;
    }

    public void setCarrierState(String carrierState) {
        this.carrierState = carrierState;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getDespatchPro() {
        return despatchPro;
    }

    public void setDespatchPro(String despatchPro) {
        this.despatchPro = despatchPro;
    }

    public String getDespatchCity() {
        return despatchCity;
    }

    public void setDespatchCity(String despatchCity) {
        this.despatchCity = despatchCity;
    }

    public String getDespatchDis() {
        return despatchDis;
    }

    public void setDespatchDis(String despatchDis) {
        this.despatchDis = despatchDis;
    }

    public String getDeliverPro() {
        return deliverPro;
    }

    public void setDeliverPro(String deliverPro) {
        this.deliverPro = deliverPro;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public String getDeliverDis() {
        return deliverDis;
    }

    public void setDeliverDis(String deliverDis) {
        this.deliverDis = deliverDis;
    }


    /**
     * @return String return the orderCurrentState
     */
    public String getOrderCurrentState() {
        return orderCurrentState;
    }

    /**
     * @param orderCurrentState the orderCurrentState to set
     */
    public void setOrderCurrentState(String orderCurrentState) {
        this.orderCurrentState = orderCurrentState;
    }

    /**
     * @return String return the vehicleType
     */
    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * @param vehicleType the vehicleType to set
     */
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * @return String return the goodsDescription
     */
    public String getGoodsDescription() {
        return goodsDescription;
    }

    /**
     * @param goodsDescription the goodsDescription to set
     */
    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    /**
     * Joins despatch city and district with two spaces. A null part becomes "null" through string
     * concatenation, so city "A" with a null district gives "A  null".
     */
    public String getAddressSatrt() {
        return despatchCity + "  " + despatchDis;
    }

    /**
     * Applies the same rule to the delivery end: deliverCity "B" with deliverDis "C" gives "B  C",
     * and null parts print as "null".
     */
    public String getAddressEnd() {
        return deliverCity + "  " + deliverDis;
    }

    /**
     * True only when orderModel is exactly "1". TextUtils.equals treats null as unequal to "1", so
     * null, " 1" or "01" all give false.
     */
    public boolean biddingType() {
        return TextUtils.equals("1", orderModel);
    }

    /**
     * Returns goodsDescription unchanged, the same value as getGoodsDescription(). Nothing is
     * combined here, so a null description stays null.
     */
    public String getAllCargoNameCarType() {
        return goodsDescription;
    }


}
