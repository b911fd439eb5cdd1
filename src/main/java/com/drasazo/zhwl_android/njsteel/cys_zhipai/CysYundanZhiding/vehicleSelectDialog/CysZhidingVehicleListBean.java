/*
 * Holds one vehicle record from the vehicle list reply. Gson fills it by matching each field name
 * to a JSON key with the same spelling and setting the fields directly. The getters and setters
 * are plain accessors with no checks or conversions. No equals or hashCode is defined, so list
 * lookups such as the dialog's contains check compare object identity. In the shown dialog only
 * the plate number is read: it is drawn in the grid and logged on confirm, and the whole bean goes
 * to the selection listener.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.vehicleSelectDialog;

/**
 * 车辆列表，实体对象类
 */
public class CysZhidingVehicleListBean {
    /**
     * A key missing from the reply leaves a long field at 0 and a String field null with no error,
     * so a 0 here cannot be told apart from an absent value.
     */
    private long vehicleId;                 //车辆ID
    private long ownerId;
    private long state;
    private long rightId;
    private long vehicleAge;                //车龄
    private long memberType;
    private long vehicleTypeId;             //车类型ID
    private long leftId;
    private long behindId;
    private long fileId2;
    /**
     * The only field shown to the user; a null value draws an empty cell in the grid.
     */
    private String plateNumber;             //车牌号
    private long lineOperatorsStart;
    /**
     * Numeric fields are long, so a fractional number in the reply makes Gson throw while parsing.
     * The dialog catches this and shows the error toast instead of the whole list.
     */
    private long vehicleHeight;             //车高
    private long heavy;
    private String enginenumber;            //发动机号
    private long carriageId;
    private long fileId;
    private String unit;
    private long vehicleWidth;              //车宽
    /**
     * Kept as the reply's text; nothing here parses it into a date.
     */
    private String buycarTime;
    private long bizState;
    private long lineOperatorsEnd;
    private String trailerAxle;
    private long realheavy;
    private long frontId;
    private long vehicleVersion;

    public long getBizState() {
        return bizState;
    }

    /**
     * Gson does not go through setters, so these run only when other code calls them. Changes
     * apply to the same object that the grid's list holds.
     */
    public void setBizState(long bizState) {
        this.bizState = bizState;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    public long getRightId() {
        return rightId;
    }

    public void setRightId(long rightId) {
        this.rightId = rightId;
    }

    public long getVehicleAge() {
        return vehicleAge;
    }

    public void setVehicleAge(long vehicleAge) {
        this.vehicleAge = vehicleAge;
    }

    public long getMemberType() {
        return memberType;
    }

    public void setMemberType(long memberType) {
        this.memberType = memberType;
    }

    public long getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(long vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public long getLeftId() {
        return leftId;
    }

    public void setLeftId(long leftId) {
        this.leftId = leftId;
    }

    public long getBehindId() {
        return behindId;
    }

    public void setBehindId(long behindId) {
        this.behindId = behindId;
    }

    public long getFileId2() {
        return fileId2;
    }

    public void setFileId2(long fileId2) {
        this.fileId2 = fileId2;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * Changing the plate on a bean the listener received also changes the entry in the dialog's
     * list, though the grid shows it only after its next redraw.
     */
    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public long getLineOperatorsStart() {
        return lineOperatorsStart;
    }

    public void setLineOperatorsStart(long lineOperatorsStart) {
        this.lineOperatorsStart = lineOperatorsStart;
    }

    public long getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(long vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public long getHeavy() {
        return heavy;
    }

    public void setHeavy(long heavy) {
        this.heavy = heavy;
    }

    public String getEnginenumber() {
        return enginenumber;
    }

    public void setEnginenumber(String enginenumber) {
        this.enginenumber = enginenumber;
    }

    public long getCarriageId() {
        return carriageId;
    }

    public void setCarriageId(long carriageId) {
        this.carriageId = carriageId;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(long vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getBuycarTime() {
        return buycarTime;
    }

    public void setBuycarTime(String buycarTime) {
        this.buycarTime = buycarTime;
    }

    public long getLineOperatorsEnd() {
        return lineOperatorsEnd;
    }

    public void setLineOperatorsEnd(long lineOperatorsEnd) {
        this.lineOperatorsEnd = lineOperatorsEnd;
    }

    public String getTrailerAxle() {
        return trailerAxle;
    }

    public void setTrailerAxle(String trailerAxle) {
        this.trailerAxle = trailerAxle;
    }

    public long getRealheavy() {
        return realheavy;
    }

    public void setRealheavy(long realheavy) {
        this.realheavy = realheavy;
    }

    public long getFrontId() {
        return frontId;
    }

    public void setFrontId(long frontId) {
        this.frontId = frontId;
    }

    public long getVehicleVersion() {
        return vehicleVersion;
    }

    /**
     * Like every setter here, this stores the value as given, with no range check.
     */
    public void setVehicleVersion(long vehicleVersion) {
        this.vehicleVersion = vehicleVersion;
    }

}
