/*
 * Describes one region row by id, parent id, name and numeric level; rows link into a tree because
 * each fatherId names another row's addressId.
 */
package com.drasazo.zhwl_android.Model;

public class AreaDBBean {
	private String addressId;//地区id
	private String fatherId;//父区域id
	private String addressName;//地区名称
	private int addrType;//地区层级关系,省,市,县
	
	
	/**
	 * Leaves the three strings null and addrType at 0.
	 */
	public AreaDBBean(){};
	public AreaDBBean(String addressId, String fatherId, String addressName,
			int addrType) {
		super();
		this.addressId = addressId;
		this.fatherId = fatherId;
		this.addressName = addressName;
		this.addrType = addrType;
	}
	public String getAddressId() {
		return addressId;
	}
	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}
	public String getFatherId() {
		return fatherId;
	}
	public void setFatherId(String fatherId) {
		this.fatherId = fatherId;
	}
	public String getAddressName() {
		return addressName;
	}
	public void setAddressName(String addressName) {
		this.addressName = addressName;
	}
	public int getAddrType() {
		return addrType;
	}
	public void setAddrType(int addrType) {
		this.addrType = addrType;
	}
	/**
	 * Prints all four fields, e.g. new AreaDBBean("a1", "p0", "X", 2) prints AreaDBBean
	 * [addressId=a1, fatherId=p0, addressName=X, addrType=2].
	 */
	@Override
	public String toString() {
		return "AreaDBBean [addressId=" + addressId + ", fatherId=" + fatherId
				+ ", addressName=" + addressName + ", addrType=" + addrType
				+ "]";
	}
	
	
}
