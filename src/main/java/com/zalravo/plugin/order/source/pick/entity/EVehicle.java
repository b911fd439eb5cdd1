/*
 * Holds one vehicle's details as string fields on a ResultData subclass and derives status answers
 * from a few of them. heavyTruck reads isGlobalHeavyTruck, while isScrapOrFrozen and
 * getTextScrapOrFrozen test the same five flags: the first gives a yes/no answer, the second a
 * code for the first flag that matched. toString yields the plate number, so anything that renders
 * the object as text shows the plate.
 */
package com.zalravo.plugin.order.source.pick.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class EVehicle extends ResultData {
    String vehicleId;
    String plateNumber;
    String vehicleLength, vehicleType, vehicleLoad;
    String examineType,examineNewType;
    String fuelType,fuelTypeStr;
    //是否是全国重载   0 否 1 是
    String isGlobalHeavyTruck;
    /**
     * This flag, like leaseFlagStr, has no getter or setter here and is read only by the two
     * status checks below.
     */
    private String overloadPlateExpireFlag;
    private String freezeType;
    private String vehicleScrap;
    private String selectOil;
    private String isFreezeScrap;
    private String isAvailable;
    private String leaseFlagStr;

    public String getIsAvailable() {
        return isAvailable;
    }


    public String getExamineNewType() {
        return examineNewType;
    }

    public void setExamineNewType(String examineNewType) {
        this.examineNewType = examineNewType;
    }

    public String getIsFreezeScrap() {
        return isFreezeScrap;
    }

    public void setIsFreezeScrap(String isFreezeScrap) {
        this.isFreezeScrap = isFreezeScrap;
    }

    public String getIsGlobalHeavyTruck() {
        return isGlobalHeavyTruck;
    }

    public String getFreezeType() {
        return freezeType;
    }

    public void setFreezeType(String freezeType) {
        this.freezeType = freezeType;
    }

    public String getVehicleScrap() {
        return vehicleScrap;
    }

    public void setVehicleScrap(String vehicleScrap) {
        this.vehicleScrap = vehicleScrap;
    }

    public String getSelectOil(){
        return selectOil;
    }

    public String getVehicleType(){
        return  vehicleType;
    }

    public void setSelectOil(String selectOil){
        this.selectOil=selectOil;
    }



    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public String getFuelType() {
        return fuelType;
    }

    /**
     * TextUtils.equals accepts null, so only the exact string "1" gives true; null, "0" or " 1"
     * all give false.
     */
    public boolean heavyTruck() {
        return TextUtils.equals("1", isGlobalHeavyTruck);
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    @Override
    public String toString() {
        return plateNumber;
    }

    public String getExamineType() {
        return examineType;
    }
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setIsGlobalHeavyTruck(String isGlobalHeavyTruck) {
        this.isGlobalHeavyTruck = isGlobalHeavyTruck;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getFuelTypeStr() {
        return fuelTypeStr;
    }

    public void setFuelTypeStr(String fuelTypeStr) {
        this.fuelTypeStr = fuelTypeStr;
    }

    /**
     * True when freezeType, vehicleScrap, overloadPlateExpireFlag or leaseFlagStr equals "1", or
     * isAvailable equals "0"; a null isAvailable does not count as unavailable. Keep it in step
     * with getTextScrapOrFrozen, which returns "" exactly when this is false.
     */
    public boolean isScrapOrFrozen(){
        return TextUtils.equals("1", freezeType)||TextUtils.equals("1", vehicleScrap)||TextUtils.equals("1",overloadPlateExpireFlag)||TextUtils.equals("0",isAvailable)||TextUtils.equals("1",leaseFlagStr);
    }
    /**
     * Checks the flags in a fixed order and returns the first match, so a vehicle that is both
     * frozen and scrapped yields "1", not "2". isAvailable "0" and leaseFlagStr "1" share code
     * "4".
     */
    public String getTextScrapOrFrozen(){
        //1=冻结，2=报废，3=超重车牌失效，4=不可用或租赁注销
        if(TextUtils.equals("1", freezeType)){
            return "1";
        }else if(TextUtils.equals("1", vehicleScrap)){
            return "2";
        }else if(TextUtils.equals("1",overloadPlateExpireFlag)){
            return "3";
        }else if(TextUtils.equals("0",isAvailable)){
            return "4";
        }else if(TextUtils.equals("1",leaseFlagStr)){
            return "4";
        }
        // No flag matched; this is the case where isScrapOrFrozen returns false.
        return "";
    }


}
