package com.zalravo.plugin.order.lineup.entity;

import java.io.Serializable;

/**
 * 排队货源的货物明细
 */
public class EGoodsDetails implements Serializable {

    String goodsId;
    String goodsName;
    double goodsWeight;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }
}
