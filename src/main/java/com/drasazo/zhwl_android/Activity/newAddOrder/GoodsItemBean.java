/*
 * Holds one goods entry of an order as strings plus its position, and derives a category label and
 * a display description from them. getGoodsType chooses the category from whichever of weight and
 * volume parses to a positive number. getGoodsDescription then picks the unit from that category.
 */
package com.drasazo.zhwl_android.Activity.newAddOrder;

import com.drasazo.zhwl_android.common.StringUtils;

import java.io.Serializable;

/**
 * 数据封装bean
 */
public class GoodsItemBean implements Serializable {
	private int goodsIndex;
	/**
	 * 名称
	 */
	private String orderName;
	/**
	 * 重量
	 */
	private String orderWeight;
	/**
	 * 体积
	 */
	private String orderVolume;
	/**
	 * 包装
	 */
	private String orderPacking;

	public GoodsItemBean() {
	}

	public GoodsItemBean(int goodsIndex, String orderName, String orderWeight, String orderVolume, String orderPacking) {
		super();
		this.goodsIndex = goodsIndex;
		this.orderName = orderName;
		this.orderWeight = orderWeight;
		this.orderVolume = orderVolume;
		this.orderPacking = orderPacking;
	}

	public int getGoodsIndex() {
		return goodsIndex;
	}

	public void setGoodsIndex(int goodsIndex) {
		this.goodsIndex = goodsIndex;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getOrderWeight() {
		return orderWeight;
	}

	public void setOrderWeight(String orderWeight) {
		this.orderWeight = orderWeight;
	}

	public String getOrderVolume() {
		return orderVolume;
	}

	public void setOrderVolume(String orderVolume) {
		this.orderVolume = orderVolume;
	}

	public String getOrderPacking() {
		// Replaces a null or empty packing with 无 and stores it, so this getter also changes the
		// field.
		if (orderPacking == null || StringUtils.isEmpty(orderPacking)) {
			orderPacking = "无";
		}
		return orderPacking;
	}

	public void setOrderPacking(String orderPacking) {
		this.orderPacking = orderPacking;
	}

	public String getGoodsType() {
		double tmpWeight = 0;
		double tmpVolume = 0;
		// A null or non-numeric value throws here and the exception is swallowed, leaving 0.
		try {
			tmpWeight = Double.parseDouble(orderWeight);
		} catch (Exception e) {
		}
		try {
			tmpVolume = Double.parseDouble(orderVolume);
		} catch (Exception e) {
		}
		// Weight wins over volume. Weight "2" with volume "5" gives 重货, weight "" with volume "5"
		// gives 泡货, and neither positive gives an empty string.
		if (tmpWeight > 0) {
			return "重货";
		} else if (tmpVolume > 0) {
			return "泡货";
		}
		return "";
	}

	public String getGoodsDescription() {
		// Any type other than 泡货, including the empty one, takes the weight branch. For example,
		// name 钢材 with weight "2" yields 钢材[2吨].
		if ("泡货".equals(getGoodsType())) {
			return getOrderName() + "[" + getOrderVolume() + "m³]";
		} else {
			return getOrderName() + "[" + getOrderWeight() + "吨]";
		}
	}
}
