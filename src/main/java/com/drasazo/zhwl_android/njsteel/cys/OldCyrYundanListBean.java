/*
 * Holds one waybill row of the list screens. Gson fills it from the response's "root" array, and
 * it passes whole through an Intent Bundle as a Serializable. Its boolean flags decide which
 * actions a row offers; the receipt list, for example, checks receive and isfull together. The
 * static converter builds one from a CyrYundanListBean by a JSON round trip through Gson.
 */
package com.drasazo.zhwl_android.njsteel.cys;

import com.google.gson.Gson;
import com.drasazo.zhwl_android.NewCyrYundan.CyrYundanListBean;

import java.io.Serializable;

/**
 * Gson writes fields by their declared names, so a renamed field stops matching its JSON key and
 * keeps its default value.
 */
public class OldCyrYundanListBean implements Serializable {

	private String orderId;
	private long type;
	private String startAddress;
	private String endAddress;
	private String orderNo;
	private String title;
	private String ownerName;
	private String ownerMoblie;
	private String deiverDate;
	private String stateName;
	/**
	 * Primitive flags left out of the JSON stay false after Gson parsing.
	 */
	private boolean send;// send 是否可发车 按钮可点击
	private boolean changeCarr;// changeCarr 是否可改派
	private boolean isfull;// isfull 是否全部送达
	private boolean receive;// receive 是否可收货
	private boolean setDriver;// setDriver 是否可指派
	private String vehicleNo;// string 车牌号（可以为为空（只有待指派状态下有车牌号代表已指派））
	private boolean end;// end 是否已完成
	private boolean contract;// contract 是否签名
	/**
	 * Boxed, so it stays null when the JSON leaves it out, where a primitive double would read as
	 * 0.
	 */
	private Double agreeHeavy;// double 合同吨位

	private long queryType;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public long getType() {
		return type;
	}

	public void setType(long type) {
		this.type = type;
	}

	public String getStartAddress() {
		return startAddress;
	}

	public void setStartAddress(String startAddress) {
		this.startAddress = startAddress;
	}

	public String getEndAddress() {
		return endAddress;
	}

	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerMoblie() {
		return ownerMoblie;
	}

	public void setOwnerMoblie(String ownerMoblie) {
		this.ownerMoblie = ownerMoblie;
	}

	public String getDeiverDate() {
		return deiverDate;
	}

	public void setDeiverDate(String deiverDate) {
		this.deiverDate = deiverDate;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public boolean isSend() {
		return send;
	}

	public void setSend(boolean send) {
		this.send = send;
	}

	public boolean isChangeCarr() {
		return changeCarr;
	}

	public void setChangeCarr(boolean changeCarr) {
		this.changeCarr = changeCarr;
	}

	public boolean isIsfull() {
		return isfull;
	}

	public void setIsfull(boolean isfull) {
		this.isfull = isfull;
	}

	public boolean isReceive() {
		return receive;
	}

	public void setReceive(boolean receive) {
		this.receive = receive;
	}

	public boolean isSetDriver() {
		return setDriver;
	}

	public void setSetDriver(boolean setDriver) {
		this.setDriver = setDriver;
	}

	public String getVehicleNo() {
		return vehicleNo;
	}

	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}

	public boolean isEnd() {
		return end;
	}

	public void setEnd(boolean end) {
		this.end = end;
	}

	public boolean isContract() {
		return contract;
	}

	public void setContract(boolean contract) {
		this.contract = contract;
	}

	public Double getAgreeHeavy() {
		return agreeHeavy;
	}

	public void setAgreeHeavy(Double agreeHeavy) {
		this.agreeHeavy = agreeHeavy;
	}

	public long getQueryType() {
		return queryType;
	}

	public void setQueryType(long queryType) {
		this.queryType = queryType;
	}

	/**
	 * Copies through JSON, so only fields whose serialized names match a field here are carried
	 * over, and the rest keep their defaults. A type mismatch makes Gson throw, and the catch then
	 * returns an empty bean. A null bean is written as the JSON "null", which Gson reads back as
	 * null.
	 */
	public static OldCyrYundanListBean convertFromCyrYundanListBean(CyrYundanListBean bean){
		OldCyrYundanListBean returnObj = null;
		try {
			Gson tmpGsonObj = new Gson();
			String jsonStr = tmpGsonObj.toJson(bean);
			returnObj = tmpGsonObj.fromJson(jsonStr, OldCyrYundanListBean.class);
		} catch (Exception e) {
			e.printStackTrace();
			returnObj = new OldCyrYundanListBean();
		}
		return returnObj;
	}
}
