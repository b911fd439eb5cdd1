// Stand-in for the mPaaS Mriver / UC / web parts (com.mpaas.mriver.jsapi.location): a plain stand-in with the members the vendored engine files and
// the app's mini-program code call; no engine runs behind it.
package com.mpaas.mriver.jsapi.location;

public class LocationClient {
    public LocationClient() {
    }
    public java.lang.Object setHighAccuracy(boolean p0) {
        return null;
    }
    public java.lang.Object setLocationChangeListener(java.lang.Object p0) {
        return null;
    }
    public java.lang.Object setRequestType(int p0) {
        return null;
    }
    public java.lang.Object startLocation() {
        return null;
    }
    public java.lang.Object stopLocation() {
        return null;
    }
    public static class OnLocationChangeListener {
        public OnLocationChangeListener() {
        }
        public void onLocationChange(com.mpaas.mriver.jsapi.location.MapLocation p0) {}
    }
}
