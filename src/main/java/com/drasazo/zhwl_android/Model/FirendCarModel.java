/*
 * Carries a flat record of text values between other parts of the program. Every property is a
 * String that starts as null and changes only through its matching setter, which stores the
 * argument as given with no validation, trimming or conversion. No method reads one property to
 * derive another, so related values, such as a raw value and its Str counterpart, stay consistent
 * only if callers set both. The class implements Serializable, so an instance can be written and
 * read whole through Java serialization.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

/**
 * 
 * 
 * 车辆信息
 *
 */

public class FirendCarModel implements Serializable {

	/**
	 * TAG is static, so it is not part of an instance's serialized state. The class declares no
	 * serialVersionUID, so Java computes one from the class structure; adding, removing or
	 * renaming a field changes it, and instances serialized before the change then fail to
	 * deserialize.
	 */
	private static final String TAG="FirendCarModel";
	private String vehicleId;
	/**
	 * Numeric-looking values such as this one, carriageLength, vehicleHeight, vehicleWidth and
	 * heavy are kept as text, so any arithmetic needs parsing by the caller, which must cope with
	 * null or non-numeric strings.
	 */
	private String vehicleAge;
	private String buyCarTime;
	/**
	 * The field is spelled lineOprators while its neighbours use lineOperators, and the getter and
	 * setter follow that spelling, so bean-style property access must use lineOpratorsEndStr
	 * exactly as written.
	 */
	private String lineOpratorsEndStr;
	private String vehicleTypeId;
	private String carriageLength;
	private String plateNumber;
	private String freezeState;
	/**
	 * lineOperatorsStart and lineOperatorsStartStr are separate fields, as are lineOperatorsEnd
	 * and lineOpratorsEndStr; setting one never updates the other.
	 */
	private String lineOperatorsStart;
	private String lineOperators;
	private String vehicleTypeName;
	private String rightImgId;
	private String vehicleHeight;
	private String lineOperatorsStartStr;
	private String heavy;
	/**
	 * frontImgId, rightImgId, leftImgId and behindImgId are independent of each other, and nothing
	 * here requires any of them to be set.
	 */
	private String frontImgId;
	private String carriageId;
	private String unit;
	private String vehicleWidth;
	private String carrierBy;
	private String trailerAxle;
	private String realName;
	private String method;
	private String lineOperatorsEnd;
	private String leftImgId;
	private String behindImgId;
	private String mobile;
	private String vehicleVersion;
	
	public String getVehicleId() {
		return vehicleId;
	}
	/**
	 * Like every setter here, this stores the reference as passed, including null, and overwrites
	 * any earlier value, so the call cannot fail and an earlier value is lost.
	 */
	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}
	public String getVehicleAge() {
		return vehicleAge;
	}
	public void setVehicleAge(String vehicleAge) {
		this.vehicleAge = vehicleAge;
	}
	public String getBuyCarTime() {
		return buyCarTime;
	}
	public void setBuyCarTime(String buyCarTime) {
		this.buyCarTime = buyCarTime;
	}
	public String getLineOpratorsEndStr() {
		return lineOpratorsEndStr;
	}
	public void setLineOpratorsEndStr(String lineOpratorsEndStr) {
		this.lineOpratorsEndStr = lineOpratorsEndStr;
	}
	public String getVehicleTypeId() {
		return vehicleTypeId;
	}
	public void setVehicleTypeId(String vehicleTypeId) {
		this.vehicleTypeId = vehicleTypeId;
	}
	public String getCarriageLength() {
		return carriageLength;
	}
	public void setCarriageLength(String carriageLength) {
		this.carriageLength = carriageLength;
	}
	public String getPlateNumber() {
		return plateNumber;
	}
	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}
	public String getFreezeState() {
		return freezeState;
	}
	public void setFreezeState(String freezeState) {
		this.freezeState = freezeState;
	}
	public String getLineOperatorsStart() {
		return lineOperatorsStart;
	}
	public void setLineOperatorsStart(String lineOperatorsStart) {
		this.lineOperatorsStart = lineOperatorsStart;
	}
	public String getLineOperators() {
		return lineOperators;
	}
	public void setLineOperators(String lineOperators) {
		this.lineOperators = lineOperators;
	}
	public String getVehicleTypeName() {
		return vehicleTypeName;
	}
	public void setVehicleTypeName(String vehicleTypeName) {
		this.vehicleTypeName = vehicleTypeName;
	}
	public String getRightImgId() {
		return rightImgId;
	}
	public void setRightImgId(String rightImgId) {
		this.rightImgId = rightImgId;
	}
	public String getVehicleHeight() {
		return vehicleHeight;
	}
	public void setVehicleHeight(String vehicleHeight) {
		this.vehicleHeight = vehicleHeight;
	}
	public String getLineOperatorsStartStr() {
		return lineOperatorsStartStr;
	}
	public void setLineOperatorsStartStr(String lineOperatorsStartStr) {
		this.lineOperatorsStartStr = lineOperatorsStartStr;
	}
	public String getHeavy() {
		return heavy;
	}
	public void setHeavy(String heavy) {
		this.heavy = heavy;
	}
	public String getFrontImgId() {
		return frontImgId;
	}
	public void setFrontImgId(String frontImgId) {
		this.frontImgId = frontImgId;
	}
	public String getCarriageId() {
		return carriageId;
	}
	public void setCarriageId(String carriageId) {
		this.carriageId = carriageId;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getVehicleWidth() {
		return vehicleWidth;
	}
	public void setVehicleWidth(String vehicleWidth) {
		this.vehicleWidth = vehicleWidth;
	}
	public String getCarrierBy() {
		return carrierBy;
	}
	public void setCarrierBy(String carrierBy) {
		this.carrierBy = carrierBy;
	}
	public String getTrailerAxle() {
		return trailerAxle;
	}
	public void setTrailerAxle(String trailerAxle) {
		this.trailerAxle = trailerAxle;
	}
	public String getRealName() {
		return realName;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public String getMethod() {
		return method;
	}
	public void setMethod(String method) {
		this.method = method;
	}
	public String getLineOperatorsEnd() {
		return lineOperatorsEnd;
	}
	public void setLineOperatorsEnd(String lineOperatorsEnd) {
		this.lineOperatorsEnd = lineOperatorsEnd;
	}
	public String getLeftImgId() {
		return leftImgId;
	}
	public void setLeftImgId(String leftImgId) {
		this.leftImgId = leftImgId;
	}
	public String getBehindImgId() {
		return behindImgId;
	}
	public void setBehindImgId(String behindImgId) {
		this.behindImgId = behindImgId;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getVehicleVersion() {
		return vehicleVersion;
	}
	public void setVehicleVersion(String vehicleVersion) {
		this.vehicleVersion = vehicleVersion;
	}
	
	
}
