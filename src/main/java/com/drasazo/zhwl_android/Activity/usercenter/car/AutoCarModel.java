/*
 * Holds the vehicle certification details as a serializable bean of plain fields with getters and
 * setters, so a whole record can travel as one object, for example inside an Intent or Bundle.
 * Most sizes, ages and dates are kept as strings as entered or received, while ids use boxed Long
 * so an unset id stays null. The two carDrivingImg setters are the only members with logic: they
 * replace a null argument with an empty VehiclePhoto. Java serialization of an instance only
 * succeeds if the objects it references, including the photo objects and the list, are
 * serializable too.
 */
package com.drasazo.zhwl_android.Activity.usercenter.car;

import com.drasazo.zhwl_android.Model.VehiclePhoto;

import java.io.Serializable;
import java.util.List;

/**
 *车辆认证信息
 */
public class AutoCarModel implements Serializable {

	/**
	 * Primitive long, so an owner that was never set reads as 0 rather than null.
	 */
	private long ownerId;
	/**
	 * These boxed Long ids stay null until set, so unboxing one into a long without a null check
	 * throws NullPointerException.
	 */
	private Long carriageId;//厢型
	private Long vehicleTypeId;//车辆/牵引车类型(自有车、挂靠车)
	private String vehicleTypeName;//车辆/牵引车类型(自有车、挂靠车)
	private Long carrierBy;//挂靠人
	private String realName;
	private String mobile;
	/**
	 * Kept as text, like the other sizes, counts and ages below, so no unit or numeric range is
	 * checked here; a caller that needs a number has to parse it.
	 */
	private String heavy ;//核定载重（车辆）
	private String plateNumber;//车牌号
	private String enginenumber;//车架号
	private String buyCarTime;//购车时间
	private String trailerAxle;//挂车轴数
	private String carriageLength;//车厢长度, 车头长度(总长度)
	private String vehicleWidth;//车厢宽
	private String vehicleHeight;//车厢高
	private String vehicleAge;//车龄
	private String unit;//计量(车辆)单位
	private String lineOperators;//营运路线
	private String lineOperatorsStart;//营运路线始发地
	private String lineOperatorsStartStr;//营运路线
	private String freezeState;//冻结解冻
	/**
	 * The four image ids are plain strings; nothing in this class ties them to the VehiclePhoto
	 * objects below.
	 */
	private String frontImgId;
	private String behindImgId;
	private String leftImgId;
	private String rightImgId;
	/**
	 * Both start as null; only the setters replace null with an empty VehiclePhoto, so a get
	 * before any set can still return null.
	 */
	private VehiclePhoto carDrivingImg;
	private VehiclePhoto carDrivingImg2;
	/**
	 * The element type is vehiclePhoto, which Java treats as a different type from the
	 * VehiclePhoto used by the two fields above.
	 */
	private List<vehiclePhoto> vehiclePhoto;


	public long getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}

	public void setEnginenumber(String number){
		this.enginenumber=number;
	}
	public String getEnginenumber(){
		return enginenumber;
	}
	
	public String getPlateNumber() {
		return plateNumber;
	}
	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}
	public Long getVehicleTypeId() {
		return vehicleTypeId;
	}
	public void setVehicleTypeId(Long vehicleTypeId) {
		this.vehicleTypeId = vehicleTypeId;
	}
	public String getVehicleTypeName() {
		return vehicleTypeName;
	}
	public void setVehicleTypeName(String vehicleTypeName) {
		this.vehicleTypeName = vehicleTypeName;
	}
	public Long getCarrierBy() {
		return carrierBy;
	}
	public void setCarrierBy(Long carrierBy) {
		this.carrierBy = carrierBy;
	}
	public String getRealName() {
		return realName;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getHeavy() {
		return heavy;
	}
	public void setHeavy(String heavy) {
		this.heavy = heavy;
	}
	public Long getCarriageId() {
		return carriageId;
	}
	public void setCarriageId(Long carriageId) {
		this.carriageId = carriageId;
	}
	public String getCarriageLength() {
		return carriageLength;
	}
	public void setCarriageLength(String carriageLength) {
		this.carriageLength = carriageLength;
	}
	public String getVehicleWidth() {
		return vehicleWidth;
	}
	public void setVehicleWidth(String vehicleWidth) {
		this.vehicleWidth = vehicleWidth;
	}
	public String getVehicleHeight() {
		return vehicleHeight;
	}
	public void setVehicleHeight(String vehicleHeight) {
		this.vehicleHeight = vehicleHeight;
	}

	/**
	 * Returns the stored list reference itself, so changes the caller makes to it show up in this
	 * model; it is null if never set.
	 */
	public List<vehiclePhoto> getVehiclePhoto() {
		return vehiclePhoto;
	}

	public void setVehiclePhoto(List<vehiclePhoto> vehiclePhoto) {
		this.vehiclePhoto = vehiclePhoto;
	}

	public String getBuyCarTime() {
		return buyCarTime;
	}

	public void setBuyCarTime(String buyCarTime) {
		this.buyCarTime = buyCarTime;
	}

	public String getTrailerAxle() {
		return trailerAxle;
	}

	public void setTrailerAxle(String trailerAxle) {
		this.trailerAxle = trailerAxle;
	}

	public String getVehicleAge() {
		return vehicleAge;
	}

	public void setVehicleAge(String vehicleAge) {
		this.vehicleAge = vehicleAge;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getLineOperators() {
		return lineOperators;
	}

	public void setLineOperators(String lineOperators) {
		this.lineOperators = lineOperators;
	}

	public String getLineOperatorsStart() {
		return lineOperatorsStart;
	}

	public void setLineOperatorsStart(String lineOperatorsStart) {
		this.lineOperatorsStart = lineOperatorsStart;
	}

	public String getLineOperatorsStartStr() {
		return lineOperatorsStartStr;
	}

	public void setLineOperatorsStartStr(String lineOperatorsStartStr) {
		this.lineOperatorsStartStr = lineOperatorsStartStr;
	}

	public String getFreezeState() {
		return freezeState;
	}

	public void setFreezeState(String freezeState) {
		this.freezeState = freezeState;
	}

	public String getFrontImgId() {
		return frontImgId;
	}

	public void setFrontImgId(String frontImgId) {
		this.frontImgId = frontImgId;
	}

	public String getBehindImgId() {
		return behindImgId;
	}

	public void setBehindImgId(String behindImgId) {
		this.behindImgId = behindImgId;
	}

	public String getLeftImgId() {
		return leftImgId;
	}

	public void setLeftImgId(String leftImgId) {
		this.leftImgId = leftImgId;
	}

	public String getRightImgId() {
		return rightImgId;
	}

	public void setRightImgId(String rightImgId) {
		this.rightImgId = rightImgId;
	}

	public VehiclePhoto getCarDrivingImg() {
		return carDrivingImg;
	}

	/**
	 * A null argument becomes a new empty VehiclePhoto, so after this call getCarDrivingImg() does
	 * not return null. The parameter is reassigned first, and that value is what the field
	 * receives.
	 */
	public void setCarDrivingImg(VehiclePhoto carDrivingImg) {
		this.carDrivingImg = (carDrivingImg=(carDrivingImg==null)?new VehiclePhoto():carDrivingImg);
	}

	public VehiclePhoto getCarDrivingImg2() {
		return carDrivingImg2;
	}

	/**
	 * Same null replacement as setCarDrivingImg, applied to the second photo.
	 */
	public void setCarDrivingImg2(VehiclePhoto carDrivingImg2) {
		this.carDrivingImg2 = (carDrivingImg2=(carDrivingImg2 == null)?new VehiclePhoto():carDrivingImg2);
	}
}
