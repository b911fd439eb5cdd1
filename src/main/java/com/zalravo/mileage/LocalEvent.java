/*
 * Holds a latitude, a longitude and an index string together as public fields.
 */
package com.zalravo.mileage;

public class LocalEvent {
    public Double lat;
    public Double lon;
    public String indexStr;

    public LocalEvent(Double lat, Double lon, String indexStr) {
        this.indexStr = indexStr;
        this.lat = lat;
        this.lon = lon;
    }
}
