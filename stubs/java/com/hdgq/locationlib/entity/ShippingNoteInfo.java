// Stand-in for the freight-platform location SDK (com.hdgq.locationlib): one shipment note (order number, route,
// vehicle, driver) as the location reporting takes it.
package com.hdgq.locationlib.entity;

import java.io.Serializable;

public class ShippingNoteInfo implements Serializable {
    private String shippingNoteNumber;
    private String serialNumber;
    private String startCountrySubdivisionCode;
    private String endCountrySubdivisionCode;
    private Double startLongitude;
    private Double startLatitude;
    private Double endLongitude;
    private Double endLatitude;
    private String startLocationText;
    private String endLocationText;
    private String vehicleNumber;
    private String driverName;
    private long interval;

    public String getShippingNoteNumber() { return shippingNoteNumber; }
    public void setShippingNoteNumber(String value) { shippingNoteNumber = value; }
    public String getSerialNumber() { return serialNumber; }
    public void setSerialNumber(String value) { serialNumber = value; }
    public String getStartCountrySubdivisionCode() { return startCountrySubdivisionCode; }
    public void setStartCountrySubdivisionCode(String value) { startCountrySubdivisionCode = value; }
    public String getEndCountrySubdivisionCode() { return endCountrySubdivisionCode; }
    public void setEndCountrySubdivisionCode(String value) { endCountrySubdivisionCode = value; }
    public Double getStartLongitude() { return startLongitude; }
    public void setStartLongitude(Double value) { startLongitude = value; }
    public Double getStartLatitude() { return startLatitude; }
    public void setStartLatitude(Double value) { startLatitude = value; }
    public Double getEndLongitude() { return endLongitude; }
    public void setEndLongitude(Double value) { endLongitude = value; }
    public Double getEndLatitude() { return endLatitude; }
    public void setEndLatitude(Double value) { endLatitude = value; }
    public String getStartLocationText() { return startLocationText; }
    public void setStartLocationText(String value) { startLocationText = value; }
    public String getEndLocationText() { return endLocationText; }
    public void setEndLocationText(String value) { endLocationText = value; }
    public String getVehicleNumber() { return vehicleNumber; }
    public void setVehicleNumber(String value) { vehicleNumber = value; }
    public String getDriverName() { return driverName; }
    public void setDriverName(String value) { driverName = value; }
    /** How often (ms) positions are to be sent for this note, as the reporting service last said. */
    public long getInterval() { return interval; }
}
