/*
 * Describes one cargo line of an order: its size, count, weight, volume and warehouse details as
 * text, plus an agreed tonnage as a Double. getMasterUnitFlag parses weight, count and volume to
 * choose which quantity leads. getMasterUnit and getMasterUnitParamWithInput both call it: the
 * first formats that quantity for display, the second builds a colon-separated entry with a
 * caller-supplied value in the leading slot. Nothing is cached, so every call re-parses the
 * current field values.
 */
package com.drasazo.zhwl_android.Model.from;

import com.drasazo.zhwl_android.common.StringUtils;

import java.io.Serializable;

public class OrderInfoFormList implements Serializable{
	/**
	 * Static, so serialization skips it, and toString does not use it.
	 */
	private static final String TAG = "OrderInfoFormList";
	/**
	 * 下单提交新件数
	 */
	private String newOrderNum;
	/**
	 * 下单提交 id,件数,重量,体积; JSON :JSONArray
	 */
	private String cargoIdNumWeightVolume;
	/**
	 * 下单提交新体积
	 */
	private String newOrderVolume;
	/**
	 * 下单提交新重量
	 */
	private String newOrderWeight;
	/**
	 * 货物ID
	 */
	private String cargoId;
	/**
	 * 货物高
	 */
	private String orderHigh;
	/**
	 * 货物标包车类型
	 */
	private String orderType;
	/**
	 * 货物名称
	 */
	private String orderName;
	/**
	 * 装货地点经纬度
	 */
	private String warehouseLocation;
	/**
	 * 货物长
	 */
	private String orderLong;
	/**
	 * 货物件数
	 */
	private String orderNum;
	/**
	 * 发货公司ID
	 */
	private String warehouseId;
	/**
	 * 货物重量(吨)
	 */
	private String orderWeight;
	/**
	 * 货物宽
	 */
	private String orderWidth;
	/**
	 * 货物详细地址
	 */
	private String warehouseAddress;
	/**
	 * 货物详细地址ID
	 */
	private String warehouseAddressId;
	/**
	 * 货物体积
	 */
	private String orderVolume;
	/**
	 * 货物类型名称
	 */
	private String orerTypeName;
	/**
	 * 货物发货公司
	 */
	private String warehouseName;
	/**
	 * 货物包装
	 */
	private String orderPacking;
	/**
	 * 发货公司联系人ID
	 */
	private String warehouseLocationId;

	/**
	 * 协议吨
	 */
	private Double agreeHeavy;

	public String getNewOrderNum() {
		return newOrderNum;
	}

	public void setNewOrderNum(String newOrderNum) {
		this.newOrderNum = newOrderNum;
	}

	public String getCargoIdNumWeightVolume() {
		return cargoIdNumWeightVolume;
	}

	public void setCargoIdNumWeightVolume(String cargoIdNumWeightVolume) {
		this.cargoIdNumWeightVolume = cargoIdNumWeightVolume;
	}

	public String getNewOrderVolume() {
		return newOrderVolume;
	}

	public void setNewOrderVolume(String newOrderVolume) {
		this.newOrderVolume = newOrderVolume;
	}

	public String getCargoId() {
		return cargoId;
	}

	public void setCargoId(String cargoId) {
		this.cargoId = cargoId;
	}

	public String getOrderHigh() {
		return orderHigh;
	}

	public void setOrderHigh(String orderHigh) {
		this.orderHigh = orderHigh;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getWarehouseLocation() {
		return warehouseLocation;
	}

	public void setWarehouseLocation(String warehouseLocation) {
		this.warehouseLocation = warehouseLocation;
	}

	public String getOrderLong() {
		return orderLong;
	}

	public void setOrderLong(String orderLong) {
		this.orderLong = orderLong;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(String warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getNewOrderWeight() {
		return newOrderWeight;
	}

	public void setNewOrderWeight(String newOrderWeight) {
		this.newOrderWeight = newOrderWeight;
	}

	public String getOrderWeight() {
		return orderWeight;
	}

	public void setOrderWeight(String orderWeight) {
		this.orderWeight = orderWeight;
	}

	public String getOrderWidth() {
		return orderWidth;
	}

	public void setOrderWidth(String orderWidth) {
		this.orderWidth = orderWidth;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	public String getWarehouseAddressId() {
		return warehouseAddressId;
	}

	public void setWarehouseAddressId(String warehouseAddressId) {
		this.warehouseAddressId = warehouseAddressId;
	}

	public String getOrderVolume() {
		return orderVolume;
	}

	public void setOrderVolume(String orderVolume) {
		this.orderVolume = orderVolume;
	}

	public String getOrerTypeName() {
		return orerTypeName;
	}

	public void setOrerTypeName(String orerTypeName) {
		this.orerTypeName = orerTypeName;
	}

	public String getWarehouseAddress() {
		return warehouseAddress;
	}

	public void setWarehouseAddress(String warehouseAddress) {
		this.warehouseAddress = warehouseAddress;
	}

	public String getOrderPacking() {
		return orderPacking;
	}

	public void setOrderPacking(String orderPacking) {
		this.orderPacking = orderPacking;
	}

	public String getWarehouseLocationId() {
		return warehouseLocationId;
	}

	public void setWarehouseLocationId(String warehouseLocationId) {
		this.warehouseLocationId = warehouseLocationId;
	}

	/**
	 * Boxed Double, so it may be null; unboxing it without a check throws. toString lists every
	 * String field but leaves this one out.
	 */
	public Double getAgreeHeavy() {
		return agreeHeavy;
	}

	public void setAgreeHeavy(Double agreeHeavy) {
		this.agreeHeavy = agreeHeavy;
	}

	@Override
	public String toString() {
		// Fields are joined as they stand, so null fields appear as the text null.
		return "OrderInfoFormList [newOrderNum=" + newOrderNum + ", cargoIdNumWeightVolume=" + cargoIdNumWeightVolume + ", newOrderVolume=" + newOrderVolume + ", cargoId=" + cargoId + ", orderHigh=" + orderHigh + ", orderType=" + orderType + ", orderName=" + orderName
				+ ", warehouseLocation=" + warehouseLocation + ", orderLong=" + orderLong + ", orderNum=" + orderNum + ", warehouseId=" + warehouseId + ", newOrderWeight=" + newOrderWeight + ", orderWeight=" + orderWeight + ", orderWidth=" + orderWidth
				+ ", warehouseName=" + warehouseName + ", warehouseAddressId=" + warehouseAddressId + ", orderVolume=" + orderVolume + ", orerTypeName=" + orerTypeName + ", warehouseAddress=" + warehouseAddress + ", orderPacking=" + orderPacking
				+ ", warehouseLocationId=" + warehouseLocationId + "]";
	}

	/**
	 * 	1:重量 2:件数 3:体积
	 * @return
	 */
	public int getMasterUnitFlag() {
		// Flag 1 is also the result when all three quantities are zero, missing or unparsable, so
		// a caller can never tell "weight leads" apart from "nothing usable".
		int result = 1;
		double doubleOrderWeight = 0;
		double doubleOrderNum = 0;
		double doubleOrderVolume = 0;
		// Double.parseDouble throws NullPointerException for null and NumberFormatException for
		// non-numeric text. Catching Exception leaves the value at 0, so such a field simply loses
		// the priority check. Example: an orderWeight of abc counts as zero.
		try{
			doubleOrderWeight = Double.parseDouble(orderWeight);
		}catch(Exception ex){

		}
		try{
			doubleOrderNum = Double.parseDouble(orderNum);
		}catch(Exception ex){

		}
		try{
			doubleOrderVolume = Double.parseDouble(orderVolume);
		}catch(Exception ex){

		}
		// Priority runs weight first, then volume, then count: volume is checked before count even
		// though count has the lower flag number. Negative and NaN values fail the
		// greater-than-zero test and count as zero. Example: weight 0, volume 2.5, count 10 gives
		// 3.
		if(doubleOrderWeight > 0){
			result = 1;
		}else{
			if(doubleOrderVolume > 0){
				result = 3;
			}else if(doubleOrderNum > 0){
				result = 2;
			}
		}
		return result;
	}

	/**
	 * 获取货物的主单位
	 * @return
	 */
	public String getMasterUnit() {
		// Calls getMasterUnitFlag up to three times, parsing the fields each time. It then appends
		// the matching unit suffix to the raw field text, so 12.50 stays 12.50. Example: weight 0,
		// volume empty, count 8 gives flag 2, so the result is 8 plus the count suffix. When every
		// quantity fails to parse, flag 1 picks orderWeight anyway, and a null weight prints as
		// null before the suffix.
		return getMasterUnitFlag() == 1?orderWeight+"吨":(getMasterUnitFlag() == 2?orderNum+"件":(getMasterUnitFlag() == 3?orderVolume+"方":orderNum+"件"));
	}

	/**
	 * 获取货物的主单位参数
	 * @return
	 */
	public String getMasterUnitParamWithInput(String inputString) {
		// Builds cargoId:count:weight:volume, the same order as the cargoIdNumWeightVolume layout.
		// inputString takes the master slot: flag 1 puts it in the weight slot, flag 2 in the
		// count slot, flag 3 in the volume slot. The other two slots pass through
		// filterEmpterDoubleString. cargoId and inputString are used unfiltered. Example: cargoId
		// C1, count 4, weight 5, volume 2, input 3 gives flag 1 and the result C1:4:3:2.
		return getMasterUnitFlag() == 1?(cargoId+":"+filterEmpterDoubleString(orderNum)+":"+inputString + ":" + filterEmpterDoubleString(orderVolume)):(getMasterUnitFlag() == 2?(cargoId+":"+inputString + ":" + filterEmpterDoubleString(orderWeight) + ":" + filterEmpterDoubleString(orderVolume)):(getMasterUnitFlag() == 3?(cargoId+":"+filterEmpterDoubleString(orderNum)+":" + filterEmpterDoubleString(orderWeight) + ":" + inputString):(cargoId+":"+inputString + ":" + filterEmpterDoubleString(orderWeight) + ":" + filterEmpterDoubleString(orderVolume))));
	}

	/**
	 * 过滤为空的情况
	 * @param value
	 * @return
	 */
	private String filterEmpterDoubleString(String value){
		// Values that StringUtils.isEmpty reports as empty become 0, so each filtered slot of the
		// colon string holds some value. Non-numeric text passes through unchanged.
		if(StringUtils.isEmpty(value)){
			return "0";
		}else{
			return value;
		}
	}

}
