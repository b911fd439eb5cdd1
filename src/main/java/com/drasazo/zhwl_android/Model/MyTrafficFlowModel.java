/*
 * Carries one vehicle-source record as properties. It covers three locations, departure,
 * nextStation and initiation, each with a base field plus Name, type, Root and Father companions,
 * along with plate, mobile, weights, a picture list, vehicle size and cargo name. Access goes
 * through plain getters and setters, except that the length, width and height getters turn a null
 * field into an empty string and store it. The class is Serializable, so every stored value,
 * including the List given to setVehiclePicList, must itself be serializable for writing to
 * succeed.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's structure. Any
 * field added, removed or retyped here changes that id and stops earlier streams from reading
 * back.
 */
public class MyTrafficFlowModel implements Serializable{
    private String departureName;
    private String initiationName;
    /**
     * Only the departure location has a Start and End pair; nextStation and initiation carry no
     * matching fields.
     */
    private String departureStart;
    private String departureEnd;
    private String initiation;
    private String departure;
    private String nextStation;
    /**
     * sourceLevel is the only primitive field. It reads 0 when never set, while every String field
     * reads null.
     */
    private int sourceLevel;
    private String nextStationName;
    private String vehicleSourceId;
    private String plateNumber;
    private String mobile;
    /**
     * The list is held by reference. setVehiclePicList keeps the caller's object and
     * getVehiclePicList hands back that same object, so a change made through either side shows in
     * the other.
     */
    private List<String> vehiclePicList;
    private String cargoHeavy;
    private String surplusHeavy;
    private String departuretype;
    private String departureRoot;
    private String departureFather;
    private String nextStationtype;
    private String nextStationRoot;
    private String nextStationFather;
    private String initiationtype;
    private String initiationRoot;
    private String initiationFather;

    public String getDeparturetype() {
        return departuretype;
    }

    public void setDeparturetype(String departuretype) {
        this.departuretype = departuretype;
    }

    public String getDepartureRoot() {
        return departureRoot;
    }

    public void setDepartureRoot(String departureRoot) {
        this.departureRoot = departureRoot;
    }

    public String getDepartureFather() {
        return departureFather;
    }

    public void setDepartureFather(String departureFather) {
        this.departureFather = departureFather;
    }

    public String getNextStationtype() {
        return nextStationtype;
    }

    public void setNextStationtype(String nextStationtype) {
        this.nextStationtype = nextStationtype;
    }

    public String getNextStationRoot() {
        return nextStationRoot;
    }

    public void setNextStationRoot(String nextStationRoot) {
        this.nextStationRoot = nextStationRoot;
    }

    public String getNextStationFather() {
        return nextStationFather;
    }

    public void setNextStationFather(String nextStationFather) {
        this.nextStationFather = nextStationFather;
    }

    public String getInitiationtype() {
        return initiationtype;
    }

    public void setInitiationtype(String initiationtype) {
        this.initiationtype = initiationtype;
    }

    public String getInitiationRoot() {
        return initiationRoot;
    }

    public void setInitiationRoot(String initiationRoot) {
        this.initiationRoot = initiationRoot;
    }

    public String getInitiationFather() {
        return initiationFather;
    }

    public void setInitiationFather(String initiationFather) {
        this.initiationFather = initiationFather;
    }

    public String getNextStation() {
        return nextStation;
    }

    public void setNextStation(String nextStation) {
        this.nextStation = nextStation;
    }

    public int getSourceLevel() {
        return sourceLevel;
    }

    public void setSourceLevel(int sourceLevel) {
        this.sourceLevel = sourceLevel;
    }

    public String getNextStationName() {
        return nextStationName;
    }

    public void setNextStationName(String nextStationName) {
        this.nextStationName = nextStationName;
    }

    public String getVehicleSourceId() {
        return vehicleSourceId;
    }

    public void setVehicleSourceId(String vehicleSourceId) {
        this.vehicleSourceId = vehicleSourceId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public List<String> getVehiclePicList() {
        return vehiclePicList;
    }

    public void setVehiclePicList(List<String> vehiclePicList) {
        this.vehiclePicList = vehiclePicList;
    }

    /**
     * surplusHeavy and cargoHeavy are Strings, so a caller doing arithmetic on them has to parse
     * them first and handle null or non-numeric text.
     */
    public String getSurplusHeavy() {
        return surplusHeavy;
    }

    public void setSurplusHeavy(String surplusHeavy) {
        this.surplusHeavy = surplusHeavy;
    }

    public String getCargoHeavy() {
        return cargoHeavy;
    }

    public void setCargoHeavy(String cargoHeavy) {
        this.cargoHeavy = cargoHeavy;
    }

    public String getDepartureStart() {
        return departureStart;
    }

    public void setDepartureStart(String departureStart) {
        this.departureStart = departureStart;
    }

    public String getDepartureEnd() {
        return departureEnd;
    }

    public void setDepartureEnd(String departureEnd) {
        this.departureEnd = departureEnd;
    }

    public String getInitiationName() {
        return initiationName;
    }

    public void setInitiationName(String initiationName) {
        this.initiationName = initiationName;
    }

    public String getDepartureName() {
        return departureName;
    }

    public void setDepartureName(String departureName) {
        this.departureName = departureName;
    }

    /**
     * vehicleType, trailerAxle, vehicleHeavy and cargoName return null when unset, unlike the
     * three size fields whose getters fall back to an empty string.
     */
    private String vehicleType;
    private String trailerAxle;
    private String vehicleLength;
    private String vehicleWidth;
    private String vehicleHeight;
    private String vehicleHeavy;
    private String cargoName;

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getTrailerAxle() {
        return trailerAxle;
    }

    public void setTrailerAxle(String trailerAxle) {
        this.trailerAxle = trailerAxle;
    }

    /**
     * This getter replaces a null length with "" and writes that back, so after the first call the
     * field holds "" and the method never returns null. For example, a fresh instance yields "",
     * and setVehicleLength(null) followed by another get yields "" again.
     */
    public String getVehicleLength() {
        if (vehicleLength == null) {
            vehicleLength = "";
        }
        return vehicleLength;
    }

    /**
     * Accepts null without complaint; the next getVehicleLength call turns it into an empty
     * string.
     */
    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    /**
     * Applies the same null-to-empty rule as getVehicleLength, here to width, so a get can change
     * the stored field from null to "".
     */
    public String getVehicleWidth() {
        if (vehicleWidth == null) {
            vehicleWidth = "";
        }
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    /**
     * Applies the same null-to-empty rule to height; the getter writes "" into the field the first
     * time it finds null.
     */
    public String getVehicleHeight() {
        if (vehicleHeight == null) {
            vehicleHeight = "";
        }
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    /**
     * There is no null fallback here, so an unset weight comes back as null, unlike length, width
     * and height.
     */
    public String getVehicleHeavy() {
        return vehicleHeavy;
    }

    public void setVehicleHeavy(String vehicleHeavy) {
        this.vehicleHeavy = vehicleHeavy;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getInitiation() {
        return initiation;
    }

    public void setInitiation(String initiation) {
        this.initiation = initiation;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }
}
