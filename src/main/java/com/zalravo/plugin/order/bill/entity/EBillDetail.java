package com.zalravo.plugin.order.bill.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.shipments.entity.EGoodInfo;
import com.zalravo.plugin.order.shipments.entity.EWater;

import java.util.List;

/**
 * 确认收货 / 修改回单页面的运单详情 (beforeReceiveQuery, beforeCarrierUpdateFileAndWeightQuery).
 */
public class EBillDetail extends ResultData {

    String orderId;//运单ID
    String detailId;//调度明细单号
    String weight;//发货总量
    String deliverWeight;//实际发货量
    String receiveWeight;//已填写的收货量
    String unit;//货物单位 1吨 2方 3箱
    String cargoCategory;//货物品名： 1.泡货  2.精品货  3.一般货物  4.散货
    /**
     * 结算方式：0 可选(智运宝或银行卡) 1 智运宝 2 银行卡
     */
    String carrierSettleMethod;
    /**
     * 后台设置的默认收款方式 1智运宝 0银行卡
     */
    String defaultPayFlag;
    String isNoSpecialAdvance;//是否免除专项能力认证的提前运单 1 是
    String walletArrears;//钱包是否有欠款 1 是
    String haveOpenSdk;//货主是否开通回单接入 0.否 1.是
    String deliverDisCode;//目的地行政区划代码6位
    String despatchDisCode;//发货地行政区划代码6位
    String receiptFlag;//是否需要上传回单 1 是
    String receiptPicConfig;//回单照片最多张数
    String bulkCargoFlag;//是否需要上传卸货到位照片 1 是
    String receivePrompt;//收货提示
    String advanceState;//预付状态
    String payType;//已选收款方式 1 智运宝 2 线下 3 银行卡
    String bankName;//收款银行
    String bankNo;//收款银行卡号
    String rejectReason;//系统对接收货被驳回原因
    ESysDockBean sysDockInfo;//系统对接的收货信息(客户编号、车牌、收货吨位、亏吨)

    /**
     * 货物明细
     */
    List<EGoodInfo> rootArray;
    /**
     * 已上传的回单照片
     */
    List<EWater> picUrlsJsonArrayObj;
    /**
     * 已上传的其他照片
     */
    List<EWater> picUrls2JsonArrayObj;

    public String getOrderId() {
        return orderId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getWeight() {
        return weight;
    }

    public String getDeliverWeight() {
        return deliverWeight;
    }

    public String getReceiveWeight() {
        return receiveWeight;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Unit codes 1, 2 and 3 map to 吨, 方 and 箱; any other code gives 吨.
     */
    public String getUnitText() {
        // Example: "2" gives 方, while null or "9" gives 吨.
        return TextUtils.equals("2", unit) ? "方" : (TextUtils.equals("3", unit) ? "箱" : "吨");
    }

    public String getCargoCategory() {
        return cargoCategory;
    }

    /**
     * 发货量, e.g. "30吨"; the actual delivered amount wins over the planned weight when present.
     */
    public String getAllWeightUI() {
        // Example: deliverWeight empty, weight "30" and unit "1" give "30吨". With both weights
        // empty the result is "0吨".
        String w = TextUtils.isEmpty(deliverWeight) ? weight : deliverWeight;
        return (TextUtils.isEmpty(w) ? "0" : w) + getUnitText();
    }

    /**
     * 货物类别 text: 1 泡货, 2 精品货, 3 一般货物, 4 散货.
     */
    public String getCargoCategoryUI() {
        return toCargoCategoryUI(cargoCategory);
    }

    /**
     * Package-private so EBillDetailOffLine uses the same mapping. An unknown or null code gives
     * "".
     */
    static String toCargoCategoryUI(String cargoCategory) {
        if (TextUtils.equals("1", cargoCategory)) {
            return "泡货";
        } else if (TextUtils.equals("2", cargoCategory)) {
            return "精品货";
        } else if (TextUtils.equals("3", cargoCategory)) {
            return "一般货物";
        } else if (TextUtils.equals("4", cargoCategory)) {
            return "散货";
        }
        return "";
    }

    public String getCarrierSettleMethod() {
        return carrierSettleMethod;
    }

    public String getDefaultPayFlag() {
        return defaultPayFlag;
    }

    public String getIsNoSpecialAdvance() {
        return isNoSpecialAdvance;
    }

    public String getWalletArrears() {
        return walletArrears;
    }

    /**
     * 货主是否开通回单接入
     */
    public boolean isHaveOpenSdk() {
        // Only "1" is true; null, "0" or any other value is false.
        return TextUtils.equals("1", haveOpenSdk);
    }

    public String getDeliverDisCode() {
        return deliverDisCode;
    }

    public String getDespatchDisCode() {
        return despatchDisCode;
    }

    public String getReceiptFlag() {
        return receiptFlag;
    }

    /**
     * Maximum receipt pictures; 8 when the server sends none or a non-number.
     */
    public int getReceiptPicMax() {
        // A null or non-numeric value throws NumberFormatException, which gives 8. Zero or a
        // negative number also gives 8. Example: "12" gives 12.
        try {
            int max = Integer.parseInt(receiptPicConfig);
            return max > 0 ? max : 8;
        } catch (Exception e) {
            return 8;
        }
    }

    public String getBulkCargoFlag() {
        return bulkCargoFlag;
    }

    public String getReceivePrompt() {
        return receivePrompt;
    }

    public String getAdvanceState() {
        return advanceState;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public ESysDockBean getSysDockInfo() {
        return sysDockInfo;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * 收款方式 text for the receipt edit screen, e.g. "智运宝" or "工商银行(1234)"; empty when unknown.
     */
    public String getPayTypeUI() {
        if (TextUtils.equals("1", payType)) {
            return "智运宝";
        } else if (TextUtils.equals("2", payType)) {
            return "线下支付";
        } else if (TextUtils.equals("3", payType)) {
            // Only the last four digits are shown. Example: "6222001234" gives "1234", "123" is
            // shown whole, and a null bankNo shows no parentheses. A null bankName becomes "银行卡".
            String tail = bankNo != null && bankNo.length() > 4 ? bankNo.substring(bankNo.length() - 4) : (bankNo == null ? "" : bankNo);
            return (bankName == null ? "银行卡" : bankName) + (TextUtils.isEmpty(tail) ? "" : "(" + tail + ")");
        }
        // Unknown or null payType gives "".
        return "";
    }

    public List<EGoodInfo> getRootArray() {
        return rootArray;
    }

    /**
     * Null when the reply has none. BillSystemActivity passes it to the receipt photo section as
     * is.
     */
    public List<EWater> getPicUrlsJsonArrayObj() {
        return picUrlsJsonArrayObj;
    }

    public List<EWater> getPicUrls2JsonArrayObj() {
        return picUrls2JsonArrayObj;
    }
}
