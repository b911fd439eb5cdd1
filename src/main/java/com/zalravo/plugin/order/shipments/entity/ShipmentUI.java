package com.zalravo.plugin.order.shipments.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认发货提交数据: each shipment section's checkParams writes its input here before the model
 * submits.
 */
public class ShipmentUI {

    public String orderId;

    public String detailId;

    /**
     * 定位坐标 "lat_lng"
     */
    public String creditPoint;

    /**
     * 选中的优惠券ID，逗号分隔
     */
    public String userCouponIds;

    /**
     * 优惠券金额类型 / 金额
     */
    public String couponAmountType;

    public String couponMoney;

    /**
     * 是否申请预付 1 是
     */
    public String applyAdvance;

    /**
     * 预付方式
     */
    public String advanceWay;

    /**
     * 预付开关 1 开 2 关
     */
    public String isAdvanceButtonOn;

    /**
     * 发货地 / 目的地行政区划代码, for the shipping-note report
     */
    public String despatchDisCode;

    public String deliverDisCode;

    /**
     * 是否弹窗提示
     */
    public boolean dialog;

    /**
     * 货物明细 with the entered delivery, gross and tare weights
     */
    public List<EGoodInfo> goodInfos = new ArrayList<>();

    /**
     * Image lists of the file sections, keyed by the section flag's hashCode().
     */
    public Map<Integer, List<EWater>> images = new HashMap<>();

    /**
     * Leaves orderId and detailId null.
     */
    public ShipmentUI() {
    }

    public ShipmentUI(String orderId, String detailId) {
        this.orderId = orderId;
        this.detailId = detailId;
    }

    /**
     * Images of the section whose flag is tag; null when that section stored none.
     */
    public List<EWater> getImages(String tag) {
        // Looked up by tag.hashCode(), the key the sections store under. A null tag throws
        // NullPointerException.
        return images.get(tag.hashCode());
    }

    /**
     * 货物发货量 as a JSON array, e.g. [{"cargoId":"1","weight":"30"}].
     */
    public String getCargoIdWeightData() {
        // Every goods line is written, even when its weight is empty. An empty goodInfos gives
        // "[]".
        JSONArray array = new JSONArray();
        for (EGoodInfo info : goodInfos) {
            JSONObject object = new JSONObject();
            object.put("cargoId", info.getCargoId());
            object.put("weight", info.getBeforeDeliverCargoWeight());
            array.add(object);
        }
        return array.toJSONString();
    }

    /**
     * 毛重 per cargo as a JSON array; empty when no goods line carries a gross weight.
     */
    public String getGrossWeightDetails() {
        JSONArray array = new JSONArray();
        for (EGoodInfo info : goodInfos) {
            // Lines without a gross weight are left out rather than sent with an empty weight.
            if (TextUtils.isEmpty(info.getBeforeDeliverGrossWeight())) {
                continue;
            }
            JSONObject object = new JSONObject();
            object.put("cargoId", info.getCargoId());
            object.put("weight", info.getBeforeDeliverGrossWeight());
            array.add(object);
        }
        // Returns "" rather than "[]" when no line was added, unlike getCargoIdWeightData.
        return array.isEmpty() ? "" : array.toJSONString();
    }

    /**
     * 皮重 per cargo as a JSON array; empty when no goods line carries a tare weight.
     */
    public String getTareWeightDetails() {
        JSONArray array = new JSONArray();
        for (EGoodInfo info : goodInfos) {
            // Lines without a tare weight are left out rather than sent with an empty weight.
            if (TextUtils.isEmpty(info.getBeforeDeliverTareWeight())) {
                continue;
            }
            JSONObject object = new JSONObject();
            object.put("cargoId", info.getCargoId());
            object.put("weight", info.getBeforeDeliverTareWeight());
            array.add(object);
        }
        // Returns "" rather than "[]" when no line was added.
        return array.isEmpty() ? "" : array.toJSONString();
    }
}
