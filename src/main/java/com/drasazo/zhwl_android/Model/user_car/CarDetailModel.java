/*
 * Holds the details of one vehicle in plain mutable fields, each with a getter and setter that
 * store and return the value unchanged, with no checks or conversion. Almost every value is a
 * String; ownerId is the only primitive. The photo list is one field reached through two accessor
 * pairs, getVehiclePhoto/setVehiclePhoto and getVehiclePhotos/setVehiclePhotos. The two
 * VehiclePhoto fields are the only reference-typed members that never read as null: their getters
 * create and keep an empty instance on first read, and their setters replace null with a new one.
 * Calls need no particular order.
 */
package com.drasazo.zhwl_android.Model.user_car;

import com.drasazo.zhwl_android.Model.VehiclePhoto;

import java.util.List;

public class CarDetailModel {

    /**
     * A primitive long, so an instance that never had setOwnerId called reports 0 rather than
     * null; every other scalar field is a String and starts as null.
     */
    private long ownerId;
    private String  vehicleId;
    /**
     * Spelled "Oprators" here and in getLineOpratorsEndStr/setLineOpratorsEndStr, unlike
     * lineOperatorsStart and lineOperatorsEnd, so callers must use that spelling.
     */
    private String  lineOpratorsEndStr;
    private String buyCarTime;
    private String vehicleTypeId;

    /**
     * Age, sizes and weights are kept as text; nothing in this class parses or checks them, so
     * whatever format is set reaches callers unchanged.
     */
    private String  vehicleAge;
    private String enginenumber;
    private String carriageLength;
    private String freezeState;
    private String carrierBy;
    private String  plateNumber;
    /**
     * Shared by both accessor pairs below; it starts as null and stays null until a setter runs,
     * unlike the two VehiclePhoto fields, which are filled on demand.
     */
    private List<vehiclePhoto> vehiclePhoto;//照片数据
    private String lineOperatorsStart;
    private String lineOperatorsEnd;

    private String vehicleTypeName;
    private String lineOperatorsStartStr;
    private String vehicleHeight;
    private String heavy;
    private String carriageId;
    private String unit;
    private String vehicleWidth;
    /**
     * Two separate image slots; their accessors keep each one from ever being read as null.
     */
    private VehiclePhoto carDrivingImg;
    private VehiclePhoto carDrivingImg2;
    private String trailerAxle;
    private String realName ;
    private String mobile;

    private String method;
    private String realheavy;
    private String lineOperators;

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * model; it may be null.
     */
    public List<vehiclePhoto> getVehiclePhoto() {
        return vehiclePhoto;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up here;
     * null is stored as is.
     */
    public void setVehiclePhoto(List<vehiclePhoto> vehiclePhoto) {
        this.vehiclePhoto = vehiclePhoto;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getBuyCarTime() {
        return buyCarTime;
    }

    public void setBuyCarTime(String buyCarTime) {
        this.buyCarTime = buyCarTime;
    }

    public String getVehicleAge() {
        return vehicleAge;
    }

    public void setVehicleAge(String vehicleAge) {
        this.vehicleAge = vehicleAge;
    }

    public String getLineOpratorsEndStr() {
        return lineOpratorsEndStr;
    }

    public void setLineOpratorsEndStr(String lineOpratorsEndStr) {
        this.lineOpratorsEndStr = lineOpratorsEndStr;
    }

    public String getEnginenumber() {
        return enginenumber;
    }

    public void setEnginenumber(String enginenumber) {
        this.enginenumber = enginenumber;
    }

    public String getRealheavy() {
        return realheavy;
    }

    public void setRealheavy(String realheavy) {
        this.realheavy = realheavy;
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

    public String getFreezeState() {
        return freezeState;
    }

    public void setFreezeState(String freezeState) {
        this.freezeState = freezeState;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Second getter over the same field as getVehiclePhoto, so both return the same list object.
     */
    public List<vehiclePhoto> getVehiclePhotos() {
        return vehiclePhoto;
    }

    /**
     * Writes the same field as setVehiclePhoto; whichever setter ran last wins.
     */
    public void setVehiclePhotos(List<vehiclePhoto> vehiclePhotos) {
        this.vehiclePhoto = vehiclePhotos;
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

    public String getLineOperatorsStartStr() {
        return lineOperatorsStartStr;
    }

    public void setLineOperatorsStartStr(String lineOperatorsStartStr) {
        this.lineOperatorsStartStr = lineOperatorsStartStr;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getHeavy() {
        return heavy;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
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

    public String getLineOperatorsEnd() {
        return lineOperatorsEnd;
    }

    public void setLineOperatorsEnd(String lineOperatorsEnd) {
        this.lineOperatorsEnd = lineOperatorsEnd;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTrailerAxle() {
        return trailerAxle;
    }

    public void setTrailerAxle(String trailerAxle) {
        this.trailerAxle = trailerAxle;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public VehiclePhoto getCarDrivingImg() {
        // Lazy fill: the first read on a null field stores a new empty VehiclePhoto, so a caller
        // can set values on the returned object and a later read gets that same object with those
        // values.
        if (carDrivingImg==null){
            carDrivingImg=new VehiclePhoto();
        }
        return carDrivingImg;
    }

    public void setCarDrivingImg(VehiclePhoto carDrivingImg) {
        // Null is swapped for a fresh empty VehiclePhoto, so after setCarDrivingImg(null) the
        // getter still returns a non-null object, though not the one held before.
        this.carDrivingImg = carDrivingImg==null?new VehiclePhoto():carDrivingImg;
    }

    public VehiclePhoto getCarDrivingImg2() {
        // Same lazy fill as getCarDrivingImg, kept in its own field, so filling one slot leaves
        // the other untouched.
        if (carDrivingImg2==null){
            carDrivingImg2=new VehiclePhoto();
        }
        return carDrivingImg2;
    }

    public void setCarDrivingImg2(VehiclePhoto carDrivingImg2) {
        // Mirrors setCarDrivingImg: null becomes a new empty VehiclePhoto for this slot only.
        this.carDrivingImg2 = carDrivingImg2==null?new VehiclePhoto():carDrivingImg2;
    }
}
