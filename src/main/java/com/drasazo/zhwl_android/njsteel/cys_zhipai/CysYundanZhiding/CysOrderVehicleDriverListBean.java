/*
 * Serializable record for one vehicle and driver assignment, filled by Gson from the detailList
 * array, so each field name must match its JSON key. The list screen shows vehicleNumber,
 * driverName and mobile, and sends id and mobile when deleting; the other fields are only held and
 * exposed through getters and setters. Fields missing from the JSON keep Java defaults: 0 for the
 * longs and null for the rest.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆和司机列表Bean
 */

public class CysOrderVehicleDriverListBean implements Serializable {

	/**
	 * Sent as the recordId parameter when the row is deleted, converted with "" + id.
	 */
	private long id;//    int 记录id
	private String vehicleNumber;   //  String  车牌号
	private long vehicleId;   //  long    车辆Id
	private long driverId;   //   long   司机Id
	private String driverName;   //  String   司机姓名
	/**
	 * Displayed in the row and also sent as driverPhone in the delete request.
	 */
	private String mobile;   //   String    手机号
	private long delistId;   //  long   调度运单编号
	private String stateRemark;    // String  指定状态备注
	/**
	 * Boxed Boolean, so an absent or null value stays null rather than becoming false.
	 */
	private Boolean confirmedHuidan;   //  boolean 承运商是否勾选了汇单 true=勾选了
	private String confirmedTime;   //String 回单确认时间
	private String hzheavyAndMoney; //String   调度运单重量运价
	private String startTime;//   String    开始时间
	private String endTime;//String   结束时间
	private String money;//   String 运费（车主运费和）
	private String heavy;//   String    承运重量


	private String heavyAndMoney;//String   承运重量运费
	/**
	 * Raw List types: the elements come back without a declared type, so callers must cast them.
	 */
	private List imageList;//    String[]  回单Url列表
	private List imageIds;// List    回单Id列表

	public long getVehicleId() {
		return vehicleId;
	}

	public void setVehicleId(long vehicleId) {
		this.vehicleId = vehicleId;
	}

	public String getHeavyAndMoney() {
		return heavyAndMoney;
	}

	public void setHeavyAndMoney(String heavyAndMoney) {
		this.heavyAndMoney = heavyAndMoney;
	}

	public String getStateRemark() {
		return stateRemark;
	}

	public void setStateRemark(String stateRemark) {
		this.stateRemark = stateRemark;
	}

	public String getHeavy() {
		return heavy;
	}

	public void setHeavy(String heavy) {
		this.heavy = heavy;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public List getImageList() {
		return imageList;
	}

	public void setImageList(List imageList) {
		this.imageList = imageList;
	}

	public String getHzheavyAndMoney() {
		return hzheavyAndMoney;
	}

	public void setHzheavyAndMoney(String hzheavyAndMoney) {
		this.hzheavyAndMoney = hzheavyAndMoney;
	}

	public long getDelistId() {
		return delistId;
	}

	public void setDelistId(long delistId) {
		this.delistId = delistId;
	}

	public long getDriverId() {
		return driverId;
	}

	public void setDriverId(long driverId) {
		this.driverId = driverId;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getConfirmedTime() {
		return confirmedTime;
	}

	public void setConfirmedTime(String confirmedTime) {
		this.confirmedTime = confirmedTime;
	}

	/**
	 * Returns the boxed value; unboxing it to boolean throws NullPointerException when it is null.
	 */
	public Boolean getConfirmedHuidan() {
		return confirmedHuidan;
	}

	public void setConfirmedHuidan(Boolean confirmedHuidan) {
		this.confirmedHuidan = confirmedHuidan;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public List getImageIds() {
		return imageIds;
	}

	public void setImageIds(List imageIds) {
		this.imageIds = imageIds;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
