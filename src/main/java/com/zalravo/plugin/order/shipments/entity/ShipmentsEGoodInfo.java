/*
 * Holds one shipment's detail record as a paged list of EGoodInfo items plus many string fields
 * for flags, codes and money amounts. Boolean helpers compare those strings with TextUtils.equals
 * against literals such as "1", "2" or "3", so null or any other value counts as false.
 * calculationAdvanceMoney turns the money fields and a caller-given percentage into an advance
 * amount string. It works from the item weights times the unit price when freightType is "1", and
 * from pbCarrierMoney otherwise. Every field but discountCardInfo is package-private, so code in
 * the same package can read or set it without the accessors.
 */
package com.zalravo.plugin.order.shipments.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.PageList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 运单详情 实体类
 */
public class ShipmentsEGoodInfo extends PageList<EGoodInfo> {
    /**
     * Numeric values such as amounts and weights are kept as strings; only expectMoney,
     * pbCarrierMoney and pbCarrierUnitMoney are parsed, and only inside calculationAdvanceMoney.
     */
    String orderId;//运单ID
    String advanceRatio;//预付比例(%)
    String coefficient;//预付服务费系数
    /**
     * pbCarrierMoney is the gross amount in the non-"1" freight branch of calculationAdvanceMoney;
     * pbCarrierUnitMoney is the per-weight price in the "1" branch.
     */
    String pbCarrierMoney;
    String pbCarrierUnitMoney;
    String weight;              //整车总吨位
    String LTTotalMoney;//零担总费用
    String LTCantUpdate;//零担无法修改的费用

    /**
     * calculationAdvanceMoney tests only for "1"; every other value, including null, takes the
     * pbCarrierMoney branch.
     */
    String freightType;//1整车 2零担 3零担整车_物件
    String cargoCategory;//货物品名： 1.泡货  2.精品货  3.一般货物  4.散货
    String isSeniorCarrier;//0=否，1=是，是否大件货物 高权重运输订单
    String isNoSpecialAdvance;//是否免除专项能力认证的提前运单
    String deliverOutStageFlag;//是否是分期结算订单
    String uploadGrossAndTareWeightFlag;//是否允许上传皮毛重量
    String detailId;//货物详情id

    /**
     * Subtracted from the gross amount before the percentage is applied; null or empty counts as
     * 0.
     */
    String expectMoney;//派单计算费用去掉银行手续费
    String haveInvoice;//运单是否登记发票
    String advanceFlagState;//运单预付状态 0 未预约 1 待预付 2 预付成功 3 预付失败
    String uploadInvoiceConfig;//运单是否上传发票
    String advanceReason;//预付失败原因
    String consignorUserId;//货主ID
    /**
     * A value of "1" or "3" alone makes both tarraceShowWaybill and waybillImageShow true.
     */
    String settleBasisType;//是否老板结运单 0:不是1是3:预约运单
    String bossAdvance;//是否老板运单 0:不是1是
    String advanceWay;//代表含税 去税 20：含票 10：去票
    String deliverDisCode;//目的地行政区划代码6位
    String despatchDisCode;//发货地行政区划代码6位
    String orderPolicyFlag;//true 运输险 false没有
    String orderPolicyMoney;//保费金额
    String haveOpenSdk;//货主是否开通回单接入 0.否 1.是
    /**
     * A value of "1" makes all three image-visibility helpers return true, whatever the other
     * flags hold.
     */
    String plateType;      //是否必须上传车牌
    String promptFlag;            //是否需要智能调价提示  true false
    String platFormCargoPrompt;            //平台货物安全提示
    String consignorPrompt;                 //货主货物安全提示
    String goodsSource;                     //货源信息-推荐(0), 发布-联系(1)
    String haveAuthorize;                //运单是否可授权
    String deliverPicConfig;       //卸货到位照片配置
    /**
     * Both getImageJsonObjArr and getImageJsonArr return this same list reference, not a copy, so
     * changes made through either one show up in this object.
     */
    ArrayList<EWater> imageJsonObjArr;//交接单图片
    ArrayList<EWater> imageJsonObjArr2;//门照图片
    ArrayList<EWater> carrierBulkCargoPicUrlList;//异形货物图片
    String bulkCargoFlag;//是否需要上传异形货加固
    String deliverTrackPersonImgFlag;//是否需要上传司机人物合影
    String scene;//定价场景 1 按货主额 0 按专线
    EAddressInfoObj addressInfoObj;//地址信息对象

    ESDKInfoObj sdkInfoObj;//运单导入的其他平台信息

    String outStageTime;//铁路订单 上传照片和距离验证条件时间
    /**
     * The only private field; it is reached only through its getter and setter.
     */
    private EShipCard discountCardInfo; //运费抵扣卡信息
    public String getScene() {
        return scene;
    }

    public EAddressInfoObj getAddressInfoObj() {
        return addressInfoObj;
    }

    /**
     * These two image objects have getters but no setters here, so only same-package code can
     * assign them.
     */
    ShipmentsImgObj orderImgObj;//运单图片
    ShipmentsImgObj peopleVehicleImgObj;//人车合影


    public ShipmentsImgObj getOrderImgObj() {
        return orderImgObj;
    }

    public ShipmentsImgObj getPeopleVehicleImgObj() {
        return peopleVehicleImgObj;
    }


    public String getBulkCargoFlag() {
        return bulkCargoFlag;
    }

    public void setBulkCargoFlag(String bulkCargoFlag) {
        this.bulkCargoFlag = bulkCargoFlag;
    }

    public ArrayList<EWater> getCarrierBulkCargoPicUrlList() {
        return carrierBulkCargoPicUrlList;
    }

    public void setCarrierBulkCargoPicUrlList(ArrayList<EWater> carrierBulkCargoPicUrlList) {
        this.carrierBulkCargoPicUrlList = carrierBulkCargoPicUrlList;
    }

    //平台货物安全提示
    public String getPlatFormCargoPrompt(){
        return platFormCargoPrompt;
    }

    public String getConsignorPrompt(){
        return consignorPrompt;
    }



    public String getPromptFlag() {
        return promptFlag;
    }

    public String getDeliverPicConfig() {
        return deliverPicConfig;
    }

    public void setDeliverPicConfig(String deliverPicConfig) {
        this.deliverPicConfig = deliverPicConfig;
    }

    public String getGoodsSource() {
        return goodsSource;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource;
    }

    public String getHaveAuthorize() {
        return haveAuthorize;
    }

    public void setHaveAuthorize(String haveAuthorize) {
        this.haveAuthorize = haveAuthorize;
    }

    public void setSdkInfoObj(ESDKInfoObj sdkInfoObj) {
        this.sdkInfoObj = sdkInfoObj;
    }

    public String getDeliverOutStageFlag() {
        return deliverOutStageFlag;
    }

    public void setDeliverOutStageFlag(String deliverOutStageFlag) {
        this.deliverOutStageFlag = deliverOutStageFlag;
    }

    public String getOutStageTime() {
        return outStageTime;
    }

    public void setOutStageTime(String outStageTime) {
        this.outStageTime = outStageTime;
    }

    public String getLTTotalMoney() {
        return LTTotalMoney;
    }

    public void setLTTotalMoney(String LTTotalMoney) {
        this.LTTotalMoney = LTTotalMoney;
    }

    public String getLTCantUpdate() {
        return LTCantUpdate;
    }

    public void setLTCantUpdate(String LTCantUpdate) {
        this.LTCantUpdate = LTCantUpdate;
    }

    public String getDeliverTrackPersonImgFlag() {
        return deliverTrackPersonImgFlag;
    }

    public void setDeliverTrackPersonImgFlag(String deliverTrackPersonImgFlag) {
        this.deliverTrackPersonImgFlag = deliverTrackPersonImgFlag;
    }

    public ESDKInfoObj getSdkInfoObj() {
        return sdkInfoObj;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPbCarrierMoney(String pbCarrierMoney) {
        this.pbCarrierMoney = pbCarrierMoney;
    }

    public void setPbCarrierUnitMoney(String pbCarrierUnitMoney) {
        this.pbCarrierUnitMoney = pbCarrierUnitMoney;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public void setCargoCategory(String cargoCategory) {
        this.cargoCategory = cargoCategory;
    }

    public void setIsSeniorCarrier(String isSeniorCarrier) {
        this.isSeniorCarrier = isSeniorCarrier;
    }

    public void setIsNoSpecialAdvance(String isNoSpecialAdvance) {
        this.isNoSpecialAdvance = isNoSpecialAdvance;
    }

    public void setExpectMoney(String expectMoney) {
        this.expectMoney = expectMoney;
    }

    public void setHaveInvoice(String haveInvoice) {
        this.haveInvoice = haveInvoice;
    }

    public void setAdvanceFlagState(String advanceFlagState) {
        this.advanceFlagState = advanceFlagState;
    }

    public void setUploadInvoiceConfig(String uploadInvoiceConfig) {
        this.uploadInvoiceConfig = uploadInvoiceConfig;
    }

    public void setAdvanceReason(String advanceReason) {
        this.advanceReason = advanceReason;
    }

    public void setConsignorUserId(String consignorUserId) {
        this.consignorUserId = consignorUserId;
    }

    public void setSettleBasisType(String settleBasisType) {
        this.settleBasisType = settleBasisType;
    }

    public void setBossAdvance(String bossAdvance) {
        this.bossAdvance = bossAdvance;
    }

    public void setAdvanceWay(String advanceWay) {
        this.advanceWay = advanceWay;
    }

    public String getUploadGrossAndTareWeightFlag() {
        return uploadGrossAndTareWeightFlag;
    }

    public void setUploadGrossAndTareWeightFlag(String uploadGrossAndTareWeightFlag) {
        this.uploadGrossAndTareWeightFlag = uploadGrossAndTareWeightFlag;
    }

    public void setDespatchDisCode(String despatchDisCode) {
        this.despatchDisCode = despatchDisCode;
    }

    public void setDeliverDisCode(String deliverDisCode) {
        this.deliverDisCode = deliverDisCode;
    }

    public String getHaveOpenSdk() {
        return haveOpenSdk;
    }

    public void setHaveOpenSdk(String haveOpenSdk) {
        this.haveOpenSdk = haveOpenSdk;
    }

    public void setOrderPolicyFlag(String orderPolicyFlag) {
        this.orderPolicyFlag = orderPolicyFlag;
    }

    public void setOrderPolicyMoney(String orderPolicyMoney) {
        this.orderPolicyMoney = orderPolicyMoney;
    }

    public ArrayList<EWater> getImageJsonObjArr() {
        return imageJsonObjArr;
    }

    public void setImageJsonObjArr(ArrayList<EWater> imageJsonObjArr) {
        this.imageJsonObjArr = imageJsonObjArr;
    }

    public ArrayList<EWater> getImageJsonObjArr2() {
        return imageJsonObjArr2;
    }

    public void setImageJsonObjArr2(ArrayList<EWater> imageJsonObjArr2) {
        this.imageJsonObjArr2 = imageJsonObjArr2;
    }

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public String getOrderPolicyFlag() {
        return orderPolicyFlag;
    }

    public String getOrderPolicyMoney() {
        return orderPolicyMoney;
    }

    /**
     * False for a null list as well as an empty one, so callers can check this before iterating
     * getImageJsonArr.
     */
    public boolean isNoEmptyImage() {
        return imageJsonObjArr != null && !imageJsonObjArr.isEmpty();
    }

    public ArrayList<EWater> getImageJsonArr() {
        return imageJsonObjArr;
    }


    public boolean isNoEmptyImage2() {
        return imageJsonObjArr2 != null && !imageJsonObjArr2.isEmpty();
    }

    public ArrayList<EWater> getImageJsonArr2() {
        return imageJsonObjArr2;
    }


    /**
     * Only the exact string "1" counts as open; "0", null and anything else give false.
     */
    public boolean isHaveOpenSdk() {
        return TextUtils.equals("1", haveOpenSdk);
    }

    public String getDeliverDisCode() {
        return deliverDisCode;
    }

    public String getDespatchDisCode() {
        return despatchDisCode;
    }

    /**
     * Shares the field's name, which Java allows; true only when the field is exactly "1".
     */
    public boolean uploadGrossAndTareWeightFlag() {
        return TextUtils.equals("1", uploadGrossAndTareWeightFlag);
    }

    public String getAdvanceWay() {
        return advanceWay;
    }

    public String getBossAdvance() {
        return bossAdvance;
    }

    public String getSettleBasisType() {
        return settleBasisType;
    }

    /**
     * True when any one condition holds: plateType "1", deliverTrackPersonImgFlag "1",
     * settleBasisType "1" or "3", or uploadInvoiceConfig "1" or "2". For example, plateType "0"
     * with settleBasisType "3" gives true.
     */
    public boolean tarraceShowWaybill() {
        return TextUtils.equals("1", plateType) || TextUtils.equals("1", deliverTrackPersonImgFlag) || TextUtils.equals("1", settleBasisType) || TextUtils.equals("3", settleBasisType) || TextUtils.equals("1", uploadInvoiceConfig) || TextUtils.equals("2", uploadInvoiceConfig);
    }

    /**
     * Same conditions as tarraceShowWaybill, except the uploadInvoiceConfig test counts only when
     * advanceFlag is not "1". For example, with only uploadInvoiceConfig "2" set, advanceFlag "1"
     * gives false, while "0" or null gives true.
     */
    public boolean waybillImageShow(String advanceFlag) {
        return TextUtils.equals("1", plateType) || TextUtils.equals("1", deliverTrackPersonImgFlag) || TextUtils.equals("1", settleBasisType) ||  TextUtils.equals("3", settleBasisType) || (!TextUtils.equals("1", advanceFlag) && ( TextUtils.equals("1", uploadInvoiceConfig) ||  TextUtils.equals("2", uploadInvoiceConfig) ));
    }

    /**
     * Uses deliverPicConfig "1" or "2" in place of the settlement and invoice conditions of the
     * two helpers above.
     */
    public boolean perCarImageShow() {
        return TextUtils.equals("1", plateType) || TextUtils.equals("1", deliverTrackPersonImgFlag) || TextUtils.equals("1", deliverPicConfig) || TextUtils.equals("2", deliverPicConfig);
    }

    public String getConsignorUserId() {
        return consignorUserId;
    }

    public String getUploadInvoiceConfig() {
        return uploadInvoiceConfig;
    }

    public String getHaveInvoice() {
        return haveInvoice;
    }

    public String getAdvanceFlagState() {
        return advanceFlagState;
    }

    public String getAdvanceReason() {
        return advanceReason;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPbCarrierMoney() {
        return pbCarrierMoney;
    }

    public String getPbCarrierUnitMoney() {
        return pbCarrierUnitMoney;
    }

    public String getWeight() {
        return weight;
    }

    public String getFreightType() {
        return freightType;
    }

    public String getCargoCategory() {
        return cargoCategory;
    }

    public String getIsSeniorCarrier() {
        return isSeniorCarrier;
    }

    public String getIsNoSpecialAdvance() {
        return isNoSpecialAdvance;
    }

    public String getExpectMoney() {
        return expectMoney;
    }

    /**
     * advanceProportion is a percentage, so "30" means 30%; empty gives 0 and a result of "0.0".
     * Non-numeric strings in any parsed value throw NumberFormatException. The list is read only
     * when freightType is "1", and must be non-null in that case.
     */
    public String calculationAdvanceMoney(String advanceProportion, List<EGoodInfo> list) {
        double proportion = TextUtils.isEmpty(advanceProportion) ? 0 : Double.parseDouble(advanceProportion);
        double expect = TextUtils.isEmpty(getExpectMoney()) ? 0 : Double.parseDouble(getExpectMoney());
        // Example: item weights "10" and "5", unit price "20", expect "50", proportion "30" gives
        // 15*20-50 = 250, then "250.0", then 250*30/100 = 75, which returns "75.0".
        if (TextUtils.equals("1", getFreightType())) {
            double weight = 0;
            for (EGoodInfo info : list) {
                // isNumber turns an empty or null item weight into "0", so that item adds nothing
                // to the sum.
                weight += Double.valueOf(isNumber(info.getBeforeDeliverCargoWeight()));
            }
            double value = weight * Double.valueOf(isNumber(getPbCarrierUnitMoney())) - expect;
            // Only this branch clamps a non-positive difference to 0 before the percentage. The
            // value is rounded to two decimals twice: once before applying the proportion and once
            // after.
            return totalMoneyNew(Double.valueOf(totalMoneyNew(value <= 0 ? 0 : value)) * proportion / 100);
        } else {
            // No clamp here, so the result can be negative. For example, pbCarrierMoney "100",
            // expect "120" and proportion "50" give -20, then "-20.0", then -10, which returns
            // "-10.0".
            return totalMoneyNew(Double.valueOf(totalMoneyNew(Double.parseDouble(isNumber(getPbCarrierMoney())) - expect)) * proportion / 100);
        }
    }

    /**
     * 将double类型的数值按指定的舍入方式保留指定位数的小数。
     *
     * @param v     需要舍入的数字
     * @param scale 小数点后保留几位
     * @param way   BigDecimal 舍入方式
     * @return 舍入后的结果
     */
    private double round(double v, int scale, int way) {
        // new BigDecimal(double) keeps the exact binary value of v, and setScale then rounds that
        // exact value with the given mode.
        BigDecimal bigDecimal = new BigDecimal(v);
        return bigDecimal.setScale(scale, way).doubleValue();
    }

    private String totalMoneyNew(double number) {
        // Math.round(number*100) rounds to whole hundredths, and multiplying by 0.01 can leave
        // binary noise, which round() then trims to two places. For example, 7.006 becomes 701,
        // then about 7.01, which returns "7.01". String.valueOf drops trailing zeros, giving
        // "75.0" rather than "75.00".
        double d = Math.round(number * 100) * 0.01;
        return String.valueOf(round(d, 2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * Replaces only null or empty input with "0"; any other text is returned unchanged and is not
     * checked to be numeric.
     */
    private String isNumber(String text) {
        if (TextUtils.isEmpty(text)) return "0";
        return text;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    /**
     * True only when haveAuthorize is exactly "1".
     */
    public boolean isAuthorize() {
        return TextUtils.equals("1", haveAuthorize);
    }

    /**
     * True only when deliverOutStageFlag is exactly "1".
     */
    public boolean isJDcustom(){
        return  TextUtils.equals("1", deliverOutStageFlag);
    }

    public EShipCard getDiscountCardInfo() {
        return discountCardInfo;
    }

    public void setDiscountCardInfo(EShipCard discountCardInfo) {
        this.discountCardInfo = discountCardInfo;
    }



    /**
     * advanceRatio and coefficient have getters only; calculationAdvanceMoney does not read
     * advanceRatio and instead takes its percentage as a parameter.
     */
    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public String getCoefficient() {
        return coefficient;
    }
}
