/*
 * Serializable record of one member's profile strings: ids and names, a mobile number, area codes
 * alongside separate area strings, and a set of image URLs. Each getter returns the stored value
 * and each setter replaces it, with no validation, trimming or derivation, so null or empty values
 * pass straight through. No field is computed from another, so whatever fills the bean has to set
 * each similar-looking field on its own.
 */
package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;

public class CryDetailMemberBean implements Serializable {

	/**
	 * Explicit stream version id, so Java serialization stays compatible while members change;
	 * altering the number makes earlier serialized copies fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -5864133231079988158L;

	private String userId;
	private String userName;
	private String realName;
	private String headImgUrl;
	private String areaFather;
	/**
	 * areaFather, areaId and areaRoot are kept apart from areaFatherStr and areaRootStr below;
	 * setting one never updates the other, and there is no areaIdStr counterpart.
	 */
	private String areaId;
	private String areaRoot;
	private String cardLicenseImgUrl;
	private String card2LicenseImgUrl;
	private String driverLicenseImgUrl;
	/**
	 * driverLicenseImgUrl2 here and driverLicenseImg2Url further down are two distinct fields with
	 * distinct accessors, so callers must use the getter that matches the value they expect.
	 */
	private String driverLicenseImgUrl2;
	private String driverLicenseImgUrl3;
	private String roadLicenseImgUrl;
	private String cqualificationUrl;
	private String driverLicenseImg2Url;
	/**
	 * Stored as a plain string with no format check; null when never set.
	 */
	private String identification;
	private String areaRootStr;
	private String areaFatherStr;
	private String mobile;

	public String getCardLicenseImgUrl() {
		return cardLicenseImgUrl;
	}

	public void setCardLicenseImgUrl(String cardLicenseImgUrl) {
		this.cardLicenseImgUrl = cardLicenseImgUrl;
	}

	public String getCard2LicenseImgUrl() {
		return card2LicenseImgUrl;
	}

	public void setCard2LicenseImgUrl(String card2LicenseImgUrl) {
		this.card2LicenseImgUrl = card2LicenseImgUrl;
	}

	public String getRoadLicenseImgUrl() {
		return roadLicenseImgUrl;
	}

	public void setRoadLicenseImgUrl(String roadLicenseImgUrl) {
		this.roadLicenseImgUrl = roadLicenseImgUrl;
	}

	public String getHeadImgUrl() {
		return headImgUrl;
	}

	public void setHeadImgUrl(String headImgUrl) {
		this.headImgUrl = headImgUrl;
	}

	public String getDriverLicenseImg2Url() {
		return driverLicenseImg2Url;
	}

	public void setDriverLicenseImg2Url(String driverLicenseImg2Url) {
		this.driverLicenseImg2Url = driverLicenseImg2Url;
	}

	public String getCqualificationUrl() {
		return cqualificationUrl;
	}

	public void setCqualificationUrl(String cqualificationUrl) {
		this.cqualificationUrl = cqualificationUrl;
	}

	public String getDriverLicenseImgUrl() {
		return driverLicenseImgUrl;
	}

	public void setDriverLicenseImgUrl(String driverLicenseImgUrl) {
		this.driverLicenseImgUrl = driverLicenseImgUrl;
	}

	public String getDriverLicenseImgUrl2() {
		return driverLicenseImgUrl2;
	}

	public void setDriverLicenseImgUrl2(String driverLicenseImgUrl2) {
		this.driverLicenseImgUrl2 = driverLicenseImgUrl2;
	}

	public String getDriverLicenseImgUrl3() {
		return driverLicenseImgUrl3;
	}

	public void setDriverLicenseImgUrl3(String driverLicenseImgUrl3) {
		this.driverLicenseImgUrl3 = driverLicenseImgUrl3;
	}

	public String getAreaFatherStr() {
		return areaFatherStr;
	}

	public void setAreaFatherStr(String areaFatherStr) {
		this.areaFatherStr = areaFatherStr;
	}

	public String getAreaRoot() {
		return areaRoot;
	}

	public void setAreaRoot(String areaRoot) {
		this.areaRoot = areaRoot;
	}

	public String getIdentification() {
		return identification;
	}

	public void setIdentification(String identification) {
		this.identification = identification;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAreaFather() {
		return areaFather;
	}

	public void setAreaFather(String areaFather) {
		this.areaFather = areaFather;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getAreaRootStr() {
		return areaRootStr;
	}

	public void setAreaRootStr(String areaRootStr) {
		this.areaRootStr = areaRootStr;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
