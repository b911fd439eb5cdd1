/*
 * Serializable form grouping a carry name, car number and mobile, a numeric delist type, one
 * CyrDetailVehicleBean and a list of partnership entries; CryDetailDataBean holds it as
 * expectForm. Accessors only store and return values.
 */
package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;
import java.util.List;

public class DetailExpectFormBean implements Serializable {

	private static final long serialVersionUID = -5864133231079988158L;

	private String carryName;
	/**
	 * carNo is not linked to the plate number inside vehicleBean; the two are set independently.
	 */
	private String carNo;
	private String carryMobile;
	/**
	 * Primitive long, so it reads 0 until set, unlike the object fields, which stay null.
	 */
	private long delistTypeLong;
	private CyrDetailVehicleBean vehicleBean;
	private List<CryDetailPartnershipListBean> partnershipList;

	public List<CryDetailPartnershipListBean> getPartnershipList() {
		return partnershipList;
	}

	public void setPartnershipList(List<CryDetailPartnershipListBean> partnershipList) {
		this.partnershipList = partnershipList;
	}

	public CyrDetailVehicleBean getVehicleBean() {
		return vehicleBean;
	}

	public void setVehicleBean(CyrDetailVehicleBean vehicleBean) {
		this.vehicleBean = vehicleBean;
	}

	public String getCarryName() {
		return carryName;
	}

	public void setCarryName(String carryName) {
		this.carryName = carryName;
	}

	public String getCarNo() {
		return carNo;
	}

	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}

	public String getCarryMobile() {
		return carryMobile;
	}

	public void setCarryMobile(String carryMobile) {
		this.carryMobile = carryMobile;
	}

	public long getDelistTypeLong() {
		return delistTypeLong;
	}

	public void setDelistTypeLong(long delistTypeLong) {
		this.delistTypeLong = delistTypeLong;
	}
}
