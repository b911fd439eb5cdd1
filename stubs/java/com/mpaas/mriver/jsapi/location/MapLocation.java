// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.location): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.location;

public class MapLocation {
    public MapLocation() {
    }
    public double getAccuracy() {
        return 0;
    }
    public java.lang.String getAdCode() {
        return null;
    }
    public java.lang.Object getCity() {
        return null;
    }
    public java.lang.String getCityCode() {
        return null;
    }
    public java.lang.Object getCountry() {
        return null;
    }
    public java.lang.Object getCountryCode() {
        return null;
    }
    public java.lang.Object getDistrict() {
        return null;
    }
    public int getErrorCode() {
        return 0;
    }
    public double getLatitude() {
        return 0;
    }
    public double getLongitude() {
        return 0;
    }
    public java.lang.Object getProvince() {
        return null;
    }
    public java.lang.Object getStreet() {
        return null;
    }
    public java.lang.Object getStreetNum() {
        return null;
    }
}
