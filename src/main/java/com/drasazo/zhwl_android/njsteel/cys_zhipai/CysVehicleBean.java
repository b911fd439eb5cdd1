/*
 * Holds one vehicle record as plain fields with getters and setters, and rebuilds its assigned
 * drivers from two comma-separated strings. The selection dialog compares getId to mark a row and
 * checks that it is above zero before accepting the choice, and getPlateNumber supplies the row
 * text. getSelectedDriverList pairs driverIds and driverNames position by position into new driver
 * beans.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so every field must be serializable as well; all of them are primitives or String.
 */
public class CysVehicleBean implements Serializable {
    /**
     * The selection dialog compares this to mark the chosen row and rejects a choice whose id is
     * zero or below. A new instance starts at 0.
     */
    private long id;
    /**
     * Shown as the row text in the selection dialog.
     */
    private String plateNumber;
    private long vehicleTypeId;
    private String vehicleTypeName;
    private long carrierId;
    private String enginenumber;
    /**
     * Comma-separated driver ids that getSelectedDriverList reads in step with driverNames, so the
     * nth id belongs to the nth name.
     */
    private String driverIds;
    /**
     * Comma-separated names, one for each id in driverIds and in the same order.
     */
    private String driverNames;
    private String heavy;
    private long carriageId;
    private String carriageLength;
    private String vehicleWidth;
    private String vehicleHeight;
    private String buyCarTime;
    private long vehicleAge;
    private String trailerAxle;
    private long bizState;
    private String bigCarrierVehicle;
    private String bigCarrierVehicleimg;
    private String bigCarrierVehicleR;
    private String bigCarrierVehicleRimg;
    private String vehicleFront;
    private String vehicleFrontImg;
    private String vehicleBehind;
    private String vehicleBehindImg;
    private String vehicleLeft;
    private String vehicleLeftImg;
    private String vehicleRight;
    private String vehicleRightImg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public long getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(long vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public long getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(long carrierId) {
        this.carrierId = carrierId;
    }

    public String getEnginenumber() {
        return enginenumber;
    }

    public void setEnginenumber(String enginenumber) {
        this.enginenumber = enginenumber;
    }

    /**
     * Returns the raw comma-separated text, not a parsed list.
     */
    public String getDriverIds() {
        return driverIds;
    }

    public void setDriverIds(String driverIds) {
        this.driverIds = driverIds;
    }

    public String getDriverNames() {
        return driverNames;
    }

    public void setDriverNames(String driverNames) {
        this.driverNames = driverNames;
    }

    public String getHeavy() {
        return heavy;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

    public long getCarriageId() {
        return carriageId;
    }

    public void setCarriageId(long carriageId) {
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

    public String getBuyCarTime() {
        return buyCarTime;
    }

    public void setBuyCarTime(String buyCarTime) {
        this.buyCarTime = buyCarTime;
    }

    public long getVehicleAge() {
        return vehicleAge;
    }

    public void setVehicleAge(long vehicleAge) {
        this.vehicleAge = vehicleAge;
    }

    public String getTrailerAxle() {
        return trailerAxle;
    }

    public void setTrailerAxle(String trailerAxle) {
        this.trailerAxle = trailerAxle;
    }

    public long getBizState() {
        return bizState;
    }

    public void setBizState(long bizState) {
        this.bizState = bizState;
    }

    public String getBigCarrierVehicle() {
        return bigCarrierVehicle;
    }

    public void setBigCarrierVehicle(String bigCarrierVehicle) {
        this.bigCarrierVehicle = bigCarrierVehicle;
    }

    public String getBigCarrierVehicleimg() {
        return bigCarrierVehicleimg;
    }

    public void setBigCarrierVehicleimg(String bigCarrierVehicleimg) {
        this.bigCarrierVehicleimg = bigCarrierVehicleimg;
    }

    public String getBigCarrierVehicleR() {
        return bigCarrierVehicleR;
    }

    public void setBigCarrierVehicleR(String bigCarrierVehicleR) {
        this.bigCarrierVehicleR = bigCarrierVehicleR;
    }

    public String getBigCarrierVehicleRimg() {
        return bigCarrierVehicleRimg;
    }

    public void setBigCarrierVehicleRimg(String bigCarrierVehicleRimg) {
        this.bigCarrierVehicleRimg = bigCarrierVehicleRimg;
    }

    public String getVehicleFront() {
        return vehicleFront;
    }

    public void setVehicleFront(String vehicleFront) {
        this.vehicleFront = vehicleFront;
    }

    public String getVehicleFrontImg() {
        return vehicleFrontImg;
    }

    public void setVehicleFrontImg(String vehicleFrontImg) {
        this.vehicleFrontImg = vehicleFrontImg;
    }

    public String getVehicleBehind() {
        return vehicleBehind;
    }

    public void setVehicleBehind(String vehicleBehind) {
        this.vehicleBehind = vehicleBehind;
    }

    public String getVehicleBehindImg() {
        return vehicleBehindImg;
    }

    public void setVehicleBehindImg(String vehicleBehindImg) {
        this.vehicleBehindImg = vehicleBehindImg;
    }

    public String getVehicleLeft() {
        return vehicleLeft;
    }

    public void setVehicleLeft(String vehicleLeft) {
        this.vehicleLeft = vehicleLeft;
    }

    public String getVehicleLeftImg() {
        return vehicleLeftImg;
    }

    public void setVehicleLeftImg(String vehicleLeftImg) {
        this.vehicleLeftImg = vehicleLeftImg;
    }

    public String getVehicleRight() {
        return vehicleRight;
    }

    public void setVehicleRight(String vehicleRight) {
        this.vehicleRight = vehicleRight;
    }

    public String getVehicleRightImg() {
        return vehicleRightImg;
    }

    public void setVehicleRightImg(String vehicleRightImg) {
        this.vehicleRightImg = vehicleRightImg;
    }

    /* get selected driver list */
    public List<CysDriverBean> getSelectedDriverList()
    {
        // Created before the try, so the method returns a list and never null, even when parsing
        // fails.
        List<CysDriverBean> returnArray = new ArrayList<>();
        try{
            // If driverIds or driverNames is null, split throws, the catch swallows the exception
            // and the empty list is returned.
            String[] idArray = this.driverIds.split(",");
            String[] valueArray = this.driverNames.split(",");
            // The loop runs over the ids, so extra names are ignored. For example, ids "3,8" with
            // names "A,B,C" give two beans, 3 with A and 8 with B.
            for (int i = 0;i<idArray.length;i++) {
                CysDriverBean tmpBean = new CysDriverBean();
                // A non-numeric id throws NumberFormatException, and the catch ends the loop while
                // keeping the beans already added. An id with surrounding spaces, such as the
                // second one in "3, 8", also fails here.
                tmpBean.setDriverId(Long.valueOf(idArray[i]));
                // If there are fewer names than ids, ArrayIndexOutOfBoundsException is thrown at
                // the first id without a name, so only the earlier pairs are returned.
                tmpBean.setDriverName(valueArray[i]);
                returnArray.add(tmpBean);
            }
        }catch (Exception ee)
        {}
        // Each call builds a new list, so changing it does not change driverIds or driverNames.
        return returnArray;
    }
}
